/*
 * Score-dialog "rate" action for a fragment: it stores 1 under app_rating_dialog, opens the app
 * store from the application context, logs, reports choice 0 with the type, then dismisses the
 * ScoreDialog.
 */
package com.dradanor.orunningplus.base

import androidx.databinding.ViewDataBinding
import com.dradanor.orunningplus.AppContextHolder
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore
import com.dradanor.orunningplus.view.ScoreDialog

class FragmentRateAction(private val fragment: BaseFragment<ViewDataBinding>, private val type: Int, private val scoreDialog: ScoreDialog) : () -> Unit {
	override fun invoke() {
		PrefsStore.putValue(1, "app_rating_dialog")
		ZenmefenUtils.openAppStore(AppContextHolder.getAppContext())
		MainEventHandler.writeDebugObject("跳转google play好评分")
		// Reported code 0 differs from the stored value 1, matching the activity rate action.
		fragment.setAppScoreUserProperty(0, type)
		scoreDialog.dismiss()
	}
}
