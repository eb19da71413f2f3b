/*
 * Opens the privacy policy in WebViewActivity, passing the page address under
 * AppConstants.intentUriKey and a title under the literal key activity_action_title.
 */
package com.dradanor.orunningplus.function.main.settings.mvp

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.function.web.WebViewActivity
import app.resources.StringResources
import app.shared.AppConstants
import v7.ActivityStyleHolder

class PrivacyPolicyLambda(
    private val activity: FragmentActivity,
    private val presenter: SettingsPresenter
) : () -> Unit {

    override fun invoke() {
        val intent = Intent(activity, WebViewActivity::class.java)
        intent.putExtra(AppConstants.intentUriKey, ActivityStyleHolder.utils.privacyPolicyUrl)
        intent.putExtra(
            "activity_action_title",
            OSportApplication.getContext().resources.getString(StringResources.settings_privacy_policy)
        )
        // Starting the activity is left to SettingsPresenter.startIfConnected, called with false,
        // the same call the stability page entry uses.
        SettingsPresenter.startIfConnected(activity, intent, false)
    }
}
