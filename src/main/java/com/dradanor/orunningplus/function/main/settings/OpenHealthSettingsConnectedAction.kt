/*
 * Opens the same health settings screen as OpenHealthSettingsAction, but routes it through the
 * fragment's startToNeedConnection instead of startTo.
 */
package com.dradanor.orunningplus.function.main.settings

import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.HealthSettingsActivity

class OpenHealthSettingsConnectedAction(private val fragment: SettingsFragment) : () -> Unit {
    override fun invoke() {
        fragment.startToNeedConnection(HealthSettingsActivity::class.java)
    }
}
