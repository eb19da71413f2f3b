/*
 * Migration step that maps each UserInfo the query returns onto a UserInfoModel, writes it with
 * copyToRealm, and calls UserInfo().d() when any existed.
 */
package com.dradanor.orunningplus.realmUpdate

import io.realm.kotlin.MutableRealm
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.bean.UserInfo
import com.vicpin.krealmextensions.d
import com.vicpin.krealmextensions.query

class UserInfoMigration(private val migrator: RealmMigrator) : (MutableRealm) -> Unit {
    override fun invoke(writeScope: MutableRealm) {
        MainEventHandler.logDebug("RealmDB", "开始数据库迁移 -> UserInfo")
        val oldUserInfoList = UserInfo().query<UserInfo> { b("migrated", 0) }
        oldUserInfoList.map {
            UserInfoModel().apply {
                // The nullable text fields name, iconPath and bloodPressure fall back to an empty
                // string, and a null gender falls back to 0. The remaining numeric fields are
                // copied as they are.
                name = it.name ?: ""
                iconPath = it.iconPath ?: ""
                gender = it.gender ?: 0
                // A null birthday gives 0; otherwise the value is integer-divided by 1000, so
                // 86400500 becomes 86400.
                birthday = it.birthday?.time?.div(1000) ?: 0
                weight = it.weight
                height = it.height
                bloodPressure = it.bloodPressure ?: ""
                stepGoal = it.stepGoal
                distanceGoal = it.distanceGoal
                caloriesGoal = it.caloriesGoal
                sleepGoal = it.sleepGoal
                latitude = it.latitude
                longitude = it.longitude
                walkingStride = it.walkingStride
                runningStride = it.runningStride
            }
        }.forEach { writeScope.copyToRealm(it) }
        if (oldUserInfoList.isNotEmpty()) {
            UserInfo().d()
            MainEventHandler.d("表盘请求间隔表迁移完成！")
        } else {
            MainEventHandler.d("表盘请求间隔表无需迁移！")
        }
    }
}
