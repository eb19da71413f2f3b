/*
 * Copies every SportHrBean row into a SportHrModel carrying index, start time, consumed time and
 * value, inside the MutableRealm passed to invoke. Once all rows are copied, it calls d() on a
 * fresh SportHrBean only if at least one row existed.
 */
package com.dradanor.orunningplus.realmUpdate

import io.realm.kotlin.MutableRealm
import com.dradanor.db.model.SportHrModel
import com.dradanor.orunningplus.bean.SportHrBean
import com.vicpin.krealmextensions.d
import com.vicpin.krealmextensions.queryAll

class SportHrMigrator(private val migrator: RealmMigrator) : (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {
        MainEventHandler.logDebug("RealmDB", "开始数据库迁移 -> SportHrBean")
        val stepBeans = SportHrBean().queryAll()  // 运动心率表
        stepBeans.forEach { oldBean ->
            val newBean = SportHrModel().apply {
                index = oldBean.index
                startTime = oldBean.startTime
                consumeTime = oldBean.consumeTime
                value = oldBean.value
            }
            realm.copyToRealm(newBean)
        }
        if (stepBeans.isNotEmpty()) {
            // Runs once, after the loop has finished, and is skipped entirely for an empty table.
            SportHrBean().d()
            MainEventHandler.logDebugObject("运动心率表迁移完成！")
        } else {
            MainEventHandler.logDebugObject("运动心率表无需迁移！")
        }
    }
}
