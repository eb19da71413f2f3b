/*
 * Maps "quotesThis" on TodayQuoteTextModel to untyped get and set calls.
 */
package app.db.property

import com.dradanor.db.model.TodayQuoteTextModel
import kotlin.jvm.internal.o_2

object TodayQuoteTextQuotesThisProperty : o_2(TodayQuoteTextModel::class.java, "quotesThis", "getQuotesThis()I") {
    override fun get(receiver: Any?): Any? {
        return (receiver as TodayQuoteTextModel).quotesThis
    }
    /**
     * Any Number is narrowed by toInt, so Long 7 stores 7 and Double 2.5 stores 2; null throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as TodayQuoteTextModel).quotesThis = (value as Number).toInt()
    }
}
