/*
 * Selects type "1" history records dated from the fragment's historyDate up to the date held in
 * the shared reference, with both ends inclusive.
 */
package com.dradanor.orunningplus.view.calendarMenstruationView

import com.dradanor.orunningplus.function.womensHealth.history.MenstruationHistoryBean
import io.realm.RealmQuery
import java.util.Date
import kotlin.jvm.internal.Ref

class HistoryDateQuery(private val historyDate3: Ref.ObjectRef<Date>,private val fragment: MonthFragment): (RealmQuery<MenstruationHistoryBean>) -> Unit{

    override fun invoke(p1: RealmQuery<MenstruationHistoryBean>) {
        // The reference is read on each call, so a later change to it moves the upper bound.
        p1.lessThanOrEqualTo("date",historyDate3.element)
        p1.and()
        p1.equalTo("menstrualType","1")
        p1.and()
        p1.greaterThanOrEqualTo("date",fragment.historyDate)
    }
}
