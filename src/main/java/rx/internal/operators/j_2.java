// Misfiled obfuscated name under RxJava 1's operators: a backpressured emitter. l counts the
// items requested downstream and not yet delivered; offer(value) queues a value; j() delivers
// queued values while requests are outstanding (one drain loop at a time, re-run when asked again
// while it runs).
package rx.internal.operators;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Consumer;

public class j_2 {
    public final AtomicLong l = new AtomicLong();
    private final ConcurrentLinkedQueue<Object> queue = new ConcurrentLinkedQueue<>();
    private final AtomicInteger wip = new AtomicInteger();
    private final Consumer<Object> downstream;

    public j_2(Consumer<Object> downstream) {
        this.downstream = downstream;
    }

    public void offer(Object value) {
        queue.offer(value);
        j();
    }

    public void j() {
        if (wip.getAndIncrement() != 0) {
            return;
        }
        do {
            while (l.get() > 0L) {
                Object value = queue.poll();
                if (value == null) {
                    break;
                }
                l.decrementAndGet();
                downstream.accept(value);
            }
        } while (wip.decrementAndGet() != 0);
    }
}
