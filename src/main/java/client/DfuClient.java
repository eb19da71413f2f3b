package client;

import app.fc.connector.FcConnector;

import files.FileClient;

import kotlin.jvm.internal.Intrinsics;

public final class DfuClient
{
    /**
     * Only the connector is kept; the file client is checked for null and then dropped.
     */
    public final FcConnector connector;

    /**
     * Create {@link DfuClient}
     *
     * @param connector the connector
     * @param fileClient the file client
     * @see FcConnector
     * @see FileClient
     */
    @SuppressWarnings("unused")
    public DfuClient(final FcConnector connector, final FileClient fileClient)
    {
        // Both arguments are rejected up front when null, before any field is set.
        Intrinsics.checkNotNullParameter(connector, "connector");
        Intrinsics.checkNotNullParameter(fileClient, "fileClient");
        this.connector = connector;
    }

    /**
     * Create {@link DfuClient}
     *
     * @param connector the connector
     * @see FcConnector
     */
    @SuppressWarnings("unused")
    public DfuClient(final FcConnector connector)
    {
        Intrinsics.checkNotNullParameter(connector, "connector");
        this.connector = connector;
    }
}
