/*
 * Opens HealthConnectSettingActivity through the three-argument startTo, passing the fragment's
 * host activity and false instead of using the one-argument form.
 */
package com.dradanor.orunningplus.function.main.settings

import com.dradanor.orunningplus.function.googleFit.HealthConnectSettingActivity
import kotlin.jvm.internal.Lambda

class HealthConnectSettingLambda(private val settingsFragment: SettingsFragment) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        settingsFragment.startTo(settingsFragment.mActivity, HealthConnectSettingActivity::class.java, false)
    }
}
