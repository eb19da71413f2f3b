/*
 * Transaction body setting futureWeatherJson on the object t(weather) returns; a null from t
 * changes nothing and yields null instead of Unit.
 */
package com.dradanor.orunningplus.function.weather

import com.dradanor.db.model.NewWeatherDataModel
import io.realm.kotlin.internal.m3_2

/** Update weather forecast JSON. */
class WeatherJsonUpdateTransaction(
    private val weather: NewWeatherDataModel,
    private val json: String,
) : (io.realm.kotlin.MutableRealm) -> Unit? {
    override fun invoke(scope: io.realm.kotlin.MutableRealm): Unit? =
        (scope as m3_2).t(weather)?.let { it.futureWeatherJson = json }
}
