/*
 * Transaction body that widens the shared min/max temperature refs with today's values, then sends
 * today's weather and the forecast list to the current BLE device manager, if any.
 */
package com.dradanor.orunningplus.function.weather

import com.dradanor.db.model.LocalWeatherModel
import com.dradanor.db.model.NewWeatherDataModel
import com.dradanor.orunningplus.manager.BleDeviceManager
import com.dradanor.orunningplus.realmUpdate.logDebugObject
import kotlin.jvm.internal.Ref

/** Send today's weather and the forecast list to the device. */
class WeatherSendHandler(
    private val minTemp: Ref.DoubleRef,
    private val todayWeather: NewWeatherDataModel,
    private val maxTemp: Ref.DoubleRef,
    private val forecastList: List<LocalWeatherModel>,
) : (io.realm.kotlin.MutableRealm) -> Unit {
    override fun invoke(scope: io.realm.kotlin.MutableRealm) {
        // The refs only widen: e.g. minTemp 12.0 with today's 10.5 gives 10.5, while today's 14.0
        // leaves 12.0; maxTemp works the mirror way.
        if (minTemp.element > todayWeather.minTemp) minTemp.element = todayWeather.minTemp
        if (maxTemp.element < todayWeather.maxTemp) maxTemp.element = todayWeather.maxTemp
        val bleManager = BleDeviceManager.instance
        logDebugObject("天气发送详情：maxTemp=${maxTemp.element} minTemp=${minTemp.element} $forecastList")
        bleManager.currManager?.SendWeather2Device(
            todayWeather.cityName,
            todayWeather.currTemp.toInt().toDouble(),
            maxTemp.element.toInt().toDouble(),
            minTemp.element.toInt().toDouble(),
            todayWeather.weatherCode,
            forecastList
        )
    }
}
