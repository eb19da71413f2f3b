/*
 * Handles the two buttons of the dialog that sends the user to this app's system details page,
 * opened from LimitConnectActivity. Cancel closes the dialog and finishes the activity. OK opens
 * the details page and then closes the dialog. The dialog is read from its Ref holder at click
 * time.
 */
package com.dradanor.orunningplus.function.connect

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.dradanor.orunningplus.AppContextHolder
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.view.CommonDialog
import kotlin.jvm.internal.Ref

/**
 * 应用详情设置弹框点击事件回调
 */
class AppSettingsDialogListener(val dialog: Ref.ObjectRef<CommonDialog>,val activity: LimitConnectActivity) : CommonDialog.OnClickBottomListener {

    override fun onCancelClick() {
        dialog.element.dismiss()
        activity.finish()
    }

    override fun onOkClick() {
        activity.run {
            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            // The package: URI selects this app's own entry on the details settings screen.
            val uri = Uri.parse("package:" + ZenmefenUtils.getAppPackageName(AppContextHolder.appContext))
            intent.data = uri
            startActivity(intent)
            this@AppSettingsDialogListener.dialog.element.dismiss()
        }
    }
}
