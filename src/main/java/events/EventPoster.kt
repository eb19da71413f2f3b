package events

import app.event.MessageEvent
import org.greenrobot.eventbus.EventBus

/** Posts a bare app event (a MessageEvent of the given type, no payload) on the given bus. */
object EventPoster {
    @JvmStatic
    fun post(type: String, bus: EventBus) {
        bus.post(MessageEvent(type))
    }
}
