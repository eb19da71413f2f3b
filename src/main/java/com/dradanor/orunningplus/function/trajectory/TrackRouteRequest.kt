/*
 * Given an auth token, sends a route request between two points to the URL held in mapUrl and
 * passes the reply to onSuccess or onFailure. The URL and both points sit in shared Ref holders,
 * so their values are read when invoke runs. Allowed hosts get a form post with server parameter
 * maps. Other hosts get a JSON coordinate body posted with the token. An empty token or an
 * unparsable URL ends in onFailure.
 */
package com.dradanor.orunningplus.function.trajectory

import com.google.android.gms.maps.model.LatLng
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.bean.Feature
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.RetrofitClient
import kotlin.jvm.internal.Ref
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import org.json.JSONArray
import org.json.JSONObject
import remote.WeatherApi
import http.HttpRequestFactory
import java.net.URL

class TrackRouteRequest(
    private val service: GeocodeService,
    private val mapUrl: Ref.ObjectRef<String>,
    private val onFailure: () -> Unit,
    private val startLatLng: Ref.ObjectRef<LatLng>,
    private val endLatLng: Ref.ObjectRef<LatLng>,
    private val onSuccess: (Feature) -> Unit
) : (String) -> Unit {

    override fun invoke(token: String) {
        MainEventHandler.logDebugObject("轨迹Api Key：***=${mapUrl.element}")
        // An empty token skips the request entirely and reports failure at once.
        if (token.isNotEmpty()) {
                // Only URL construction is guarded here: a malformed address goes to onFailure,
                // but exceptions while building or enqueuing the call are not caught by this
                // runCatching.
                runCatching { URL(mapUrl.element) }.onSuccess { url ->
                MainEventHandler.logDebugObject("轨迹Api Key=：\$" + url.protocol + "=\$" + url.host)
                // The Retrofit base keeps only protocol and host, and the path is passed to each
                // call, so any port or query string in mapUrl is dropped.
                val weatherApi = RetrofitClient.shared.buildRetrofit("${url.protocol}://${url.host}")
                    .create(WeatherApi::class.java)
                val call = if (ZenmefenUtils.isUrlHostAllowed(url.toString())) {
                        // Points go as LatLng.toString() text, together with the value and CRC
                        // maps of the default server parameters.
                        val serverParameter = OSportApplication.defaultServerParameter
                        weatherApi.postFormRange(
                            url.path,
                            serverParameter.getValueMap(),
                            serverParameter.crcValueMap,
                            startLatLng.element.toString(),
                            endLatLng.element.toString(),
                            token
                        )
                    } else {
                        if (HttpRequestFactory.getUrlType(url.toString()) == 0) {
                            // coordinates are sent as [longitude, latitude] pairs
                            val coordinateArr = listOf(
                                listOf(startLatLng.element.longitude, startLatLng.element.latitude),
                                listOf(endLatLng.element.longitude, endLatLng.element.latitude)
                            )
                            // Body example: start lat 10, lng 20 and end lat 11, lng 21 give
                            // {"coordinates":[[20.0,10.0],[21.0,11.0]]}.
                            val jsonObject = JSONObject().apply {
                                put("coordinates", JSONArray(coordinateArr))
                            }
                            val requestBody = RequestBody.create(
                                "application/json; charset=UTF-8".toMediaType(),
                                jsonObject.toString().apply {
                                    MainEventHandler.logDebugObject("输出json.toString()=${jsonObject}")
                                }
                            )
                            weatherApi.postWithAuth(url.path, token, requestBody)
                        } else {
                            val coordinateArr = listOf(
                                listOf(startLatLng.element.longitude, startLatLng.element.latitude),
                                listOf(endLatLng.element.longitude, endLatLng.element.latitude)
                            )
                            val jsonObject = JSONObject().apply {
                                put("coordinates", JSONArray(coordinateArr))
                            }
                            val requestBody = RequestBody.create(
                                "application/json; charset=UTF-8".toMediaType(),
                                jsonObject.toString().apply {
                                    MainEventHandler.logDebugObject("输出json.toString()=${jsonObject}")
                                }
                            )
                            weatherApi.postWithAuth(url.path,token,requestBody)
                        }

                    }
                // Enqueue is asynchronous, so onSuccess or onFailure runs later through
                // GeocodeResponseCallback, after invoke has returned.
                call.enqueue(GeocodeResponseCallback(onSuccess, onFailure, 2))
                }.onFailure {
                    // Reached only when mapUrl cannot be parsed as a URL.
                    MainEventHandler.logDebugObject("异常：$it")
                    onFailure()
                }

        } else onFailure()
    }
}
