/*
 * Property reference for SportTriathlonModel.swimmingCalories, a Float field per the descriptor.
 */
package app.db.property

import com.dradanor.db.model.SportTriathlonModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object SportTriathlonSwimmingCaloriesProperty : MutablePropertyReference1Impl(
    SportTriathlonModel::class.java, "swimmingCalories", "getSwimmingCalories()F", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as SportTriathlonModel).swimmingCalories
    }

    /**
     * Converts any Number with toFloat; a Double 12.345 is stored at Float precision, close to
     * 12.345f.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SportTriathlonModel).swimmingCalories = (value as Number).toFloat()
    }
}
