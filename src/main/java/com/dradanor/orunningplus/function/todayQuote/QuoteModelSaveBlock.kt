package com.dradanor.orunningplus.function.todayQuote

import com.dradanor.db.model.TodayQuoteTextModel
import io.realm.kotlin.MutableRealm as RealmWriteScope

class QuoteModelSaveBlock(
    private val model: TodayQuoteTextModel,
) : (RealmWriteScope) -> Unit {
    /**
     * Same call as the insert block, but the result of copyToRealm is discarded.
     */
    override fun invoke(scope: RealmWriteScope) {
        scope.copyToRealm(model)
    }
}
