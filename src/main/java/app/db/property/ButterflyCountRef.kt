/*
 * Reads and writes SportSwimModel.butterflyCount through a mutable property reference; both
 * methods cast the receiver, so any other receiver type throws, and set rejects non-Int values.
 */
package app.db.property

import com.dradanor.db.model.SportSwimModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object ButterflyCountRef : MutablePropertyReference1Impl(
    SportSwimModel::class.java,
    "butterflyCount",
    "getButterflyCount()I",
    0
) {

    override fun get(receiver: Any?): Any? {
        return (receiver as SportSwimModel).butterflyCount
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as SportSwimModel).butterflyCount = value as Int
    }

}
