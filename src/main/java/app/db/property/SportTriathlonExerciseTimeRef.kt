/*
 * Exposes SportTriathlonModel.exerciseTime to o_2, and the J in the descriptor marks a long
 * getter.
 */
package app.db.property

import com.dradanor.db.model.SportTriathlonModel
import kotlin.jvm.internal.o_2

/**
 * Reference adapter for SportTriathlonModel.exerciseTime property.
 *
 * Field: exerciseTime
 * Type: Long
 */
object SportTriathlonExerciseTimeRef : o_2(
    SportTriathlonModel::class.java,
    "exerciseTime",
    "getExerciseTime()J",
) {
    override fun get(receiver: Any?): Any = (receiver as SportTriathlonModel).exerciseTime
    /**
     * Any Number is converted with toLong, so an Int 90 becomes 90L and 2.5 becomes 2.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SportTriathlonModel).exerciseTime = (value as Number).toLong()
    }
}
