/*
 * Limits a history query to records whose date equals the fragment's historyDate, which is read at
 * the moment the query runs.
 */
package com.dradanor.orunningplus.view.calendarMenstruationView

import com.dradanor.orunningplus.function.womensHealth.history.MenstruationHistoryBean
import io.realm.RealmQuery

class ThisHistoryDateQuery(private val fragment: MonthFragment):(RealmQuery<MenstruationHistoryBean>)->Unit {
    override fun invoke(p1: RealmQuery<MenstruationHistoryBean>) {
        p1.equalTo("date", fragment.historyDate)
    }

}
