package security;

import app.fc.connector.FcConnector;

import melritec.sync.DeviceSession;

/**
 * The FC connector's status helper (FcConnector.statusHelper): the connector and the device
 * session whose reported state it reads.
 */
public final class CipherParams {
    public final FcConnector fcConnector;
    public final DeviceSession session;

    public CipherParams(FcConnector fcConnector, DeviceSession session) {
        this.fcConnector = fcConnector;
        this.session = session;
    }
}
