/*
 * Realm write-scope function that calls delete with a query for the mac and type 1, then writes a
 * new type-1 RemindModel for that mac.
 */
package com.dradanor.orunningplus.manager

import io.realm.kotlin.MutableRealm as RealmWriteScope
import com.dradanor.db.model.RemindModel
import com.zhapp.ble.bean.HeartRateMonitorBean
import io.realm.kotlin.internal.m3_2

class InsertRemindRecord(
    private val macAddress: String,
    private val bean: HeartRateMonitorBean
) : (RealmWriteScope) -> Unit {
    override operator fun invoke(writeScope: RealmWriteScope) {
        val realm = writeScope as m3_2
        // This runs before copyToRealm. The $0 and $1 placeholders take macAddress and 1, the same
        // values the new row gets.
        realm.delete(
            realm.x(
                RemindModel::class,
                "bleMac == $0 AND type == $1",
                macAddress,
                1
            ).a()
        )
        writeScope.copyToRealm(RemindModel().apply {
            bleMac = macAddress
            remind = true
            type = 1
            // Mode 0 gives open = true, and any other mode, such as 2, gives false. The time
            // window, interval and threshold are all written as zero.
            open = bean.mode == 0
            startHour = 0
            startMinute = 0
            endHour = 0
            endMinute = 0
            repeat = ""
            interval = 0
            threshold = 0
        })
    }
}
