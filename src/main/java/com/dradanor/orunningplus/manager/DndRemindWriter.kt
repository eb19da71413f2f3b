/*
 * Write-transaction body that replaces a device's type-3 reminder with one built from a
 * do-not-disturb bean. It deletes every type-3 row for the mac first, so this transaction leaves
 * exactly one such row. It then copies the bean's switch state and start and end hour and minute
 * into the new row.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.RemindModel
import com.zhapp.ble.bean.DoNotDisturbModeBean
import io.realm.kotlin.MutableRealm

internal class DndRemindWriter(
    private val macAddress: String,
    private val bean: DoNotDisturbModeBean
) : Function1<MutableRealm, Unit> {

    override fun invoke(scope: MutableRealm) {
        scope.delete(
            scope.query(RemindModel::class, "bleMac == $0 AND type == $1", macAddress, 3).find()
        )
        val remindModel = RemindModel().apply {
            bleMac = macAddress
            remind = true
            type = 3
            open = bean.isSwitch
            startHour = bean.startTime.hour
            startMinute = bean.startTime.minuter
            endHour = bean.endTime.hour
            endMinute = bean.endTime.minuter
            // Repeat is written as an empty string, and interval and threshold are written as 0.
            repeat = ""
            interval = 0
            threshold = 0
        }
        scope.copyToRealm(remindModel)
    }
}
