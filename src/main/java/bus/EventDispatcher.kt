package bus

import org.greenrobot.eventbus.EventBus

/** The app's one event bus: EventBus's default instance. */
object EventDispatcher {
    @JvmStatic
    fun getDefault(): EventBus = EventBus.getDefault()

    @JvmStatic
    fun getInstance(): EventBus = EventBus.getDefault()

    @JvmStatic
    fun instance(): EventBus = EventBus.getDefault()
}
