/*
 * Handles the results of device commands and also runs as a Task that undoes a device binding.
 * Each instance carries a kind code fixed at construction, and onResult picks its branch from that
 * code alone. Most branches change the retry limit and the paused-progress fields of the shared
 * DeviceSession, and kind 2 installs a result handler on the DeviceCommandQueue singleton. run
 * clears the pairing preference and the bind record, then passes the stored device address and,
 * when a device function flag allows it, the cached call address to j_2.p.
 */
package com.dradanor.orunningplus.manager

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import listener.DataCallback
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.PrefsStore
import com.dradanor.orunningplus.utils.Task
import device.DeviceCommandQueue

internal class BleCallback(session: DeviceSession, val kind: Int) : DataCallback, Task {
    /**
     * Session whose retry and paused-progress fields onResult changes; the same object is shared
     * with the caller, so the changes are visible outside.
     */
    private val session: DeviceSession
    init {
        this.session = session
    }
    /**
     * The status is only logged, except in kind 2, where it decides the branch. Kinds 1 and 4 set
     * the retry limit to 3. Kind 0 and any code not matched, such as 3, set it to 2 and may save
     * progress.
     */
    override fun onResult(status: Int, resultMap: HashMap<*, *>?) {
        when (kind) {
            4 -> {

                MainEventHandler.logErrorObject(
                    "继续运动。。。。......" + status
                )
                session.maxRetries = 3
            }

            0 -> {

                MainEventHandler.logErrorObject(
                    "暂停运动。。。。......" + status + " " + resultMap
                )
                session.maxRetries = 2

                // Progress is saved only when step is positive. With step 5, pausedStep becomes 5.
                // With step 0, any earlier saved values stay as they were.
                val pendingCount: Int = session.step
                if (pendingCount > 0) {
                    // keep the values reached before the pause
                    session.sportType = session.calories
                    session.timeScope = session.sleepMinutes
                    session.pausedStep = pendingCount
                }
            }

            1 -> {

                MainEventHandler.logErrorObject(
                    "继续运动。。。。......" + status
                )
                session.maxRetries = 3
            }

            2 -> {
                // A handler is installed only when status is 0 and the map is non-null. Status 0
                // with a null map does nothing, and any other status is only logged.
                if (status == 0) {
                    if (resultMap != null) {
                        MainEventHandler.logErrorObject("resultMap=$resultMap")
                        DeviceCommandQueue.getInstance().resultHandler =
                            androidx.health.platform.client.impl.a_2(24, session, resultMap)
                    }
                } else {

                    MainEventHandler.logErrorObject("resultMap=。。。电量获取失败")

                }
            }

            else -> {

                MainEventHandler.logErrorObject(
                    "暂停运动。。。。......" + status
                )
                session.maxRetries = 2

                val pendingCount: Int = session.step
                if (pendingCount > 0) {
                    // keep the values reached before the pause
                    session.sportType = session.calories
                    session.timeScope = session.sleepMinutes
                    session.pausedStep = pendingCount
                }
            }
        }
    }


    /**
     * Resets the pairing state and passes the stored addresses on. It does not depend on kind.
     */
    override fun run() {

        MainEventHandler.logErrorObject(
            "startDisconnectTimerTask: 解除绑定指令超时"
        )
        PrefsStore.putValue(false, "oplayer_device_pair")


        var address: String =
            androidx.viewpager.widget.a_2.f()

        AutoRecordEntry.instance.clearBindRecord()
        MainEventHandler.logDebugObject("address " + address)
        // An empty address skips the lookup. A malformed one makes getRemoteDevice throw
        // IllegalArgumentException, which ends run before the flag check below.
        if (address.length > 0) {
            val device: BluetoothDevice =
                BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address)

            // The device is looked up even while the adapter is off, but its address is passed on
            // only while the adapter is enabled.
            if (BluetoothAdapter.getDefaultAdapter().isEnabled) {

                kotlin.jvm.internal.j_2.p(device.address)

            }
        }
        // bit 10 of the device function flags
        if ((PrefsStore.getLong("oplayer_device_function_long", 0L) shr 10 and 1L) != 0L) {
            // (flags shr 10) and 1 isolates bit 10. Flags 1024 give 1 and run this block; flags
            // 1023 give 0 and skip it.
            val cachedValue1: String = PrefsStore.getString("contact_call_bt_address", "")

            // The stored address is cleared before it is used, so it is passed on at most once,
            // even if the lookup below throws.
            PrefsStore.putValue("", "contact_call_bt_address")

            // This address is passed on without checking whether the adapter is enabled.
            if (cachedValue1.length > 0) {
                kotlin.jvm.internal.j_2.p(
                    BluetoothAdapter.getDefaultAdapter().getRemoteDevice(cachedValue1).address
                )
            }
        }
    }
}
