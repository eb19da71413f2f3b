/*
 * Reads and writes ridingCalories, a Float on SportTriathlonModel; a Double or Int value fails the
 * cast rather than being converted.
 */
package app.db.property

import com.dradanor.db.model.SportTriathlonModel

object SportTriathlonRidingCaloriesAccessor : kotlin.jvm.internal.o_2(SportTriathlonModel::class.java, "ridingCalories", "getRidingCalories()F") {
    override fun get(any: Any?) = (any as SportTriathlonModel).ridingCalories
    override fun set(any: Any?, any2: Any?) {
        (any as SportTriathlonModel).ridingCalories = (any2 as Float)
    }
}
