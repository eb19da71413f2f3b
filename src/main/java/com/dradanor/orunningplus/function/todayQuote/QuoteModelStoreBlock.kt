package com.dradanor.orunningplus.function.todayQuote

import com.dradanor.db.model.TodayQuoteTextModel
import io.realm.kotlin.MutableRealm as RealmWriteScope

class QuoteModelStoreBlock(
    private val model: TodayQuoteTextModel,
) : (RealmWriteScope) -> Unit {
    /**
     * Calls copyToRealm in the write scope and discards its result.
     */
    override fun invoke(scope: RealmWriteScope) {
        scope.copyToRealm(model)
    }
}
