/*
 * Handles a permission dialog's buttons. OK opens this app's system details page so permissions
 * can be granted, and cancel dismisses the dialog and closes ConnectActivity.
 */
package com.dradanor.orunningplus.function.connect

import android.content.Intent
import android.net.Uri
import com.dradanor.orunningplus.AppContextHolder
import com.dradanor.orunningplus.view.CommonDialog
import kotlin.jvm.internal.Ref
import v7.ActivityStyleHolder

class PermissionSettingsListener(
    private val dialog: Ref.ObjectRef<CommonDialog>,
    private val activity: com.dradanor.orunningplus.function.connect.ConnectActivity,
) : CommonDialog.OnClickBottomListener {
    override fun onOkClick() {
        val intent = Intent()
        intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
        // A package: URI naming the app's package tells the settings screen which app's details to
        // open.
        intent.data = Uri.parse("package:${ActivityStyleHolder.zenmefenUtils.getAppPackageName(AppContextHolder.getContext())}")
        activity.startActivity(intent)
        dialog.element.dismiss()
    }

    override fun onCancelClick() {
        dialog.element.dismiss()
        // Cancel also ends the activity, so the user can't stay on it without granting the
        // permission.
        activity.finish()
    }
}
