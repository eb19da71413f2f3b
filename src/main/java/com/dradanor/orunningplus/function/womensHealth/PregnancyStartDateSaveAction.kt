/*
 * Inside a Realm write, saves the chosen due date and a last-menstruation date 280 days before it,
 * both as epoch seconds.
 */
package com.dradanor.orunningplus.function.womensHealth

import io.realm.kotlin.MutableRealm as RealmWriteScope
import java.util.Calendar

class PregnancyStartDateSaveAction(
    private val activity: PhysiologyGoalsSettingPregnancyActivity,
    private val endCalendar: Calendar
) : (RealmWriteScope) -> Unit? {
    override fun invoke(write: RealmWriteScope): Unit? {
        return write.findLatest(activity.menstruationModel)?.run {
            this.pregnancyDueDate = endCalendar.time.time / 1000
            // Shifts the caller's Calendar in place, so after this write it holds the earlier date
            // rather than the due date.
            endCalendar.add(Calendar.DATE, -280);
            this.pregnancyLastTimeMenstruation = endCalendar.time.time / 1000
        }
    }
}
