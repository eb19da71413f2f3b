package tasks;

/**
 * Holds one callback under a lock: set or clear it from any thread; TaskRunner kind 18 calls it
 * (when one is set) under the same lock.
 */
public final class ListenerHolder {
    public final Object lock = new Object();
    public Callback callback;

    public ListenerHolder(Callback callback) {
        this.callback = callback;
    }

    public void set(Callback callback) {
        synchronized (lock) {
            this.callback = callback;
        }
    }

    public void clear() {
        set(null);
    }
}
