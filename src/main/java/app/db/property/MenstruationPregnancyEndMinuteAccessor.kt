/*
 * Reads and writes pregnancyEndMinute, an Int on MenstruationModel; set throws unless the value is
 * a non-null Int.
 */
package app.db.property

import com.dradanor.db.model.MenstruationModel

object MenstruationPregnancyEndMinuteAccessor : kotlin.jvm.internal.o_2(MenstruationModel::class.java, "pregnancyEndMinute", "getPregnancyEndMinute()I") {
    override fun get(any: Any?) = (any as MenstruationModel).pregnancyEndMinute
    override fun set(any: Any?, any2: Any?) {
        (any as MenstruationModel).pregnancyEndMinute = (any2 as Int)
    }
}
