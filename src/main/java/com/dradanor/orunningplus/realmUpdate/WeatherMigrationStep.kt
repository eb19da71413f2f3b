/*
 * Copies weather records selected through MigratedFlagQuery into the new weather model inside the
 * caller's write. It then sets migrated to 1 on each source record and passes it to b(). The id,
 * city, coordinates, temperatures and weather code carry over as they are, and a null city name
 * becomes empty.
 */
package com.dradanor.orunningplus.realmUpdate

import io.realm.kotlin.MutableRealm
import com.dradanor.db.model.NewWeatherDataModel
import com.dradanor.orunningplus.bean.NewWeatherDataBean
import com.vicpin.krealmextensions.b
import com.vicpin.krealmextensions.k

class WeatherMigrationStep(private val migrator: RealmMigrator) : (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {
        MainEventHandler.logDebug(migrator.TAG, "开始数据库迁移 -> NewWeatherDataBean")
        val weatherDataBeans = NewWeatherDataBean().k(MigratedFlagQuery(migrator))
        weatherDataBeans.forEach { weatherDataBean ->
            val weatherDataModel = NewWeatherDataModel().apply {
                id = weatherDataBean.id
                // The date's time is divided by 1000 with truncation, so 86,400,999 becomes
                // 86,400; a null date gives 0.
                time = (weatherDataBean.date?.time ?: 0) / 1000L
                isGps = weatherDataBean.isGps
                cityId = weatherDataBean.cityId
                cityName = weatherDataBean.cityName.orEmpty()
                latitude = weatherDataBean.latitude
                longitude = weatherDataBean.longitude
                currTemp = weatherDataBean.currTemp
                minTemp = weatherDataBean.minTemp
                maxTemp = weatherDataBean.maxTemp
                weatherCode = weatherDataBean.weatherCode
            }
            realm.copyToRealm(weatherDataModel)
            weatherDataBean.migrated = 1
            // No try/catch wraps this, unlike in the device step, so an exception here leaves
            // invoke and reaches the surrounding write call.
            weatherDataBean.b()
        }
        if (weatherDataBeans.isNotEmpty()) {
            MainEventHandler.logDebugObject("天气表迁移完成！")
        } else {
            MainEventHandler.logDebugObject("天气表无需迁移！")
        }
    }

}
