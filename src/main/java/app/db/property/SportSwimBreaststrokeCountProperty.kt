/*
 * Reads and writes SportSwimModel.breaststrokeCount, an int, through a mutable property reference
 * over an untyped receiver.
 */
package app.db.property

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("ClassName")
object SportSwimBreaststrokeCountProperty : MutablePropertyReference1Impl(
    com.dradanor.db.model.SportSwimModel::class.java,
    "breaststrokeCount", "getBreaststrokeCount()I", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as com.dradanor.db.model.SportSwimModel).breaststrokeCount
    }

    /**
     * Null or non-Int values throw before the field is assigned.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as com.dradanor.db.model.SportSwimModel).breaststrokeCount = value as Int
    }
}
