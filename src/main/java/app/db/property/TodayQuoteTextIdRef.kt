/*
 * Gives o_2 access to TodayQuoteTextModel.id, an int field, keyed by its name and the getId
 * descriptor.
 */
package app.db.property

import com.dradanor.db.model.TodayQuoteTextModel
import kotlin.jvm.internal.o_2

/**
 * Reference adapter for TodayQuoteTextModel.id property.
 *
 * Field: id
 * Type: Int
 */
object TodayQuoteTextIdRef : o_2(
    TodayQuoteTextModel::class.java,
    "id",
    "getId()I",
) {
    override fun get(receiver: Any?): Any = (receiver as TodayQuoteTextModel).id
    /**
     * A Number of any type is narrowed with toInt.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as TodayQuoteTextModel).id = (value as Number).toInt()
    }
}
