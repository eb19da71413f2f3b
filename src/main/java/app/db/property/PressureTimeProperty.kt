/*
 * Get/set handle for PressureModel.time, a Long field.
 */
package app.db.property

import com.dradanor.db.model.PressureModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object PressureTimeProperty : MutablePropertyReference1Impl(
    PressureModel::class.java, "time", "getTime()J", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as PressureModel).time
    }

    /**
     * Any Number is widened or narrowed to Long; an Int 1000 becomes 1000L.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as PressureModel).time = (value as Number).toLong()
    }
}
