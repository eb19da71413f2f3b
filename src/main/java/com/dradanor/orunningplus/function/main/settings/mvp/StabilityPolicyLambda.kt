/*
 * Opens the stability page in WebViewActivity the same way the privacy policy entry does. It
 * differs only in the address, which is taken from m_2.p(), and in the title string.
 */
package com.dradanor.orunningplus.function.main.settings.mvp

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.function.web.WebViewActivity
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2
import app.resources.StringResources
import app.shared.AppConstants

class StabilityPolicyLambda(
    private val activity: FragmentActivity,
    private val presenter: SettingsPresenter
) : () -> Unit {

    override fun invoke() {
        val intent = Intent(activity, WebViewActivity::class.java)
        intent.putExtra(AppConstants.intentUriKey, m_2.p())
        intent.putExtra(
            "activity_action_title",
            OSportApplication.getContext().resources.getString(StringResources.settings_stability)
        )
        // Starting the activity is left to SettingsPresenter.startIfConnected, called with false.
        SettingsPresenter.startIfConnected(activity, intent, false)
    }
}
