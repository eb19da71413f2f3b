/*
 * Copies the latitude and longitude of a weather model into two shared mutable references when
 * invoked, without using the write scope it receives.
 */
package com.dradanor.orunningplus.function.weather

import com.dradanor.db.model.NewWeatherDataModel
import kotlin.jvm.internal.Ref
import io.realm.kotlin.MutableRealm as RealmWriteScope

class CoordinatesWriter(
    private val lat: Ref.DoubleRef,
    private val todayWeather: NewWeatherDataModel,
    private val lon: Ref.DoubleRef
) : (RealmWriteScope) -> Unit {
    override fun invoke(scope: RealmWriteScope) {
        lat.element = todayWeather.latitude
        lon.element = todayWeather.longitude
    }
}
