/*
 * Receives a weather API key and requests current weather for a latitude and longitude. The reply
 * goes to WeatherObserver with the repository and the caller's callbacks. The URL comes from
 * m_2.e0 under the same key the city-id request uses. With an empty key, or a URL that can't be
 * built, onFailure runs instead of any request. Results are observed on
 * MainThreadSchedulers.mainThread() after subscribing on SchedulerHolder.io.
 */
package com.dradanor.orunningplus.function.weather

import app.weather.WeatherApi
import com.dradanor.db.model.NewWeatherDataModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.LogConsumer
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.RetrofitClient
import http.HttpRequestFactory
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2
import mainthread.MainThreadSchedulers
import schedulers.SchedulerHolder
import java.net.URL

/**
 * 处理key
 */
internal class LocationWeatherFetcher(
    private val onFailure: () -> Unit,
    private val isManual: Boolean?,
    private val lat: Double,
    private val lon: Double,
    private val repository: WeatherRepository,
    private val onSuccess: (NewWeatherDataModel) -> Unit
) : (String) -> Unit {
    override fun invoke(key: String) {
        if (key.isNotEmpty()) {
            val url = runCatching {
                URL(m_2.e0("openweather_current_weather_url").ifEmpty { "" })
            }
            url.getOrNull()?.let {
                // Only protocol and host form the Retrofit base. The full URL is passed with each
                // call, so its path and query are kept.
                val baseUrl = "${it.protocol}://${it.host}"
                val apiService = RetrofitClient.shared.buildRetrofit(baseUrl).create(WeatherApi::class.java)
                // An allowed host gets the signed POST with the server parameter maps. Otherwise
                // requestType 0 picks GET and any other value POST. Every branch sends the
                // coordinates as text, e.g. 31.23 becomes "31.23", along with metric units and
                // zh_cn.
                val observable = if (ZenmefenUtils.isUrlHostAllowed(it.toString())) {
                    val serverParameter = OSportApplication.defaultServerParameter
                    apiService.postSignedWeatherByCoords(
                        it.toString(),
                        serverParameter.getValueMap(isManual),
                        serverParameter.getCrcValueMap(),
                        lat.toString(), lon.toString(), key, "metric", "zh_cn"
                    )
                } else if (HttpRequestFactory.requestType(it.toString()) == 0) {
                    apiService.getWeatherByCoords(
                        it.toString(),
                        lat.toString(), lon.toString(), key, "metric", "zh_cn"
                    )
                } else {
                    apiService.postWeatherByCoords(
                        it.toString(),
                        lat.toString(), lon.toString(), key, "metric", "zh_cn"
                    )
                }
                // doOnError logs through LogConsumer.PRINT_ERROR before the error reaches
                // WeatherObserver; it does not stop the error.
                observable.subscribeOn(SchedulerHolder.io).observeOn(MainThreadSchedulers.mainThread())
                    .doOnError(LogConsumer.PRINT_ERROR)
                    .subscribe(WeatherObserver(repository, onFailure, onSuccess))
            }
            // This runs only when URL building threw. No request exists then, so onFailure is the
            // outcome.
            if (url.exceptionOrNull() != null) {
                onFailure.invoke()
            }
        } else {
            onFailure.invoke()
        }
    }
}
