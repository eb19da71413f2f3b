/*
 * Gets and sets BodyCompositionModel.skeletalMuscleRate through untyped accessors, casting the
 * receiver to BodyCompositionModel first.
 */
package app.db.property

import com.dradanor.db.model.BodyCompositionModel

// Mutable property reference to BodyCompositionModel.skeletalMuscleRate
object BodyCompositionSkeletalMuscleRateProperty : kotlin.jvm.internal.o_2(BodyCompositionModel::class.java, "skeletalMuscleRate", "getSkeletalMuscleRate()F") {
    override fun get(receiver: Any?): Any? = (receiver as BodyCompositionModel).skeletalMuscleRate
    /**
     * Any Number is converted with toFloat, so an Int 40 stores 40.0f and a Double is rounded to
     * float precision.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as BodyCompositionModel).skeletalMuscleRate = (value as Number).toFloat()
    }
}
