/*
 * Receives a weather API key and starts one request for weather data by city name. The reply goes
 * to CityLookupCallback together with the repository and both callbacks. The request URL is built
 * from the value returned by m_2.e0. Each call either sends a request or calls the failure lambda,
 * and an empty key goes straight to failure.
 */
package com.dradanor.orunningplus.function.weather

import app.weather.WeatherApi
import com.dradanor.db.model.NewWeatherDataModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.function.main.ManagerFactory
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.RetrofitClient
import http.HttpRequestFactory
import java.net.URL
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2

/**
 * 处理key，请求天气
 *
 * @param isManual 是否手动触发天气刷新
 * @param cityName 城市或者地区
 */
internal class CityWeatherFetcher(private val isManual: Boolean?, private val cityName: String, private val onSuccess: (List<NewWeatherDataModel>) -> Unit, private val repository: WeatherRepository) :
    (String) -> Unit {

    /**
     * Failure is fixed here rather than passed in. The same lambda is also handed to
     * CityLookupCallback, so both failure branches in invoke end in
     * ManagerFactory.cityWeatherError().
     */
    private val onFailure: () -> Unit = { ManagerFactory.cityWeatherError() }

    override fun invoke(key: String) {
        MainEventHandler.logDebugObject("天气Api Key：****")
        if (key.isNotEmpty()) {
            // runCatching captures any exception from building the URL, so a bad value leads to
            // the failure branch below instead of escaping from invoke.
            val url = runCatching {
                URL(m_2.e0("openweather_find_weather_url").ifEmpty { "" })
            }
            url.getOrNull()?.let {
                val baseUrl = "${it.protocol}://${it.host}"
                val apiService = RetrofitClient.shared.buildRetrofit(baseUrl).create(WeatherApi::class.java)
                // There are three ways to send the same city query. An allowed host gets a signed
                // POST carrying the server parameter maps. Otherwise, requestType 0 selects a
                // plain GET and any other value a plain POST. All of them use metric units.
                val observable = if (ZenmefenUtils.isUrlHostAllowed(it.toString())) {
                    val serverParameter = OSportApplication.defaultServerParameter
                    apiService.postSignedCityWeatherRaw(
                        it.toString(),
                        serverParameter.getValueMap(isManual),
                        serverParameter.getCrcValueMap(),
                        cityName,
                        "metric",
                        key
                    )
                } else if (HttpRequestFactory.requestType(it.toString()) == 0) {
                    apiService.getWeatherByCityRaw(it.toString(), cityName, "metric", key)
                } else {
                    apiService.postWeatherByCityRaw(it.toString(), cityName, "metric", key)
                }
                observable.enqueue(CityLookupCallback(repository, onFailure, onSuccess))
            }
            // getOrNull and exceptionOrNull are never both non-null, so a call either enqueues a
            // request above or logs the exception and fails here.
            url.exceptionOrNull()?.let {
                MainEventHandler.logDebugObject("异常：${it}")
                onFailure.invoke()
            }
        } else {
            onFailure.invoke()
        }
    }
}
