/*
 * Button handler for the permission dialog. Cancel just dismisses it. OK launches the system
 * application-details settings screen for this app, then dismisses it. The dialog arrives through
 * an untyped Ref and is cast to CommonDialog on each click.
 */
package com.dradanor.orunningplus.base

import android.content.Intent
import android.net.Uri
import com.dradanor.orunningplus.AppContextHolder
import com.dradanor.orunningplus.view.CommonDialog
import kotlin.jvm.internal.Ref
import v7.ActivityStyleHolder

/**
 * Title: SettingsDialogListener
 *
 * Description:
 *dialog点击事件
 */
class SettingsDialogListener(private val mDialog: Ref.ObjectRef<*>, private val baseActivity: BaseActivity<*>) : CommonDialog.OnClickBottomListener {

    /**
     * The Ref's element must already hold a CommonDialog when a button is clicked, or this cast
     * fails.
     */
    override fun onCancelClick() {
        (mDialog.element as CommonDialog).dismiss()
    }

    override fun onOkClick() {
        val intent = Intent()
        intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
        // The URI takes the form "package:" plus the package name returned by zenmefenUtils, which
        // selects the app whose details page opens.
        intent.data = Uri.parse("package:" + ActivityStyleHolder.zenmefenUtils.getAppPackageName(
                AppContextHolder.getAppContext()))
        baseActivity.startActivity(intent)
        (mDialog.element as CommonDialog).dismiss()
    }

}
