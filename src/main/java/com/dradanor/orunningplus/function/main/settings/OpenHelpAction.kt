/*
 * Callback that opens the help screen from the settings fragment's activity through startTo.
 */
package com.dradanor.orunningplus.function.main.settings

import com.dradanor.orunningplus.function.help.HelpActivity

class OpenHelpAction(private val fragment: SettingsFragment) : () -> Unit {
    override fun invoke() {
        fragment.startTo(fragment.mActivity, HelpActivity::class.java, false)
    }
}
