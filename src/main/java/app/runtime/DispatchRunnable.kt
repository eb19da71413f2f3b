package app.runtime

import app.dispatch3.ResultCallback
import io.realm.kotlin.internal.interop.gc.NativeObjectReference
import java.lang.ref.ReferenceQueue
import java.util.concurrent.ConcurrentLinkedQueue

// kind selects which action is run against target
class DispatchRunnable(val target: Any, val kind: Int) : Runnable {

    /**
     * Uses kind 1, so run() blocks draining this queue rather than executing a task or callback.
     */
    constructor(queue: ReferenceQueue<*>) : this(queue, 1)

    override fun run() {
        when (kind) {
            0 -> (target as PendingTask).execute()
            1 -> {
                // drains the queue of collected native references until the thread is interrupted
                try {
                    while (true) {
                        ((target as ReferenceQueue<*>).remove() as NativeObjectReference).a()
                    }
                } catch (e: InterruptedException) {
                    // Restores the interrupt flag cleared by the exception so the owning thread
                    // can still see it; the loop ends here for good.
                    Thread.currentThread().interrupt()
                    println("The FinalizerRunnable thread has been interrupted. Native resources cannot be freed anymore")
                }
            }
            2 -> (target as ResultCallback).onComplete()
            else -> {
                // removes entries whose expiry time has passed, stopping at the first one that has not
                val pool = target as rx.internal.schedulers.a_2
                val q = pool.c as ConcurrentLinkedQueue<rx.internal.schedulers.c>
                if (!q.isEmpty()) {
                    val now = System.nanoTime()
                    for (next in q) {
                        // Stops at the first unexpired entry, which assumes the queue is ordered
                        // by expiry time; later expired entries wait for the next run.
                        if (next.j <= now) {
                            // The element is only handed to pool.d when this call actually removed
                            // it, so an entry taken concurrently by another thread is not passed
                            // twice.
                            if (q.remove(next)) {
                                pool.d.d(next)
                            }
                        } else {
                            return
                        }
                    }
                }
            }
        }
    }
}
