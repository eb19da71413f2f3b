package com.dradanor.orunningplus.function.main

import android.content.Intent
import android.provider.Settings
import com.dradanor.orunningplus.view.CommonDialog

/**
 * Buttons of the tip that the watch can take calls once paired as a Bluetooth audio device:
 * "start" opens the system Bluetooth page to pair it; cancel closes the tip.
 */
class ContactsTipListener(
    val dialog: CommonDialog,
    val activity: MainActivity
) : CommonDialog.OnClickBottomListener {

    override fun onOkClick() {
        dialog.dismiss()
        activity.startActivity(Intent(Settings.ACTION_BLUETOOTH_SETTINGS))
    }

    override fun onCancelClick() {
        dialog.dismiss()
    }
}
