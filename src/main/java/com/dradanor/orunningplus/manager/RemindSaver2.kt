/*
 * Write-transaction body that replaces a device's type-3 reminder with one built from explicit
 * start and end times. It always writes the reminder as switched on. Repeat, interval and
 * threshold are left at the model's defaults.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.RemindModel
import io.realm.kotlin.MutableRealm

internal class RemindSaver2(
    private val address: String,
    private val startHour: Int,
    private val startMinute: Int,
    private val endHour: Int,
    private val endMinute: Int
) : Function1<MutableRealm, Unit> {
    override fun invoke(scope: MutableRealm) {
        val oldReminds = scope.query(RemindModel::class, "bleMac == $0 AND type == $1", address, 3).find()
        // Old rows are deleted before the insert, so only the new type-3 row remains for this
        // address.
        scope.delete(oldReminds)
        val remindModel = RemindModel().apply {
            bleMac = address
            remind = true
            type = 3
            open = true
            // Each label selects the constructor value over the model field of the same name.
            startHour = this@RemindSaver2.startHour
            startMinute = this@RemindSaver2.startMinute
            endHour = this@RemindSaver2.endHour
            endMinute = this@RemindSaver2.endMinute
        }
        scope.copyToRealm(remindModel)
    }
}
