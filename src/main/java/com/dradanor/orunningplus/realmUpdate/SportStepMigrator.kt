/*
 * Has the same shape as the heart-rate migrator. Every SportStepBean row becomes a SportStepModel
 * carrying index, start time, consumed time, step and distance in the given MutableRealm, and d()
 * is called on a fresh SportStepBean afterwards.
 */
package com.dradanor.orunningplus.realmUpdate

import io.realm.kotlin.MutableRealm
import com.dradanor.db.model.SportStepModel
import com.dradanor.orunningplus.bean.SportStepBean
import com.vicpin.krealmextensions.d
import com.vicpin.krealmextensions.queryAll

class SportStepMigrator(private val migrator: RealmMigrator) : (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {
        MainEventHandler.logDebug("RealmDB", "开始数据库迁移 -> SportStepBean")
        val stepBeans = SportStepBean().queryAll()  // 运动步数表
        stepBeans.forEach { oldBean ->
            val newBean = SportStepModel().apply {
                index = oldBean.index
                startTime = oldBean.startTime
                consumeTime = oldBean.consumeTime
                step = oldBean.step
                distance = oldBean.distance
            }
            realm.copyToRealm(newBean)
        }
        if (stepBeans.isNotEmpty()) {
            // Reached only after every row is copied. An empty table skips d() and logs that no
            // migration is needed.
            SportStepBean().d()
            MainEventHandler.logDebugObject("运动步数表迁移完成！")
        } else {
            MainEventHandler.logDebugObject("运动步数表无需迁移！")
        }
    }
}
