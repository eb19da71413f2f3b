/*
 * A write-scope callback that writes the quote's catchphrase and author onto the view holder and
 * returns that same holder. A null model passes null for both texts.
 */
package com.dradanor.orunningplus.function.main.today.mvp

import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.db.model.TodayQuoteTextModel
import com.dradanor.orunningplus.ViewIds
import io.realm.kotlin.MutableRealm as RealmWriteScope

internal class TodayQuoteBinder(
    private val helper: BaseViewHolder,
    private val model: TodayQuoteTextModel?,
) : Function1<RealmWriteScope, BaseViewHolder> {
    override fun invoke(it: RealmWriteScope) =
        helper.apply {
            this.setText(ViewIds.tv_quote_today_value_line, model?.catchphrase)
            this.setText(ViewIds.tv_today_quote_line, model?.author)

        }
}
