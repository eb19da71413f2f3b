package grpc.call;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.locks.LockSupport;
import java.util.logging.Level;
import java.util.logging.Logger;

/** Executor ensuring that all `Runnable` tasks are run in order. */
public final class SerialExecutor extends ConcurrentLinkedQueue implements Executor {
    public static final Logger logger = Logger.getLogger(SerialExecutor.class.getName());
    /**
     * Stored in waiter once shutdown starts. execute then stops waking threads and takes back new
     * tasks.
     */
    public static final Object shutdownMarker = new Object();
    /**
     * Holds the draining thread while it is parked, null otherwise, or shutdownMarker after
     * shutdown.
     */
    private volatile Object waiter;

    // Runs queued tasks on the calling thread, parking until at least one task is available.
    public void drain() {
        try {
            // An interrupted caller runs nothing and gets InterruptedException.
            if (Thread.interrupted()) {
                throw new InterruptedException();
            }
            Runnable runnable = (Runnable) poll();
            if (runnable == null) {
                // waiter is published before polling again. A task added meanwhile is either seen
                // by the poll or unparks us, and park returns at once after an earlier unpark.
                waiter = Thread.currentThread();
                try {
                    while (true) {
                        runnable = (Runnable) poll();
                        if (runnable != null) {
                            break;
                        }
                        // park can return without an unpark, so the loop polls again.
                        LockSupport.park(this);
                        if (Thread.interrupted()) {
                            throw new InterruptedException();
                        }
                    }
                } finally {
                    // Cleared so later execute calls stop unparking this thread.
                    waiter = null;
                }
            }
            do {
                try {
                    runnable.run();
                } catch (Throwable t) {
                    logger.log(Level.WARNING, "Runnable threw exception", t);
                }
                // Returns once the queue is empty and does not wait again.
                runnable = (Runnable) poll();
            } while (runnable != null);
        } catch (Throwable thrown) {
            // Rethrows InterruptedException without wrapping it in a checked type.
            throw sneakyThrow(thrown);
        }
    }

    @Override public void execute(Runnable runnable) {
        add(runnable);
        Object waiter = this.waiter;
        if (waiter != shutdownMarker) {
            // Unparking null does nothing when no thread waits.
            LockSupport.unpark((Thread) waiter);
        } else if (remove(runnable) && CallSettings.rejectAfterShutdown) {
            throw new RejectedExecutionException();
        }
    }

    public void shutdown() {
        // Set before draining, so tasks added during the drain take the shutdown branch in
        // execute.
        waiter = shutdownMarker;

        // Pending tasks are now guaranteed to have completed right after this loop.
        // Unfortunately these pending tasks may add even more tasks, so this
        // is still best-effort over perfect.
        while (true) {
            Runnable runnable = (Runnable) poll();
            if (runnable == null) {
                break;
            }
            try {
                runnable.run();
            } catch (Throwable t) {
                logger.log(Level.WARNING, "Runnable threw exception", t);
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
