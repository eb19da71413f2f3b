package app.lock;

/**
 * A one-shot wait: acquire marks it active, await blocks until it is released (or the time is
 * up), release wakes the waiters. Callers check active under the monitor's lock.
 */
public final class Monitor {
    public boolean active;

    public synchronized void acquire() {
        active = true;
    }

    /** Waits while active, at most timeoutMillis; returns whether it was released. */
    public synchronized boolean await(long timeoutMillis) throws InterruptedException {
        long deadline = System.currentTimeMillis() + timeoutMillis;
        while (active) {
            long left = deadline - System.currentTimeMillis();
            if (left <= 0) {
                return false;
            }
            wait(left);
        }
        return true;
    }

    public synchronized void release() {
        active = false;
        notifyAll();
    }
}
