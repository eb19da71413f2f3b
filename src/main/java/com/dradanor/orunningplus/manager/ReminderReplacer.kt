/*
 * Replaces a device's type-0 reminder: it deletes every RemindModel with that bleMac and type 0,
 * then inserts one new row. The new row takes its on flag and its start and end times from a
 * CommonReminderBean.
 */
package com.dradanor.orunningplus.manager

import io.realm.kotlin.MutableRealm as RealmWriteScope
import com.dradanor.db.model.RemindModel
import com.zhapp.ble.bean.CommonReminderBean
import io.realm.kotlin.internal.m3_2

internal class ReminderReplacer(
    private val macAddress: String,
    private val bean: CommonReminderBean
) : (RealmWriteScope) -> Unit {
    override fun invoke(scope: RealmWriteScope) {
        val existingReminders = (scope as m3_2).x(RemindModel::class, "bleMac == $0 AND type == $1", *arrayOf(macAddress, 0))
            .a()

        // Deleting before inserting in the same write leaves exactly one type-0 row for this mac,
        // even if duplicates existed before.
        scope.delete(existingReminders)

        val newReminder = RemindModel().apply {
            bleMac = macAddress
            remind = true
            type = 0
            open = bean.isOn
            startHour = bean.startTime.hour
            startMinute = bean.startTime.minuter
            endHour = bean.endTime.hour
            endMinute = bean.endTime.minuter
            // Fields the bean does not carry are reset to empty or zero, not kept from the deleted
            // row.
            repeat = ""
            interval = 0
            threshold = 0
        }

        scope.copyToRealm(newReminder)
    }
}
