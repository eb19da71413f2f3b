/*
 * Rebuilds each remind bean row picked by a RemindQueryFilter as a RemindModel inside the given
 * transaction, then calls d on a fresh bean only when at least one row was copied.
 */
package com.dradanor.orunningplus.realmUpdate

import com.dradanor.db.model.RemindModel
import com.dradanor.orunningplus.bean.RemindBean
import com.vicpin.krealmextensions.d
import com.vicpin.krealmextensions.k
import io.realm.kotlin.MutableRealm

internal class RemindMigrationAction(
    private val migrator: RealmMigrator,
) : (MutableRealm) -> Unit {
    override fun invoke(transaction: MutableRealm) {
        MainEventHandler.logDebug("RealmDB", "开始数据库迁移 -> RemindBean")
        val reminders = RemindBean().k(RemindQueryFilter(migrator))
        for (item in reminders) {
            val copyModel = RemindModel().apply {
                // remind and open are copied as they are; every other nullable number falls back
                // to 0 and each string to empty.
                remind = item.remind
                type = item.type ?: 0
                bleMac = item.bleMac.orEmpty()
                interval = item.interval ?: 0
                repeat = item.repeat.orEmpty()
                startHour = item.startHour ?: 0
                endHour = item.endHour ?: 0
                startMinute = item.startMinute ?: 0
                endMinute = item.endMinute ?: 0
                open = item.open
                threshold = item.threshold ?: 0
            }
            transaction.copyToRealm(copyModel)
        }
        // With no rows, the transaction gets no inserts and d is not called.
        if (reminders.isNotEmpty()) {
            RemindBean().d()
            MainEventHandler.logDebugObject("提醒表迁移完成！")
        } else {
            MainEventHandler.logDebugObject("提醒表无需迁移！")
        }
    }
}
