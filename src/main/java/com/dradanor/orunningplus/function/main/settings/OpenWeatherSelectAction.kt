/*
 * Callback that opens the weather select screen from the settings fragment's activity through
 * startTo.
 */
package com.dradanor.orunningplus.function.main.settings

import com.dradanor.orunningplus.function.weather.WeatherSelectActivity

class OpenWeatherSelectAction(private val fragment: SettingsFragment) : () -> Unit {
    override fun invoke() {
        fragment.startTo(fragment.mActivity, WeatherSelectActivity::class.java, false)
    }
}
