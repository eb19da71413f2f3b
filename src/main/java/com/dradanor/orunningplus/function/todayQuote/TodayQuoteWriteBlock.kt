/*
 * Runs as a write-scope block that copies a quote's text into the activity and its author into a
 * reference owned by the caller. It writes nothing to Realm.
 */
package com.dradanor.orunningplus.function.todayQuote

import com.dradanor.db.model.TodayQuoteTextModel
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.LogConfig
import kotlin.jvm.internal.Ref
import io.realm.kotlin.MutableRealm as RealmWriteScope

/**
 * TodayQuoteActivity 的 writeBlocking 事务：读取名言文本与作者。
 */
class TodayQuoteWriteBlock(
    private val model: TodayQuoteTextModel?,
    private val activity: TodayQuoteActivity,
    private val author: Ref.ObjectRef<String?>,
) : (RealmWriteScope) -> Unit {
    override fun invoke(scope: RealmWriteScope) {
        LogConfig.LINE_SEPARATOR
        MainEventHandler.logDebugObject("getRequestTodayQuote=${model}")
        // A null model or a null catchphrase gives an empty string here, whereas the author stays
        // null.
        activity.quoteText = model?.catchphrase ?: ""
        author.element = model?.author
    }
}
