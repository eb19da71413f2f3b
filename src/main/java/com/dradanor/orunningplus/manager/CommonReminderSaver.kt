/*
 * Realm write block that deletes whatever realm.x returns for this macAddress with type 2, then
 * stores one new type 2 reminder built from a CommonReminderBean's on flag and its start and end
 * times.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.RemindModel
import com.zhapp.ble.bean.CommonReminderBean
import io.realm.kotlin.MutableRealm as RealmWriteScope
import io.realm.kotlin.internal.m3_2

//通用提醒保存到realm
class CommonReminderSaver(
    private val macAddress: String,
    private val bean: CommonReminderBean
) : Function1<RealmWriteScope, Unit> {

    override fun invoke(r: RealmWriteScope) {
        val realm = r as m3_2
        val realmResults = realm.x(
            RemindModel::class,
            "bleMac == $0 AND type == $1",
            macAddress, 2
        ).a()
        realm.delete(realmResults)
        
        // Only the on flag and the times come from the bean; repeat is empty and interval and
        // threshold are 0. copyToRealm stores the model inside the caller's write transaction.
        RemindModel().run {
            bleMac = macAddress
            remind = true
            type = 2

            open = bean.isOn
            startHour = bean.startTime.hour
            startMinute = bean.startTime.minuter
            endHour = bean.endTime.hour
            endMinute = bean.endTime.minuter
            repeat = ""
            interval = 0
            threshold = 0

            r.copyToRealm(this)
        }
    }
}
