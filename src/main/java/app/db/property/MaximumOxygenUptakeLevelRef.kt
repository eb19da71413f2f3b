package app.db.property

import com.dradanor.db.model.SportModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Property reference for SportModel.maximumOxygenUptakeLevel, an Int read through
 * getMaximumOxygenUptakeLevel.
 */
object MaximumOxygenUptakeLevelRef : MutablePropertyReference1Impl(
    SportModel::class.java,
    "maximumOxygenUptakeLevel",
    "getMaximumOxygenUptakeLevel()I",
    0
) {

    override fun get(receiver: Any?): Any? {
        return (receiver as SportModel).maximumOxygenUptakeLevel
    }

    /**
     * A null value throws because the cast is to a non-null Int.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SportModel).maximumOxygenUptakeLevel = value as Int
    }

}
