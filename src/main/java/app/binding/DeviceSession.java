package app.binding;

/**
 * Connection work of a ServiceHostHandler posted to its handler thread; kind 1 is the service
 * going away (the host forgets its binder).
 */
public final class DeviceSession implements Runnable {
    private final ConnectionDispatcher connection;
    private final int kind;

    public DeviceSession(ConnectionDispatcher connection, int kind) {
        this.connection = connection;
        this.kind = kind;
    }

    @Override
    public void run() {
        ServiceHostHandler host = (ServiceHostHandler) connection.target;
        if (kind == 1) {
            host.logger.i("unlinkToDeath");
            host.onDisconnected();
        }
    }
}
