/*
 * Passes one Date's year, month and day to a realm query's b.
 */
package com.dradanor.orunningplus.function.childTask

import com.dradanor.orunningplus.utils.LogConfig
import io.realm.RealmQuery
import java.util.Date

internal class ChildTaskDateQuery(private val date: Date) : Function1<RealmQuery<*>, Unit> {
    override fun invoke(query: RealmQuery<*>) {
        run { LogConfig.logDebugValue("查询的时间 ", date) }
        // Date.year counts from 1900 and Date.month from 0, so month 0 is passed as 1.
        query.b("year", date.year + 1900)
        query.b("month", date.month + 1)
        query.b("day", date.date)
    }
}
