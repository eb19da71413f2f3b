package app.runtime;

import java.util.Collection;

import transport.IdleState;

/**
 * A pool of connections (BleConnectionManager) with its registry of the active ones; its listener
 * is told when the pool becomes idle, i.e. when the last active connection has shut down
 * (com.obvelio.fundo.WatchFace.WatchFaceTask kind 4).
 */
public final class ConnectionPool {

    /** Told that the pool has no active connection left. */
    public interface IdleListener {
        void onIdle(IdleState state);
    }

    public final RealmObjectContext registry = new RealmObjectContext(this);
    public final IdleListener listener;

    public ConnectionPool(IdleListener listener) {
        this.listener = listener;
    }

    /** Counts the connection as active; the idle state to report later is noted now. */
    @SuppressWarnings("unchecked")
    public void register(BleConnectionManager manager) {
        synchronized (registry.lock) {
            ((Collection<Object>) registry.active).add(manager);
            registry.idleState = new IdleState(System.currentTimeMillis());
        }
    }
}
