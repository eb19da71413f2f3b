package com.dradanor.orunningplus.function.todayQuote

import com.huawei.location.lite.common.config.c
import com.dradanor.db.model.TodayQuoteTextModel
import io.realm.kotlin.MutableRealm as RealmWriteScope

class QuoteModelStoreBlock(
    private val model: TodayQuoteTextModel,
) : (RealmWriteScope) -> Unit {
    /**
     * Calls c.n in the write scope and discards its result.
     */
    override fun invoke(scope: RealmWriteScope) {
        c.n(scope, model)
    }
}
