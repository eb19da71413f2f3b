/*
 * Migration step that reads BOBean records through the query extension, turns each into a BOModel,
 * writes them with copyToRealm, then calls BOBean().d() if any were found.
 */
package com.dradanor.orunningplus.realmUpdate

import io.realm.kotlin.MutableRealm
import com.dradanor.db.model.BOModel
import com.dradanor.orunningplus.bean.BOBean
import com.vicpin.krealmextensions.d
import com.vicpin.krealmextensions.query

class BloodOxygenMigration(private val migrator: RealmMigrator) : (MutableRealm) -> Unit {
    override fun invoke(writeScope: MutableRealm) {
        MainEventHandler.logDebug("RealmDB", "开始数据库迁移 -> BOBean")
        val oldBoList: List<BOBean> = BOBean().query { b("migrated", 0) }
        oldBoList.map {
            BOModel().apply {
                // A null date gives 0; otherwise the value is integer-divided by 1000, so 1234567
                // becomes 1234.
                time = it.date?.time?.div(1000) ?: 0
                mac = it.macAddress
                isHistory = it.isHistory
                week = it.week
                bloodOxygen = it.bloodOxygen
            }
        }.forEach { writeScope.copyToRealm(it) }
        // The rows are already written above this check. An empty list writes nothing and only
        // takes the else branch.
        if (oldBoList.isNotEmpty()) {
            BOBean().d()
            MainEventHandler.d("血氧表迁移完成！")
        } else {
            MainEventHandler.d("血氧表无需迁移！")
        }
    }
}
