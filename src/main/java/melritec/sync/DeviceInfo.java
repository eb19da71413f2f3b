package melritec.sync;

import app.fc.connector.FcConnector;

/**
 * What the watch of an FC connector reported about itself, read when asked: its feature bits
 * (bit order as in capabilities.DeviceCapabilities) and its version record, both from the
 * connector's device session.
 */
public final class DeviceInfo {
    public final FcConnector connector;

    public DeviceInfo(FcConnector connector) {
        this.connector = connector;
    }

    /** The feature bits as last reported (empty before the watch reported any). */
    public byte[] getFeatures() {
        return connector.stateStore.features.bytes();
    }

    public wristband.WristbandVersion getVersion() {
        return connector.stateStore.version;
    }
}
