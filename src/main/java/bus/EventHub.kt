package bus

import org.greenrobot.eventbus.EventBus

/** The app's one event bus: EventBus's default instance. */
object EventHub {
    @JvmStatic
    fun getDefault(): EventBus = EventBus.getDefault()

    @JvmStatic
    fun getEventBus(): EventBus = EventBus.getDefault()
}
