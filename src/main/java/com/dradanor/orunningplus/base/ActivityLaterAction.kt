/*
 * Score-dialog "later" action for an activity: it stores 3 under app_rating_dialog, reports choice
 * 2 with the dialog type, then dismisses the ScoreDialog.
 */
package com.dradanor.orunningplus.base

import androidx.databinding.ViewDataBinding
import com.dradanor.orunningplus.utils.PrefsStore
import com.dradanor.orunningplus.view.ScoreDialog

class ActivityLaterAction(private val activity: BaseActivity<ViewDataBinding>, private val type: Int, private val scoreDialog: ScoreDialog) : () -> Unit {
	override fun invoke() {
		PrefsStore.putValue(3, "app_rating_dialog")
		activity.setAppScoreUserProperty(2, type)
		scoreDialog.dismiss()
	}
}
