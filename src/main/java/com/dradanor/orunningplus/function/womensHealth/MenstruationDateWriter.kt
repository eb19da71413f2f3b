/*
 * Writes a due date and a last-menstruation time derived from it onto the model that t returns for
 * the activity's menstruationModel; if that result is null, nothing is written and invoke returns
 * null.
 */
package com.dradanor.orunningplus.function.womensHealth

import io.realm.kotlin.MutableRealm as RealmWriteScope
import com.dradanor.db.model.MenstruationModel
import io.realm.kotlin.internal.m3_2
import java.util.Calendar
import java.util.Date

class MenstruationDateWriter(private val activity: PhysiologyGoalsSettingPregnancyActivity,private val date: Date) : Function1<RealmWriteScope, Unit?> {
    override fun invoke(realm: RealmWriteScope): Unit? = (((realm as m3_2).t(activity.menstruationModel) as MenstruationModel?)?.run {
        // Milliseconds become whole seconds by integer division, so 1,999 ms is stored as 1.
        pregnancyDueDate = date.time / 1000
        val calendar = Calendar.getInstance()
        calendar.time = date
        // The last-menstruation time is the due date minus 280 calendar days, also stored in
        // seconds.
        calendar.add(Calendar.DATE, -280)
        val lastTime = calendar.time
        pregnancyLastTimeMenstruation = lastTime.time / 1000
    })
}
