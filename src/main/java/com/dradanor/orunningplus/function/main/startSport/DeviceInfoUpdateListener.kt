package com.dradanor.orunningplus.function.main.startSport

/**
 * A GPS sport screen's listener of the watch's connection state (registered with
 * deviceinfo.DeviceInfoNotifier while the workout runs): [kind] 0 is the Google-maps screen
 * (GpsSportActivity.updateConnectionState), 1 the Huawei-maps one
 * (GpsSportActivityHms.handleBluetoothMessage); the device card shows connected or not connected.
 */
class DeviceInfoUpdateListener(private val target: Any, private val kind: Int) {

    fun onStateChanged(state: String) {
        when (kind) {
            0 -> (target as GpsSportActivity).let { activity ->
                activity.runOnUiThread { activity.updateConnectionState(state) }
            }
            else -> (target as GpsSportActivityHms).let { activity ->
                activity.runOnUiThread { activity.handleBluetoothMessage(state) }
            }
        }
    }
}
