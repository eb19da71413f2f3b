package cipher;

import app.fc.connector.FcConnector;

import melritec.sync.DeviceSession;
import melritec.sync.SyncSession;

/**
 * What an FC connector's lazily built helper (SessionFactory) is made of: the connector, its
 * device session and the data-sync session. Nothing keeps it, so it holds only these.
 */
public final class CipherParams {
    public final FcConnector connector;
    public final DeviceSession session;
    public final SyncSession syncSession;

    public CipherParams(FcConnector connector, DeviceSession session, SyncSession syncSession) {
        this.connector = connector;
        this.session = session;
        this.syncSession = syncSession;
    }
}
