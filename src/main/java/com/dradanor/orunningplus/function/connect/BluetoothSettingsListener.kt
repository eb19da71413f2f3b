/*
 * Handles the two buttons of a CommonDialog. OK dismisses the dialog and opens the system
 * Bluetooth settings screen from ConnectActivity, while cancel only dismisses it.
 */
package com.dradanor.orunningplus.function.connect

import android.content.Intent
import android.provider.Settings
import com.dradanor.orunningplus.view.CommonDialog
import kotlin.jvm.internal.Ref

/**
 * The dialog arrives boxed in an ObjectRef, so its element must be assigned before either button
 * is pressed.
 */
class BluetoothSettingsListener(
    private val dialog: Ref.ObjectRef<CommonDialog>,
    private val activity: com.dradanor.orunningplus.function.connect.ConnectActivity,
) : CommonDialog.OnClickBottomListener {
    override fun onOkClick() {
        dialog.element.dismiss()
        val intent = Intent(Settings.ACTION_BLUETOOTH_SETTINGS)
        activity.startActivity(intent)
    }

    override fun onCancelClick() {
        dialog.element.dismiss()
    }
}
