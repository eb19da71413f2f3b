/*
 * Opens the firmware update screen only while Bluetooth is enabled, and shows a Bluetooth tip
 * toast otherwise.
 */
package com.dradanor.orunningplus.function.main.settings

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import com.dradanor.orunningplus.AppContextHolder
import com.dradanor.orunningplus.function.firmware.FirmwareUpdateActivity
import com.dradanor.orunningplus.utils.PrefsStore
import app.resources.StringResources

class OpenFirmwareUpdateAction(private val fragment: SettingsFragment) : () -> Unit {
    override fun invoke() {
        // A device with no Bluetooth adapter counts as disabled, so it takes the toast branch.
        val isBleEnabled = BluetoothAdapter.getDefaultAdapter()?.isEnabled ?: false
        if (isBleEnabled) {
            // When the stored DFU state flag is set, the update screen opens at once with
            // IsUnfinished set to true. It does not go through startToNeedConnection as the other
            // branch does.
            if (PrefsStore.getBoolean("kct_device_dfu_state", false)) {
                fragment.startActivity(Intent(fragment.activity, FirmwareUpdateActivity::class.java).apply {
                    putExtra("IsUnfinished", true)
                })
            } else {
                fragment.startToNeedConnection(FirmwareUpdateActivity::class.java)
            }
        } else {
            fragment.showToast(AppContextHolder.getContext().resources.getString(StringResources.bluetooth_tip))
        }
    }
}
