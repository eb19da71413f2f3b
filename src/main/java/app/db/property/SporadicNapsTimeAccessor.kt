/*
 * Reads and writes a SporadicNapsModel's time Long; set fails on null or on boxed values of other
 * number types.
 */
package app.db.property

import com.dradanor.db.model.SporadicNapsModel

object SporadicNapsTimeAccessor : kotlin.jvm.internal.o_2(SporadicNapsModel::class.java, "time", "getTime()J") {
    override fun get(any: Any?) = (any as SporadicNapsModel).time
    override fun set(any: Any?, any2: Any?) {
        (any as SporadicNapsModel).time = (any2 as Long)
    }
}
