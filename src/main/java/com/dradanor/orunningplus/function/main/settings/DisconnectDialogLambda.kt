/*
 * Shows a confirmation dialog titled with the setting_disconnected string and colored by the
 * fragment. Its message starts as the general disconnect text and is replaced by the
 * unconnected-device text when the world clock manager reports no connection. The bottom-button
 * listener receives both the fragment and the dialog itself, and it is attached before show is
 * called.
 */
package com.dradanor.orunningplus.function.main.settings

import com.dradanor.orunningplus.manager.BleDeviceManager
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.view.CommonDialog
import app.resources.StringResources
import kotlin.jvm.internal.Lambda

class DisconnectDialogLambda(private val settingsFragment: SettingsFragment) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        var message: String = settingsFragment.getString(StringResources.disconnect_dialog_message)
        BleDeviceManager.instance
        if (!MainEventHandler.getWorldClockManager().isConnected()) {
            message = settingsFragment.getString(StringResources.disconnect_unconnected_device_message)
        }
        val context = settingsFragment.mActivity
        val dialog: CommonDialog = settingsFragment.getDialog(context, settingsFragment.getString(StringResources.setting_disconnected), message)
        settingsFragment.setDiologColor(dialog)
        dialog.setOnClickBottomListener(DisconnectConfirmListener(settingsFragment, dialog))
        dialog.show()
    }
}
