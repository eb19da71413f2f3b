package com.dradanor.orunningplus.bean

/**
 * The second weather service's answer; only the current conditions are read. Names keep the
 * answer's snake_case keys, and an absent key gives null.
 */
data class WeatherMethodTwoBean(
    val latitude: Double?,
    val longitude: Double?,
    val current_weather: CurrentWeather?
) {
    data class CurrentWeather(
        val temperature: Double?,
        val weathercode: Int?,
        val time: String?
    )
}
