package repository;

import app.fc.connector.FcConnector;

import melritec.sync.DeviceSession;

/**
 * The FC connector's repository of what the watch reported: it reads the connector's device
 * session (feature bits and config values by key).
 */
public final class DataRepository {
    public final FcConnector connector;
    public final DeviceSession session;

    public DataRepository(FcConnector connector, DeviceSession session) {
        this.connector = connector;
        this.session = session;
    }

    /** The config value the watch last sent for configKey, or null. */
    public byte[] get(byte configKey) {
        return session.getConfigValue(configKey);
    }

    /** Whether the watch reported the feature bit. */
    public boolean isSupported(int bit) {
        return session.features.isSupported(bit);
    }
}
