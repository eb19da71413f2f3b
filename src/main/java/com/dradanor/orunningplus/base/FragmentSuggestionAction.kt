/*
 * Score-dialog "suggestion" action for a fragment: it stores 2 under app_rating_dialog, starts
 * GiveSuggestionActivity through the fragment, logs, reports choice 1 with the type, then
 * dismisses.
 */
package com.dradanor.orunningplus.base

import androidx.databinding.ViewDataBinding
import com.dradanor.orunningplus.function.help.suggestion.GiveSuggestionActivity
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.PrefsStore
import com.dradanor.orunningplus.view.ScoreDialog

class FragmentSuggestionAction(private val fragment: BaseFragment<ViewDataBinding>, private val type: Int, private val scoreDialog: ScoreDialog) : () -> Unit {
	override fun invoke() {
		PrefsStore.putValue(2, "app_rating_dialog")
		fragment.startTo(GiveSuggestionActivity::class.java)
		MainEventHandler.writeDebugObject(" 评分1 跳转到用户反馈")
		// The fragment reports 1 while 2 was stored, the same pairing the activity version uses.
		fragment.setAppScoreUserProperty(1, type)
		scoreDialog.dismiss()
	}
}
