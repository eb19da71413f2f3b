package kotlinx.coroutines.internal

import app.dispatch3.DispatchTask
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

/**
 * A dispatcher that runs its tasks on [b] with at most [parallelism] workers at once (what
 * kotlinx.coroutines' limitedParallelism gives). Each worker is a DispatchTask of kind 4, which
 * drains the queue through [C].
 */
class o_2(@JvmField val b: CoroutineDispatcher, private val parallelism: Int) : CoroutineDispatcher() {
    private val queue = ConcurrentLinkedQueue<Runnable>()
    private val workers = AtomicInteger(0)

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        queue.add(block)
        if (workers.get() >= parallelism) return
        if (workers.incrementAndGet() > parallelism) {
            workers.decrementAndGet()
            return
        }
        val first = queue.poll()
        if (first == null) {
            workers.decrementAndGet()
            return
        }
        b.dispatch(this, DispatchTask(4, this, first))
    }

    /** The next queued task, or null (and the asking worker is released) when none is left. */
    fun C(): Runnable? {
        val next = queue.poll()
        if (next == null) workers.decrementAndGet()
        return next
    }
}
