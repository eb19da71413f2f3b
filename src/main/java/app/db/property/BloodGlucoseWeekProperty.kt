/*
 * Reads and writes the Int week field of a BloodGlucoseModel for callers holding untyped
 * references.
 */
package app.db.property

import com.dradanor.db.model.BloodGlucoseModel
import kotlin.jvm.internal.o_2

object BloodGlucoseWeekProperty: o_2(BloodGlucoseModel::class.java, "week", "getWeek()I")  {
    override fun get(receiver: Any?): Any? {
        return ((receiver as BloodGlucoseModel).week)
     }

    /**
     * Double input truncates toward zero, so 6.8 stores 6.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as BloodGlucoseModel).week = (value as Number).toInt()
    }
}
