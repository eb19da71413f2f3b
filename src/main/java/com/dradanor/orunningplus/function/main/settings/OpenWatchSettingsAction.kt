/*
 * Opens the watch settings screen through the fragment's startToNeedConnection rather than through
 * the plain startTo.
 */
package com.dradanor.orunningplus.function.main.settings

import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.WatchSettingsActivity

class OpenWatchSettingsAction(private val fragment: SettingsFragment) : () -> Unit {
    override fun invoke() {
        fragment.startToNeedConnection(WatchSettingsActivity::class.java)
    }
}
