/*
 * Copies weight records chosen via WeightMigratedQuery into the new weight model within the
 * caller's write. It then marks each source record with migrated = 1 and passes it to b(). The
 * weight value and week carry over, and a missing MAC becomes empty.
 */
package com.dradanor.orunningplus.realmUpdate

import io.realm.kotlin.MutableRealm
import com.dradanor.db.model.WeightModel
import com.dradanor.orunningplus.bean.WeightBean
import com.vicpin.krealmextensions.b
import com.vicpin.krealmextensions.k

class WeightMigrationStep(private val migrator: RealmMigrator) : (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {
        MainEventHandler.logDebug(migrator.TAG,"开始数据库迁移 -> WeightBean")
        val weightBeans = WeightBean().k(WeightMigratedQuery(migrator))
        weightBeans.forEach { weightBean ->
            val weightModel = WeightModel().apply {
                // This uses the same truncating division as the other steps: 65,432,100 becomes
                // 65,432, and a null date gives 0.
                time = ((weightBean.date?.time ?: 0) / 1000L)
                mac = weightBean.macAddress ?: ""
                weight = weightBean.weightValue
                week = weightBean.week
            }
            realm.copyToRealm(weightModel)
            weightBean.migrated =1
            weightBean.b()
        }
        if (weightBeans.isNotEmpty()) {
            MainEventHandler.logDebugObject("体重表迁移完成！")
        } else {
            MainEventHandler.logDebugObject("体重表无需迁移！")
        }
    }
}
