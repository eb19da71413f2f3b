package deviceinfo

import com.dradanor.orunningplus.function.main.startSport.DeviceInfoUpdateListener
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The registry of the screens that follow the watch's connection state while they are open (the
 * GPS sport screens add their DeviceInfoUpdateListener in initData and remove it in onDestroy);
 * [notifyState] hands a state ("CONNECTION_SUCCESS", "CONNECTION_FAILED" ...) to each of them.
 */
class DeviceInfoNotifier private constructor() {

    /** The registered listeners; a screen checks contains() before it adds itself. */
    val listeners: MutableList<DeviceInfoUpdateListener> = CopyOnWriteArrayList()

    fun addListener(listener: DeviceInfoUpdateListener) {
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    fun removeListener(listener: DeviceInfoUpdateListener) {
        listeners.remove(listener)
    }

    /** Tells every registered screen the watch's new connection state. */
    fun notifyState(state: String) {
        for (listener in listeners) {
            listener.onStateChanged(state)
        }
    }

    companion object {
        @JvmStatic
        val instance: DeviceInfoNotifier by lazy { DeviceInfoNotifier() }
    }
}
