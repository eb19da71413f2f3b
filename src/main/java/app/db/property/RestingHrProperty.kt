/*
 * Exposes RestingHrModel.restingHr, an int per its descriptor, for get and set through Kotlin's
 * mutable property reference interface.
 */
package app.db.property

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("ClassName")
object RestingHrProperty : MutablePropertyReference1Impl(
    com.dradanor.db.model.RestingHrModel::class.java,
    "restingHr", "getRestingHr()I", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as com.dradanor.db.model.RestingHrModel).restingHr
    }

    /**
     * A null value, or a non-Int such as a Long, throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as com.dradanor.db.model.RestingHrModel).restingHr = value as Int
    }
}
