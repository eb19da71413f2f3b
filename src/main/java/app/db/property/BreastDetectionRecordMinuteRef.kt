/*
 * Binds BreastDetectionRecordModel.minute to o_2 by class, field name and int getter descriptor,
 * and boxes the value on each read.
 */
package app.db.property

import com.dradanor.db.model.BreastDetectionRecordModel
import kotlin.jvm.internal.o_2

/**
 * Reference adapter for BreastDetectionRecordModel.minute property.
 *
 * Field: minute
 * Type: Int
 */
object BreastDetectionRecordMinuteRef : o_2(
    BreastDetectionRecordModel::class.java,
    "minute",
    "getMinute()I",
) {
    override fun get(receiver: Any?): Any = (receiver as BreastDetectionRecordModel).minute
    /**
     * Accepts any Number, so a Long 30 is stored as the Int 30.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as BreastDetectionRecordModel).minute = (value as Number).toInt()
    }
}
