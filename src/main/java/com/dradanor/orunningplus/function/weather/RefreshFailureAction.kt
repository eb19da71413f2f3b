/*
 * Failure callback for a weather request: clears the fetcher's requestingWeather flag first, so
 * the caller's handler runs with no request pending, then logs the failure.
 */
package com.dradanor.orunningplus.function.weather

import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.LogConfig

internal class RefreshFailureAction(
    private val fetcher: WeatherDataFetcher,
    private val onFailure: () -> Unit
) : Function0<Unit> {
    override operator fun invoke() {
        fetcher.requestingWeather = false
        onFailure()
        val tag = LogConfig.tag
        MainEventHandler.log("请求天气失败！！")
    }
}
