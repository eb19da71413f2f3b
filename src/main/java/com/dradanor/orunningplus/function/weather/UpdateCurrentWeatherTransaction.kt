/*
 * Inside a Realm write, reconciles stored weather after a save. When the city ids differ, the
 * previous row returned by realm.t loses its GPS and send flags, and a query on the new city id is
 * built. Otherwise a query for GPS rows is built. Either query is then passed to realm.r.
 */
package com.dradanor.orunningplus.function.weather

import com.dradanor.db.model.NewWeatherDataModel
import io.realm.kotlin.internal.m3_2
import io.realm.kotlin.MutableRealm as RealmWriteScope

class UpdateCurrentWeatherTransaction(
    private val currWeather: NewWeatherDataModel,
    private val data: NewWeatherDataModel
) : (RealmWriteScope) -> Unit {
    override fun invoke(scope: RealmWriteScope) {
        val realm = scope as m3_2
        realm.t(currWeather)?.apply {
            // For example, ids 5 and 7 clear both flags, while equal ids leave the row unchanged.
            if (cityId != data.cityId) {
                isGps = false
                isCurrentSendWeather = false
            }
        }
        val query = if (currWeather.cityId != data.cityId) {
            realm.x(
                NewWeatherDataModel::class,
                "cityId == $0",
                *arrayOf<Any?>(data.cityId)
            ).a()
        } else {
            realm.x(
                NewWeatherDataModel::class,
                "isGps == $0",
                *arrayOf<Any?>(true)
            ).a()
        }
        realm.r(query)
    }
}
