/*
 * Handles one asynchronous response, with kind deciding how the untyped constructor arguments are
 * read. Kind 0 treats the data as a dial list response. It compares digests with the last stored
 * record to choose between saving the fresh list and reusing the cached JSON, and the chosen beans
 * go to the presenter's saveDialBeans. Every other kind treats the data as a quote background
 * bean: it clears the in-flight flag, stores the quotes as TodayQuoteTextModel rows, then looks up
 * a quote for the current language, marks it and hands it to the target callback. Both paths use
 * blocking writes on RealmManager.db, so they run on the calling thread.
 */
package com.dradanor.orunningplus.function.dialSelect

import com.google.gson.Gson
import com.dradanor.db.model.FixWatchfaceRequestRecordModel
import com.dradanor.db.model.TodayQuoteTextModel
import com.dradanor.orunningplus.bean.DialBean
import com.dradanor.orunningplus.bean.Quotes
import com.dradanor.orunningplus.bean.TodayQuoteBackgroundJsonBean
import com.dradanor.orunningplus.function.todayQuote.QuoteMarkUsedBlock
import com.dradanor.orunningplus.function.todayQuote.QuoteObjectInsertBlock
import com.dradanor.orunningplus.function.todayQuote.QuoteModelStoreBlock
import com.dradanor.orunningplus.function.todayQuote.QuoteResultsWriteBlock
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.PreferenceUtils2
import db.RealmManager
import functions.Consumer2
import io.realm.kotlin.ext.realmListOf
import app.dispatch3.BackgroundCallback
import java.io.Serializable
import kotlin.jvm.internal.Ref

/**
 * The argument types depend on kind. For kind 0, target is the last FixWatchfaceRequestRecordModel
 * or null, holder is a DialSelectPresenterImpl, and tag is the mac string. For other kinds, target
 * is a (TodayQuoteTextModel) -> Unit callback, holder is the list of stored texts, and tag is a
 * Ref.ObjectRef<Int> holding the stored-quote limit.
 */
class DialResponseConsumer2(
    private val target: Any?,
    private val holder: Any,
    private val tag: Serializable,
    private val kind: Int,
) : Consumer2<Any> {
    override fun accept(data: Any) {
        when (kind) {
            0 -> {
                val dialBeanData = data as DialBean
                MainEventHandler.logDebugObject("" + "\u8bf7\u6c42\u8868\u76d8\u9884\u89c8\u56fe\u8fd4\u56de\u7684\u6570\u636e\uff1a" + dialBeanData)
                try {
                    val gson = Gson()
                    // This is true whenever the response carries a data list, whatever its digest
                    // is.
                    val isDigest = dialBeanData.data != null
                    MainEventHandler.logDebugObject("" + "\u8bf7\u6c42\u8868\u76d8\u9884\u89c8\u56fe\u8fd4\u56de\u7684\u6570\u636e\uff1a" + (isDigest))

                    val lastRecord = target as FixWatchfaceRequestRecordModel?
                    if (!isDigest) {
                        // A response without data falls back to the cached JSON; if nothing is
                        // cached, no beans are saved.
                        if ((lastRecord?.jsonStr?.isNotEmpty()) == true) {
                            try {
                                // A parse failure is caught and logged here, so the outer catch is
                                // not reached and nothing is saved.
                                val bean = gson.fromJson(lastRecord.jsonStr, DialBean::class.java)
                                (holder as DialSelectPresenterImpl).saveDialBeans(bean.data)
                            } catch (exception: Exception) {
                                MainEventHandler.logErrorObject(exception)
                            }
                        }
                    } else if (lastRecord == null || dialBeanData.digest != lastRecord.digest) {
                        // A missing record or a changed digest rewrites the record for this mac,
                        // storing the Gson form of the response so later empty responses can fall
                        // back to it.
                        RealmManager.db.writeBlocking(WatchfaceRecordWriter(tag as String, dialBeanData, gson.toJson(dialBeanData)))
                        (holder as DialSelectPresenterImpl).saveDialBeans(dialBeanData.data)
                    } else {
                        // The digest is unchanged, so the cached JSON is parsed instead of the
                        // response.
                        if (lastRecord.jsonStr?.isNotEmpty() == true) {
                            (holder as DialSelectPresenterImpl).saveDialBeans(
                                gson.fromJson(lastRecord.jsonStr, DialBean::class.java).data,
                            )
                        }
                    }
                } catch (exception2: Exception) {
                    MainEventHandler.logErrorObject(exception2)
                }
            }

            else -> {
                val bean = data as TodayQuoteBackgroundJsonBean
                // The flag is cleared first, before any parsing or writing that might throw.
                BackgroundCallback.requestInFlight = false
                MainEventHandler.logDebugObject("" + "colorBeancolorBean" + bean)
                val texts = holder as MutableList<TodayQuoteTextModel?>
                // The element is read as the limit on stored quotes.
                val deque = tag as Ref.ObjectRef<Int>
                val showLangList = realmListOf<String>()
                bean.quotelang_list?.forEach { quote ->
                    showLangList.add(quote.lang_code + "_" + quote.lang_text)
                }
                // Only a true value is stored; false or null leaves the preference unchanged.
                if (bean.no_author == true) PreferenceUtils2.putValue(bean.no_author as Boolean, "today_quote_no_author")

                val splitQuotesList = bean.quotes?.let { quotes ->
                    quotes.filterNotNull() as List<Quotes>
                }

                // For example, with 45 stored texts, 10 new quotes and a limit of 50, 55 > 50
                // takes the first branch; with 30 stored texts, 40 ≤ 50 takes the append branch.
                splitQuotesList?.let { quotesList ->
                    if (quotesList.size + texts.size > deque.element) {
                        // Over the limit: ids restart at 0 and the records above the limit go to a separate write block
                        val db = RealmManager.db
                        // Ids come from the list index, so the new quotes get ids 0 to size - 1.
                        quotesList.forEachIndexed { index, quotes ->
                            val model = TodayQuoteTextModel().apply {
                                this.id = index
                                quoteLangList = showLangList
                                // A missing minimum defaults to 10, a missing current count to 0,
                                // and a missing maximum to 50.
                                quotesUnusedMinimum = bean.quotes_unused_minimum ?: 10
                                quotesThis = bean.quotes_this ?: 0
                                quotesStoredMaximum = bean.quotes_stored_maximum ?: 50
                                quoteLang = bean.quotelang ?: ""
                                author = quotes.author ?: ""
                                catchphrase = quotes.quote ?: ""
                            }
                            db.writeBlocking(QuoteModelStoreBlock(model))
                        }
                        // With a limit of 50, this selects the rows with id 51 and above.
                        val overflow = db.query(TodayQuoteTextModel::class, "id > $0", deque.element).find()
                        db.writeBlocking(QuoteResultsWriteBlock(overflow))
                    } else {
                        // Append after the highest stored id
                        val db = RealmManager.db
                        val query = db.query(TodayQuoteTextModel::class, "TRUEPREDICATE").find()
                        // For example, stored ids up to 7 and three quotes give ids 8, 9 and 10;
                        // an empty table starts at -1, so the first id is 0.
                        var id = query.maxByOrNull { it.id }?.id ?: -1
                        quotesList.forEach { quotes ->
                            id++
                            val model = TodayQuoteTextModel().apply {
                                this.id = id
                                quoteLangList = showLangList
                                quotesUnusedMinimum = bean.quotes_unused_minimum ?: 10
                                quotesThis = bean.quotes_this ?: 0
                                quotesStoredMaximum = bean.quotes_stored_maximum ?: 50
                                quoteLang = bean.quotelang ?: ""
                                author = quotes.author ?: ""
                                catchphrase = quotes.quote ?: ""
                            }
                            db.writeBlocking(QuoteObjectInsertBlock(model))
                        }
                    }
                }

                // The query arguments select a row whose isUse is false and whose quoteLang equals
                // BackgroundCallback.quoteLang; nothing further happens when the call returns
                // null.
                val db = RealmManager.db
                (com.crrepa.ble.lordanix.dfu.a_2.e(
                    db,
                    TodayQuoteTextModel::class,
                    "isUse == $0 AND quoteLang == $1",
                    false,
                    BackgroundCallback.quoteLang
                ) as TodayQuoteTextModel?)?.let { model ->
                    db.writeBlocking(QuoteMarkUsedBlock(model))
                    BackgroundCallback.currentQuote
                }?.let {
                    // This runs only when the block above yields a non-null value; target must
                    // then be the callback type, or the cast throws.
                    BackgroundCallback.currentQuote = it
                    ((target) as (TodayQuoteTextModel) -> Unit).invoke(it)
                }
            }
        }
    }
}
