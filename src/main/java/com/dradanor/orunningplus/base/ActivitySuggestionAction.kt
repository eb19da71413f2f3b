/*
 * Score-dialog "suggestion" action for an activity: it stores 2 under app_rating_dialog, starts
 * GiveSuggestionActivity, logs, reports choice 1 with the type, then dismisses the ScoreDialog.
 */
package com.dradanor.orunningplus.base

import androidx.databinding.ViewDataBinding
import com.dradanor.orunningplus.function.help.suggestion.GiveSuggestionActivity
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.PrefsStore
import com.dradanor.orunningplus.view.ScoreDialog

class ActivitySuggestionAction(private val activity: BaseActivity<ViewDataBinding>, private val type: Int, private val scoreDialog: ScoreDialog) : () -> Unit {
	override fun invoke() {
		PrefsStore.putValue(2, "app_rating_dialog")
		activity.startTo(GiveSuggestionActivity::class.java)
		MainEventHandler.writeDebugObject(" 评分1 跳转到用户反馈")
		// Reported codes across these actions are 0 rate, 1 suggestion and 2 later; the stored
		// values are 1, 2 and 3.
		activity.setAppScoreUserProperty(1, type)
		scoreDialog.dismiss()
	}
}
