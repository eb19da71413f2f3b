/*
 * Opens the health settings screen through the plain startTo with false, so no connection is
 * required.
 */
package com.dradanor.orunningplus.function.main.settings

import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.HealthSettingsActivity

class OpenHealthSettingsAction(private val fragment: SettingsFragment) : () -> Unit {
    override fun invoke() {
        fragment.startTo(fragment.mActivity, HealthSettingsActivity::class.java, false)
    }
}
