package app.runtime;

import com.obvelio.fundo.WatchFace.WatchFaceTask;

import java.util.Collection;
import java.util.concurrent.Future;

/**
 * One pooled connection: its holder names the pool it belongs to. Shutting it down tells every
 * pending call but the kept one that the connection shut down, cancels its scheduled work and takes
 * it out of the pool's active set (WatchFaceTask kind 4 does the work).
 */
public final class BleConnectionManager {
    /** The close status a pending call is told on shutdown. */
    public static final String SHUTDOWN = "shutdown";

    /** Where the connection is held: its pool (a ConnectionPool). */
    public static final class Holder {
        public final Object pool;

        public Holder(Object pool) {
            this.pool = pool;
        }
    }

    public final Holder holder;

    public BleConnectionManager(ConnectionPool pool) {
        this.holder = new Holder(pool);
        pool.register(this);
    }

    public void shutdown(Collection<PendingCall> pendingCalls, PendingCall keptCall, Future<?> future, Future<?> otherFuture) {
        new WatchFaceTask(this, pendingCalls, keptCall, future, otherFuture).run();
    }
}
