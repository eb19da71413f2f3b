/*
 * A write-transaction block that passes the fragment's menstruationBean to the scope's t. On the
 * result, it sets lastTimeMenstruation to the given date in seconds.
 */
package com.dradanor.orunningplus.view.calendarMenstruationView

import io.realm.kotlin.MutableRealm as RealmWriteScope
import io.realm.kotlin.internal.m3_2
import java.util.Date

class ShowDateSelectPregnancyWriteBlock(private val fragment: MonthFragment,private val date: Date) : Function1<RealmWriteScope, Unit?> {
    override fun invoke(realm: RealmWriteScope): Unit? {
        // If t returns null, nothing is written and the block returns null.
        return (realm as m3_2).t(fragment.menstruationBean)?.let {
            it.lastTimeMenstruation = date.time/1000
        }
    }

}
