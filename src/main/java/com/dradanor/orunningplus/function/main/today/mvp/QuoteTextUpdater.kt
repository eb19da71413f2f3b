/*
 * A callback that stores whatever quote model it receives, null included, into a shared reference
 * that the caller reads afterwards.
 */
package com.dradanor.orunningplus.function.main.today.mvp

import com.dradanor.db.model.TodayQuoteTextModel
import kotlin.jvm.internal.Ref

internal class QuoteTextUpdater(
    private val mTodayQuoteTextBean: Ref.ObjectRef<TodayQuoteTextModel?>,
) : Function1<TodayQuoteTextModel?, Unit> {
    override fun invoke(it: TodayQuoteTextModel?) {
        mTodayQuoteTextBean.element = it
    }
}
