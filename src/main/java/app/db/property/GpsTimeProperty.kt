/*
 * Reads and writes GpsModel.time as a Long through untyped calls; an Int value such as 5 fails the
 * cast in set instead of widening.
 */
package app.db.property

import com.dradanor.db.model.GpsModel
import kotlin.jvm.internal.o_2

object GpsTimeProperty : o_2(
    GpsModel::class.java,
    "time",
    "getTime()J"
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as com.dradanor.db.model.GpsModel).time
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as com.dradanor.db.model.GpsModel).time = value as Long
    }
}
