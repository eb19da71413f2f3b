/*
 * Reads and writes a RemindModel's endMinute Int; both methods cast the receiver and throw if it
 * is another type.
 */
package app.db.property

import com.dradanor.db.model.RemindModel

object RemindEndMinuteAccessor : kotlin.jvm.internal.o_2(RemindModel::class.java, "endMinute", "getEndMinute()I") {
    override fun get(any: Any?) = (any as RemindModel).endMinute
    override fun set(any: Any?, any2: Any?) {
        (any as RemindModel).endMinute = (any2 as Int)
    }
}
