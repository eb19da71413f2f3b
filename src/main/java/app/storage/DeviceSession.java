package app.storage;

/**
 * The current app session: when it started (milliseconds) and the controller of its log.
 */
public final class DeviceSession {
    public final long startTime;
    public final SessionController controller;

    public DeviceSession(SessionController controller) {
        this.startTime = System.currentTimeMillis();
        this.controller = controller;
    }
}
