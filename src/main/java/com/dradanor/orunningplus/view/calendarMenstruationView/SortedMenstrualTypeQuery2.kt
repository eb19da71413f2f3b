/*
 * Keeps only history records whose menstrualType is "1"; it is stateless, so one shared instance
 * serves every query.
 */
package com.dradanor.orunningplus.view.calendarMenstruationView

import com.dradanor.orunningplus.function.womensHealth.history.MenstruationHistoryBean
import io.realm.RealmQuery

object SortedMenstrualTypeQuery2:(RealmQuery<MenstruationHistoryBean>)->Unit {
    override fun invoke(p1: RealmQuery<MenstruationHistoryBean>) {
        p1.equalTo("menstrualType", "1")
    }

}
