/*
 * Inside a Realm write, stores the chosen due date and a last-menstruation date 280 days earlier,
 * both as epoch seconds.
 */
package com.dradanor.orunningplus.function.womensHealth

import io.realm.kotlin.MutableRealm as RealmWriteScope
import java.util.Calendar

class PregnancyEndDateSaveAction(
    private val activity: PhysiologyGoalsSettingPregnancyActivity,
    private val endCalendar: Calendar
) : (RealmWriteScope) -> Unit? {
    override fun invoke(write: RealmWriteScope): Unit? {
        return write.findLatest(activity.menstruationModel)?.run {
            this.pregnancyDueDate = endCalendar.time.time / 1000
            // add changes the caller's Calendar in place; for a due date of 1,700,000,000 s this
            // gives roughly 1,675,808,000 s, about 24,192,000 s earlier.
            endCalendar.add(Calendar.DATE, -280);
            this.pregnancyLastTimeMenstruation = endCalendar.time.time / 1000
        }
    }
}
