/*
 * Realm write block that stores a type-8 RemindModel for the given address, taking its time window
 * and interval from the constructor and its open flag from the bean. It returns the managed copy.
 */
package com.dradanor.orunningplus.manager

import io.realm.kotlin.MutableRealm as RealmWriteScope
import com.dradanor.db.model.RemindModel
import remind.RemindBean2

internal class RemindFromBeanBlock(
    private val address: String,
    private val remindBean: RemindBean2,
    private val startHour: Int,
    private val startMinute: Int,
    private val endHour: Int,
    private val endMinute: Int,
    private val interval: Int
) : Function1<RealmWriteScope, RemindModel> {
    override fun invoke(scope: RealmWriteScope): RemindModel {
        val bean = RemindModel()
        bean.bleMac = address
        bean.isRemind = true
        bean.type = 8
        // Elvis binds tighter than >, so this is (first element as Int, or 0) > 0. A null or empty
        // payloadRaw gives 0 and closed, and a first value of 1 gives open.
        bean.open = remindBean.payloadRaw?.getOrNull(0)?.toInt()?:0 > 0
        bean.startHour = startHour
        bean.startMinute = startMinute
        bean.endHour = endHour
        bean.endMinute = endMinute
        bean.repeat = ""
        bean.interval = interval
        bean.threshold = 0
        return scope.copyToRealm(bean) as RemindModel
    }
}
