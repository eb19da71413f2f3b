package com.dradanor.orunningplus.function.googleDrive

import android.accounts.Account
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.obvelio.fundo.DeviceManager
import com.dradanor.orunningplus.utils.LogUtils

/**
 * Runs after a successful sign-in: the Drive backup manager takes up the signed-in account, then logs the
 * account email.
 */
class SignInResultHandler(private val activity: GoogleDirveActivity) : kotlin.Function1<GoogleSignInAccount, Unit> {

	override fun invoke(account: GoogleSignInAccount) {

		DeviceManager.getDriveBackupManager().initSignInAccount(activity)
		LogUtils.d("handleSignInResult: 登陆成功")

		// When the account has no email, the log shows null instead of an Account.
		LogUtils.d("${"handleSignInResult: ${account.email?.let { Account(it, "com.google") }}"}")
	}
}
