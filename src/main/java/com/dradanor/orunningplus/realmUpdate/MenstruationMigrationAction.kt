/*
 * Rebuilds every row that l returns for the menstruation bean as a MenstruationModel inside the
 * given transaction, with no query filter. Once all rows are copied it calls d on a fresh bean, or
 * it only logs when none were found. Plain fields are copied over as they are, and the name and
 * the four date fields are the only ones given fallbacks.
 */
package com.dradanor.orunningplus.realmUpdate

import com.dradanor.db.model.MenstruationModel
import com.dradanor.orunningplus.bean.MenstruationBean
import com.vicpin.krealmextensions.d
import com.vicpin.krealmextensions.l
import io.realm.kotlin.MutableRealm

internal class MenstruationMigrationAction(
    private val migrator: RealmMigrator,
) : (MutableRealm) -> Unit {
    override fun invoke(transaction: MutableRealm) {
        MainEventHandler.logDebug("RealmDB", "开始数据库迁移 -> MenstruationBean")
        val testPeriods = MenstruationBean().l()
        for (item in testPeriods) {
            val copyModel = MenstruationModel().apply {
                name = item.name.orEmpty()
                watchRemind = item.watchRemind
                isOpen = item.isOpen
                period = item.period
                // Each nullable date becomes its time value divided by 1000 with the remainder
                // dropped, or 0 when it is absent. For example, 86,400,999 gives 86,400.
                lastTimeMenstruation = item.lastTimeMenstruation?.time?.div(1000) ?: 0
                startreminder = item.startreminder
                periodMenstruation = item.periodMenstruation
                endTime = item.endTime
                endHour = item.endHour
                endMinute = item.endMinute
                pregnancyLastTimeMenstruation = item.pregnancyLastTimeMenstruation?.time?.div(1000) ?: 0
                pregnancyWatchRemind = item.pregnancyWatchRemind
                pregnancyIsOpen = item.pregnancyIsOpen
                pregnancyDueDate = item.pregnancyDueDate?.time?.div(1000) ?: 0
                pregnancyDueDateReminder = item.pregnancyDueDateReminder
                // pregnancyReminder is a date as well, so it gets the same divide-or-0 handling
                // rather than a direct copy.
                pregnancyReminder = item.pregnancyReminder?.time?.div(1000) ?: 0
                pregnancyEndTime = item.pregnancyEndTime
                pregnancyEndHour = item.pregnancyEndHour
                pregnancyEndMinute = item.pregnancyEndMinute
            }
            transaction.copyToRealm(copyModel)
        }
        if (testPeriods.isNotEmpty()) {
            MenstruationBean().d()
            MainEventHandler.logDebugObject("生理周期表迁移完成！")
        } else {
            MainEventHandler.logDebugObject("生理周期表无需迁移！")
        }
    }
}
