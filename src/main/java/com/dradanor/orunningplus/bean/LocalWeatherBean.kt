/*
 * Keeps one weather record in Realm, with temperatures, a weather code, date, city and country,
 * coordinates and a future flag, and works out the next id from the records already stored.
 */
package com.dradanor.orunningplus.bean

import com.vicpin.krealmextensions.queryAll
import io.realm.RealmObject

open class LocalWeatherBean() : RealmObject() {
    open var id: Int = 0
    //实时温度
    open var currTemp: Double = 0.0

    //最高温度
    open var maxTemp: Double = 0.0

    //最低温度
    open var minTemp: Double = 0.0

    open var weatherCode: Int = 0

    //天气日期
    open var date: String = ""

    //城市名字
    open var cityName: String = ""

    //城市ID
    open var cityId: Int = 0

    //国家名字
    open var countryName: String = ""

    open var weatherName: String = ""

    //天气的描述
    open var weatherDescribe: String = ""

    open var latitude: Double = 0.0

    open var longitude: Double = 0.0

    open var isfuture: Boolean = false


    fun IncrementaID(): Int {
        // queryAll runs on a new instance only to pick the model type, so this object's own fields
        // play no part.
        val list = LocalWeatherBean().queryAll()
        // With no stored records this returns 1; otherwise it adds one to the id of the last
        // record in the query result, so a last id of 7 gives 8.
        return if (list.isEmpty()) 1 else list.last().id + 1
    }

    /**
     * The output is labelled WeatherBean, and id is left out.
     */
    override fun toString(): String {
        return "WeatherBean(currTemp=$currTemp, maxTemp=$maxTemp, minTemp=$minTemp, weatherCode=$weatherCode, date=" +
                "'$date', cityName='$cityName', cityId=$cityId, countryName='$countryName', weatherName='$weatherName', " +
                "weatherDescribe='$weatherDescribe', latitude=$latitude, longitude=$longitude, isfuture=$isfuture)"
    }
}
