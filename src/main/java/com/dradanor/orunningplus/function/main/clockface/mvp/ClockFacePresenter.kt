/*
 * Loads the watch-face (dial) list for the connected device and hands it to the attached
 * TodayDataView. loadDialList branches on the device-type string. Some types ask the device or
 * their manager directly. One type calls MelriTecDialApi. The rest use a Realm record keyed by
 * MAC, which is either reused or refreshed through checkClockDial. parseResponse turns a reply
 * body, fresh or cached, into LocalDialModel lists through handleWatchfaceResponse or
 * handleCategoryResponse, chosen by the reply's format field. setVM attaches the view and
 * detachView clears it; every use of the view is null-safe, so results arriving after detach reach
 * no screen.
 */
package com.dradanor.orunningplus.function.main.clockface.mvp

import android.widget.Toast
import com.google.gson.Gson
import com.dradanor.db.model.LocalDialModel
import com.dradanor.db.model.WatchfaceRequestRecordModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.bean.CommonServerParameter
import com.dradanor.orunningplus.bean.WatchfaceBaseResponse
import com.dradanor.orunningplus.bean.WatchfaceCategoryResponse
import com.dradanor.orunningplus.bean.WatchfaceResponse
import com.dradanor.orunningplus.function.main.clockface.ClockDialCheckApi
import com.dradanor.orunningplus.function.main.today.mvp.TodayDataView
import com.dradanor.orunningplus.function.main.today.mvp.TodayView
import com.dradanor.orunningplus.manager.CrpBleCallback
import com.dradanor.orunningplus.manager.CrpManager
import com.dradanor.orunningplus.manager.FunDoManager
import com.dradanor.orunningplus.manager.EvmeroManagerProvider
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.logDebugObject
import com.dradanor.orunningplus.utils.logErrorObject
import com.dradanor.orunningplus.utils.PrefsStore
import com.dradanor.orunningplus.utils.RetrofitClient
import db.RealmManager
import app.db.property.ErrorLogger
import melritec.MelriTecDialApi
import mainthread.MainThreadSchedulers
import app.resources.StringResources
import schedulers.SchedulerHolder
import io.reactivex.rxjava3.disposables.Disposable as TimeoutSubscription
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2
import java.util.ArrayList

/**
 * Keeps three pieces of shared state: the request throttle, the single live server subscription
 * and a retry counter.
 */
class ClockFacePresenter : TodayView {
    /**
     * Null until setVM is called and again after detachView, so every view call uses ?.
     */
    @JvmField var view: TodayDataView? = null
    /**
     * At most one checkClockDial request is live at a time; a new call disposes the previous one.
     */
    var subscription: TimeoutSubscription? = null
    /**
     * Held in seconds, the same unit checkClockDial compares it against.
     */
    var lastRequestTime = 0L // 上次执行请求的时间
    /**
     * Set to 1 and incremented on the CRP path of loadDialList, and incremented again by
     * onLoadMore.
     */
    var retryCount: Int = 1;

    //网络请求海量表盘
    fun checkClockDial(defaultServerParameter: CommonServerParameter, watchfaceRequestRecordModel: WatchfaceRequestRecordModel?) {
        // 获取当前时间的 Unix 时间戳（秒）
        val currentTime = System.currentTimeMillis() / 1000
        // 时间限制：5 秒内限制请求一次
        if (currentTime - lastRequestTime < 5L) {
            // Throttle by whole seconds. With lastRequestTime 100, a call at 104 returns here and
            // one at 105 goes ahead. The initial 0 lets the first call through.
            return
        }
        lastRequestTime = currentTime
        val baseUrl = m_2.r()
        "checkClockDial $baseUrl".logDebugObject()
        "checkClockDialrecord ${watchfaceRequestRecordModel.toString()}".logDebugObject()
        val watchfaceApi = RetrofitClient.shared.buildRetrofit(baseUrl).create(ClockDialCheckApi::class.java)
        // Disposing the old request stops it from delivering to its consumers once a newer one has
        // been sent.
        if (subscription != null) {
            subscription?.dispose()
        }
        // With no record, or a null or empty digest, only the format is checked. Otherwise the
        // stored digest is sent. Both consumers receive the record: the first is RxJava's success
        // handler and the second its error handler.
        subscription = (if (watchfaceRequestRecordModel?.digest.isNullOrEmpty()) {
            watchfaceApi.checkDialByFormat(
                defaultServerParameter.getValueMap(),
                defaultServerParameter.crcValueMap, 2
            )
        } else {
            watchfaceApi.checkDialWithDigest(
                defaultServerParameter.getValueMap(),
                defaultServerParameter.crcValueMap, 2,
                watchfaceRequestRecordModel?.digest ?: ""
            )
        })?.subscribeOn(SchedulerHolder.io)
            ?.observeOn(MainThreadSchedulers.mainThread())
            ?.subscribe(
                WatchfaceRequestConsumer(this, watchfaceRequestRecordModel),
                WatchfaceRequestConsumer(watchfaceRequestRecordModel, this)
            )
    }

    fun loadDialList() {
        val isConnect = MainEventHandler.getWorldClockManager().isConnected()
        if (isConnect) {
            // Each matched type returns from its branch. Any other type falls through to the
            // cached-record path after the when.
            when (com.valbelia.bluetooth.pkt.FunDo.b0_2.j()) {
                "DEVICE_CRP" -> {
                    // retryCount always ends this branch at 2, because it is reset to 1 and then
                    // incremented. The answer to the watch-face query goes to CrpBleCallback, not
                    // to this presenter.
                    retryCount = 1
                    val manager = MainEventHandler.getWorldClockManager().deviceService
                    if (manager is CrpManager) {
                        MainEventHandler.logDebug("queryIsSupportDial=:")
                        manager.bleConnection?.querySupportWatchFace(CrpBleCallback(manager))
                    }
                    retryCount++;
                    return
                }

                "DEVICE_MELRITEC" -> {
                    // The defaults of 0 and "" are sent as they are when nothing has been stored.
                    val lcdSize = PrefsStore.getInt("fit_cloud_lcd", 0)
                    val toolVersion = PrefsStore.getString("fit_cloud_tool_version", "")
                    val rawVersion = PrefsStore.getString("fit_cloud_raw_version", "")
                    val defaultServerParameter = OSportApplication.defaultServerParameter
                    val baseUrl = m_2.r()
                    val globalUrl = m_2.e0("hetangsmart_diallist_url")
                    // If globalUrl's host passes isUrlHostAllowed, the request goes to baseUrl
                    // with the server parameters. Otherwise it goes to globalUrl without them. The
                    // numbers 0 to 3 given to MoreWatchFacesConsumer tell the success and error
                    // handlers of the two paths apart.
                    if (ZenmefenUtils.isUrlHostAllowed(globalUrl)) {
                        if (baseUrl.isNotEmpty()) {
                            // A baseUrl that is empty or does not start with "http" sends no
                            // request and makes no view call.
                            if (baseUrl.startsWith("https") or baseUrl.startsWith("http")) {
                                RetrofitClient.shared.buildRetrofit(baseUrl).create(MelriTecDialApi::class.java)
                                    .getDialListWithParams("${rawVersion.trim()}", lcdSize, toolVersion, defaultServerParameter.getValueMap(), defaultServerParameter.crcValueMap)
                                    .subscribeOn(SchedulerHolder.io)
                                    .observeOn(MainThreadSchedulers.mainThread())
                                    .subscribe(MoreWatchFacesConsumer(this, 0), MoreWatchFacesConsumer(this, 1))
                            }
                        }
                    } else {
                        var url = m_2.e0("hetangsmart_diallist_url")
                        url = (if (url.isNotEmpty()) {
                            url
                        } else {
                            ""
                        }) + "/"
                        RetrofitClient.shared.buildRetrofit(url).create(MelriTecDialApi::class.java)
                            .getDialList("${rawVersion.trim()}", lcdSize, toolVersion)
                            .subscribeOn(SchedulerHolder.io)
                            .observeOn(MainThreadSchedulers.mainThread())
                            .subscribe(MoreWatchFacesConsumer(this, 2), MoreWatchFacesConsumer(this, 3))
                    }
                    return
                }

                "DEVICE_FUNDO" -> {
                    val fundoManager = MainEventHandler.getWorldClockManager().deviceService
                    if (fundoManager is FunDoManager) {
                        // Here, and for the Evmero branch below, the dial list comes back through
                        // the manager and not through this method.
                        fundoManager.supportDial()
                    }
                    return
                }

                "DEVICE_EVMERO" -> {
                    EvmeroManagerProvider.getInstance().getMarketDial()
                    return
                }

                "DEVICE_ZH" -> {
                    // Skips the stored-record freshness check and the 10-second debounce.
                    // checkClockDial's 5-second throttle still applies.
                    requestDialWithoutCheck()
                    return
                }
            }

            val defaultServerParameter = OSportApplication.defaultServerParameter
            val macAddress = androidx.viewpager.widget.a_2.f()
            // The record is looked up by its mac field, matched against the macAddress value.
            val watchfaceRecordModel = com.crrepa.ble.lordanix.dfu.a_2.e(RealmManager.db, WatchfaceRequestRecordModel::class, "mac == \$0", macAddress) as WatchfaceRequestRecordModel?
            val dialDurationInHour = m_2.u()
            // Hours are converted to seconds so the window can be compared with Unix seconds. For
            // example, 24 becomes 86400.
            val dialUpdateInHour = dialDurationInHour * 3600
            val timeInSecondSave = watchfaceRecordModel?.time ?: 0L
            val timeInSecond = System.currentTimeMillis() / 1000
            //判断当前时间是否超过记录的时间
            //这里添加防抖操作（10秒内多次调用）
            if (System.currentTimeMillis() - PrefsStore.getLong("dial_init_time", 0) >= 10000) {
                PrefsStore.putValue(System.currentTimeMillis(), "dial_init_time")
                // Example: saved time 1000, now 90000, window 86400. Since 89000 > 86400, a new
                // request is made. Within the window, the stored body and its original time are
                // parsed again instead.
                if (watchfaceRecordModel == null || timeInSecond - timeInSecondSave > dialUpdateInHour) {
                    checkClockDial(defaultServerParameter, watchfaceRecordModel)
                } else {
                    // A null or blank stored body leaves the view untouched.
                    if (watchfaceRecordModel.jsonStr?.isNullOrBlank() == false) {
                        parseResponse(watchfaceRecordModel.jsonStr!!, watchfaceRecordModel.time, watchfaceRecordModel)
                    }
                }
            }
        } else {
            // Not connected: the user gets a toast, and no request or view callback happens.
            Toast.makeText(OSportApplication.getContext(), OSportApplication.getContext().resources.getString(StringResources.device_state_not_conn), Toast.LENGTH_LONG).show()
            "请求海量表盘失败，设备未连接！".logErrorObject()
        }
    }

    /**
     * 上拉加载更多
     */
    fun onLoadMore() {
        "onLoadMore: 上拉加载更多".logDebugObject()
        // Only a CrpManager issues a query. retryCount is incremented for every device type.
        val manager = MainEventHandler.getWorldClockManager().deviceService
        if (manager is CrpManager) {
            MainEventHandler.logDebug("queryIsSupportDial=:")
            manager.bleConnection?.querySupportWatchFace(CrpBleCallback(manager))
        }
        retryCount++
    }

    fun parseResponse(responseBody: String, requestTimeStamp: Long, record: WatchfaceRequestRecordModel?) {
        val deviceMac = androidx.viewpager.widget.a_2.f()
        try {
            val gson = Gson()
            // Malformed JSON throws and lands in the catch. An empty body gives null, and the
            // .data access then throws, which is caught too.
            val watchfaceBaseResponse = gson.fromJson<WatchfaceBaseResponse>(responseBody, WatchfaceBaseResponse::class.java)
            // Records whether data is a list or array, or a single object, for the save block.
            val isArrayData = watchfaceBaseResponse.data is List<*> || watchfaceBaseResponse.data is Array<*>
            "isArray=$isArrayData $watchfaceBaseResponse".logDebugObject()
            // The save block stores the reply and timestamp with the record. Its String result is
            // what gets parsed below; a non-String result fails the cast and is caught.
            val responseBodyBase = RealmManager.db.p(WatchfaceRecordSaveBlock(record, watchfaceBaseResponse, isArrayData, deviceMac, responseBody, requestTimeStamp)) as String
            // Only status 0 with msg "success" and a non-empty saved body gets this far. A format
            // other than "1" or "2" is ignored with no view call.
            if (watchfaceBaseResponse.status?.toInt() == 0 && watchfaceBaseResponse.msg == "success" && responseBodyBase.isNotEmpty()) {
                if (watchfaceBaseResponse.format == "1") {
                    val watchfaceResponse = gson.fromJson<WatchfaceResponse>(responseBodyBase, WatchfaceResponse::class.java)
                    handleWatchfaceResponse(watchfaceResponse)
                }
                if (watchfaceBaseResponse.format == "2") {
                    val watchfaceResponse = gson.fromJson<WatchfaceCategoryResponse>(responseBodyBase, WatchfaceCategoryResponse::class.java)
                    handleCategoryResponse(watchfaceResponse)
                }
            } else {
                "请求海量表盘失败".logDebugObject()
            }
        } catch (e: Exception) {
            // Any exception, whether from parsing, saving or mapping, is reported to the view as a
            // refresh failure.
            view?.onRefreshFailed()
            "解析海量表盘失败e $e".logErrorObject()
        }
    }

    fun handleWatchfaceResponse(watchfaceResponse: WatchfaceResponse) {
        // 检查状态码
        if (watchfaceResponse.status?.toInt() == 0 && watchfaceResponse.msg == "success") {
            // The mapper fills this list inside the block passed to RealmManager.db.p. The list is
            // read only after that call returns.
            val itemList = ArrayList<LocalDialModel>()
            // 转换数据
            RealmManager.db.p(WatchfaceListMapper(watchfaceResponse, itemList))
            // 更新视图状态
            view?.showDialList(itemList, false)
        } else {
            // 处理失败情况
            "请求海量表盘失败: ${watchfaceResponse.msg}".logDebugObject()
        }
    }

    fun handleCategoryResponse(watchfaceCategoryResponse: WatchfaceCategoryResponse) {
        // 检查状态码
        if (watchfaceCategoryResponse.status?.toInt() == 0 && watchfaceCategoryResponse.msg == "success") {
            val itemList = ArrayList<LocalDialModel>()
            // 转换数据
            RealmManager.db.p(CategoryWatchfaceMapper(watchfaceCategoryResponse, itemList))
            // 更新视图状态
            view?.showDialList(itemList, (watchfaceCategoryResponse.data?.size
                ?: 0) > 1)
        } else {
            // 处理失败情况
            "请求海量表盘失败: ${watchfaceCategoryResponse.msg}".logDebugObject()
        }
    }

    /**
     * Does the same record lookup as loadDialList, but skips the debounce and freshness window.
     */
    fun requestDialWithoutCheck() {
        val isConnect = MainEventHandler.getWorldClockManager().isConnected()
        if (isConnect) {
            val defaultServerParameter = OSportApplication.defaultServerParameter
            val macAddress = androidx.viewpager.widget.a_2.f()
            val watchfaceRecordModel = com.crrepa.ble.lordanix.dfu.a_2.e(RealmManager.db, WatchfaceRequestRecordModel::class, "mac == \$0", macAddress) as WatchfaceRequestRecordModel?
            checkClockDial(defaultServerParameter, watchfaceRecordModel)
        } else {
            Toast.makeText(OSportApplication.getContext(), OSportApplication.getContext().resources.getString(StringResources.device_state_not_conn), Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Clears only the view. A live subscription is not disposed here.
     */
    override fun detachView() {
        view = null
    }

    /** The dial screens' names for the calls above. */
    fun setVM(view: TodayDataView?) {
        this.view = view
    }

    /**
     * loadData, getDialList, refreshDials and requestDials all run loadDialList, with the same
     * device-type dispatch, debounce and throttle.
     */
    fun loadData() = loadDialList()

    fun getDialList() = loadDialList()

    /**
     * Does anything only when the device service is a CrpManager.
     */
    fun loadMoreDials() = onLoadMore()

    /** Pull-to-refresh: the lists were cleared, so the dials are asked for again. */
    fun refreshDials() = loadDialList()

    fun requestDials() = loadDialList()
}
