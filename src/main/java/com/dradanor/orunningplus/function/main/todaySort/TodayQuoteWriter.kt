/*
 * Makes a function object that a Realm write block can call. It ignores the write scope it
 * receives, passes the quote's catchphrase and author with two view ids to `helper.i`, and returns
 * the same holder. When the quote model is null, both values passed are null.
 */
package com.dradanor.orunningplus.function.main.todaySort

import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.db.model.TodayQuoteTextModel
import com.dradanor.orunningplus.ViewIds
import io.realm.kotlin.MutableRealm as RealmWriteScope

class TodayQuoteWriter(
    private val helper: BaseViewHolder,
    private val homeTodayQuote: TodayQuoteTextModel?
) : (RealmWriteScope) -> BaseViewHolder {
    override fun invoke(it: RealmWriteScope): BaseViewHolder {
        helper.i(ViewIds.tv_quote_today_value_line, homeTodayQuote?.catchphrase)
        helper.i(
            ViewIds.tv_today_quote_line,
            homeTodayQuote?.author
        )
        return helper
    }

}
