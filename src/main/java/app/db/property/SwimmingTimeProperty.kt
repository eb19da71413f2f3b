/*
 * Get/set handle over SportTriathlonModel.swimmingTime, typed Long by the J descriptor.
 */
package app.db.property

import com.dradanor.db.model.SportTriathlonModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object SwimmingTimeProperty : MutablePropertyReference1Impl(
    SportTriathlonModel::class.java, "swimmingTime", "getSwimmingTime()J", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as SportTriathlonModel).swimmingTime
    }

    /**
     * Any Number is converted with toLong, so an Int 600 stores 600L and a Double loses its
     * fraction.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SportTriathlonModel).swimmingTime = (value as Number).toLong()
    }
}
