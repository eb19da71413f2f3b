/*
 * Untyped accessor pair for the Int day field of a BreastDetectionRecordModel, handed to the base
 * under the name "day".
 */
package app.db.property

import com.dradanor.db.model.BreastDetectionRecordModel
import kotlin.jvm.internal.o_2

object BreastDetectionRecordDayProperty: o_2(BreastDetectionRecordModel::class.java, "day", "getDay()I")  {
    /**
     * A receiver of any other class throws ClassCastException, and the Int comes back boxed.
     */
    override fun get(receiver: Any?): Any? {
        return ((receiver as BreastDetectionRecordModel).day)
     }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as BreastDetectionRecordModel).day = (value as Number).toInt()
    }
}
