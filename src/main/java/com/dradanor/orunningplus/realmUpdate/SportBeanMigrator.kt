/*
 * Copies each sport record picked by UnmigratedRecordFilter into a new SportModel inside the
 * MutableRealm it is invoked with. After the copy it sets migrated to 1 on the old record and
 * calls b() on it. Because the class is a (MutableRealm) -> Unit, an instance can be passed
 * wherever such a block is accepted. The migrator it holds is only passed on to the filter.
 */
package com.dradanor.orunningplus.realmUpdate

import io.realm.kotlin.MutableRealm
import com.dradanor.db.model.SportModel
import com.dradanor.orunningplus.bean.SportBean
import com.vicpin.krealmextensions.b
import com.vicpin.krealmextensions.query

class SportBeanMigrator(private val migrator: RealmMigrator) : (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {
        MainEventHandler.logDebug("RealmDB", "开始数据库迁移 -> SportBean")
        val SportBeans = SportBean().query(UnmigratedRecordFilter(migrator))
        SportBeans.forEach { oldSportBean ->
            val newSportBean = SportModel().apply {
                // A null date gives 0. Otherwise milliseconds are cut to whole seconds, e.g.
                // 90_500 ms becomes 90.
                time = (oldSportBean.date?.time ?: 0) / 1000
                id = oldSportBean.id
                mac = oldSportBean.macAddress
                step = oldSportBean.step
                deviceType = oldSportBean.deviceType
                model = oldSportBean.model
                sportTime = oldSportBean.sportTime
                distance = oldSportBean.distance
                calories = oldSportBean.calories
                location = oldSportBean.location
                week = oldSportBean.week
                maxHeart = oldSportBean.maxHeart
                avgHeart = oldSportBean.avgHeart
                minHeart = oldSportBean.minHeart
                // The nullable pace, frequency and array fields fall back to 0 or an empty string,
                // so the new model never receives null for them.
                maxPace = oldSportBean.maxPace ?: 0
                avgPace = oldSportBean.avgPace ?: 0
                minPace = oldSportBean.minPace ?: 0
                maxFrequency = oldSportBean.maxFrequency ?: 0
                avgFrequency = oldSportBean.avgFrequency ?: 0
                minFrequency = oldSportBean.minFrequency ?: 0
                heartArray = oldSportBean.heartArray ?: ""
                altitudeArray = oldSportBean.altitudeArray ?: ""
            }
            realm.copyToRealm(newSportBean)
            // 标记为已迁移
            oldSportBean.migrated = 1
            oldSportBean.b()
        }
        // The log message depends only on whether the filter returned any rows.
        if (SportBeans.isNotEmpty()) {
            MainEventHandler.logDebugObject("运动表迁移完成！")
        } else {
            MainEventHandler.logDebugObject("运动表无需迁移！")
        }
    }
}
