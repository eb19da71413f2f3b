package com.dradanor.orunningplus.function.main.fit4Kid

import io.realm.RealmQuery
import app.handler.DateUtils
import java.util.Date

/**
 * Same day filter as the date variant, but always for the current day; the date is read once.
 */
class MacTodayQuery(private val macAddress: String?) : (RealmQuery<*>) -> Unit{
    override fun invoke(realmResults: RealmQuery<*>) {
        val now = Date()
        realmResults
            .d("macAddress", macAddress)
            .b("year", DateUtils.getYear(now))
            .b("month", DateUtils.getMonthOfYear(now))
            .b("day", DateUtils.getDayOfMonth(now))
    }
}
