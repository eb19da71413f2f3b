/*
 * Copies the StepBean rows chosen by UnmigratedStepQuery into StepModel objects in the given
 * MutableRealm, then calls d() on a fresh StepBean if at least one row was copied. Unlike
 * SportBeanMigrator, it sets no migrated flag on the old rows.
 */
package com.dradanor.orunningplus.realmUpdate

import io.realm.kotlin.MutableRealm
import com.dradanor.db.model.StepModel
import com.dradanor.orunningplus.bean.StepBean
import com.vicpin.krealmextensions.d
import com.vicpin.krealmextensions.query

class StepMigrator(private val migrator: RealmMigrator) : (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {
        MainEventHandler.logDebug("RealmDB", "开始数据库迁移 -> StepBean")
        val stepBeans = StepBean().query(UnmigratedStepQuery(migrator))  // 过滤未迁移的记录
        stepBeans.forEach { oldBean ->
            val newBean = StepModel().apply {
                mac = oldBean.macAddress
                steps = oldBean.step
                // Milliseconds are cut to whole seconds, e.g. 1_999 ms becomes 1.
                time = oldBean.date.time / 1000
                calorie = oldBean.calorie
                distance = oldBean.distance
                history = oldBean.isHistory
            }
            realm.copyToRealm(newBean)
        }
        if (stepBeans.isNotEmpty()) {
            StepBean().d()
            MainEventHandler.logDebugObject("步数表迁移完成！")
        } else {
            MainEventHandler.logDebugObject("步数表无需迁移！")
        }
    }
}
