/*
 * Opens PhysiologyGoalsSettingActivity from the settings fragment when invoked, through the
 * fragment's one-argument startTo.
 */
package com.dradanor.orunningplus.function.main.settings

import com.dradanor.orunningplus.function.womensHealth.PhysiologyGoalsSettingActivity
import kotlin.jvm.internal.Lambda

class PhysiologyGoalsLambda(private val settingsFragment: SettingsFragment) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        settingsFragment.startTo(PhysiologyGoalsSettingActivity::class.java)
    }
}
