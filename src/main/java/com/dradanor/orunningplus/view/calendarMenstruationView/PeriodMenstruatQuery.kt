/*
 * Adds one condition to a MenstruationHistoryBean query, testing menstrualType against "1" with no
 * date bounds. Being stateless, one instance serves every caller.
 */
package com.dradanor.orunningplus.view.calendarMenstruationView

import com.dradanor.orunningplus.function.womensHealth.history.MenstruationHistoryBean
import io.realm.RealmQuery

object PeriodMenstruatQuery : Function1<RealmQuery<MenstruationHistoryBean>, Unit> {
    override fun invoke(it: RealmQuery<MenstruationHistoryBean>) {
        it.d("menstrualType", "1")
    }

}
