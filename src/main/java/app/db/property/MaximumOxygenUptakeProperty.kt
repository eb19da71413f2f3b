/*
 * Reads and writes SportTriathlonModel.maximumOxygenUptake through the mutable property reference
 * API.
 */
package app.db.property

import com.dradanor.db.model.SportTriathlonModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object MaximumOxygenUptakeProperty : MutablePropertyReference1Impl(
    SportTriathlonModel::class.java, "maximumOxygenUptake", "getMaximumOxygenUptake()I", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as SportTriathlonModel).maximumOxygenUptake
    }

    /**
     * Takes any Number and stores its toInt value, dropping a fraction: 45.8 becomes 45; null or a
     * non-number throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SportTriathlonModel).maximumOxygenUptake = (value as Number).toInt()
    }
}
