package messaging

/** One message waiting in a queue: its [topic] and what it carries. */
class QueuedMessage(
    @JvmField val topic: String,
    @JvmField val payload: Any?,
) {
    /** When it was queued, in wall-clock milliseconds. */
    @JvmField
    val queuedAt: Long = System.currentTimeMillis()

    override fun toString(): String = "QueuedMessage(topic=$topic, payload=$payload)"
}
