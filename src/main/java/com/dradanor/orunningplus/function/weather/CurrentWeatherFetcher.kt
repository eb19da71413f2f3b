/*
 * Receives a weather API key and requests current weather for one numeric city id. The reply goes
 * to CityWeatherObserver with the repository and the caller's callbacks. The URL comes from
 * m_2.e0, and an empty key or a URL that can't be built calls onFailure instead. Each call takes
 * only one of these paths. The Rx stream subscribes on SchedulerHolder.io and is observed on
 * MainThreadSchedulers.mainThread(), so the observer runs on that scheduler.
 */
package com.dradanor.orunningplus.function.weather

import app.weather.WeatherApi
import com.dradanor.db.model.NewWeatherDataModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.RetrofitClient
import http.HttpRequestFactory
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2
import mainthread.MainThreadSchedulers
import schedulers.SchedulerHolder
import java.net.URL

/**
 * 处理天气Api Key
 */
internal class CurrentWeatherFetcher(
    private val onFailure: () -> Unit,
    private val isManual: Boolean?,
    private val cityId: Int,
    private val repository: WeatherRepository,
    private val onSuccess: (NewWeatherDataModel) -> Unit
) : (String) -> Unit {
    override fun invoke(key: String) {
        MainEventHandler.logDebugObject("天气Api Key：****")
        if (key.isNotEmpty()) {
            // The Result is kept so the success and exception checks below can each inspect it;
            // exactly one of them acts.
            var url = runCatching {
                URL(m_2.e0("openweather_current_weather_url").ifEmpty { "" })
            }
            url.getOrNull()?.let {
                val baseUrl = "${it.protocol}://${it.host}"
                val apiService = RetrofitClient.shared.buildRetrofit(baseUrl).create(WeatherApi::class.java)
                // The host check comes first and sends the signed POST with getValueMap(isManual)
                // and getCrcValueMap(). Only hosts that fail it fall through to requestType, where
                // 0 means GET and anything else POST. The city id is sent as text, e.g. 1816670
                // becomes "1816670".
                val observable = if (ZenmefenUtils.isUrlHostAllowed(it.toString())) {
                    val serverParameter = OSportApplication.defaultServerParameter

                    apiService.postSignedWeatherById(
                        it.toString(),
                        serverParameter.getValueMap(isManual),
                        serverParameter.getCrcValueMap(),
                        cityId.toString(),
                        "metric",
                        key
                    )
                } else if (HttpRequestFactory.requestType(it.toString()) == 0) {
                    apiService.getWeatherById(
                        it.toString(),
                        cityId.toString(),
                        "metric",
                        key
                    )
                } else {
                    apiService.postWeatherById(
                        it.toString(),
                        cityId.toString(),
                        "metric",
                        key
                    )
                }
                observable.subscribeOn(SchedulerHolder.io).observeOn(MainThreadSchedulers.mainThread())
                    .subscribe(CityWeatherObserver(repository, onFailure, onSuccess))
            }
            // This is reached only when URL building threw. No request exists in that case, so
            // onFailure is the whole outcome of the call.
            if (url.exceptionOrNull() != null) {
                onFailure.invoke()
            }
        } else {
            onFailure.invoke()
        }
    }
}
