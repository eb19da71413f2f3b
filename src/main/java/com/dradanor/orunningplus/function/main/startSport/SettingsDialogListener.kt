/*
 * Bottom-button listener for a permission dialog. OK opens the system app-details settings screen
 * for this app's package. Both buttons dismiss the dialog held in the shared reference.
 */
package com.dradanor.orunningplus.function.main.startSport

import android.content.Intent
import android.net.Uri
import com.dradanor.orunningplus.AppContextHolder
import com.dradanor.orunningplus.view.CommonDialog
import kotlin.jvm.internal.Ref
import v7.ActivityStyleHolder

internal class SettingsDialogListener(
    private val dialogRef: Ref.ObjectRef<CommonDialog?>,
    private val activity: SportSelectModelActivity
) : CommonDialog.OnClickBottomListener {
    override fun onOkClick() {
        val intent = Intent()
        intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
        // The URI must take the form "package:<name>" for the app-details settings action to open
        // this app's page.
        val uri = Uri.parse(
            "package:" + ActivityStyleHolder.zenmefenUtils.getAppPackageName(AppContextHolder.getAppContext())
        )
        intent.data = uri
        activity.startActivity(intent)
        // The reference must be filled before any click, or the !! throws.
        dialogRef.element!!.dismiss()
    }

    override fun onCancelClick() {
        dialogRef.element!!.dismiss()
    }
}
