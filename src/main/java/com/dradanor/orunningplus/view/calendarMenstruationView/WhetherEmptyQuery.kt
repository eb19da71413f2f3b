/*
 * Adds one condition to a MenstruationHistoryBean query, testing menstrualType against "1", just
 * as PeriodMenstruatQuery does. It holds no state.
 */
package com.dradanor.orunningplus.view.calendarMenstruationView

import com.dradanor.orunningplus.function.womensHealth.history.MenstruationHistoryBean
import io.realm.RealmQuery

object WhetherEmptyQuery : Function1<RealmQuery<MenstruationHistoryBean>, Unit> {
    override fun invoke(it: RealmQuery<MenstruationHistoryBean>) {
        it.d("menstrualType", "1")
    }
}
