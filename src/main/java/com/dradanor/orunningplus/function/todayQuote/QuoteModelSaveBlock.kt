package com.dradanor.orunningplus.function.todayQuote

import com.huawei.location.lite.common.config.c
import com.dradanor.db.model.TodayQuoteTextModel
import io.realm.kotlin.MutableRealm as RealmWriteScope

class QuoteModelSaveBlock(
    private val model: TodayQuoteTextModel,
) : (RealmWriteScope) -> Unit {
    /**
     * Same call as the insert block, but the result of c.n is discarded.
     */
    override fun invoke(scope: RealmWriteScope) {
        c.n(scope, model)
    }
}
