/*
 * Adds three conditions to a RealmQuery of MenstruationHistoryBean records. Two are on the date
 * field, one for each given date, and one tests menstrualType against "0".
 */
package com.dradanor.orunningplus.view.calendarMenstruationView

import com.dradanor.orunningplus.function.womensHealth.history.MenstruationHistoryBean
import io.realm.RealmQuery
import java.util.Date

class FillUpMonthHistoryDateQuery(private val theMonthDateFinally: Date?, private val theMonthDateFirst: Date?) : Function1<RealmQuery<MenstruationHistoryBean>, Unit> {
    override fun invoke(it: RealmQuery<MenstruationHistoryBean>) {
        // A null date throws NullPointerException. A null theMonthDateFirst throws only after the
        // earlier conditions have already been added.
        it.i("date", theMonthDateFinally!!)
        it.a()
        it.d("menstrualType", "0")
        it.a()
        it.h("date", theMonthDateFirst!!)
    }
}
