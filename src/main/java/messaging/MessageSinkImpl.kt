package messaging

/**
 * Hands queued messages to [receiver] (TaskRunnable kind 24 delivers one on the thread it runs on).
 * Messages delivered while no receiver is set are kept and passed on when one is set.
 */
class MessageSinkImpl(receiver: ((QueuedMessage) -> Unit)? = null) {
    private val pending = ArrayList<QueuedMessage>()

    var receiver: ((QueuedMessage) -> Unit)? = receiver
        set(value) {
            field = value
            if (value != null) {
                val held = synchronized(pending) { ArrayList(pending).also { pending.clear() } }
                held.forEach(value)
            }
        }

    fun deliver(message: QueuedMessage) {
        val target = receiver
        if (target == null) {
            synchronized(pending) { pending.add(message) }
        } else {
            target(message)
        }
    }

    /** How many messages wait for a receiver. */
    fun pendingCount(): Int = synchronized(pending) { pending.size }
}
