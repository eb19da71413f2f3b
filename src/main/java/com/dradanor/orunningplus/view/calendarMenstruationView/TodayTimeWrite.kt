/*
 * In a Realm write, sets the fragment's menstruation record's lastTimeMenstruation, in seconds, to
 * midnight of the day formed from the current year and month and TodayHelper.getTodayIndex() as
 * the day.
 */
package com.dradanor.orunningplus.view.calendarMenstruationView

import com.dradanor.orunningplus.function.main.todaySpecific.TodayHelper
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import java.util.Date
import io.realm.kotlin.MutableRealm as RealmWriteScope

class TodayTimeWrite(private val fragment: MonthFragment): (RealmWriteScope)->Unit {
    override fun invoke(p1: RealmWriteScope) {
        // Parsing must succeed or the non-null assertion throws; a null findLatest skips the
        // write.
        p1.findLatest(fragment.menstruationBean)?.lastTimeMenstruation =
            MainEventHandler.parseDate(MainEventHandler.getYear(Date()).toString() + "-" + MainEventHandler.getMonthOfYear(
                Date()
            ) + "-" + TodayHelper.getTodayIndex(), "yyyy-MM-dd")!!.time / 1000
    }

}
