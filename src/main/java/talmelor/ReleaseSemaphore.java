package talmelor;

/**
 * Release handle of the FC operation queue: the queue runs one operation at a time and hands it
 * this semaphore; the operation (or the protocol queue, once the operation's packet is written)
 * releases it when done, and the queue's worker waits in awaitRelease until then. Releasing twice
 * is harmless.
 */
public class ReleaseSemaphore {
    private boolean released;

    /** Marks the operation done and wakes the waiting worker. */
    public synchronized void release() {
        released = true;
        notifyAll();
    }

    public synchronized boolean isReleased() {
        return released;
    }

    /** Blocks until release() has been called. */
    public synchronized void awaitRelease() throws InterruptedException {
        while (!released) {
            wait();
        }
    }
}
