/*
 * Rebuilds each sleep bean row picked by a SleepQueryFilter as a SleepModel inside the given
 * transaction, then calls d on a fresh bean after every row is copied, and only if there was one.
 */
package com.dradanor.orunningplus.realmUpdate

import com.dradanor.db.model.SleepModel
import com.dradanor.orunningplus.bean.SleepBean
import com.vicpin.krealmextensions.d
import com.vicpin.krealmextensions.k
import io.realm.kotlin.MutableRealm

internal class SleepMigrationAction(
    private val migrator: RealmMigrator,
) : (MutableRealm) -> Unit {
    override fun invoke(transaction: MutableRealm) {
        MainEventHandler.logDebug("RealmDB", "开始数据库迁移 -> SleepBean")
        val sleepData = SleepBean().k(SleepQueryFilter(migrator))
        for (item in sleepData) {
            val copyModel = SleepModel().apply {
                // time is the date's time value divided by 1000 with the remainder dropped, or 0
                // for a null date; all other fields are copied as they are.
                time = item.date?.time?.div(1000) ?: 0
                mac = item.macAddress
                week = item.week
                sleepMode = item.sleepMode
                deep = item.deep
                light = item.light
                subTime = item.subTime
                sober = item.sober
                subsection = item.subsection
            }
            transaction.copyToRealm(copyModel)
        }
        if (sleepData.isNotEmpty()) {
            SleepBean().d()
            MainEventHandler.logDebugObject("睡眠表迁移完成！")
        } else {
            MainEventHandler.logDebugObject("睡眠表无需迁移！")
        }
    }
}
