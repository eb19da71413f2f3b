package com.dradanor.orunningplus.function.main.fit4Kid

import io.realm.RealmQuery
import app.handler.DateUtils
import java.util.Date

/**
 * Same day filter as the date variant, but always for the current day; the date is read three
 * times.
 */
class MacTodayQuery(private val macAddress: String?) : (RealmQuery<*>) -> Unit{
    override fun invoke(realmResults: RealmQuery<*>) {
        realmResults
            .d("macAddress", macAddress)
            .b("year", DateUtils.getYear(Date()))
            .b("month", DateUtils.getMonthOfYear(Date()))
            .b("day", DateUtils.getDayOfMonth(Date()))
    }
}
