// Misfiled obfuscated name under RxJava 1's schedulers: the cached worker pool. Idle workers wait
// in c (oldest expiry first) until reused by get() or evicted (app.runtime.DispatchRunnable, the
// evictor: past their expiry j they leave c and are removed from d, which stops them).
package rx.internal.schedulers;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public final class a_2 {
    public final ThreadFactory threadFactory;
    public final long keepAliveNanos;
    public final ConcurrentLinkedQueue<c> c = new ConcurrentLinkedQueue<>();
    public final Workers d = new Workers();

    public a_2(ThreadFactory threadFactory, long keepAliveTime, TimeUnit unit) {
        this.threadFactory = threadFactory;
        this.keepAliveNanos = unit.toNanos(keepAliveTime);
    }

    /** An idle worker if one waits, else a new one. */
    public c get() {
        c worker = c.poll();
        if (worker != null) {
            return worker;
        }
        worker = new c(threadFactory);
        d.add(worker);
        return worker;
    }

    /** Puts a worker back as idle, to expire keepAlive from now. */
    public void release(c worker) {
        worker.j = System.nanoTime() + keepAliveNanos;
        c.offer(worker);
    }

    /** Every worker the pool made and has not yet removed. */
    public static final class Workers {
        private final Set<c> all = ConcurrentHashMap.newKeySet();

        public void add(c worker) {
            all.add(worker);
        }

        /** Removes a worker from the pool and stops it. */
        public void d(c worker) {
            if (all.remove(worker)) {
                worker.unsubscribe();
            }
        }
    }
}
