package app.storage;

/**
 * Receives the analytics events as breadcrumbs of the current session once it is registered with
 * the event source.
 */
public final class ServiceConnectedTask {
    public final DeviceSession session;

    public ServiceConnectedTask(DeviceSession session) {
        this.session = session;
    }
}
