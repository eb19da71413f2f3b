package com.dradanor.orunningplus.function.main.today

import com.dradanor.db.model.TodayQuoteTextModel

/**
 * Writes the catchphrase and author of the given quote into the today page's quote views; the
 * scope argument is not used.
 */
class TodayQuoteBinder(
    private val fragment: TodayFragment,
    private val quote: TodayQuoteTextModel
) : Function1<bs.d, Unit> {
    override fun invoke(scope: bs.d) {
        fragment.mBind.quoteValueText.text = quote.catchphrase
        fragment.mBind.quoteAuthorText.text = quote.author
    }
}
