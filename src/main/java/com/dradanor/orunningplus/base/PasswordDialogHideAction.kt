/*
 * Same effect as the dismiss action: it dismisses the activity's password input dialog.
 */
package com.dradanor.orunningplus.base

import androidx.databinding.ViewDataBinding

class PasswordDialogHideAction(private val activity: BaseActivity<ViewDataBinding>) : () -> Unit {
	override fun invoke() {
		activity.passwordInputDialog.dismiss()
	}
}
