/*
 * On a failed weather request, clears the repository's sending flag, calls onFailure, and then
 * logs the failure.
 */
package com.dradanor.orunningplus.function.weather

import com.dradanor.orunningplus.realmUpdate.logDebugObject

class WeatherRequestFailureCallback(
    private val repository: WeatherRepository,
    private val onFailure: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        repository.sendingWeather = false
        onFailure()
        "请求天气失败！！".logDebugObject()
    }
}
