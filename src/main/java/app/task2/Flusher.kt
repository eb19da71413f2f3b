package app.task2

/**
 * The completing side of a pending task: it is completed once, with a result (complete, flush) or
 * with an error (setError, fail, completeWithError), and tells its listeners when that happens.
 */
class Flusher {
    private val lock = Any()
    private val listeners = ArrayList<(Flusher) -> Unit>()

    @Volatile
    var isComplete: Boolean = false
        private set

    var result: Any? = null
        private set

    var error: Exception? = null
        private set

    /** Completes with [value] unless already complete; true when this call completed it. */
    fun tryComplete(value: Any?): Boolean = finish(value, null)

    /** Completes with an error unless already complete; true when this call completed it. */
    fun completeWithError(e: Exception): Boolean = finish(null, e)

    /** Completes with [value]; completing twice is an error. */
    fun complete(value: Any?) {
        check(tryComplete(value)) { "Task is already complete" }
    }

    fun flush(value: Any?) = complete(value)

    /** Completes with an error; completing twice is an error. */
    fun setError(e: Exception) {
        check(completeWithError(e)) { "Task is already complete" }
    }

    fun fail(e: Exception) = setError(e)

    /** Called once the task completes (at once when it already has). */
    fun addListener(listener: (Flusher) -> Unit) {
        val runNow = synchronized(lock) {
            if (!isComplete) listeners.add(listener)
            isComplete
        }
        if (runNow) listener(this)
    }

    private fun finish(value: Any?, e: Exception?): Boolean {
        val toNotify = synchronized(lock) {
            if (isComplete) return false
            result = value
            error = e
            isComplete = true
            ArrayList(listeners).also { listeners.clear() }
        }
        toNotify.forEach { it(this) }
        return true
    }
}
