/*
 * Picks the watch-face screen from the stored oplayer_device_dial_version value. Only the value 1
 * leads to DialSelectActivity, and every other value leads to ClockFaceActivity. Both go through
 * startToNeedConnection rather than plain startTo.
 */
package com.dradanor.orunningplus.function.main.settings

import com.dradanor.orunningplus.function.dialSelect.DialSelectActivity
import com.dradanor.orunningplus.function.main.clockface.ClockFaceActivity
import com.dradanor.orunningplus.utils.PrefsStore
import kotlin.jvm.internal.Lambda

class DialOrClockFaceLambda(private val settingsFragment: SettingsFragment) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        if (PrefsStore.getInt("oplayer_device_dial_version", 0) == 1) {
            settingsFragment.startToNeedConnection(DialSelectActivity::class.java)
        } else {
            settingsFragment.startToNeedConnection(ClockFaceActivity::class.java)
        }
    }
}
