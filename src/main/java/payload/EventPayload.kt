package payload

/** The data an app event carries to its subscribers (empty when the event only signals). */
class EventPayload private constructor(val data: Any?) {
    companion object {
        /** A payload with nothing in it. */
        @JvmStatic
        fun create(): EventPayload = EventPayload(null)

        @JvmStatic
        fun of(data: Any?): EventPayload = EventPayload(data)
    }
}
