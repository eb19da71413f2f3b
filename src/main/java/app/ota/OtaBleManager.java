/*
 * Holds the BLE link for an OTA transfer. connect() copies the RxBleConnection and its settings
 * out of the connector's current connection info and builds a fresh OtaSession sized by the MTU.
 * Static state shared by all instances holds the UUIDs used by the lookup and write code, and
 * progressSubject, which OtaSession pushes progress to. The public connection, connectionInfo and
 * session fields are read by OtaNotifyFunction, OtaErrorRetryFunction and OtaDfuManager, so
 * connect() must run before they expect a session.
 */
package app.ota;

import app.fc.connector.FcConnector;

import com.polidea.rxandroidble3.RxBleConnection;

import connection.ConnectionInfo;
import settings.ConnectionSettings;
import logging.DfuLogger;
import logging.LoggerHolder;

import kotlin.jvm.internal.Intrinsics;

import java.util.UUID;

public final class OtaBleManager
{
    public final FcConnector connector;
    public RxBleConnection connection;
    public ConnectionInfo connectionInfo;
    public OtaSession session;

    public OtaBleManager(final FcConnector connector)
    {
        Intrinsics.checkNotNullParameter(connector, "connector");
        this.connector = connector;
    }

    /**
     * Also called by OtaErrorRetryFunction after a disconnect. Each call that finds a connection
     * replaces the session, so a notifyObservable stored on the old one is not carried over.
     */
    public void connect()
    {
        ConnectionInfo _connectionInfo = (ConnectionInfo) (connector.connectorCore.connectionInfo);
        this.connectionInfo = _connectionInfo;
        this.connection = this.connectionInfo != null ? this.connectionInfo.connection : null;
            LoggerHolder.logger.e("Fc#OtaManager===");
            DfuLogger.logConnect();
            final RxBleConnection connection = this.connection;

            // With no connection, the previous session, if any, stays in place and nothing else
            // happens.
            if (connection == null)
                return;
            final ConnectionSettings connectioninfo = this.connectionInfo;
            if (connectioninfo != null) {
                // The MTU from the settings becomes OtaSession.mtuSize, the limit between single
                // writes and long writes.
                int value = connectioninfo.mtuSize;
                OtaSession otaSession = new OtaSession(connection, value);
                this.session = otaSession;
            }
    }

    static
    {
        SERVICE_UUID  = UUID.fromString("00009966-3c17-d293-8e48-14fe2e4da212");
        CHAR_WRITE_UUID = UUID.fromString("0000ffb1-0000-1000-8000-00805f9b34fb");
        CHAR_NOTIFY_UUID = UUID.fromString("0000ffb2-0000-1000-8000-00805f9b34fb");
        // A BehaviorSubject replays the latest OtaResult to each new subscriber.
        progressSubject = io.reactivex.rxjava3.subjects.BehaviorSubject.create();

    }

    public static final UUID SERVICE_UUID;
    public static final UUID CHAR_WRITE_UUID;
    public static final UUID CHAR_NOTIFY_UUID;
    /**
     * Static, so every session in the process reports to this one stream. Not final, so it can be
     * reassigned.
     */
    public static io.reactivex.rxjava3.subjects.BehaviorSubject<OtaResult> progressSubject;
}
