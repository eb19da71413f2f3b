/*
 * Restricts a history query to type "1" records dated within an inclusive range, from the first to
 * the last month date given at construction.
 */
package com.dradanor.orunningplus.view.calendarMenstruationView

import com.dradanor.orunningplus.function.womensHealth.history.MenstruationHistoryBean
import io.realm.RealmQuery
import java.util.Date

class FillUpMonthQuery(private val theMonthDateFinally: Date?,private val theMonthDateFirst: Date?): (RealmQuery<MenstruationHistoryBean>) -> Unit {

    override fun invoke(p1: RealmQuery<MenstruationHistoryBean>) {
        // records of type "1" between the first and last day of the month
        p1.lessThanOrEqualTo("date", theMonthDateFinally!!)
        p1.and()
        p1.equalTo("menstrualType", "1")
        p1.and()
        p1.greaterThanOrEqualTo("date", theMonthDateFirst!!)
    }
}
