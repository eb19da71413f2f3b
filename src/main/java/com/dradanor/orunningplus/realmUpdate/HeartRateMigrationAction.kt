/*
 * Rebuilds each heart-rate bean row picked by a HeartRateQueryFilter as a HeartRateModel inside
 * the given transaction, then calls d on a fresh bean after the loop, only if any row was found.
 */
package com.dradanor.orunningplus.realmUpdate

import com.dradanor.db.model.HeartRateModel
import com.dradanor.orunningplus.bean.HeartRateBean
import com.vicpin.krealmextensions.d
import com.vicpin.krealmextensions.k
import io.realm.kotlin.MutableRealm

internal class HeartRateMigrationAction(
    private val migrator: RealmMigrator,
) : (MutableRealm) -> Unit {
    override fun invoke(transaction: MutableRealm) {
        MainEventHandler.logDebug("RealmDB", "开始数据库迁移 -> HeartRateBean")
        val bloodPressures =
            HeartRateBean().k(HeartRateQueryFilter(migrator))
        for (item in bloodPressures) {
            val copyModel = HeartRateModel().apply {
                // Fields are copied as they are, with no fallback values.
                hrValue = item.heartrate
                mac = item.macAddress
                isHistory = item.isHistory
                week = item.week
                // date is read without a null check here, and its time value is divided by 1000
                // with the remainder dropped.
                time = item.date.time / 1000
            }
            transaction.copyToRealm(copyModel)
        }
        if (bloodPressures.isNotEmpty()) {
            HeartRateBean().d()
            MainEventHandler.logDebugObject("心率表迁移完成！")
        } else {
            MainEventHandler.logDebugObject("心率表无需迁移！")
        }
    }
}
