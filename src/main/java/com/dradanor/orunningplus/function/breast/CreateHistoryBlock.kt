/*
 * Realm write block that inserts a BreastHistoryTimeModel dated monthlyReminder days from now and
 * returns the managed copy. BreastTimedTaskWork runs it through writeBlocking.
 */
package com.dradanor.orunningplus.function.breast

import com.dradanor.db.model.BreastDetectionRecordModel
import com.dradanor.db.model.BreastHistoryTimeModel
import io.realm.kotlin.MutableRealm
import java.util.Calendar

class CreateHistoryBlock(private val recordModel: BreastDetectionRecordModel): (MutableRealm) -> BreastHistoryTimeModel {
    override fun invoke(p1: MutableRealm): BreastHistoryTimeModel {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_MONTH, recordModel.monthlyReminder)
        val historyTimeModel = BreastHistoryTimeModel().apply {
            year = calendar.get(Calendar.YEAR)
            // Calendar.MONTH is zero-based, so adding 1 stores 1 to 12. For example, 28 January
            // plus 5 days stores month 2, day 2.
            month = calendar.get(Calendar.MONTH) + 1
            // The calendar is advanced first, so the day rolls over into the next month and year.
            day = calendar.get(Calendar.DAY_OF_MONTH)
        }
        return p1.copyToRealm(historyTimeModel)
    }
}
