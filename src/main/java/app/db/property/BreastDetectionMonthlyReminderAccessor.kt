package app.db.property

import com.dradanor.db.model.BreastDetectionRecordModel

/**
 * Accessor for "monthlyReminder", an Int; set unboxes the argument, so a null or Long value
 * throws.
 */
object BreastDetectionMonthlyReminderAccessor : kotlin.jvm.internal.o_2(BreastDetectionRecordModel::class.java, "monthlyReminder", "getMonthlyReminder()I") {
    override fun get(any: Any?) = (any as BreastDetectionRecordModel).monthlyReminder
    override fun set(any: Any?, any2: Any?) {
        (any as BreastDetectionRecordModel).monthlyReminder = (any2 as Int)
    }
}
