/*
 * Replaces a device's type-2 reminder with the same delete-then-insert steps. The times come from
 * the constructor, while the enabled flag and the interval are read from the bytes of
 * ReminderConfig.data. Returns the object that copyToRealm yields.
 */
package com.dradanor.orunningplus.manager

import io.realm.kotlin.MutableRealm as RealmWriteScope
import com.dradanor.db.model.RemindModel
import io.realm.kotlin.internal.m3_2
import reminderconfig.ReminderConfig

internal class ReminderSaver(
    private val address: String,
    private val config: ReminderConfig,
    private val startHour: Int,
    private val startMinute: Int,
    private val endHour: Int,
    private val endMinute: Int
) : (RealmWriteScope) -> RemindModel {
    override fun invoke(scope: RealmWriteScope): RemindModel {
        val existingRecords = (scope as m3_2).x(
            RemindModel::class,
            "bleMac == $0 AND type == $1",
            *arrayOf(address, 2)
        ).a()

        scope.delete(existingRecords)

        val newRecord = RemindModel().apply {
            bleMac = address
            remind = true
            type = 2
            // Byte is signed, so only byte 0 values from 1 to 127 give true; 0 and 0x80 to 0xFF
            // give false, as does a null array.
            open = config.data?.let { it[0] > 0 } ?: false
            startHour = this@ReminderSaver.startHour
            startMinute = this@ReminderSaver.startMinute
            endHour = this@ReminderSaver.endHour
            endMinute = this@ReminderSaver.endMinute
            repeat = ""
            // Interval from bytes 1..2 (big-endian), clamped to 30..180
            interval = config.data?.let { data ->
                ((data[1].toInt() and 0xFF shl 8) or (data[2].toInt() and 0xFF)).let {
                    // For example, bytes 0x00,0x78 give 120, which is kept, and 0x00,0x0A give 10,
                    // which is raised to 30. A null array stores 0 and skips the clamp, while a
                    // non-null array shorter than three bytes throws.
                    if (it < 30) 30 else if (it > 180) 180 else it
                }
            } ?: 0
            threshold = 0
        }

        return scope.copyToRealm(newRecord) as RemindModel
    }
}
