/*
 * Inside a Realm write, finds the first stored weather row that matches the bean's send flag, city
 * name and city id. It then sets isCurrentSendWeather to true on the object that realm.t returns
 * for that row.
 */
package com.dradanor.orunningplus.function.weather

import com.dradanor.db.model.NewWeatherDataModel
import com.dradanor.orunningplus.function.details.ixbeBexDetails.IxbeBexViewHelper
import io.realm.kotlin.internal.m3_2
import io.realm.kotlin.MutableRealm as RealmWriteScope

class MarkSentWeatherTransaction(private val bean: NewWeatherDataModel) :
    (RealmWriteScope) -> Any? {
    override fun invoke(scope: RealmWriteScope): Any? {
        val realm = scope as m3_2
        return (IxbeBexViewHelper.queryFirst(realm, NewWeatherDataModel::class,
            "isCurrentSendWeather == $0 AND cityName == $1 AND cityId == $2",
            *arrayOf<Any?>(bean.isCurrentSendWeather, bean.cityName, bean.cityId)) as NewWeatherDataModel?)?.let {
            // The result is null when no row matches.
            realm.t(it)?.let { latest -> latest.isCurrentSendWeather = true }
        }
    }
}
