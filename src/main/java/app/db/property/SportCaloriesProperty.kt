/*
 * Get/set handle for SportModel.calories, a Float per the F descriptor.
 */
package app.db.property

import com.dradanor.db.model.SportModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object SportCaloriesProperty : MutablePropertyReference1Impl(
    SportModel::class.java, "calories", "getCalories()F", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as SportModel).calories
    }

    /**
     * Any Number is converted with toFloat, e.g. an Int 120 stores 120.0f.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SportModel).calories = (value as Number).toFloat()
    }
}
