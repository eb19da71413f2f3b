/*
 * Handles the two buttons of a FAQ dialog opened from FeedBackActivity. Cancel only dismisses the
 * dialog. OK builds an Intent for WebViewActivity, passes it with StringResources.faq to a_2.n,
 * starts it from the activity and then dismisses the dialog. Both buttons reach the dialog through
 * the shared Ref.ObjectRef, so its element must be set before either can be pressed.
 */
package app.feedback

import android.content.Context
import android.content.Intent

import com.dradanor.orunningplus.AppContextHolder
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.function.help.feedback.FeedBackActivity
import com.dradanor.orunningplus.function.web.WebViewActivity
import com.dradanor.orunningplus.view.CommonDialog

import kotlin.jvm.internal.Ref

import app.shared.AppConstants
import app.resources.StringResources
import v7.ActivityStyleHolder

class FaqDialogListener(val dialogRef: Ref.ObjectRef<CommonDialog>, val activity: FeedBackActivity):CommonDialog.OnClickBottomListener{
    override fun onCancelClick() {
        dialogRef.element.dismiss()
    }

    override fun onOkClick() {
        val appContextHolder = OSportApplication.appContextHolder
        val context: Context = AppContextHolder.getContext()
        val intent = Intent(context, WebViewActivity::class.java)
        intent.putExtra(AppConstants.intentUriKey, ActivityStyleHolder.instance.style)
        com.crrepa.ble.lordanix.dfu.a_2.n(
            appContextHolder,
            StringResources.faq,
            "getContext().resources.getString(id)",
            intent,
            "activity_action_title"
        )
        // The Intent was built with the application context, but it is launched from the activity,
        // so it needs no new-task flag.
        activity.startActivity(intent)
        dialogRef.element.dismiss()
    }
}
