package events

import app.event.MessageEvent
import org.greenrobot.eventbus.EventBus
import payload.EventPayload

/** Posts app events as the screens receive them: a MessageEvent of the given type on the EventBus. */
object EventSender {
    @JvmStatic
    fun post(type: String, payload: EventPayload) {
        // An empty payload is an event without a message (the two-argument event takes none that is null).
        EventBus.getDefault().post(payload.data?.let { MessageEvent(type, it) } ?: MessageEvent(type))
    }
}
