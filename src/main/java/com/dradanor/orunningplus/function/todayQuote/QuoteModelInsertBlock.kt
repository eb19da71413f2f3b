package com.dradanor.orunningplus.function.todayQuote

import com.dradanor.db.model.TodayQuoteTextModel
import io.realm.kotlin.MutableRealm as RealmWriteScope

class QuoteModelInsertBlock(
    private val model: TodayQuoteTextModel,
) : (RealmWriteScope) -> TodayQuoteTextModel? {
    /**
     * Returns whatever copyToRealm yields for the model in this write scope, handing that result back to
     * the caller.
     */
    override fun invoke(scope: RealmWriteScope): TodayQuoteTextModel? {
        return scope.copyToRealm(model)
    }
}
