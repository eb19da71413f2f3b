/*
 * Deletes every NewWeatherDataModel row that matches item on cityId, cityName,
 * isCurrentSendWeather and futureWeatherJson, duplicates included. Other fields, such as time, are
 * not compared.
 */
package com.dradanor.orunningplus.function.weather

import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.query
import com.dradanor.db.model.NewWeatherDataModel

class WeatherRecordQuery(
    private val item:NewWeatherDataModel
) :Function1<MutableRealm, Unit> {
    override fun invoke(it: MutableRealm) {
        it.delete(it.query<NewWeatherDataModel>(
            "cityId == $0 AND cityName == $1 AND isCurrentSendWeather == $2 AND futureWeatherJson == $3",
            item.cityId,
            item.cityName,
            item.isCurrentSendWeather,
            item.futureWeatherJson
        ).find())
    }
}
