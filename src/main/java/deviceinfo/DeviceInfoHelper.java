package deviceinfo;

import app.fc.connector.FcConnector;

import melritec.sync.DeviceSession;

/**
 * The FC connector's device-info feature: what the connected watch reported about itself, read
 * from the connector's device session (its version record and feature bits).
 */
public final class DeviceInfoHelper {
    public final FcConnector connector;
    public final DeviceSession session;

    public DeviceInfoHelper(FcConnector connector, DeviceSession session) {
        this.connector = connector;
        this.session = session;
    }

    /** The version record the watch last reported. */
    public wristband.WristbandVersion version() {
        return session.version;
    }

    /** Whether the watch reported the feature bit. */
    public boolean isSupported(int bit) {
        return session.features.isSupported(bit);
    }
}
