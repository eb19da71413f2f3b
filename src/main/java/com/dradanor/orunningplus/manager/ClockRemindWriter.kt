/*
 * Turns an alarm clock read from the device into a new RemindModel row inside a Realm write
 * transaction; only the start hour and minute come from the clock, while the other time, interval
 * and threshold fields are fixed at 0 and repeat takes the builder's text as it stands when the
 * transaction runs.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.RemindModel
import com.zhapp.ble.bean.ClockInfoBean
import io.realm.kotlin.MutableRealm as RealmWriteScope

class ClockRemindWriter(
    private val address: String,
    private val clockInfo: ClockInfoBean,
    private val str: StringBuilder
) : Function1<RealmWriteScope, Unit> {
    override fun invoke(it: RealmWriteScope) {
        val remindModel=RemindModel().apply {
            bleMac=address
            remind = false
            type=0
            open = false
            startHour=clockInfo.data.time.hour
            startMinute=clockInfo.data.time.minuter
            endHour=0
            endMinute=0
            repeat= str.toString()
            interval=0
            threshold=0
        }
        it.copyToRealm(remindModel)
    }
}
