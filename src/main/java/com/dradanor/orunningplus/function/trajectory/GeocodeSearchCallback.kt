/*
 * Looks up geocoding results for a city once an API key arrives through invoke, and reports them
 * through onSuccess or onFailure. An empty key or an unparsable geocodUrl fails at once. Otherwise
 * a Retrofit WeatherApi is built on the URL's scheme and host, and one of three search calls is
 * queued; GeocodeResponseCallback delivers its outcome later.
 */
package com.dradanor.orunningplus.function.trajectory

import remote.WeatherApi
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.bean.GeocodeResponse
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.RetrofitClient
import http.HttpRequestFactory
import java.net.URL

class GeocodeSearchCallback(
    private val outer: MapApiHelper,
    private val geocodUrl: String,
    private val onFailure: (Any?) -> Unit,
    private val city: String,
    private val onSuccess: (List<GeocodeResponse>?) -> Unit
) : Function1<String, Unit> {
    override fun invoke(key: String) {
        MainEventHandler.logDebugObject("地理编码Api Key：***=${geocodUrl}")
        if (key.isNotEmpty()) {
            // runCatching keeps a malformed geocodUrl from throwing out of invoke; the error is
            // handed to onFailure further down instead.
            val result = runCatching {
                URL(geocodUrl)
            }
            if (result.isSuccess) {
                val url = result.getOrThrow()
                androidx.datastore.preferences.protobuf.a_2.A(
                    StringBuilder("地理编码Api Key=：").append(url).append(" \$").append(url.protocol).append("=\$"),
                    url.host
                )
                // Only the scheme and host form the Retrofit base URL; the path and query of
                // geocodUrl are not used here.
                val geocodeTempApi = RetrofitClient.shared.buildRetrofit(url.protocol + "://" + url.host)
                    .create(WeatherApi::class.java)
                val call = if (ZenmefenUtils.isOwnServerUrl(url.toString())) {
                    // the app's own server expects the signed common parameters
                    val serverValues = OSportApplication.defaultServerParameter
                    geocodeTempApi.postFormQuery(
                        "search",
                        serverValues.getValueMap(),
                        serverValues.getCrcValueMap(),
                        city,
                        key
                    )
                } else {
                    // Mode 0 selects fetchByQuery and any other mode selects postQuery; all three
                    // calls pass "search", the city and the key.
                    if (HttpRequestFactory.getRequestMode(url.toString()) == 0) {
                        geocodeTempApi.fetchByQuery("search", city, key)
                    } else {
                        geocodeTempApi.postQuery("search", city, key)
                    }

                }
                call.enqueue(GeocodeResponseCallback(onSuccess, onFailure, 0))
            }
            // This branch runs only when URL parsing failed, so each invoke either queues a call
            // or reports a failure.
            result.exceptionOrNull()?.let { c ->
                MainEventHandler.logDebugObject("异常：${c}")
                onFailure(c)
            }
        } else {
            // onFailure therefore receives either this string or a Throwable, so its handler has
            // to accept both.
            onFailure("Error")
        }
    }
}
