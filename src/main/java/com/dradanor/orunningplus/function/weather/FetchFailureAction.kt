/*
 * Failure callback for sending weather: clears the fetcher's sendingWeather flag first, so the
 * caller's handler runs with no send pending, then logs the failure.
 */
package com.dradanor.orunningplus.function.weather

import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.LogConfig

internal class FetchFailureAction(
    private val fetcher: WeatherDataFetcher,
    private val onFailure: () -> Unit
) : Function0<Unit> {
    override operator fun invoke() {
        fetcher.sendingWeather = false
        onFailure()
        val tag = LogConfig.tag
        MainEventHandler.log("请求天气失败！！")
    }
}
