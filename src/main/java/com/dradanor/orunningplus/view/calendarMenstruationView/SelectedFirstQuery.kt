/*
 * Matches type "1" history records whose date equals the fragment's historyDate exactly, so a
 * record whose time of day differs is not matched.
 */
package com.dradanor.orunningplus.view.calendarMenstruationView

import com.dradanor.orunningplus.function.womensHealth.history.MenstruationHistoryBean
import io.realm.RealmQuery

class SelectedFirstQuery(private val fragment: MonthFragment): (RealmQuery<MenstruationHistoryBean>)->Unit {

    override fun invoke(p1: RealmQuery<MenstruationHistoryBean>) {
        p1.equalTo("date", fragment.historyDate)
        p1.and()
        p1.equalTo("menstrualType", "1")
    }
}
