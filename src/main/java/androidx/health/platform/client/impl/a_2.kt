package androidx.health.platform.client.impl

import android.view.View
import com.dradanor.orunningplus.function.childAward.AwardSettingActivity
import com.dradanor.orunningplus.function.childTask.TaskSettingActivity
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
 *
 * Mode 3 is the child award screen's coin picker ([first] the picker title, [second] the screen):
 * the picked amount is shown and kept on the reward that the screen saves. Mode 4 is the child
 * task screen's coin picker, the same for the task.
 */
class a_2(@JvmField val mode: Int, @JvmField val first: Any?, @JvmField val second: Any?) :
    GoogleMap.OnCameraIdleListener, HuaweiMap.OnCameraIdleListener, Runnable,
    com.dradanor.orunningplus.view.pickerView.listener.OnOptionsSelectListener {

    override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
        when (mode) {
            3 -> {
                val activity = second as AwardSettingActivity
                val coins = activity.items[options1] as Int
                activity.childRewardBean.coinAmount = coins
                activity.mBind.m.text = coins.toString()
            }
            4 -> {
                val activity = second as TaskSettingActivity
                val coins = activity.numberList[options1] as Int
                activity.childTaskBean.coinNumber = coins
                activity.mBind.n.text = coins.toString()
            }
        }
    }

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
