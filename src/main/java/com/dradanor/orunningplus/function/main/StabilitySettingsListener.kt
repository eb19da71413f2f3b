package com.dradanor.orunningplus.function.main

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.dradanor.orunningplus.view.CommonDialog

/**
 * Buttons of the stability dialog shown on the first launch after the battery question: OK opens
 * the system page of this app, where it may be allowed to run in the background; cancel closes.
 */
class StabilitySettingsListener(
    val dialog: CommonDialog,
    val activity: MainActivity
) : CommonDialog.OnClickBottomListener {

    override fun onOkClick() {
        dialog.dismiss()
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.fromParts("package", activity.packageName, null)
        activity.startActivity(intent)
    }

    override fun onCancelClick() {
        dialog.dismiss()
    }
}
