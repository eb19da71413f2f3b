/*
 * Deletes every LocalWeatherModel forecast row (isfuture true) whose date equals
 * forecastDay.forecastDate and whose cityId matches, duplicates included, so it must run inside a
 * Realm write transaction.
 */
package com.dradanor.orunningplus.function.weather

import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.query
import com.dradanor.db.model.LocalWeatherModel
import com.dradanor.orunningplus.bean.WeatherForecastEntiy

class LocalForecastDeleter(
private val forecastDay:WeatherForecastEntiy.CityBean.ForecastBean.ForecastDayBean,
private val cityId: Int
):Function1<MutableRealm, Unit> {
    override fun invoke(it: MutableRealm) {
        it.delete(it.query<LocalWeatherModel>(
            "isfuture == $0 AND date == $1 AND cityId == $2",
            true,
            forecastDay.forecastDate,
            cityId
        ).find())
    }
}
