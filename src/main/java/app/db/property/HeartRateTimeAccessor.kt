/*
 * Reads and writes a HeartRateModel's time as a Long, matching the J return in its descriptor.
 */
package app.db.property

import com.dradanor.db.model.HeartRateModel

object HeartRateTimeAccessor : kotlin.jvm.internal.o_2(HeartRateModel::class.java, "time", "getTime()J") {
    override fun get(any: Any?) = (any as HeartRateModel).time
    override fun set(any: Any?, any2: Any?) {
        (any as HeartRateModel).time = (any2 as Long)
    }
}
