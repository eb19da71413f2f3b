/*
 * Builds one child's task query: passes userId with childId to b, then the calendar's current time
 * with startDate and endDate to i, e and h, calling b.t and c.h between them.
 */
package com.dradanor.orunningplus.function.childTask

import io.realm.RealmQuery
import java.util.Calendar

internal class ChildTaskRangeQuery(
    private val childId: Int,
    private val calendar: Calendar
) :
    Function1<RealmQuery<*>, Unit> {
    override fun invoke(query: RealmQuery<*>) {
        query.b("userId", childId)

        query.i("startDate", calendar.time)
        query.b.t()
        query.c.h()
        query.e("startDate", calendar.time)
        query.h("endDate", calendar.time)
    }
}
