/*
 * Runs as a Realm write block that removes a device's type 1 reminders and builds a replacement
 * reminder from the given schedule.
 */
package com.dradanor.orunningplus.manager

import androidx.viewpager.widget.DeviceAddressHelper
import com.dradanor.db.model.RemindModel
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.query
import kotlin.jvm.internal.Ref

class ReminderModelCreator(
    private val bleAddress: String,
    private val isOpen: Boolean,
    private val startHour: Int,
    private val startMinute: Int,
    private val endHour: Int,
    private val endMinute: Int,
    private val repeat: Ref.ObjectRef<*>,
    private val interval: Int
) : (MutableRealm) -> RemindModel {
    /**
     * Fixed threshold written to each new reminder.
     */
    private val threshold = 100

    override fun invoke(writeScope: MutableRealm): RemindModel {
        // Deletion uses the same address as bleAddress
        // given to the new model.
        val list1 = writeScope.query<RemindModel>("bleMac == $0 AND type == $1", bleAddress, 1)
            .find()
        // Each type 1 reminder for this address is deleted, not only the first one, so at most the
        // new one stays.
        writeScope.delete(list1)

        val model = RemindModel()
        model.bleMac = bleAddress
        model.remind = true
        model.type = 1
        model.open = isOpen
        model.startHour = startHour
        model.startMinute = startMinute
        model.endHour = endHour
        model.endMinute = endMinute
        // repeat must hold a non-null String, or this cast throws.
        model.repeat = repeat.element as String
        model.interval = interval
        model.threshold = threshold
        // The new object is returned as built, without copyToRealm inside this block.
        return model
    }
}
