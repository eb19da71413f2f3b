/*
 * Reads and writes the Int watchStartsId of a TodayQuoteTextModel for untyped callers.
 */
package app.db.property

import com.dradanor.db.model.TodayQuoteTextModel
import kotlin.jvm.internal.o_2

object TodayQuoteTextWatchStartsIdProperty: o_2(TodayQuoteTextModel::class.java, "watchStartsId", "getWatchStartsId()I")  {
    /**
     * Returns the Int boxed, and a receiver of another class throws ClassCastException.
     */
    override fun get(receiver: Any?): Any? {
        return ((receiver as TodayQuoteTextModel).watchStartsId)
     }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as TodayQuoteTextModel).watchStartsId = (value as Number).toInt()
    }
}
