/*
 * Handles a resume request for a GPS session, following the same flag logic as the pause handler.
 * The "device_ring" preference enables the command path, which sends sport state 3 through the BLE
 * device manager before resuming. Both paths clear the flag and resume.
 */
package com.dradanor.orunningplus.function.main.startSport

import com.dradanor.orunningplus.manager.BleDeviceManager
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.PrefsStore

internal class GpsRestartHandler(private val gpsActivity: GpsSportActivity) : (Void?) -> Unit {
    override fun invoke(v: Void?) {
        LogConfig.OS_DEBUG_SPORT("restart")
        if (PrefsStore.getBoolean(
                "device_ring",
                false
            )
        ) {
            gpsActivity.deviceCommandEnabled = true
        }
        if (gpsActivity.deviceCommandEnabled) {

            gpsActivity.deviceCommandEnabled = false
            // The state is sent before resumeSport, and only on the command path. The other branch
            // resumes without notifying the device.
            BleDeviceManager.getInstance()
                .sendSportState(3)
            gpsActivity.resumeSport()
        } else {
            LogConfig.OS_DEBUG("投屏指令不可用 iv_restart")
            gpsActivity.deviceCommandEnabled = false
            gpsActivity.resumeSport()
        }
    }
}
