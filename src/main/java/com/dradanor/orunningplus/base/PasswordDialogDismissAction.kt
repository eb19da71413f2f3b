/*
 * Invoking this callback dismisses the activity's password input dialog.
 */
package com.dradanor.orunningplus.base

import androidx.databinding.ViewDataBinding

class PasswordDialogDismissAction(private val activity: BaseActivity<ViewDataBinding>) : () -> Unit {
	override fun invoke() {
		val dialog = activity.passwordInputDialog
		dialog.dismiss()
	}
}
