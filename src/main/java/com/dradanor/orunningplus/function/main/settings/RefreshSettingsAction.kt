/*
 * Callback that makes the settings fragment run clearAllData when it is invoked.
 */
package com.dradanor.orunningplus.function.main.settings

class RefreshSettingsAction(private val fragment: SettingsFragment) : () -> Unit {
    override fun invoke() {
        fragment.clearAllData()
    }
}
