package androidx.health.platform.client.impl

import com.dradanor.orunningplus.manager.WatchBluetoothManager
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.google.android.gms.maps.GoogleMap
import com.huawei.hms.maps.HuaweiMap

/**
 * The planning screens' camera-idle callbacks under the name their callers use: [mode] says which
 * screen set it (12 to 19: the automatic planning, measurement, search and manual planning screens,
 * even modes on Google maps, odd ones on Huawei maps), [first] is the map and [second] the screen.
 * Each screen handles the idle camera itself, so the callback hands the event to it.
 *
 * Mode 21 is the watch command timeout ([first] the command sent, [second] the manager): when
 * no answer has moved the queue on within its time, the manager goes on to the next command.
 */
class a_2(@JvmField val mode: Int, @JvmField val first: Any?, @JvmField val second: Any?) :
    GoogleMap.OnCameraIdleListener, HuaweiMap.OnCameraIdleListener, Runnable {

    override fun run() {
        when (mode) {
            21 -> {
                val bytes = first as ByteArray?
                MainEventHandler.logDebugObject("命令超时 " + (bytes?.let { java.util.Arrays.toString(it) } ?: "null"))
                (second as WatchBluetoothManager).nextCommand()
            }
        }
    }

    override fun onCameraIdle() {
        when (val host = second) {
            is GoogleMap.OnCameraIdleListener -> host.onCameraIdle()
            is HuaweiMap.OnCameraIdleListener -> host.onCameraIdle()
            is app.maps.OnCameraIdleListener -> host.onCameraIdle()
        }
    }
}
