package events

/** Receives the [Event]s of the source it is registered with. */
interface EventListener {
    fun onEvent(event: Event)
}
