package com.dradanor.orunningplus.function.weather

import app.shared.WeatherCodes
import com.dradanor.db.model.LocalWeatherModel
import com.dradanor.db.model.NewWeatherDataModel
import com.dradanor.orunningplus.manager.BleDeviceManager
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.PrefsStore
import com.dradanor.orunningplus.utils.ZenmefenUtils
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Weather requests of the weather screen, the main screen and the presenter: the current weather
 * of a city or a place (OpenWeather, through the fetchers of this package), the forecast of the
 * next days (open-meteo, parsed here) and the push of both to the watch.
 *
 * sendingWeather guards the current-weather request, requestingWeather the main screen's one, so
 * a second tap does not start a second request while one runs.
 */
open class WeatherRepository {

    @Volatile
    var sendingWeather: Boolean = false

    @Volatile
    var requestingWeather: Boolean = false

    /**
     * Refreshes the current weather of [the city sent to the watch]; with no such city it falls
     * back to the last known location. The saved row is updated by SaveWeatherSuccessCallback.
     */
    fun syncCurrentWeather(
        isManual: Boolean?,
        onSuccess: (NewWeatherDataModel) -> Unit,
        onFail: () -> Unit
    ) {
        if (sendingWeather) return
        val current = currentSendWeather()
        if (current == null) {
            val location = ZenmefenUtils.getBestLastLocation()
            if (location == null) {
                onFail()
                return
            }
            requestWeatherByLocation(isManual, location.latitude, location.longitude, onSuccess, onFail)
            return
        }
        sendingWeather = true
        val failure = WeatherRequestFailureCallback(this, onFail)
        if (current.isGps || current.cityId == 0) {
            ZenmefenUtils.fetchWeatherApiKey(
                LocationWeatherFetcher(
                    failure, isManual, current.latitude, current.longitude, this,
                    SaveWeatherSuccessCallback(this, onSuccess, current)
                )
            )
        } else {
            ZenmefenUtils.fetchWeatherApiKey(
                CurrentWeatherFetcher(
                    failure, isManual, current.cityId, this,
                    SaveWeatherSuccessCallback(this, onSuccess, current)
                )
            )
        }
    }

    /** Current weather at a place; the result is stored as a new row by FetchWeatherSuccessCallback. */
    fun requestWeatherByLocation(
        isManual: Boolean?,
        latitude: Double,
        longitude: Double,
        onSuccess: (NewWeatherDataModel) -> Unit,
        onFail: () -> Unit
    ) {
        if (sendingWeather) return
        sendingWeather = true
        ZenmefenUtils.fetchWeatherApiKey(
            LocationWeatherFetcher(
                WeatherRequestFailureCallback(this, onFail), isManual, latitude, longitude, this,
                FetchWeatherSuccessCallback(this, onSuccess)
            )
        )
    }

    /**
     * Main screen entry: the current weather of the watch's city (or of the phone's place), once
     * per call while no other request runs.
     */
    fun getWeather(isManual: Boolean?, onSuccess: (NewWeatherDataModel) -> Unit, onFailure: () -> Unit) {
        if (requestingWeather) return
        requestingWeather = true
        syncCurrentWeather(isManual, FetchSuccessAction(this, onSuccess), RefreshFailureAction(this, onFailure))
        // syncCurrentWeather returned without a request (one was running): let the next call try.
        if (!sendingWeather) requestingWeather = false
    }

    /**
     * Hands the forecast of [isCurrWeather] to [onSendWeatherCallBack]: the stored forecast while
     * it is younger than the refresh age, else a fresh one from the forecast server.
     * [onFetchFinished] runs once either way.
     */
    fun loadWeatherIfStale(
        resetTitleCount: Boolean,
        isCurrWeather: NewWeatherDataModel,
        onSendWeatherCallBack: (String) -> Unit,
        onFetchFinished: () -> Unit
    ) {
        val lastSync = PrefsStore.getLong("FUTURE_WEATHER_SYNC_TIME", 0L)
        val now = MainEventHandler.getUnixTimeSeconds()
        val stored = isCurrWeather.futureWeatherJson
        if (!resetTitleCount && stored.isNotEmpty() && now - lastSync < MAX_FORECAST_AGE_SECONDS) {
            onSendWeatherCallBack(stored)
            onFetchFinished()
            return
        }
        val onFailure: () -> Unit = {
            // Today's weather still goes out, with the stored forecast days or with none.
            onSendWeatherCallBack(stored)
            onFetchFinished()
        }
        // A forecast address that is unset or unreadable counts as a failed forecast.
        val request = runCatching {
            Request.Builder().url(forecastUrl(isCurrWeather.latitude, isCurrWeather.longitude)).get().build()
        }.getOrNull() ?: return onFailure()
        val onSuccess: (String) -> Unit = { json ->
            onSendWeatherCallBack(json)
            onFetchFinished()
        }
        OkHttpClient().newCall(request)
            .enqueue(FutureWeatherCallback(onFailure, 2, this, isCurrWeather, onSuccess))
    }

    /**
     * Pushes today's weather and the forecast days in [json] to the connected watch. The sent low
     * and high are widened to cover today's own low and high.
     */
    fun uploadWeatherList(weather: NewWeatherDataModel, json: String) {
        val forecasts = parseForecast(json, weather)
        var min = weather.minTemp
        var max = weather.maxTemp
        forecasts.firstOrNull()?.let {
            if (it.minTemp < min) min = it.minTemp
            if (it.maxTemp > max) max = it.maxTemp
        }
        MainEventHandler.logDebugObject("天气发送详情：maxTemp=$max minTemp=$min $forecasts")
        BleDeviceManager.instance.currManager?.SendWeather2Device(
            weather.cityName,
            weather.currTemp,
            max,
            min,
            weather.weatherCode,
            forecasts
        )
    }

    private fun currentSendWeather(): NewWeatherDataModel? = runCatching {
        db.RealmManager.db.query(NewWeatherDataModel::class, "isCurrentSendWeather == true")
            .find().firstOrNull()
    }.getOrNull()

    companion object {

        /** Forecast older than this (seconds) is fetched again. */
        const val MAX_FORECAST_AGE_SECONDS = 3 * 3600L

        private const val FORECAST_DAYS = 7

        /** The forecast address comes from the app's URL settings (remote config). */
        @JvmStatic
        fun forecastUrl(latitude: Double, longitude: Double): String =
            kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2.e0("openmeteo_forecast_url") +
                "?latitude=$latitude&longitude=$longitude" +
                "&daily=weather_code,temperature_2m_max,temperature_2m_min" +
                "&current_weather=true&timezone=auto&forecast_days=$FORECAST_DAYS"

        /**
         * City names come back from the server with an administrative suffix in some languages
         * ("Shenzhen Shi", "Kyiv City"); the watch shows only the name.
         */
        @JvmStatic
        fun localizeCityName(name: String?): String {
            if (name.isNullOrBlank()) return ""
            var result = name.trim()
            for (suffix in listOf(" Shi", " Sheng", " City", " Prefecture", " Municipality")) {
                if (result.length > suffix.length && result.endsWith(suffix, ignoreCase = true)) {
                    result = result.substring(0, result.length - suffix.length)
                }
            }
            return result
        }

        /** OpenWeather condition id to the watch's four kinds: 0 clear, 1 cloudy, 2 rain, 3 snow. */
        @JvmStatic
        fun openWeatherKind(id: Int): Int = when {
            WeatherCodes.clearCodes.contains(id) -> 0
            WeatherCodes.cloudsAndAtmosphereCodes.contains(id) -> 1
            WeatherCodes.precipitationCodes.contains(id) -> 2
            WeatherCodes.snowCodes.contains(id) -> 3
            else -> 0
        }

        /** WMO weather code (open-meteo) to the watch's four kinds. */
        @JvmStatic
        fun wmoKind(code: Int): Int = when (code) {
            0, 1 -> 0
            2, 3, 45, 48 -> 1
            51, 53, 55, 56, 57, 61, 63, 65, 66, 67, 80, 81, 82, 95, 96, 99 -> 2
            71, 73, 75, 77, 85, 86 -> 3
            else -> 0
        }

        /** The current weather row built from one OpenWeather answer. */
        @JvmStatic
        fun toNewWeatherModel(local: LocalWeatherModel, isGps: Boolean, date: Date?): NewWeatherDataModel =
            NewWeatherDataModel().apply {
                id = local.id
                cityId = local.cityId
                cityName = local.cityName
                this.isGps = isGps
                showGpsWeather = isGps
                isFuture = local.isfuture
                time = (date ?: Date()).time / 1000
                latitude = local.latitude
                longitude = local.longitude
                weatherCode = local.weatherCode
                currTemp = local.currTemp
                maxTemp = local.maxTemp
                minTemp = local.minTemp
            }

        /**
         * OpenWeather 5-day forecast ("list" of 3-hour steps): keeps the stored JSON on the model
         * and reports it; a body without "list" counts as a failure.
         */
        @JvmStatic
        fun parseMethodOneResponse(
            repository: WeatherRepository?,
            json: String,
            model: NewWeatherDataModel?,
            onSuccess: Function1<String, Unit>,
            onFailure: Function0<Unit>
        ) {
            val root = JSONObject(json)
            if (!root.has("list")) {
                onFailure.invoke()
                return
            }
            model?.futureWeatherJson = json
            onSuccess.invoke(json)
        }

        /** open-meteo forecast ("daily" arrays); a body without "daily" counts as a failure. */
        @JvmStatic
        fun parseMethodTwoResponse(
            repository: WeatherRepository?,
            json: String,
            model: NewWeatherDataModel?,
            onSuccess: Function1<String, Unit>,
            onFailure: Function0<Unit>
        ) {
            val root = JSONObject(json)
            if (!root.has("daily")) {
                onFailure.invoke()
                return
            }
            model?.futureWeatherJson = json
            onSuccess.invoke(json)
        }

        /**
         * The forecast days of either answer, one LocalWeatherModel per day (unmanaged), in the
         * watch's kinds. An unreadable body gives an empty list.
         */
        @JvmStatic
        fun parseForecast(json: String, today: NewWeatherDataModel): List<LocalWeatherModel> {
            if (json.isBlank()) return emptyList()
            val root = runCatching { JSONObject(json) }.getOrNull() ?: return emptyList()
            val result = ArrayList<LocalWeatherModel>()
            val daily = root.optJSONObject("daily")
            if (daily != null) {
                val times = daily.optJSONArray("time") ?: return emptyList()
                val maxs = daily.optJSONArray("temperature_2m_max")
                val mins = daily.optJSONArray("temperature_2m_min")
                val codes = daily.optJSONArray("weather_code") ?: daily.optJSONArray("weathercode")
                for (i in 0 until times.length()) {
                    result.add(LocalWeatherModel().apply {
                        isfuture = true
                        cityId = today.cityId
                        cityName = today.cityName
                        latitude = today.latitude
                        longitude = today.longitude
                        date = times.optString(i)
                        maxTemp = maxs?.optDouble(i, today.maxTemp) ?: today.maxTemp
                        minTemp = mins?.optDouble(i, today.minTemp) ?: today.minTemp
                        currTemp = today.currTemp
                        weatherCode = wmoKind(codes?.optInt(i, 0) ?: 0)
                    })
                }
                return result
            }
            val list = root.optJSONArray("list") ?: return emptyList()
            // 3-hour steps folded into days: low, high and the condition at midday.
            val byDay = LinkedHashMap<String, LocalWeatherModel>()
            val dayFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            for (i in 0 until list.length()) {
                val step = list.optJSONObject(i) ?: continue
                val day = dayFormat.format(Date(step.optLong("dt") * 1000))
                val main = step.optJSONObject("main") ?: continue
                val id = step.optJSONArray("weather")?.optJSONObject(0)?.optInt("id", 800) ?: 800
                val entry = byDay.getOrPut(day) {
                    LocalWeatherModel().apply {
                        isfuture = true
                        cityId = today.cityId
                        cityName = today.cityName
                        latitude = today.latitude
                        longitude = today.longitude
                        date = day
                        maxTemp = main.optDouble("temp_max", today.maxTemp)
                        minTemp = main.optDouble("temp_min", today.minTemp)
                        currTemp = main.optDouble("temp", today.currTemp)
                        weatherCode = openWeatherKind(id)
                    }
                }
                entry.maxTemp = maxOf(entry.maxTemp, main.optDouble("temp_max", entry.maxTemp))
                entry.minTemp = minOf(entry.minTemp, main.optDouble("temp_min", entry.minTemp))
                if (step.optString("dt_txt").contains("12:00")) entry.weatherCode = openWeatherKind(id)
            }
            result.addAll(byDay.values)
            return result
        }
    }
}

/** The main screen's and the weather screen's name for the same requests. */
typealias WeatherDataFetcher = WeatherRepository
