/*
 * Opens LawSettingsActivity through the three-argument startTo, passing the fragment's host
 * activity and false as the extra arguments.
 */
package com.dradanor.orunningplus.function.main.settings

import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.LawSettingsActivity
import kotlin.jvm.internal.Lambda

class LawSettingsLambda(private val settingsFragment: SettingsFragment) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        settingsFragment.startTo(settingsFragment.mActivity, LawSettingsActivity::class.java, false)
    }
}
