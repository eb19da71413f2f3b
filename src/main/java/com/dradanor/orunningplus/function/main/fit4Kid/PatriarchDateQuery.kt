/*
 * Configures a Realm query with the PatriarchBean's id under "userId" plus today's year, month and
 * day as separate fields.
 */
package com.dradanor.orunningplus.function.main.fit4Kid

import com.dradanor.orunningplus.bean.PatriarchBean
import com.dradanor.orunningplus.utils.DateUtilsHolder
import io.realm.RealmQuery
import java.util.Date

class PatriarchDateQuery(private val item: PatriarchBean) : (RealmQuery<*>) -> Unit{
    override fun invoke(realmResults: RealmQuery<*>) {
        realmResults
            .b("userId", item.id)
            .b("year", DateUtilsHolder.instance.getYear(Date()))
            .b("month", DateUtilsHolder.instance.getMonthOfYear(Date()))
            .b("day", DateUtilsHolder.instance.getDayOfMonth(Date()))
    }
}
