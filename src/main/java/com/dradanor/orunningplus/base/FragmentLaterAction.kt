/*
 * Score-dialog "later" action for a fragment: it stores 3 under app_rating_dialog, reports choice
 * 2 with the type, then dismisses the ScoreDialog.
 */
package com.dradanor.orunningplus.base

import androidx.databinding.ViewDataBinding
import com.dradanor.orunningplus.utils.PrefsStore
import com.dradanor.orunningplus.view.ScoreDialog

class FragmentLaterAction(private val fragment: BaseFragment<ViewDataBinding>, private val type: Int, private val scoreDialog: ScoreDialog) : () -> Unit {
	override fun invoke() {
		PrefsStore.putValue(3, "app_rating_dialog")
		fragment.setAppScoreUserProperty(2, type)
		scoreDialog.dismiss()
	}
}
