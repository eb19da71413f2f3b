package com.dradanor.orunningplus.manager

import com.dradanor.db.model.RemindModel
import io.realm.kotlin.MutableRealm as RealmWriteScope

/**
 * Stores the do-not-disturb window that a CRP watch reported (its period-time reply): the type 3
 * remind row of the device at [address] is replaced by one with these times. The watch reports
 * "off" as an all-zero window (as CrpManager.saveDisturbRemidns sends it), so that row is closed.
 */
internal class DialColorItem(
    private val address: String,
    private val startHour: Int,
    private val startMinute: Int,
    private val endHour: Int,
    private val endMinute: Int,
) : (RealmWriteScope) -> Unit {

    override fun invoke(scope: RealmWriteScope) {
        scope.delete(scope.query(RemindModel::class, "bleMac == $0 AND type == $1", address, 3).find())
        val isOn = startHour != 0 || startMinute != 0 || endHour != 0 || endMinute != 0
        scope.copyToRealm(RemindModel().apply {
            bleMac = this@DialColorItem.address
            remind = true
            type = 3
            open = isOn
            startHour = this@DialColorItem.startHour
            startMinute = this@DialColorItem.startMinute
            endHour = this@DialColorItem.endHour
            endMinute = this@DialColorItem.endMinute
            repeat = ""
            interval = 0
            threshold = 0
        })
    }
}
