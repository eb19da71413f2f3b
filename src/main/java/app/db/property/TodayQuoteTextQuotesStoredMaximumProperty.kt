/*
 * Gets and sets TodayQuoteTextModel.quotesStoredMaximum through untyped accessors that cast the
 * receiver first.
 */
package app.db.property

import com.dradanor.db.model.TodayQuoteTextModel

// Mutable property reference to TodayQuoteTextModel.quotesStoredMaximum
object TodayQuoteTextQuotesStoredMaximumProperty : kotlin.jvm.internal.o_2(TodayQuoteTextModel::class.java, "quotesStoredMaximum", "getQuotesStoredMaximum()I") {
    override fun get(receiver: Any?): Any? = (receiver as TodayQuoteTextModel).quotesStoredMaximum
    /**
     * Any Number is narrowed with toInt, so a Long 50L stores 50 and a Double 49.9 stores 49.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as TodayQuoteTextModel).quotesStoredMaximum = (value as Number).toInt()
    }
}
