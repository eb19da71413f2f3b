/*
 * Starts forward geocoding, reverse geocoding and route lookups, each of which needs an API key
 * before its request can run. Each instance method first works out a target URL. It prefers JSON
 * returned by m_2.e0 for an "rp_" config name and falls back to a built-in default. It then wraps
 * the URL, the inputs and the caller's callbacks in a request object and hands that object to the
 * key-picking logic. Key picking tries a configured key list first, then a key cached in
 * PrefsStore with an expiration time. Otherwise it enqueues an OkHttp call to a key endpoint.
 * Geocode and route keys follow the same steps under separate config and preference names.
 */
package com.dradanor.orunningplus.function.trajectory

import com.google.android.gms.maps.model.LatLng
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.bean.Feature
import com.dradanor.orunningplus.bean.GeocodeResponse
import com.dradanor.orunningplus.bean.ReverseGeocodeResponse
import com.dradanor.orunningplus.function.main.settings.SettingsDataLambda
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.PrefsStore
import app.util5.SegmentUtils
import http.HttpRequestFactory
import kotlin.jvm.internal.Ref
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2
import okhttp3.OkHttpClient
import org.json.JSONArray
import org.json.JSONObject

class GeocodeService {

    /**
     * The forward URL comes from getGeocodeUrl(0). The city text, that URL and both callbacks
     * travel inside GeocodeSearchCallback, which is the function that receives whichever key
     * fetchGeocodeKey settles on.
     */
    fun geocodeCity(city: String, onSuccess: (List<GeocodeResponse>?) -> Unit, listener: (Any?) -> Unit): Unit {
        val url = getGeocodeUrl(0)
        fetchGeocodeKey(GeocodeSearchCallback(this, url, listener, city, onSuccess))
    }

    /**
     * Latitude and longitude are passed as strings. The reverse URL from getGeocodeUrl(1) is
     * placed in an ObjectRef box that is handed to the request object together with the callbacks.
     */
    fun reverseGeocode(lat: String, lon: String, onSuccess: (ReverseGeocodeResponse?) -> Unit, onError: (Any?) -> Unit): Unit {
        val url = Ref.ObjectRef<String>()
        url.element = getGeocodeUrl(1)
        fetchGeocodeKey(ReverseGeocodeRequestLambda(this, url, onError, lat, lon, onSuccess))
    }

    /**
     * i picks the profile URL: 0 uses the "walk" config entry, 1 uses the "drive" entry, and any
     * other value uses the built-in default. The endpoints may then be converted, and the request
     * object is started with a key from the list, the cache or the key endpoint.
     */
    fun requestRoute(i: Int, start: LatLng, end: LatLng, onSuccess: (Feature) -> Unit, onFailure: () -> Unit): Unit {
        val url = Ref.ObjectRef<String>()
        var s = "https://api.openrouteservice.org/v2/directions/foot-walking/geojson"
        url.element = "https://api.openrouteservice.org/v2/directions/foot-walking/geojson"
        val directionsConfig: String = m_2.e0("rp_ors_directions_url")
        var walkUrl = ""
        var driveUrl = ""
        // An empty config string skips parsing, so walkUrl and driveUrl keep their empty starting
        // values.
        if (directionsConfig.isNotEmpty()) {
            try {
                val json = JSONObject(m_2.e0("rp_ors_directions_url"))
                walkUrl = json.getString("walk")
                // If "drive" is missing, getString throws after walkUrl was already set. The catch
                // clears both values, so a partial config sends both modes to the default.
                driveUrl = json.getString("drive")
                try { MainEventHandler.log("输出walkUrlwalkUrl" + walkUrl + "  == " + driveUrl + "  == " + json) } catch (e: Exception) { e.printStackTrace() }
            } catch (e: Exception) { walkUrl = ""; driveUrl = ""; e.printStackTrace() }
        }
        // If the config is missing or does not parse, walkUrl and driveUrl stay empty, so i of 0
        // or 1 falls back to the default.
        s = when (i) { 0 -> walkUrl.ifEmpty { s }; 1 -> driveUrl.ifEmpty { s }; else -> s }
        url.element = s
        val origin = Ref.ObjectRef<LatLng>()
        origin.element = start
        val destination = Ref.ObjectRef<LatLng>()
        destination.element = end
        // Coordinates inside China are converted before being sent to the routing service
        if (!SegmentUtils.outOfChina(origin.element.latitude, origin.element.longitude)) {
            // Only the origin's position is tested. When the origin is inside, the destination is
            // converted as well, wherever it lies.
            val wgs84 = SegmentUtils.gcj02ToWgs84(origin.element.latitude, origin.element.longitude)
            val wgs84_2 = SegmentUtils.gcj02ToWgs84(destination.element.latitude, destination.element.longitude)
            origin.element = LatLng(wgs84.latitude, wgs84.longitude)
            destination.element = LatLng(wgs84_2.latitude, wgs84_2.longitude)
        }
        // Origin and destination already hold their final, possibly converted, values when the
        // request object is built.
        val request = TrackRouteRequest(this, url, onFailure, origin, destination, onSuccess)
        val keysJson = m_2.e0("rp_ors_keys_array")
        val keyList = ArrayList<String>()
        // Missing or malformed key JSON is caught and printed, which leaves keyList empty and
        // sends control to the cached-key path.
        try {
            val array = JSONArray(keysJson)
            array.length()
            val length2 = array.length()
            for (index in 0..length2 - 1) { keyList.add(array.getString(index)) }
        } catch (e: Exception) { e.printStackTrace() }
        if (keyList.isNotEmpty()) {
            // Pick a key by the last four hex digits of the Android ID
            val androidId = OSportApplication.deviceInfo.androidId()
            if (androidId.length >= 4) {
                // Example: an ID ending "1a2b" gives 6699, and with 4 keys 6699 % 4 = 3 selects
                // keyList[3]. The four characters must be hex digits for toInt(16). The result
                // lies in 0..65535, so the index is never negative.
                val suffix = androidId.substring(androidId.length - 4, androidId.length)
                request.invoke(keyList[suffix.toInt(16) % keyList.size])
            } else {
                // IDs shorter than four characters always get the first listed key.
                request.invoke(keyList[0])
            }
        } else {
            val cachedKey = PrefsStore.getString("track_key", "")
            if (cachedKey.length > 0) {
                // The fallback value is below any current seconds count, so a cached key with no
                // stored expiration is treated as expired.
                val expirationKey = PrefsStore.getLong("track_expiration", -99999999)
                // Time is compared in whole seconds since the epoch, so "track_expiration" must be
                // stored in the same unit.
                val currentTime = System.currentTimeMillis() / 1000
                if (currentTime > expirationKey) {
                    // An expired or missing key sends the same request object to requestRouteKey,
                    // so it is invoked only once a new key is obtained there.
                    requestRouteKey(request)
                } else {
                    request.invoke(cachedKey)
                }
            } else {
                requestRouteKey(request)
            }
        }
    }

    // ── Companion: static API operations ────────────────────────────────────────
    companion object {
        /**
         * Fetch the geocode API key. Checks the configured key list first, then the
         * cached key, requesting a new one when it is missing or expired.
         */
        @JvmStatic
        fun fetchGeocodeKey(callback: (String) -> Unit): Unit {
            // Uses the same selection as requestRoute, including the hex-suffix modulo, but reads
            // the geocode key list and the "geocode_key"/"geocode_expiration" preferences. The
            // callback runs within this call when a listed or cached key is used.
            val keysJson = m_2.e0("rp_geocodemaps_keys_array")
            val keyList = ArrayList<String>()
            try {
                val array = JSONArray(keysJson)
                array.length()
                val length2 = array.length()
                for (i in 0..length2 - 1) { keyList.add(array.getString(i)) }
            } catch (e: Exception) { e.printStackTrace() }
            if (keyList.isNotEmpty()) {
                // Pick a key by the last four hex digits of the Android ID
                val androidId = OSportApplication.deviceInfo.androidId()
                if (androidId.length >= 4) {
                    val suffix = androidId.substring(androidId.length - 4, androidId.length)
                    callback(keyList[suffix.toInt(16) % keyList.size])
                } else {
                    callback(keyList[0])
                }
            } else {
                val cachedKey = PrefsStore.getString("geocode_key", "")
                if (cachedKey.length > 0) {
                    val expirationKey = PrefsStore.getLong("geocode_expiration", -99999999)
                    val currentTime = System.currentTimeMillis() / 1000
                    if (currentTime > expirationKey) {
                        requestGeocodeKey(callback)
                    } else {
                        callback(cachedKey)
                    }
                } else {
                    requestGeocodeKey(callback)
                }
            }
        }

        /**
         * Fetch a new geocode API key from the configured endpoint.
         */
        @JvmStatic
        fun requestGeocodeKey(callback: (String) -> Unit): Unit {
            val timestamp = System.currentTimeMillis() / 1000
            MainEventHandler.log("requestNetWeatherApiKey time -> " + timestamp)
            // Both an empty string and the literal "X" count as no URL. In that case nothing is
            // enqueued, and the callback is not invoked from this method.
            var url = m_2.e0("rp_geocodemaps_keys_url").let { if (it.isEmpty()) "" else it.let { if (it == "X") "" else it } }
            if (url != "") {
                val httpClient = OkHttpClient()
                val request = HttpRequestFactory.requestBuilder(url, true, false).build()
                val call = httpClient.newCall(request)
                // enqueue is asynchronous, so this method returns before any key response arrives,
                // and the result reaches GeocodeKeyCallback on OkHttp's thread.
                call.enqueue(GeocodeKeyCallback(callback))
            }
        }

        /**
         * Request a new routing API key from the configured endpoint and hand it to
         * the given route request.
         */
        @JvmStatic
        fun requestRouteKey(request: TrackRouteRequest): Unit {
            val timestamp = System.currentTimeMillis() / 1000
            MainEventHandler.log("requestNetWeatherApiKey time -> " + timestamp)
            // Uses the same "X"-or-empty rule as requestGeocodeKey but reads the route key
            // endpoint. Without a URL, the route request is never given a key from here.
            var url = m_2.e0("rp_ors_keys_url").let { if (it.isEmpty()) "" else it.let { if (it == "X") "" else it } }
            if (url != "") {
                val httpClient = OkHttpClient()
                val httpRequest = HttpRequestFactory.requestBuilder(url, true, false).build()
                val call = httpClient.newCall(httpRequest)
                call.enqueue(WeatherKeyCallback(request))
            }
        }

        /**
         * Returns the geocode API base URL depending on query type (forward / reverse).
         */
        @JvmStatic
        fun getGeocodeUrl(i: Int): String {
            // The config must parse and contain both "forward" and "reverse" for either to be
            // used. Example: i = 1 with a config lacking "forward" throws at getString, is caught,
            // and returns the built-in reverse default. When the config parses, an i other than 0
            // or 1 gets the forward default.
            val defaultUrl = "https://geocode.maps.co/search"
            val urlFromConfig = m_2.e0("rp_geocodemaps_url")
            if (urlFromConfig.isNotEmpty()) {
                try {
                    val json = JSONObject(m_2.e0("rp_geocodemaps_url"))
                    val forwardUrl = json.getString("forward")
                    val reverseUrl = json.getString("reverse")
                    if (i == 0) return forwardUrl
                    if (i == 1) return reverseUrl
                } catch (e: Exception) { e.printStackTrace() }
            }
            if (i == 1) return "https://geocode.maps.co/reverse"
            return defaultUrl
        }
    }
}
