/*
 * Takes an API key and sends a reverse-geocode request for fixed lat and lon to the URL held in
 * geocodUrl, reporting the outcome through onSuccess or onFailure. geocodUrl is a shared
 * reference, so its value is read only at call time, not at construction. The URL is parsed first.
 * Its protocol and host become the Retrofit base URL, and the full URL string chooses between a
 * form POST carrying the common server parameters, a GET, or a plain POST.
 */
package com.dradanor.orunningplus.function.trajectory

import androidx.datastore.preferences.protobuf.a_2
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.bean.ReverseGeocodeResponse
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.RetrofitClient
import http.HttpRequestFactory
import java.net.URL
import kotlin.jvm.internal.Ref
import remote.WeatherApi
import retrofit2.Retrofit

internal class ReverseGeocodeRequestLambda(
    private val mapApiHelper: MapApiHelper,
    private val geocodUrl: Ref.ObjectRef<String>,
    private val onFailure: (Any) -> Unit,
    private val lat: String,
    private val lon: String,
    private val onSuccess: (ReverseGeocodeResponse) -> Unit
) : (String) -> Unit {
    override fun invoke(key: String) {
        MainEventHandler.log("地理编码Api Key：***=" + geocodUrl.element)
        // An empty key fails at once with the string "Error" and no request is made.
        if (key.length > 0) {
            // Parsing is wrapped so that a malformed URL reaches onFailure below with its
            // exception instead of throwing out of invoke.
            val url = kotlin.runCatching { URL(geocodUrl.element) }
            if (url.isSuccess) {
                val apihos = url.getOrNull()
                a_2.A(
                    StringBuilder("地理编码Api Key=：").append(apihos).append(" \$")
                        .append(apihos?.protocol).append("=\$"),
                    apihos?.host
                )

                // Only scheme and host are joined with "://", so any path, query or port in
                // geocodUrl is not part of the base URL.
                val retrofit: Retrofit = RetrofitClient.shared.buildRetrofit(apihos?.protocol + "://" + apihos?.host)
                val geocodeService = retrofit.create(WeatherApi::class.java)

                // App-server URLs take precedence and are the only ones sent with the value map
                // and CRC value map.
                val geocodCall = if (ZenmefenUtils.isAppServerUrl(url.getOrNull().toString())) {
                    geocodeService.postFormLocation(
                        "reverse",
                        OSportApplication.commonServerParameter.getValueMap(),
                        OSportApplication.commonServerParameter.getCrcValueMap(),
                        lat, lon, key
                    )
                } else {
                    // A getUrlType result of 0 selects GET, and any other value selects POST.
                    if (HttpRequestFactory.getUrlType(url.getOrNull().toString()) == 0)
                        geocodeService.getLocation("reverse", lat, lon, key)
                    else
                        geocodeService.postLocation("reverse", lat, lon, key)
                }

                // The call runs asynchronously, and GeocodeResponseCallback is handed both result
                // callbacks.
                geocodCall.enqueue(
                    GeocodeResponseCallback(onSuccess, onFailure, 1)
                )
            }
            // Runs only when parsing failed, so exactly one of the two branches acts on a
            // non-empty key.
            url.onFailure {
                MainEventHandler.log("异常：$it")
                onFailure.invoke(it)
            }
        } else {
            onFailure.invoke("Error")
        }
    }
}
