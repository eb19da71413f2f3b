/*
 * Writes a quote's catchphrase and author into the today page's text views when invoked; the
 * MutableRealm it receives goes unused.
 */
package com.dradanor.orunningplus.function.main.today

import com.dradanor.db.model.TodayQuoteTextModel
import io.realm.kotlin.MutableRealm

class TodayQuoteBinder(
    private val fragment: TodayFragment,
    private val quote: TodayQuoteTextModel
) : Function1<MutableRealm, Unit> {
    override fun invoke(scope: MutableRealm) {
        fragment.mBind.quoteValueText.text = quote.catchphrase
        fragment.mBind.quoteAuthorText.text = quote.author
    }
}
