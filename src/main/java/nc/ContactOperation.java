package nc;

import app.fc.connector.FcConnector;

import melritec.sync.DeviceInfo;

/**
 * The FC connector's contacts feature (FcConnector.contactOperation): the connector the contact
 * packets go through, the watch's reported features (deviceInfo; bit 271 tells whether it keeps
 * contacts) and writeTime, the earliest time (ms) the next contacts write may go out, so that
 * writes following each other give the watch time to store the last one.
 */
public final class ContactOperation {
    /** How long after a contacts write the next one waits at most. */
    public static final long WRITE_INTERVAL_MS = 2000L;

    public final Object connector;
    public final Object deviceInfo;
    public volatile long writeTime;

    public ContactOperation(FcConnector connector) {
        this.connector = connector;
        this.deviceInfo = new DeviceInfo(connector);
    }
}
