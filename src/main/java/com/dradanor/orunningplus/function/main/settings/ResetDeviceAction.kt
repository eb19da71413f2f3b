/*
 * Asks the user to confirm a device reset, but only while the device connection reports connected.
 */
package com.dradanor.orunningplus.function.main.settings

import com.dradanor.orunningplus.AppContextHolder
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import app.resources.StringResources

class ResetDeviceAction(private val fragment: SettingsFragment) : () -> Unit {
    override fun invoke() {
        val worldClockManager = MainEventHandler.getWorldClockManager()
        // Without a connection the user only sees a not-connected toast, and no dialog is built.
        if (!worldClockManager.isConnected2) {
            fragment.showToast(AppContextHolder.getContext().resources.getString(StringResources.device_state_not_conn))
            return
        }
        fragment.run {
            val dialog = getDialog(mActivity,
                getString(StringResources.settings_reset),
                getString(StringResources.reset_dialog_message)
            )
            // Colors are applied before show, so the dialog first appears already styled.
            setDiologColor(dialog)
            // The bottom-button listener receives the dialog itself, and the reset's handling is
            // left to DeviceResetDialogListener.
            dialog.setOnClickBottomListener_2(DeviceResetDialogListener(dialog))
            dialog.show()
        }
    }
}
