package app.runtime;

import java.util.HashSet;

/**
 * The registry of a connection pool (ConnectionPool.registry): under lock, the set of active
 * connections and the idle state handed to the pool's listener when the last one is gone.
 */
public final class RealmObjectContext {
    public final Object lock = new Object();
    /** The active connections (a Collection). */
    public Object active = new HashSet<>();
    /** The idle state to report when the active set empties (transport.IdleState), or null. */
    public Object idleState;
    /** The pool this registry belongs to (a ConnectionPool). */
    public final Object pool;

    public RealmObjectContext(Object pool) {
        this.pool = pool;
    }
}
