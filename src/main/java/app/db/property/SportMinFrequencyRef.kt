/*
 * Wraps the nullable SportModel.minFrequency for o_2, and its descriptor returns java/lang/Integer
 * rather than a primitive int.
 */
package app.db.property

import com.dradanor.db.model.SportModel
import kotlin.jvm.internal.o_2

/**
 * Reference adapter for SportModel.minFrequency property.
 *
 * Field: minFrequency
 * Type: Int?
 */
object SportMinFrequencyRef : o_2(
    SportModel::class.java,
    "minFrequency",
    "getMinFrequency()Ljava/lang/Integer;",
) {
    override fun get(receiver: Any?): Any? = (receiver as SportModel).minFrequency
    /**
     * Null is accepted here, but a Long or a Double fails, unlike the Number conversions used for
     * int fields.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SportModel).minFrequency = value as Int?
    }
}
