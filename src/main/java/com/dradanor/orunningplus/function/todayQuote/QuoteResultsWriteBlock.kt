package com.dradanor.orunningplus.function.todayQuote

import com.dradanor.db.model.TodayQuoteTextModel
import io.realm.kotlin.MutableRealm as RealmWriteScope

/**
 * Drops the stored quotes above the store's limit (the rows a refill left over after its ids
 * restarted from 0), inside the caller's write transaction.
 */
class QuoteResultsWriteBlock(
    private val overflow: List<TodayQuoteTextModel>,
) : (RealmWriteScope) -> Unit {
    override fun invoke(scope: RealmWriteScope) {
        for (model in overflow) {
            scope.findLatest(model)?.let { scope.delete(it) }
        }
    }
}
