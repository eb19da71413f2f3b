package com.dradanor.orunningplus.manager

import io.realm.RealmQuery
import java.util.Calendar
import kotlin.jvm.internal.Ref

/**
 * Adds filters to a Realm query using a child's user id and two shared calendar references, with
 * "userId", "startDate" and "endDate" as the field names passed.
 */
internal class ChildDateQuery(private val childId: Int, private val calendar: Ref.ObjectRef<Calendar>, private val calendar2: Ref.ObjectRef<Calendar>) : (RealmQuery<*>) -> Unit {

    override fun invoke(realmQuery: RealmQuery<*>) {
        realmQuery.b("userId", childId)
        // Both calendars are read through their references when invoke runs, so any changes made
        // to them before then take effect.
        realmQuery.i("startDate", calendar.element.time)
        realmQuery.b.t()
        realmQuery.c.h()
        realmQuery.h("endDate", calendar2.element.time)
    }
}
