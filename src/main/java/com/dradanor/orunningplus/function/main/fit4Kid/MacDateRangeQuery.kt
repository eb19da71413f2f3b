/*
 * Configures a Realm query with one macAddress plus the year, month and day of the given date,
 * each taken from DateUtilsHolder as a separate field.
 */
package com.dradanor.orunningplus.function.main.fit4Kid

import com.dradanor.orunningplus.utils.DateUtilsHolder
import io.realm.RealmQuery
import java.util.Date

class MacDateRangeQuery(private val macAddress: String, private val date: Date) : (RealmQuery<*>) -> Unit{
    override fun invoke(realmResults: RealmQuery<*>) {
        // The day comes from the constructor's date, so reusing an instance always targets that
        // same day.
        realmResults
            .d("macAddress", macAddress)
            .b("year", DateUtilsHolder.instance.getYear(date))
            .b("month", DateUtilsHolder.instance.getMonthOfYear(date))
            .b("day", DateUtilsHolder.instance.getDayOfMonth(date))
    }
}
