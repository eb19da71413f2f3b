/*
 * Handles the privacy dialog's two buttons. Cancel opens the privacy policy in WebViewActivity; OK
 * accepts the policy only when the shared checkbox flag is set, storing the accepted version and
 * closing the dialog.
 */
package com.dradanor.orunningplus.function.main

import android.content.Intent
import com.crrepa.ble.lordanix.dfu.a_2
import com.dradanor.orunningplus.AppContextHolder
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.function.web.WebViewActivity
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.PreferenceUtils2
import com.dradanor.orunningplus.view.CommonDialog
import app.shared.AppConstants
import kotlin.jvm.internal.Ref
import app.resources.StringResources
import v7.ActivityStyleHolder

class PrivacyDialogListener(
    val activity: MainActivity,
    val booleanHolder: Ref.BooleanRef,
    val versionCode: Float,
    val dialog: CommonDialog,
) : CommonDialog.OnClickBottomListener {

    override fun onCancelClick() {
        MainEventHandler.logDebugObject("跳转到网页")
        val useCase = OSportApplication.appContextHolder
        val context = AppContextHolder.appContext
        // The intent carries the policy URL and a localised page title as extras. This handler
        // does not dismiss the dialog.
        val intent = Intent(context, WebViewActivity::class.java)
        val styleHolder = ActivityStyleHolder.instance
        intent.putExtra(AppConstants.intentUriKey, styleHolder.getPrivacyPolicyUrl())
        val id = StringResources.settings_privacy_policy
        intent.putExtra("activity_action_title", context.resources.getString(id))
        activity.startActivity(intent)
    }

    override fun onOkClick() {
        // While the flag is false, the press does nothing and the dialog stays open. A
        // CheckBoxColorListener holding the same Ref sets the flag when the box is checked.
        if (booleanHolder.element) {
            PreferenceUtils2.putValue(versionCode, "PP_VERSION")
            dialog.dismiss()
        }
    }
}
