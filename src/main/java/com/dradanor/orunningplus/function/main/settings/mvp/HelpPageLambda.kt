/*
 * Opens HelpActivity through SettingsPresenter.startClassIfConnected, so that helper, not this
 * code, decides whether the screen starts.
 */
package com.dradanor.orunningplus.function.main.settings.mvp

import androidx.fragment.app.FragmentActivity
import com.dradanor.orunningplus.function.help.HelpActivity

class HelpPageLambda(
    private val activity: FragmentActivity,
    private val presenter: SettingsPresenter
) : () -> Unit {

    override fun invoke() {
        SettingsPresenter.startClassIfConnected(activity, HelpActivity::class.java, false)
    }
}
