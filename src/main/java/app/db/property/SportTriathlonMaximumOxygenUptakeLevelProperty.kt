/*
 * Exposes SportTriathlonModel.maximumOxygenUptakeLevel, an Int, through get and set.
 */
package app.db.property

import com.dradanor.db.model.SportTriathlonModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object SportTriathlonMaximumOxygenUptakeLevelProperty : MutablePropertyReference1Impl(
    SportTriathlonModel::class.java, "maximumOxygenUptakeLevel", "getMaximumOxygenUptakeLevel()I", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as SportTriathlonModel).maximumOxygenUptakeLevel
    }

    /**
     * Narrows any Number with toInt, so 3.0 stores 3 and 3.7 also stores 3; non-numeric values
     * throw.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SportTriathlonModel).maximumOxygenUptakeLevel = (value as Number).toInt()
    }
}
