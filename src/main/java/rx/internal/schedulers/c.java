// Misfiled obfuscated name under RxJava 1's schedulers: a cached worker of the pool a_2, with its
// own single-thread executor; j is the System.nanoTime() after which the idle worker is evicted.
package rx.internal.schedulers;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

public class c {
    public final ScheduledExecutorService executor;
    public long j;

    public c(ThreadFactory threadFactory) {
        this.executor = Executors.newSingleThreadScheduledExecutor(threadFactory);
    }

    /** Stops the worker's thread. */
    public void unsubscribe() {
        executor.shutdownNow();
    }
}
