/*
 * Asks the settings fragment to clear all its data through clearAllData when invoked.
 */
package com.dradanor.orunningplus.function.main.settings

import kotlin.jvm.internal.Lambda

class RefreshSettingsLambda(private val settingsFragment: SettingsFragment) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        settingsFragment.clearAllData()
    }
}
