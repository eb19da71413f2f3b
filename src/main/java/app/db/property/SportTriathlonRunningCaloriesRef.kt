/*
 * Binds SportTriathlonModel.runningCalories to o_2 with a float getter descriptor, so callers work
 * with boxed Float values.
 */
package app.db.property

import com.dradanor.db.model.SportTriathlonModel
import kotlin.jvm.internal.o_2

/**
 * Reference adapter for SportTriathlonModel.runningCalories property.
 *
 * Field: runningCalories
 * Type: Float
 */
object SportTriathlonRunningCaloriesRef : o_2(
    SportTriathlonModel::class.java,
    "runningCalories",
    "getRunningCalories()F",
) {
    override fun get(receiver: Any?): Any = (receiver as SportTriathlonModel).runningCalories
    /**
     * Any Number is converted with toFloat, so a Double 12.75 becomes 12.75f, though other Double
     * values may lose precision.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SportTriathlonModel).runningCalories = (value as Number).toFloat()
    }
}
