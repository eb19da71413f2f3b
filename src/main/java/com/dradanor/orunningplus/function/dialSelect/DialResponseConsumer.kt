/*
 * Handles the items of several Rx streams in one Consumer whose kind, fixed at construction,
 * decides how accept casts and uses each item, with target and extra carrying the context that
 * case needs. A dial list response clears the presenter's requesting flag and passes the JSON body
 * to parseMassDialResponse. A request error falls back to the cached record's JSON. A quote
 * payload is written to Realm as TodayQuoteTextModel rows. A scan result whose address matches the
 * stored device starts binding through BleDeviceManager and ends the scan.
 */
package com.dradanor.orunningplus.function.dialSelect

import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.db.model.FixWatchfaceRequestRecordModel
import com.dradanor.db.model.TodayQuoteTextModel
import com.dradanor.db.model.WatchfaceRequestRecordModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.bean.BluetoothDeviceInfo
import com.dradanor.orunningplus.bean.DialBean
import com.dradanor.orunningplus.bean.TodayQuoteBackgroundJsonBean
import com.dradanor.orunningplus.function.todayQuote.QuoteModelInsertBlock
import com.dradanor.orunningplus.function.todayQuote.QuoteResultsWriteBlock
import com.dradanor.orunningplus.function.todayQuote.QuoteObjectInsertBlock
import com.dradanor.orunningplus.manager.BleDeviceManager
import com.dradanor.orunningplus.manager.BleTaskRunnable
import com.dradanor.orunningplus.manager.JRingManager
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.PrefsStore
import com.polidea.rxandroidble3.scan.ScanResult
import db.RealmManager
import io.reactivex.rxjava3.functions.Consumer
import io.realm.kotlin.ext.realmListOf
import kotlin.jvm.internal.Ref
import okhttp3.ResponseBody
import quote.QuoteRequestState

/**
 * Shared consumer; [kind] selects the handler:
 * 0 dial list response, 1 dial list request error, 2 today quote response, else scan result.
 */
class DialResponseConsumer(val kind: Int, val target: Any?, val extra: Any?) : Consumer<Any> {

    /**
     * Builds the error consumer: the presenter becomes target and the cached record, which may be
     * null, becomes extra.
     */
    constructor(record: FixWatchfaceRequestRecordModel?, presenter: DialSelectPresenterImpl) : this(1, presenter, record)

    /**
     * Each branch casts t, target and extra to the types it expects, so a consumer built with a
     * kind that does not match its stream throws ClassCastException.
     */
    override fun accept(t: Any) {
        when (kind) {
            0 -> {
                val body = t as ResponseBody
                val callback = target as DialSelectPresenterImpl
                // The flag is cleared before the body is read, so it is reset even if reading or
                // parsing below throws.
                callback.isRequesting = false
                //处理响应
                val string = body.string()
                // body.string() consumes the response body, so string is the only copy of the JSON
                // from here on.
                LogConfig.d("JSON 数据 -》 $string")
                // The timestamp is in whole seconds: for example 12345 ms gives 12.
                callback.parseMassDialResponse(string, System.currentTimeMillis() / 1000, extra as WatchfaceRequestRecordModel)
            }
            1 -> {
                val error = t as Throwable
                try {
                    val gson = Gson()
                    val record = extra as FixWatchfaceRequestRecordModel?
                    // fall back to the cached response when the request fails
                    if (!record?.jsonStr.isNullOrEmpty()) {
                        try {
                            // A parse failure is only logged here, and the screen then gets no
                            // cached data; the request error itself is still logged below.
                            val bean = gson.fromJson((extra as FixWatchfaceRequestRecordModel).jsonStr, DialBean::class.java)
                            (target as DialSelectPresenterImpl).handleDialData(bean.data)
                        } catch (e: Exception) {
                            LogConfig.e(e)
                        }
                    }
                } catch (e: Exception) {
                    LogConfig.e(e)
                }
                // This logging runs whether or not the cached fallback succeeded.
                LogConfig.e("请求表盘预览图失败！！！")
                error.printStackTrace()
            }
            2 -> {
                val bean = t as TodayQuoteBackgroundJsonBean
                // The flag is cleared first, so a later request can start even if the Realm writes
                // below throw.
                QuoteRequestState.isRequesting = false
                LogConfig.d("colorBeancolorBean$bean")
                val list = target as List<*>
                val maxId = extra as Ref.ObjectRef<*>
                // Only entries with a non-null lang_text are kept, and this one list is shared by
                // every model written below.
                val langList = realmListOf<String>()
                val quotelangList = bean.quotelang_list
                if (quotelangList != null) {
                    for (lang in quotelangList) {
                        val langText = lang.lang_text
                        if (langText != null) {
                            langList.add(langText)
                        }
                    }
                }
                // Only a true value is stored; false or null leaves any earlier preference
                // unchanged.
                if (bean.no_author == true) {
                    PrefsStore.putBoolean(bean.no_author!!, "today_quote_no_author")
                }
                // Shuffling means the ids assigned below follow a random order of the received
                // quotes.
                val quoteList = bean.quotes?.shuffled()
                if (quoteList != null) {
                    // Example: with maxId 50, 45 stored and 10 new quotes, 55 > 50, so the new
                    // quotes take ids 0 to 9. With 35 stored, 45 ≤ 50, so they are appended
                    // instead.
                    if (quoteList.size + list.size > (maxId.element as Number).toInt()) {
                        // restart ids from 0 and drop the stored quotes above the limit
                        var index = 0
                        for (quotes in quoteList) {
                            val model = TodayQuoteTextModel()
                            model.id = index
                            model.quoteLangList = langList
                            // Missing limits default to 10 for quotesUnusedMinimum, 0 for
                            // quotesThis and 50 for quotesStoredMaximum.
                            model.quotesUnusedMinimum = bean.quotes_unused_minimum ?: 10
                            model.quotesThis = bean.quotes_this ?: 0
                            model.quotesStoredMaximum = bean.quotes_stored_maximum ?: 50
                            model.quoteLang = bean.quotelang ?: ""
                            model.author = quotes.author ?: ""
                            model.catchphrase = quotes.quote ?: ""
                            RealmManager.db.writeBlocking(QuoteModelInsertBlock(model))
                            index++
                        }
                        // Rows with ids above maxId are selected after the inserts and handed to
                        // QuoteResultsWriteBlock.
                        val results = RealmManager.db.query(TodayQuoteTextModel::class, "id > $0", maxId.element).find()
                        RealmManager.db.writeBlocking(QuoteResultsWriteBlock(results))
                    } else {
                        // append after the highest stored id
                        val lastModel = RealmManager.db.query(TodayQuoteTextModel::class, "TRUEPREDICATE").find()
                            .maxByOrNull { it.id }
                        // With no stored quote the id starts at -1, so the first new quote gets 0;
                        // with a highest id of 7 and three quotes, the new ids are 8, 9 and 10.
                        var id = lastModel?.id ?: -1
                        for (quotes in quoteList) {
                            id++
                            val model = TodayQuoteTextModel()
                            model.id = id
                            model.quoteLangList = langList
                            model.quotesUnusedMinimum = bean.quotes_unused_minimum ?: 10
                            model.quotesThis = bean.quotes_this ?: 0
                            model.quotesStoredMaximum = bean.quotes_stored_maximum ?: 50
                            model.quoteLang = bean.quotelang ?: ""
                            model.author = quotes.author ?: ""
                            model.catchphrase = quotes.quote ?: ""
                            // Each quote is written in its own blocking transaction.
                            RealmManager.db.writeBlocking(QuoteObjectInsertBlock(model))
                        }
                    }
                }
            }
            else -> {
                val result = t as ScanResult
                val macAddress = result.bleDevice.macAddress
                // Results without an address or a name are ignored.
                if (!macAddress.isNullOrEmpty() && result.bleDevice.name != null) {
                    LogConfig.d("reScanDevice: onNext 设备 ${result.bleDevice.name}  address ${result.bleDevice.macAddress} ")
                    val infoModel = target as DeviceInfoModel
                    if (infoModel.bleAddress == macAddress) {
                        LogConfig.d("reScanDevice: 搜索到指定设备 ${result.bleDevice.name}  address ${result.bleDevice.macAddress} ")
                        val manager = extra as BleDeviceManager
                        // getManager is called only while deviceService is unset, so that the bind
                        // below can find a service.
                        if (manager.deviceService == null) {
                            manager.getManager()
                        }
                        // isJRingConnecting is set before the service starts, so later scan
                        // results for the same device do not start it again. The BleTaskRunnable
                        // then runs 2000 ms later on the main looper.
                        if (infoModel.deviceType == "DEVICE_JRING" && !manager.isJRingConnecting) {
                            manager.isJRingConnecting = true
                            JRingManager.instanceLazy.startAndBindService(OSportApplication.getContext())
                            Handler(Looper.getMainLooper())
                                .postDelayed(BleTaskRunnable(manager, result, 0, infoModel), 2000L)
                        } else {
                            // If deviceService is still null, no bind happens.
                            manager.deviceService?.bindBle(BluetoothDeviceInfo(result, infoModel.deviceType))
                        }
                        // The scan subscription is disposed after the first matching result, and
                        // then disposeScanIfDone is called.
                        manager.scanSubscription?.dispose()
                        manager.disposeScanIfDone()
                    }
                }
            }
        }
    }
}
