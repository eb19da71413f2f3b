/*
 * Opens ApplicationSettingsActivity from the settings fragment when invoked, as a no-argument
 * callback using the fragment's one-argument startTo.
 */
package com.dradanor.orunningplus.function.main.settings

import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.ApplicationSettingsActivity
import kotlin.jvm.internal.Lambda

class ApplicationSettingsLambda(private val settingsFragment: SettingsFragment) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        settingsFragment.startTo(ApplicationSettingsActivity::class.java)
    }
}
