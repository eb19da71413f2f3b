/*
 * Property reference for HeartRateModel.hrValue.
 */
package app.db.property

import com.dradanor.db.model.HeartRateModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object HeartRateHrValueProperty : MutablePropertyReference1Impl(
    HeartRateModel::class.java, "hrValue", "getHrValue()I", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as HeartRateModel).hrValue
    }

    /**
     * Narrows the incoming Number with toInt, so a Float 72.6f is stored as 72; a non-numeric
     * value throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as HeartRateModel).hrValue = (value as Number).toInt()
    }
}
