/*
 * Gives o_2 read and write access to BodyCompositionModel.muscleRate, and the F in the descriptor
 * marks a float getter.
 */
package app.db.property

import com.dradanor.db.model.BodyCompositionModel
import kotlin.jvm.internal.o_2

/**
 * Reference adapter for BodyCompositionModel.muscleRate property.
 *
 * Field: muscleRate
 * Type: Float
 */
object BodyCompositionMuscleRateRef : o_2(
    BodyCompositionModel::class.java,
    "muscleRate",
    "getMuscleRate()F",
) {
    override fun get(receiver: Any?): Any = (receiver as BodyCompositionModel).muscleRate
    /**
     * Any Number is converted with toFloat, so an Int 40 becomes 40.0f.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as BodyCompositionModel).muscleRate = (value as Number).toFloat()
    }
}
