package com.dradanor.orunningplus.function.todayQuote

import com.dradanor.db.model.TodayQuoteTextModel
import io.realm.kotlin.MutableRealm as RealmWriteScope

class QuoteModelUpsertBlock(
    private val model: TodayQuoteTextModel,
) : (RealmWriteScope) -> TodayQuoteTextModel? {
    /**
     * Returns the result of copyToRealm from inside the transaction so the caller receives it.
     */
    override fun invoke(scope: RealmWriteScope): TodayQuoteTextModel? {
        return scope.copyToRealm(model)
    }
}
