/*
 * Realm write block that replaces the reminder of one type for one device. It deletes every
 * RemindModel matching the MAC and type, then inserts a fresh one built from the timing map and
 * returns the managed copy.
 */
package com.dradanor.orunningplus.manager

import io.realm.kotlin.MutableRealm as RealmWriteScope
import com.dradanor.db.model.RemindModel

class RemindSaver(
    private val macAddress: String,
    private val type: Int,
    private val timingMap: HashMap<String, Any>
) : (RealmWriteScope) -> RemindModel {
    override fun invoke(d: RealmWriteScope): RemindModel {
        // Deleting before inserting means repeated saves for the same MAC and type don't pile up
        // duplicate reminders.
        d.delete(d.query(
            RemindModel::class,
            "bleMac == $0 AND type == $1",
            macAddress, type
        ))
        // Every key must be present with exactly this type; a missing key or a value of another
        // type makes the cast throw, and the exception propagates out of the write block.
        val timingOpen = timingMap["enable"] as Boolean
        val startHour = timingMap["startHour"] as Int
        val startMin = timingMap["startMin"] as Int
        val endHour = timingMap["endHour"] as Int
        val endMin = timingMap["endMin"] as Int
        val interval = timingMap["interval"] as Int
        val model = RemindModel()
        model.bleMac = macAddress
        model.remind = true
        model.type = type
        model.open = timingOpen
        model.startHour = startHour
        model.startMinute = startMin
        model.endHour = endHour
        model.endMinute = endMin
        // Repeat days and the threshold are always reset to an empty string and 0, whatever was
        // saved before.
        model.repeat = ""
        model.interval = interval
        model.threshold = 0
        return d.copyToRealm(model) as RemindModel
    }
}
