/*
 * Immutable snapshot of one city's weather: location, GPS and send flags, temperatures, a weather
 * code, future weather kept as a raw JSON string, and hourly entries.
 */
package com.dradanor.orunningplus.bean

import com.dradanor.db.model.HourlyWeatherModel

data class NewWeatherDataModelTemp(
    val id: Int,
    val cityId: Int,
    val cityName: String,
    val isCurrentSendWeather: Boolean,
    val isGps: Boolean,
    val isFuture: Boolean,
    val showGpsWeather: Boolean,
    val time:Long,
    val latitude: Double,
    val longitude: Double,
    val weatherCode: Int,
    val currTemp: Double,
    val maxTemp: Double,
    val minTemp: Double,
    val futureWeatherJson: String,
    val hourlyWeatherList: List<HourlyWeatherModel>
)
