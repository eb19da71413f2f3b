/*
 * Reads and writes SportKilometerModel.kmOfSteps via the property reference contract.
 */
package app.db.property

import com.dradanor.db.model.SportKilometerModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object SportKilometerKmOfStepsProperty : MutablePropertyReference1Impl(
    SportKilometerModel::class.java, "kmOfSteps", "getKmOfSteps()I", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as SportKilometerModel).kmOfSteps
    }

    /**
     * The value is narrowed with toInt; a Long exceeding Int range keeps only its low 32 bits.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SportKilometerModel).kmOfSteps = (value as Number).toInt()
    }
}
