/*
 * Reads and writes SportTriathlonModel.warmUp via a mutable property reference; get returns the
 * Int boxed as Any, and set unboxes it, throwing on null or non-Int input.
 */
package app.db.property

import com.dradanor.db.model.SportTriathlonModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object WarmUpRef : MutablePropertyReference1Impl(
    SportTriathlonModel::class.java,
    "warmUp",
    "getWarmUp()I",
    0
) {

    override fun get(receiver: Any?): Any? {
        return (receiver as SportTriathlonModel).warmUp
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as SportTriathlonModel).warmUp = value as Int
    }

}
