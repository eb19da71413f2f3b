/*
 * Configures a Realm query with the child's userId, a startDate value and an endDate value, both
 * read from shared Calendar refs when the query runs.
 */
package com.dradanor.orunningplus.function.main.fit4Kid

import io.realm.RealmQuery
import kotlin.jvm.internal.Ref
import java.util.Calendar

class ChildDateRangeQuery(
    private val childId: Int,
    private val calendar: Ref.ObjectRef<Calendar>,
    private val calendar2: Ref.ObjectRef<Calendar>
): (RealmQuery<*>) -> Unit{

    override fun invoke(realmResults: RealmQuery<*>) {
        realmResults
            .b("userId", childId)
            .i("startDate", calendar.element!!.time)
        realmResults.b.t()
        realmResults.c.h()
        realmResults.h("endDate", calendar2.element!!.time)
    }
}
