package events

import app.event.MessageEvent
import org.greenrobot.eventbus.EventBus
import payload.EventPayload

/** Posts app events as the screens receive them: a MessageEvent of the given type on the EventBus. */
object EventSender {
    @JvmStatic
    fun post(type: String, payload: EventPayload) {
        EventBus.getDefault().post(MessageEvent(type, payload.data))
    }
}
