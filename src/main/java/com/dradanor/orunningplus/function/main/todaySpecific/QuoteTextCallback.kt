package com.dradanor.orunningplus.function.main.todaySpecific

import com.dradanor.db.model.TodayQuoteTextModel
import kotlin.jvm.internal.Lambda

/**
 * 文本请求返回
 */
class QuoteTextCallback(
    private val fragment: TodaySpecificFragment
) : Lambda<Unit>(1), Function1<TodayQuoteTextModel?, Unit> {

    override fun invoke(todayQuoteTextModel: TodayQuoteTextModel?) {
        // A null model or catchphrase does not throw; the text is left empty.
        fragment.mBind.tvQuoteText.text = todayQuoteTextModel?.catchphrase?.toString() ?: ""
    }
}
