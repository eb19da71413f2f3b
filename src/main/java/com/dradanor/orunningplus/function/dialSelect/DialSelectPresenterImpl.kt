/*
 * Backs the dial (watch face) selection screen. It builds the list of dial slots from Realm
 * records, fetches fixed dials and the large dial market from the server through Retrofit and
 * RxJava, and stores each answer in Realm with a time and a digest. Stored answers are reused
 * until a time window in hours runs out. Each request kind is throttled separately: once per 5
 * seconds per request, and once per 10 seconds for the fixed-dial refresh that getItemDialList
 * starts. Results reach the view only through showDialList and showDialPreviewList.
 */
package com.dradanor.orunningplus.function.dialSelect

import android.annotation.SuppressLint
import api.FixedDialApi
import com.google.gson.Gson
import com.valbelia.bluetooth.pkt.FunDo.b0_2
import com.dradanor.db.model.FixWatchfaceRequestRecordModel
import com.dradanor.db.model.LocalDialModel
import com.dradanor.db.model.PrefabDialModel
import com.dradanor.db.model.WatchfaceRequestRecordModel
import com.dradanor.db.model.ZdDialEntityModel
import com.dradanor.db.model.ZdDialInfoModel
import com.dradanor.db.model.ZdDialModel
import com.dradanor.orunningplus.AppContextHolder as ContextHolder
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.bean.CommonServerParameter
import com.dradanor.orunningplus.bean.DialBean
import com.dradanor.orunningplus.bean.WatchfaceBaseResponse
import com.dradanor.orunningplus.bean.WatchfaceCategoryResponse
import com.dradanor.orunningplus.bean.WatchfaceResponse
import com.dradanor.orunningplus.function.main.clockface.ClockDialCheckApi
import com.dradanor.orunningplus.function.worldClock.WorldClockRealmActions
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.PrefsStore
import com.dradanor.orunningplus.utils.RetrofitClient
import app.shared.AppConstants
import db.RealmManager
import app.handlers.SwitchedConsumer
import io.realm.kotlin.ext.query
import kotlin.jvm.internal.Ref
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2
import app.db.property.ErrorLogger
import io.reactivex.rxjava3.disposables.Disposable as DisposableHandle
import schedulers.SchedulerHolder
import app.storage.StorageUtil
import v7.ActivityStyleHolder
import app.support.AppUtils
import mainthread.MainThreadSchedulers
import java.io.File
import java.util.ArrayList

/**
 * Holds throttle timestamps and the live subscriptions as mutable state, so one instance should
 * serve one screen.
 */
class DialSelectPresenterImpl(val mView: DialSelectCallback) : DialSelectPresenter {

    /**
     * Compared in getItemDialList to pick the placeholder images for empty slots.
     */
    val channelName: String = AppUtils.getAppPackageName(OSportApplication.Companion, ActivityStyleHolder.appInfo)

    /**
     * Registers with the view right away, so the view can call the presenter as soon as
     * construction ends.
     */
    init {
        mView.setPresenter(this)
    }

    // 上次Clock检查的时间戳
    var lastCheckTime: Long = 0
    // 避免重复请求
    var isRequesting: Boolean = false
    /**
     * Holds the subscription of the latest market check. It is disposed before a new check starts,
     * so only the newest response reaches DialResponseConsumer.
     */
    var dialDisposable: DisposableHandle?=null

    @SuppressLint("CheckResult")
    override fun removeDialRecord(idDial: Long) {
        // Runs SetDialIdBlock in a blocking Realm write on the calling thread.
        RealmManager.db.writeBlocking(SetDialIdBlock(idDial))
    }

    /**
     * 检查表盘
     */
    @SuppressLint("CheckResult")
    override fun requestClockDial(parameter: CommonServerParameter, watchfaceRequestRecordModel: WatchfaceRequestRecordModel?, closeNO0: Boolean?) {
        // Seconds, not milliseconds. With a check at t=100, a call at t=103 returns at once (3 <
        // 5), and a call at t=105 goes ahead. The synchronized block makes the test and the update
        // one step, so two threads in the same second cannot both pass.
        val nowTime = MainEventHandler.getUnixTimeSeconds()
        synchronized(this) {
            // 5秒内不重复检查
            if (nowTime - lastCheckTime < 5) {
                return
            }
            lastCheckTime = nowTime
        }
        val url = m_2.r()
        MainEventHandler.logDebug("checkClockDial $url")
        androidx.viewpager.widget.a_2.q("checkClockDialrecord ", watchfaceRequestRecordModel?.digest)
        isRequesting = true
        val request = RetrofitClient.getRetrofitClient(url).create(ClockDialCheckApi::class.java)
        dialDisposable?.dispose()
        // The endpoint depends on the stored record: a null record or an empty digest uses
        // checkDialByFormat, and any other digest is sent with checkDialWithDigest.
        val singleResult = if(watchfaceRequestRecordModel?.digest.isNullOrEmpty()){
            request.checkDialByFormat(
                parameter.getValueMap(closeNO0),
                parameter.crcValueMap,
                2
            )
        }else{
            request.checkDialWithDigest(
                parameter.getValueMap(closeNO0),
                parameter.crcValueMap,
                2,
                watchfaceRequestRecordModel?.digest ?: "",
            )
        }

        // The request runs on the IO scheduler and results arrive on the main thread. Success goes
        // to DialResponseConsumer with this presenter and the record, and errors go to
        // SwitchedConsumer.
        dialDisposable =
            singleResult
                .subscribeOn(SchedulerHolder.io)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(DialResponseConsumer(0, this, watchfaceRequestRecordModel), SwitchedConsumer(this, 2))

    }

    /**
     * 同步实体表盘列表
     */
    fun syncDialEntityList(list: List<DialSelectItem>): DialSelectItem? {
        // Walks the stored entity rows and the given list by position, and returns the first item
        // whose dialId differs after copying in the new id and preview path. It returns null if
        // nothing differs or no rows exist. The list must hold at least as many items as there are
        // rows.
        val dialEntityList = RealmManager.db.query<ZdDialEntityModel>("TRUEPREDICATE").find()
        b0_2.y("dialEntityList==", dialEntityList)

        // 比较并更新list中的值
        if (dialEntityList.isNotEmpty()) {
            for (i in dialEntityList.indices) {
                if (dialEntityList[i].dialId != list[i].dialId) {
                    list[i].dialId = dialEntityList[i].dialId
                    // Loads every ZdDialModel whose mac field equals the value of a_2.f(). This
                    // query only runs for the first differing slot, because the loop returns right
                    // after it.
                    val query = ((RealmManager.db.query<ZdDialModel>("mac == \$0", androidx.viewpager.widget.a_2.f()).find()).filterNotNull().toMutableList() as List<ZdDialModel>)
                    b0_2.y("queryZdDialModel==",query)
                    for (awa in query) {
                        if (list[i].dialId == awa.dialId) {
                            list[i].dialPreviewPath = awa.previewImgPath
                            return list[i]
                        }
                    }
                    // No stored dial matched the new id, so the stale preview is cleared instead
                    // of kept.
                    list[i].dialPreviewPath = ""
                    return list[i]
                }
            }
        }
        return null
    }

    /**
     * Holds the fixed-dial subscription. requestFixedDialNet disposes it before each new request.
     */
    @SuppressLint("CheckResult")
    var fixDialDisposable: DisposableHandle? = null

    /**
     * 刷新固定表盘-固定表盘
     */
    override fun requestFixedDial() {
        // Loads the fixed-dial record for the current mac (possibly null), then forces a request
        // with closeNO0 = true. The 5 s throttle in requestFixedDialNet still applies.
        if(MainEventHandler.getDeviceManager().isConnected()){
            val query = RealmManager.db.query<FixWatchfaceRequestRecordModel>("mac == \$0", androidx.viewpager.widget.a_2.f()).first().find()
            requestFixedDialNet(query, true)
        }else{
            MainEventHandler.logWarn("固定表盘请求失败，设备未连接！")
        }
    }

    /**
     * 获取表盘Item列表
     */
    override fun getItemDialList(): ArrayList<DialSelectItem> {
        // 表盘输入空白时表盘背景选择中，含有添加功能
        val blankImgList = if (channelName == "com.timeproducts.limitsmart" || PrefsStore.getBoolean("crp_device_pair", false)) {
            // Both branches hold ten images, so at most ten slots can get a placeholder image.
            listOf(
                R.mipmap.dial_bg_add,
                R.mipmap.dial_bg_add,
                R.mipmap.dial_bg_add,
                R.mipmap.dial_bg_add,
                R.mipmap.dial_bg_add,
                R.mipmap.dial_bg_add,
                R.mipmap.dial_bg_add,
                R.mipmap.dial_bg_add,
                R.mipmap.dial_bg_add,
                R.mipmap.dial_bg_add
            )
        } else {
            listOf(
                R.mipmap.dial_design_mark1,
                R.mipmap.dial_design_mark2,
                R.mipmap.dial_design_mark3,
                R.mipmap.dial_design_mark4,
                R.mipmap.dial_design_mark5,
                R.mipmap.dial_design_mark6,
                R.mipmap.dial_design_mark7,
                R.mipmap.dial_design_mark8,
                R.mipmap.dial_design_mark9,
                R.mipmap.dial_design_mark10)
        }

        // When no ZdDialInfoModel exists yet, a default one is written and the cast assumes the
        // write block returns that model.
        val realm = RealmManager.db
        val zdDialConfig =
            realm.query<ZdDialInfoModel>(
                "TRUEPREDICATE",
                ).first().find()
                ?: realm.writeBlocking(WorldClockRealmActions.ZD_DIAL_INFO_DEFAULT)
                    as ZdDialInfoModel
        MainEventHandler.logDebug("手环表盘总个数：" + zdDialConfig.dialCount)
        MainEventHandler.logDebug("手环表盘固定表盘个数：" + zdDialConfig.dialPrefabCount)
        androidx.viewpager.widget.a_2.o("手环表盘自定义表盘个数：", zdDialConfig.dialCustomizeCount)
        // 查询手环中自定义表盘信息
        val dialEntityList =
            RealmManager.db.query<ZdDialEntityModel>("TRUEPREDICATE").find()
        b0_2.y("自定义表盘信息：", dialEntityList)
        // 获取预制表盘信息
        val prefabDialList =
            RealmManager.db.query<PrefabDialModel>("TRUEPREDICATE").find()

        // Under the crp_device_pair preference, a fixed list of seven items is returned and no
        // network refresh runs. Slots 1–6 use bundled asset images and have type 0, except slot 2,
        // which has type 1. Slot 7 has type 1 and the add image. blankImgList[0] is never used
        // here.
        if (PrefsStore.getBoolean("crp_device_pair", false)) {
            val dialList: ArrayList<DialSelectItem> = ArrayList()
            for (i in 1..6) {
                dialList.add(DialSelectItem(if (i == 2) 1 else 0, i, blankImgList[i], i.toLong(), "file:///android_asset/crpDial/$i.png"))
            }
            dialList.add(DialSelectItem(1, 7, blankImgList[7], 7, "android.resource://" + ContextHolder.getContext().packageName + "/mipmap/dial_bg_add.png"))
            com.crrepa.ble.lordanix.dfu.a_2.u("getItemDialList=",dialList)
            return dialList
        }

        // 获取固定表盘信息
        val fixeTime = System.currentTimeMillis() - PrefsStore.getLong("fixed_dial_init_time", 0L)
        if (fixeTime > 10 * 1000) {
            // The stamp is written before any request, so calls within the next 10 s skip the
            // refresh even if this one fails or the device is offline.
            PrefsStore.put(System.currentTimeMillis(), "fixed_dial_init_time")
            if(MainEventHandler.getDeviceManager().isConnected()){
                val mac = androidx.viewpager.widget.a_2.f()
                val query = RealmManager.db.query<FixWatchfaceRequestRecordModel>("mac == \$0", mac).first().find()
                val updateTime = m_2.e0("clock_dial_fixed_shielding_time")
                // An empty value or "X" means 24 h, which is 86 400 s. A value of "6" gives 21 600
                // s.
                val shieldingTime = (if (updateTime.isNullOrEmpty() || updateTime == "X") 24 else updateTime.toInt()) * 3600

                val updateTimeLong = query?.time ?: 0L
                val nowTime = System.currentTimeMillis() / 1000 // 秒级时间戳

                // Example: a record time of 1 000 and a current time of 90 000 give an age of 89
                // 000 s, which is over 86 400, so the server is asked. A missing record always
                // leads to a request.
                if (query == null || nowTime - updateTimeLong > shieldingTime) {
                    // 固定表盘已过期需要请求
                    MainEventHandler.logWarn("请求表盘 --getFixDialNetOrLocal   " + (nowTime - updateTimeLong > shieldingTime))
                    // The new time is stored before the request, so the next check inside the
                    // window reads the cache instead of requesting again.
                    RealmManager.db.writeBlocking(UpdateBleRecordTimeBlock(mac, nowTime))
                    requestFixedDialNet(query, false)
                } else {
                    // 模型存在则读取本地
                    try {
                        // The cached JSON is parsed as DialBean. A parse error is only logged,
                        // which leaves the previews on screen unchanged.
                        saveDialBeans(Gson().fromJson(query.jsonStr ?: "", DialBean::class.java).data)
                    } catch (e: Exception) {
                        MainEventHandler.logWarn(e)
                    }
                }
            }else{
                MainEventHandler.logWarn("固定表盘请求失败，设备未连接！")
            }
            // 海量表盘信息
            requestDial({}, false)
        }

        // 获取表盘信息
        val dialList = ((RealmManager.db.query<ZdDialModel>("mac == \$0", androidx.viewpager.widget.a_2.f()).find()).filterNotNull().toMutableList() as List<ZdDialModel>)
        MainEventHandler.logDebug("自定表盘列表：" + dialList)

        // 确保索引不越界
        val size = dialEntityList.size.coerceAtMost(blankImgList.size)
        val resultList = ArrayList<DialSelectItem>()
        // 遍历手环表盘信息生成列表项
        for (i in 0 until size) {
            MainEventHandler.logDebug("getItemDialList ${dialEntityList[i]}")
            MainEventHandler.logDebug("表盘预支表盘id：" + dialEntityList[i].dialId)
            MainEventHandler.logDebug("表盘类型：" + dialEntityList[i].dialType)
            val dialType = dialEntityList[i].dialType
            // The slot index is the position i, and the preview starts empty until one of the
            // loops below fills it.
            val dialSelectItem = DialSelectItem(dialType, i, blankImgList[i], dialEntityList[i].dialId, "")

            // Type 0 takes the prefab preview with the matching id. Type 1 tries the prefab list
            // first, then lets a stored ZdDialModel match override it, because the later loop runs
            // last. Any other type keeps the empty path. Inside each loop the last match wins.
            when (dialType) {
                // 预制
                0 ->{
                for (model in prefabDialList) {
                    // Prefab ids are strings, so the numeric dialId is compared in its decimal
                    // text form.
                    if (model.id == dialEntityList[i].dialId.toString()) {
                        dialSelectItem.dialPreviewPath = model.dialPreviewPath
                    }
                }
                }
                // 自定义
                1 ->{
                    for (model in prefabDialList) {
                        if (model.id == dialEntityList[i].dialId.toString()) {
                            dialSelectItem.dialPreviewPath = model.dialPreviewPath
                        }
                    }
                    for (model in dialList) {
                        if (model.dialId == dialEntityList[i].dialId) {
                            MainEventHandler.logDebug("匹配预览图ID：" + model.dialId)
                            dialSelectItem.dialPreviewPath = model.previewImgPath
                        }
                    }
                }
            }
            resultList.add(dialSelectItem)
        }
        return resultList
    }

    /**
     * 请求海量表盘
     */
    override fun requestMassDial(callback: (Int) -> Unit) {
        // Only runs when the device is connected. requestDial then calls the callback with 1
        // before it decides between the cache and the network.
        if(MainEventHandler.getDeviceManager().isConnected()){
            requestDial(callback, true)
        }else{
            MainEventHandler.logWarn("请求海量表盘失败，设备未连接！")
        }
    }

    /**
     * Shows the stored fixed-dial previews, then asks for the market's list: from the cached
     * record while it is fresh (requestDial), or, on a refresh, from the server at once. The
     * answers arrive through showDialList / showDialPreviewList.
     */
    override fun getDialList(isRefresh: Boolean, url: String) {
        MainEventHandler.logDebug("getDialList $isRefresh $url")
        refreshDialData()
        if (!isRefresh) {
            requestDial({}, true)
            return
        }
        // A refresh skips the freshness check in requestDial. Passing the stored record makes
        // requestClockDial use the digest endpoint when a digest exists, and its 5 s throttle can
        // still drop the call.
        val record = RealmManager.db
            .query<WatchfaceRequestRecordModel>("mac == \$0", androidx.viewpager.widget.a_2.f())
            .first()
            .find()
        requestClockDial(OSportApplication.defaultServerParameter, record, true)
    }

    /**
     * Kept apart from lastCheckTime, so fixed-dial and market requests throttle each other only
     * within their own kind.
     */
    var lastFixRequestTime: Long = 0
    /**
     * 获取固定表盘
     */
    fun requestFixedDialNet(
        fixWatchfaceRequestRecordModel: FixWatchfaceRequestRecordModel?,
        closeNO0: Boolean?
    ) {

        //防止短时间内多次请求错误问题
        val nowTime = MainEventHandler.getUnixTimeSeconds()
        // The same 5-second, synchronized throttle as requestClockDial, but on its own timestamp.
        synchronized(this) {
            // 5秒内不重复检查
            if (nowTime - lastFixRequestTime < 5) {
                return
            }
            lastFixRequestTime = nowTime
        }

        // A Ref lets LastRecordDigestUpdater set a value inside the blocking write that is read
        // after it returns. It starts as an empty string.
        val recordInfo = Ref.ObjectRef<String?>()
        recordInfo.element = ""
        RealmManager.db.writeBlocking(LastRecordDigestUpdater(recordInfo, fixWatchfaceRequestRecordModel))
        com.crrepa.ble.lordanix.dfu.a_2.t("checkClockDialrecord ", recordInfo.element)
        val answerEntities1= OSportApplication.defaultServerParameter
        MainEventHandler.logDebug("=>>>请求固定表盘!!!")
        val mac = androidx.viewpager.widget.a_2.f()
        val url = m_2.r()
        val request = RetrofitClient.getRetrofitClient(url).create(FixedDialApi::class.java)
        fixDialDisposable?.dispose()
        // An empty or absent digest calls getFixedDial. Otherwise the stored digest is sent with
        // getFixedDialWithDigest.
        val singleResult = if(fixWatchfaceRequestRecordModel?.digest.isNullOrEmpty()){
            request.getFixedDial(
                answerEntities1.getValueMap(closeNO0),
                answerEntities1.crcValueMap
            )
        }else{
            request.getFixedDialWithDigest(
                answerEntities1.getValueMap(closeNO0),
                answerEntities1.crcValueMap,
                fixWatchfaceRequestRecordModel?.digest ?: ""
            )
        }
        // Success goes to DialResponseConsumer2 with the record, this presenter and the mac.
        // Errors go to the DialResponseConsumer constructor that takes the record and the
        // presenter.
        fixDialDisposable = singleResult
            .subscribeOn(SchedulerHolder.io)
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe(DialResponseConsumer2(
                fixWatchfaceRequestRecordModel,
                this,
                 mac,
                0)
                ,DialResponseConsumer(fixWatchfaceRequestRecordModel, this)
                )
    }



    /** Shows the stored fixed-dial previews again, which redraws the screen's list. */
    fun refreshDialData() {
        mView.showDialPreviewList(ArrayList(RealmManager.db.query<PrefabDialModel>("TRUEPREDICATE").find()))
    }

    /** The fixed-dial data of a cached response: stored and shown like a fresh one. */
    fun handleDialData(dataBeans: List<DialBean.DataBean>?) = saveDialBeans(dataBeans)

    /**
     * Makes sure the DialDesign folder exists under the app directory. It then turns each bean
     * into a PrefabDialModel, writes the whole list and pushes it to the view. Null input passes a
     * null list on to the writer and to the view.
     */
    fun saveDialBeans(dataBeans: List<DialBean.DataBean>?) {
        var dialDesignPath = AppConstants.appDir.absolutePath + File.separator + "DialDesign"
        if (!StorageUtil.isFileExists(dialDesignPath)) {
            StorageUtil.createDir(dialDesignPath)
        }

        val prefabDialModels = dataBeans?.mapTo(ArrayList()) { prefabDialModel ->
            val id = prefabDialModel.id

            // Example: "ID_AB0000001F" splits into "" and "AB0000001F". substring(2, 10) gives
            // "0000001F", which parsed as hex is 31.
            val idLoc = id?.split("ID_")
            val result = idLoc?.get(1)?.substring(2, 10)
            val localDialId = result?.toLong(16)

            // Each bean gets its own blocking write transaction, and the cast relies on the mapper
            // returning the stored model.
            RealmManager.db.writeBlocking(PrefabDialModelMapper(localDialId, prefabDialModel)) as PrefabDialModel
        }
        val text = "转换本地数据  "
        com.crrepa.ble.lordanix.dfu.a_2.u(text, prefabDialModels)
        RealmManager.db.writeBlocking(PrefabDialListWriter(prefabDialModels))
        mView.showDialPreviewList(prefabDialModels)

    }


    /**
     * 获取海量表盘列表
     */
    fun requestDial(callback: (Int) -> Unit, closeNO0: Boolean?) {
        // While isRequesting is true, the call returns before the callback runs and before the
        // cache is read.
        if (isRequesting) {
            MainEventHandler.logDebug("请求已在进行中，忽略重复请求")
            return
        }

        // The callback gets 1 before any work, on the cached path and the network path alike.
        callback.invoke(1)
        // 获取请求参数模型
        val answerEntities = OSportApplication.defaultServerParameter
        val mac = androidx.viewpager.widget.a_2.f()
        val query = RealmManager.db
            .query<WatchfaceRequestRecordModel>("mac == \$0", mac)
            .first()
            .find()
        val updateTimeLong = query?.time ?: 0L
        val nowTime = System.currentTimeMillis() / 1000 // 秒级时间戳

        // (设备表盘最大更新时间 * 3600) 以秒为单位
        val shieldingTime = m_2.u() * 3600
        val builder = StringBuilder("checkClockDialrecord ")
        builder.append(query)
        builder.append("   ")
        builder.append(nowTime)
        androidx.datastore.preferences.protobuf.a_2.B(builder, "  ", updateTimeLong, "   ")
        androidx.viewpager.widget.a_2.u(builder, shieldingTime)
        // The same expiry rule as the fixed dials: a missing record, or an age over the window,
        // leads to a server request.
        if (query == null || nowTime - updateTimeLong > shieldingTime) {
            // 已过期需要请求

            MainEventHandler.logWarn("请求表盘 --requestDialNetOrLocal " + (nowTime - updateTimeLong > shieldingTime))
            // The new time is stored before requestClockDial runs, so requests inside the window
            // use the cache.
            RealmManager.db.writeBlocking(UpdateWatchfaceTimeBlock(mac, nowTime))
            requestClockDial(answerEntities, query, closeNO0)
        } else {
            // 模型存在则读取本地
            val content = query.jsonStr
            // A blank cached body shows nothing and makes no request.
            if (!content.isNullOrBlank()) {
                parseMassDialResponse(content, query.time, query)
            }
        }
    }

    /**
     * 解析大量表盘结果
     */
    fun parseMassDialResponse(
        body: String,
        dialUpdateTime: Long,
        watchfaceRequestRecordModel: WatchfaceRequestRecordModel?
    ) {
        // Stores dialUpdateTime as the record time when the body is new, and renders either the
        // new body or the cached one.
        val mac = androidx.viewpager.widget.a_2.f()
        try {
            val gson =Gson()
            val baseResponse = gson.fromJson(body, WatchfaceBaseResponse::class.java)
            val data = baseResponse.data
            // 检查 data 是否为数组
            val isArray = data is List<*> || data is Array<*>
            MainEventHandler.logDebug("isArrayisArray=$isArray")

            var dialJson = body
            // A matching digest, or data that is not an array, means the cached JSON is used.
            // Example: stored digest "abc" and response digest "abc" render the stored jsonStr.
            // With no record and no digest in the response, null equals null, the JSON is empty
            // and the failure is logged.
            if (watchfaceRequestRecordModel?.digest == baseResponse.digest || !isArray) {
                // 如果没有更新
                dialJson = watchfaceRequestRecordModel?.jsonStr?:""
            } else {
                // 模型存储表盘信息
                val model = WatchfaceRequestRecordModel().apply {
                    this.mac = mac
                    jsonStr = body
                    digest = baseResponse.digest // 存储摘要信息
                    time = dialUpdateTime
                }
                // 放入数据库
                RealmManager.db.writeBlocking(ReplaceWatchfaceRecordBlock(mac, model))
            }
            if (dialJson.isNotEmpty()) {
                // The format comes from the response being parsed, even when the cached JSON is
                // what gets rendered. "1" is a flat list, "2" is a list of categories, and any
                // other value shows nothing.
                if(baseResponse.format=="1"){
                    handleWatchfaceResponse(gson.fromJson(dialJson,WatchfaceResponse::class.java))
                }
                if(baseResponse.format=="2"){
                    handleCategoryResponse(gson.fromJson(dialJson,WatchfaceCategoryResponse::class.java))
                }
            }else{
                MainEventHandler.logDebug("请求海量表盘失败")
            }
        } catch (e: Exception) {
            // Any exception, including a JSON error or a bad id, is logged, and the view gets no
            // update.
            ErrorLogger.logError("解析海量表盘失败e",e)
        }
    }

    fun handleCategoryResponse(categoryResponse:WatchfaceCategoryResponse) {
        // Only status 0 together with msg "success" counts as a success. Anything else is logged
        // and the view gets no update.
        if (categoryResponse.status != 0 || categoryResponse.msg != "success") {
            // 错误处理
            androidx.viewpager.widget.a_2.q("请求海量表盘失败: ",categoryResponse.msg)
            return
        }


        val entityList = ArrayList<LocalDialModel>()
        // A missing or empty wallpaper field stores false.
        val isSupportNetDialWallpaper: Boolean = categoryResponse.wallpaper?.isNotEmpty() == true
        PrefsStore.put(isSupportNetDialWallpaper, "is_support_net_dial_wallpaper")

        val categories = categoryResponse.data
        if (categories != null) {
            for (category in categories) {
                val watchfaceList = category.watchfaceList?.map { watchfaceItem->
                    val id = watchfaceItem.id

                    // Ids with the "ID_" prefix become the decimal form of characters 2–9 after
                    // the prefix, read as hex, the same as in saveDialBeans. Other ids, including
                    // null, are kept unchanged.
                    val localDialId = if(!id.isNullOrEmpty() && id.startsWith("ID_")){
                        id.split("ID_")[1].substring(2, 10).toLong(16).toString()
                    }else{ watchfaceItem.id}

                    LocalDialModel().apply {
                        this.id = localDialId // 表盘的id
                        adapterId = watchfaceItem.adapterID // 适配ID
                        dialName = watchfaceItem.dialName // 表盘名
                        dialSize = watchfaceItem.dialSize // 表盘尺寸
                        dialPreviewPath = watchfaceItem.dialPreviewPath // 表盘图片路径
                        filePath = watchfaceItem.filePath // 表盘的文件位置
                        appDescribe = watchfaceItem.appDescribe.toString() // 表盘介绍
                        // The category comes from the enclosing group, not from the item.
                        this.category = category.category // 表盘类型
                    }
                }
                if (watchfaceList != null) {
                    entityList.addAll(watchfaceList)
                }
            }
        }

        // 反馈数据
        mView.showDialList(entityList)
    }

    fun handleWatchfaceResponse(watchfaceResponse:WatchfaceResponse) {
        // The same success test as for category responses.
        if (watchfaceResponse.status != 0 || watchfaceResponse.msg != "success") {
            // 错误处理
            androidx.viewpager.widget.a_2.q("请求海量表盘失败: ",watchfaceResponse.msg)
            return
        }

        val isSupportNetDialWallpaper: Boolean = watchfaceResponse.wallpaper?.isNotEmpty() == true
        PrefsStore.put(isSupportNetDialWallpaper, "is_support_net_dial_wallpaper")
        val entityList = ArrayList<LocalDialModel>()
        val list = watchfaceResponse.data?.map { watchfaceItem ->
            val id = watchfaceItem.id

            val localDialId = if(!id.isNullOrEmpty() && id.startsWith("ID_")){
                id.split("ID_")[1].substring(2, 10).toLong(16).toString()
            }else{ watchfaceItem.id}


            LocalDialModel().apply {
                this.id = localDialId // 表盘的id
                adapterId = watchfaceItem.adapterID // 适配ID
                dialName = watchfaceItem.dialName // 表盘名
                dialSize = watchfaceItem.dialSize // 表盘尺寸
                dialPreviewPath = watchfaceItem.dialPreviewPath // 表盘图片路径
                filePath = watchfaceItem.filePath // 表盘的文件位置
                appDescribe = watchfaceItem.appDescribe.toString() // 表盘介绍
                // In the flat format, each item carries its own category.
                this.category = watchfaceItem.category // 表盘类型
            }
        }

        if (list != null) {
            entityList.addAll(list)
        }

        // 反馈数据
        mView.showDialList(entityList)
    }

}
