package com.dradanor.orunningplus.function.main

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.dradanor.orunningplus.view.CommonDialog

/**
 * Buttons of the main screen's battery dialog: OK asks the system to leave the app out of battery
 * optimisation (the answer comes back to MainActivity.onActivityResult under
 * REQUEST_IGNORE_BATTERY_CODE); cancel only closes the dialog.
 */
class BatteryOptimizationListener(
    val dialog: CommonDialog,
    val activity: MainActivity
) : CommonDialog.OnClickBottomListener {

    @SuppressLint("BatteryLife")
    override fun onOkClick() {
        dialog.dismiss()
        val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
        intent.data = Uri.parse("package:" + activity.packageName)
        @Suppress("DEPRECATION")
        activity.startActivityForResult(intent, MainActivity.REQUEST_IGNORE_BATTERY_CODE)
    }

    override fun onCancelClick() {
        dialog.dismiss()
    }
}
