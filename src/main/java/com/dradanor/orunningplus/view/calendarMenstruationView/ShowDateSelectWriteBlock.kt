package com.dradanor.orunningplus.view.calendarMenstruationView

import io.realm.kotlin.MutableRealm as RealmWriteScope
import io.realm.kotlin.internal.m3_2
import java.util.Date

class ShowDateSelectWriteBlock(private val fragment: MonthFragment,private val date: Date) : Function1<RealmWriteScope, Unit?> {
    override fun invoke(realm: RealmWriteScope): Unit? {
        // Stores the selected date in seconds on the model inside the write transaction
        return (realm as m3_2).t(fragment.menstruationBean)?.let {
            // Milliseconds are divided by 1000 and truncated, so 90061500 ms is stored as 90061 s.
            // Nothing is written when t returns null.
            it.lastTimeMenstruation = date.time/1000
        }
    }
}
