package app.binding;

import android.os.IBinder;

/** Hands a newly bound service's binder to its ServiceHostHandler, on the host's handler thread. */
public final class ServiceConnectedTask implements Runnable {
    private final ConnectionDispatcher connection;
    private final IBinder binder;

    public ServiceConnectedTask(ConnectionDispatcher connection, IBinder binder) {
        this.connection = connection;
        this.binder = binder;
    }

    @Override
    public void run() {
        ServiceHostHandler host = (ServiceHostHandler) connection.target;
        host.logger.i("linkToDeath");
        host.onConnected(binder);
    }
}
