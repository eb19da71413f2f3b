/*
 * Copies five fields of todayWeather into caller-supplied Refs so they stay readable as plain
 * values once the block returns.
 */
package com.dradanor.orunningplus.function.weather

import io.realm.kotlin.MutableRealm
import com.dradanor.db.model.NewWeatherDataModel
import kotlin.jvm.internal.Ref

class WeatherStateCopier(
    private val futureWeatherJsonRef:Ref.ObjectRef<String>,
    private val todayWeather:NewWeatherDataModel,
    private val weatherFutureTimeRef:Ref.LongRef,
    private val isGpsRef:Ref.BooleanRef,
    private val longitudeRef:Ref.DoubleRef,
    private val latitudeRef:Ref.DoubleRef
):Function1<MutableRealm, Unit> {
    override fun invoke(it: MutableRealm) {
        futureWeatherJsonRef.element = todayWeather.futureWeatherJson  // 获取未来天气数据的 JSON 字符串
        // Multiplying and then dividing by 1000 leaves the stored time unchanged, and elsewhere
        // that time is treated as seconds.
        weatherFutureTimeRef.element = todayWeather.time * 1000L / 1000L  // 获取天气数据的未来时间
        isGpsRef.element = todayWeather.isGps  // 标记天气数据是否来自 GPS
        longitudeRef.element = todayWeather.longitude  // 获取天气数据的经度
        latitudeRef.element = todayWeather.latitude  // 获取天气数据的纬度
    }
}
