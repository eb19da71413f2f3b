/*
 * Routes the outcome of a today-quote request according to kind. For kind 2, accept treats the
 * value as a successful background-list response, caches it in BackgroundCallback and PrefsStore,
 * and passes the list on. For every other kind, the value is cast to Throwable and sent to
 * onError. onError branches again: kind 0 reports null, kind 1 falls back to an unused local
 * quote, and any other kind, including 2, rebuilds the image list from the saved preference.
 */
package com.dradanor.orunningplus.function.todayQuote

import com.crrepa.ble.lordanix.dfu.a_2
import com.dradanor.db.model.TodayQuoteTextModel
import com.dradanor.orunningplus.bean.TodayQuoteBackgroundResponse
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.PrefsStore
import db.RealmManager
import io.realm.kotlin.internal.d2_2
import app.dispatch3.BackgroundCallback
import functions.Consumer2

/**
 * kind 选择分支：2 处理背景列表请求成功，其余处理请求失败。
 */
class QuoteResultConsumer(
    val kind: Int,
    val callback: (Any?) -> Unit,
) : Consumer2<Any?> {

    override fun accept(o: Any?) {
        when (kind) {
            // Kinds 0 and 1 never succeed here, so their value must be a Throwable or the cast
            // throws.
            0 -> onError(o as Throwable)
            1 -> onError(o as Throwable)
            2 -> {
                val response = o as TodayQuoteBackgroundResponse
                BackgroundCallback.backgroundLoading = false
                LogConfig.LINE_SEPARATOR
                MainEventHandler.logDebugObject("colorBeancolorBean" + response.data)
                val results = response.data
                BackgroundCallback.quoteImages = results
                // The list is saved as its toString form, for example "[a.png, b.png]". The
                // fallback branch of onError parses this form back into a list.
                results?.let { PrefsStore.putValue(it.toString(), "today_quote_list_image") }
                // The callback is called even when data is null.
                callback.invoke(response.data)
            }
            else -> onError(o as Throwable)
        }
    }

    fun onError(e1: Throwable) {
        when (kind) {
            0 -> {
                // The loading flag is cleared before the callback runs.
                BackgroundCallback.keyLoading = false
                LogConfig.LINE_SEPARATOR
                MainEventHandler.logDebugObject("key 测试失败 $e1")
                callback.invoke(null)
            }
            // Falls back to a local quote: an unused quote in BackgroundCallback.quoteLang is
            // passed to QuoteMarkUsedBlock.
            1 -> {
                BackgroundCallback.keyLoading = false
                LogConfig.LINE_SEPARATOR
                MainEventHandler.logDebugObject("key 测试失败 $e1")
                // 回退到 Realm 中当前语言未使用的名言，标记为已使用后取当天名言
                val query = a_2.e(
                    RealmManager.db as d2_2,
                    TodayQuoteTextModel::class,
                    "isUse == $0 AND quoteLang == $1",
                    false,
                    BackgroundCallback.quoteLang,
                ) as TodayQuoteTextModel?
                val current = query?.let {
                    (RealmManager.db as d2_2).p(QuoteMarkUsedBlock(it))
                    // current is whatever QuoteMarkUsedBlock left in currentQuote. That block
                    // re-queries, so current can differ from the quote found here, or be null.
                    BackgroundCallback.currentQuote
                }
                if (current != null) {
                    callback.invoke(current)
                } else {
                    callback.invoke(null)
                }
            }
            else -> {
                // Any kind other than 0 and 1 lands here, including a kind 2 error.
                BackgroundCallback.backgroundLoading = false
                LogConfig.LINE_SEPARATOR
                MainEventHandler.logDebugObject("key 测试失败 $e1")
                val json = PrefsStore.getString("today_quote_list_image", "")
                // A saved "[]" has length 2 and yields null. For "[a.png, b.png]", the brackets
                // are stripped and the rest is split on commas and trimmed, giving ["a.png",
                // "b.png"].
                if (json != "" && json.length > 2) {
                    try {
                        val s = json.substring(1, json.length - 1)
                        val split = s.split(",").map { it.trim() }
                        MainEventHandler.logDebugObject("getTodayQuoteListImage==" + s)
                        callback.invoke(split)
                    } catch (e: Exception) {
                        callback.invoke(null)
                    }
                } else {
                    callback.invoke(null)
                }
            }
        }
    }
}
