/*
 * Replaces a device's heart rate reminder, type 1, inside a Realm write. The old rows for the MAC
 * are deleted, settings are read from the map, and a new row is stored only when the interval is
 * at least 10.
 */
package com.dradanor.orunningplus.manager

import io.realm.kotlin.MutableRealm as RealmWriteScope
import com.dradanor.db.model.RemindModel

internal class HeartRemindSaver(private val heartMap: HashMap<String, Any>, private val macAddress: String) : (RealmWriteScope) -> Unit {

    override fun invoke(scope: RealmWriteScope) {
        // The delete runs first and unconditionally, so an interval below 10 leaves the device
        // with no type 1 reminder.
        scope.delete(scope.query(RemindModel::class, "bleMac == $0 AND type == $1", macAddress, 1))

        // Each key must be present with the cast type; a missing key or another type throws and
        // aborts the write.
        val switch = heartMap["enable"] as Boolean
        val startHour = heartMap["startHour"] as Int
        val startMin = heartMap["startMin"] as Int
        val endHour = heartMap["endHour"] as Int
        val endMin = heartMap["endMin"] as Int
        val inter = heartMap["interval"] as Int

        if (inter >= 10) {
            RemindModel().let {
                it.bleMac = macAddress
                    it.remind = true
                it.type = 1
                it.open = switch
                it.startHour = startHour
                it.startMinute = startMin
                it.endHour = endHour
                it.endMinute = endMin
                it.repeat = ""
                it.interval = inter
                it.threshold = 0
            scope.copyToRealm(it)
            }
        }
    }
}
