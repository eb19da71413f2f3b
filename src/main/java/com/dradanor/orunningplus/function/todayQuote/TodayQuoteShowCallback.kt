/*
 * Shows a quote on TodayQuoteActivity. TodayQuoteWriteBlock fills activity.quoteText and a local
 * author reference, and both values are then written to the bound text views.
 */
package com.dradanor.orunningplus.function.todayQuote

import com.dradanor.db.model.TodayQuoteTextModel
import com.dradanor.orunningplus.databinding.ActivityTodayQuoteBinding
import db.RealmManager
import io.realm.kotlin.internal.d2_2
import kotlin.jvm.internal.Ref

/**
 * TodayQuoteActivity 中处理 `(TodayQuoteTextModel?) -> Unit` 结果的回调。
 */
class TodayQuoteShowCallback(
    private val activity: TodayQuoteActivity,
) : (TodayQuoteTextModel?) -> Unit {
    override fun invoke(model: TodayQuoteTextModel?) {
        // The reference starts as null and stays null when the model or its author is null.
        val author = Ref.ObjectRef<String?>()
        (RealmManager.db as d2_2).p(TodayQuoteWriteBlock(model, activity, author))

        // 刷新名言文本与作者
        (activity.mBind as ActivityTodayQuoteBinding).tvQuote.text = activity.quoteText
        (activity.mBind as ActivityTodayQuoteBinding).tvAuthor.text = author.element
    }
}
