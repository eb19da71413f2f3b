/*
 * Handles the outcome of a Google Fit revoke. It refreshes the activity's status; code 1 logs
 * success and stores false under GOOGLE_FIT_IS_OPEN, and any other code only logs failure. Either
 * way, the authorize layout replaces the cancel layout.
 */
package com.dradanor.orunningplus.function.googleFit

import android.view.View
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.PrefsStore

class RevokeFitCallback(private val activity: GoogleFitActivity) : (Int) -> Unit {

    override fun invoke(p1: Int) {
        activity.updateGoogleFitStatus()
        if (p1 == 1) {
            MainEventHandler.logDebein("Google Fit 取消授权成功")
            PrefsStore.putValue(false, "GOOGLE_FIT_IS_OPEN")
        } else {
            MainEventHandler.logDebein("Google Fit 取消授权失败")
        }
        activity.mBind.cancelAuthorizeLayout.visibility = View.GONE
        activity.mBind.authorizeLayout.visibility = View.VISIBLE

    }
}
