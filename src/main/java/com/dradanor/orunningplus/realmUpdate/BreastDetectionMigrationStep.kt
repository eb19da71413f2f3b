/*
 * Moves breast-check reminder records from the legacy entity into the new model inside the write
 * transaction that MigrationCoroutine supplies. All legacy rows are read once with l(), and each
 * is copied field by field into a fresh model and added with copyToRealm. d() is then called on
 * the legacy type only when that read returned at least one row, so an empty table leaves it
 * untouched.
 */
package com.dradanor.orunningplus.realmUpdate

import io.realm.kotlin.MutableRealm
import com.dradanor.db.model.BreastDetectionRecordModel
import com.dradanor.orunningplus.bean.BreastDetectionRecordEntity
import com.vicpin.krealmextensions.d
import com.vicpin.krealmextensions.l

class BreastDetectionMigrationStep(private val migrator: RealmMigrator) :
    (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {
        MainEventHandler.logDebug(migrator.TAG, "开始数据库迁移 -> BreastDetectionRecordEntity")
        val breastDetectionRecordEntitys = BreastDetectionRecordEntity().l()
        breastDetectionRecordEntitys.forEach { breastDetectionRecordEntity ->
            val breastDetectionRecordModel = BreastDetectionRecordModel().apply {
                isOpen = breastDetectionRecordEntity.isOpen
                monthlyReminder = breastDetectionRecordEntity.monthlyReminder
                year = breastDetectionRecordEntity.year
                month = breastDetectionRecordEntity.month
                day = breastDetectionRecordEntity.day
                hour = breastDetectionRecordEntity.hour
                minute = breastDetectionRecordEntity.minute
            }
            // copyToRealm goes through the transaction's MutableRealm, so each copy belongs to the
            // write that MigrationCoroutine opened.
            realm.copyToRealm(breastDetectionRecordModel)
        }
        if (breastDetectionRecordEntitys.isNotEmpty()) {
            BreastDetectionRecordEntity().d()// 删除所有
            MainEventHandler.logDebugObject("乳房检测记录表迁移完成！")
        } else {
            MainEventHandler.logDebugObject("乳房检测记录表无需迁移！")
        }
    }
}
