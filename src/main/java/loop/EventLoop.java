package loop;

import java.util.ArrayDeque;

/**
 * A loop thread that runs posted tasks in order until stopped; stopping (TaskRunner kind 23 via a
 * StopTask) sets the flags under the lock, wakes the loop and finishes it.
 */
public class EventLoop implements Runnable {
    public final Object lock = new Object();
    public boolean stopped;
    public boolean stopRequested;
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    private boolean finished;

    public void post(Runnable task) {
        synchronized (lock) {
            if (stopped) {
                return;
            }
            queue.add(task);
            lock.notifyAll();
        }
    }

    @Override
    public void run() {
        while (true) {
            Runnable next;
            synchronized (lock) {
                while (queue.isEmpty() && !stopRequested) {
                    try {
                        lock.wait();
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
                if (stopRequested) {
                    return;
                }
                next = queue.poll();
            }
            next.run();
        }
    }

    /** Drops the tasks not yet run; called once, under the lock, when the loop stops. */
    public void finish() {
        if (!finished) {
            finished = true;
            queue.clear();
        }
    }
}
