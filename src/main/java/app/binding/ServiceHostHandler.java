package app.binding;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Play Core library's bound-service host (not served here): binds a remote
 * service through a ConnectionDispatcher, runs the connect and disconnect work on its own handler
 * thread, and holds back the tasks given before the service is bound until it is.
 */
public class ServiceHostHandler {
    /** Formats and logs under the host's tag. */
    public static final class Logger {
        private final String tag;

        public Logger(String tag) {
            this.tag = tag;
        }

        public void e(String format, Object... args) {
            Log.e(tag, args.length == 0 ? format : String.format(format, args));
        }

        public void i(String format, Object... args) {
            Log.i(tag, args.length == 0 ? format : String.format(format, args));
        }
    }

    public final Logger logger;
    private final String name;
    private Handler handler;
    private final List<Runnable> pending = new ArrayList<>();
    private ConnectionDispatcher connection;
    public IBinder service;

    public ServiceHostHandler(String name) {
        this.name = name;
        this.logger = new Logger(name);
    }

    public final synchronized Handler getHandler() {
        if (handler == null) {
            HandlerThread thread = new HandlerThread(name, 10);
            thread.start();
            handler = new Handler(thread.getLooper());
        }
        return handler;
    }

    /** Binds the service; false when the system refuses the binding. */
    public final synchronized boolean bind(Context context, Intent serviceIntent) {
        if (connection != null) {
            return true;
        }
        connection = new ConnectionDispatcher(this);
        boolean bound = context.bindService(serviceIntent, connection, Context.BIND_AUTO_CREATE);
        if (!bound) {
            logger.e("Failed to bind to the service.");
            connection = null;
        }
        return bound;
    }

    public final synchronized void unbind(Context context) {
        if (connection != null) {
            context.unbindService(connection);
            connection = null;
        }
        service = null;
    }

    /** Runs task on the handler thread once the service is bound. */
    public final void post(Runnable task) {
        synchronized (this) {
            if (service == null) {
                pending.add(task);
                return;
            }
        }
        getHandler().post(task);
    }

    final void onConnected(IBinder binder) {
        List<Runnable> ready;
        synchronized (this) {
            service = binder;
            ready = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable task : ready) {
            task.run();
        }
    }

    final synchronized void onDisconnected() {
        service = null;
    }
}
