/*
 * Reads and writes a BloodGlucoseModel's bloodGlucose Float; set throws unless the value is a
 * non-null Float.
 */
package app.db.property

import com.dradanor.db.model.BloodGlucoseModel

object BloodGlucoseAccessor : kotlin.jvm.internal.o_2(BloodGlucoseModel::class.java, "bloodGlucose", "getBloodGlucose()F") {
    override fun get(any: Any?) = (any as BloodGlucoseModel).bloodGlucose
    override fun set(any: Any?, any2: Any?) {
        (any as BloodGlucoseModel).bloodGlucose = (any2 as Float)
    }
}
