/*
 * Realm write block that replaces a device's type 6 reminder: it deletes the matching rows for the
 * MAC, builds a new RemindModel from the constructor values and returns the copy managed by the
 * realm.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.RemindModel
import io.realm.kotlin.internal.m3_2

class RemindWriteBlock(
    private val macAddress: String,
    private val enabled: Boolean,
    private val startHour: Int,
    private val startMin: Int,
    private val endHour: Int,
    private val endMin: Int,
    private val interval: Int
) : (io.realm.kotlin.MutableRealm) -> RemindModel {

    override fun invoke(realmScope: io.realm.kotlin.MutableRealm): RemindModel {
        return (realmScope as m3_2).run {
            val type = arrayOf(macAddress, 6)
            // drop the existing reminders of this type before writing the new one
            delete(
                x(
                    RemindModel::class,
                    "bleMac == $0 AND type == $1",
                    *type
                )
                    .a()
            )

            // Besides the caller's values, the record always gets remind true, an empty repeat and
            // a zero threshold.
            val addSleepModel = RemindModel()
            addSleepModel.run {
                bleMac = macAddress
                remind = true
                this.type = 6
                open = enabled
                // Inside run the model is the nearest receiver, so the left sides are its fields
                // and the right sides need the this@RemindWriteBlock label to read the constructor
                // values.
                startHour = this@RemindWriteBlock.startHour
                startMinute = this@RemindWriteBlock.startMin
                this.endHour = this@RemindWriteBlock.endHour
                endMinute = this@RemindWriteBlock.endMin
                repeat = ""
                this.interval = this@RemindWriteBlock.interval
                this.threshold = 0
            }
            realmScope.copyToRealm(addSleepModel)
        }
    }
}
