package threads

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

/** Threads named after their pool: the first is [name], later ones [name]-2, [name]-3 ... */
class NamedThreadFactory(private val name: String) : ThreadFactory {
    private val count = AtomicInteger()

    override fun newThread(runnable: Runnable): Thread {
        val n = count.incrementAndGet()
        return Thread(runnable, if (n == 1) name else "$name-$n")
    }
}
