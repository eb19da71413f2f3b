/*
 * Decides when the sport push resources (the URL set, the sport name map and the image data) are
 * fetched again, and keeps them in companion fields shared with SportResourceCallback2.
 * refreshSportResources runs at most once per 30 seconds. It either sends a request through
 * requestSportUrl or, when the stored URLs are still current, calls loadLocalResources, which
 * reads the parsed resources from the database and requests whatever is missing. The volatile
 * requesting flag allows one URL request in flight, and the callback clears it. Most getters
 * expose the same two fields, sportMap and imageData, under several names.
 */
package com.dradanor.orunningplus.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dradanor.db.model.SportPushImageUrlModel
import com.dradanor.db.model.SportPushOSDModel
import com.dradanor.db.model.SportPushUrlModel
import com.dradanor.orunningplus.base.FragmentFactory
import com.dradanor.orunningplus.bean.SportPushImageData
import com.dradanor.orunningplus.manager.UserDeviceRepository
import db.RealmManager
import io.realm.kotlin.ext.query
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2
import http.HttpRequestFactory
import com.dradanor.orunningplus.realmUpdate.logDebug
import java.util.Locale
import okhttp3.OkHttpClient

/**
 * 描述: 轻量级资源管理类，负责URL获取逻辑
 */
class SportResourceManager {
    companion object {
        val instance = SportResourceManager()
        var sportUrl: String = ""
        var iconUrl = ""
        var osdUrl = ""
        var binUrl = ""
        @JvmField var imageData: SportPushImageData? = null
        @JvmField var sportMap: HashMap<String, String>? = null
        private var lastRefreshTime: Long = 0 // 上次刷新时间
        private var lastNetRequestTime: Long = 0 // 上次网络请求时间
        /**
         * In milliseconds, compared against System.currentTimeMillis in refreshSportResources.
         */
        private val REFRESH_INTERVAL = 30 * 1000 // 刷新时间间隔
        private val lock = Any()

        fun getImageData(): SportPushImageData? {
            return imageData
        }

        // The names the sport screens read these by.
        val sportNames: HashMap<String, String>?
            @JvmName("sportNamesValue") get() = sportMap
        val sportTypeNames: HashMap<String, String>?
            @JvmName("sportTypeNamesValue") get() = sportMap
        fun getSportNameMap(): HashMap<String, String>? = sportMap
        val pushImageData: SportPushImageData?
            @JvmName("pushImageDataValue") get() = imageData
        val sportPushImageData: SportPushImageData?
            @JvmName("sportPushImageDataValue") get() = imageData
        fun getPushImageData(): SportPushImageData? = imageData
        fun getString2(resId: Int): String = MapTrackUtils.getString(resId)
        fun isKidsAppInstalled(): Boolean = MapTrackUtils.isKidsAppInstalled()

        /** Refreshes the sport push resources when they are due. */
        fun checkUpdate() = instance.refreshSportResources()

        @Volatile
        var requesting = false
        fun requestSportUrl(url: String, forceRefresh: Boolean, forceImageRefresh: Boolean) {
            // A call made while a request is in flight is dropped, not queued;
            // SportResourceCallback2 resets the flag on failure or on response.
            if (requesting) return
            requesting = true
            //图片/osdjson限制频率
            if (forceRefresh && forceImageRefresh) {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - lastNetRequestTime < 1000) {
                    requesting = false
                    return
                }
                lastNetRequestTime = currentTimeMillis
            }
            synchronized(lock) {  // 使用线程安全地请求机制
                logDebug(
                    "SportResourceUtils",
                    "请求运动链接getNetUrlgetNetUrl3"
                )
                // The callback keeps url and both force flags, because it decides the downloads
                // and stores url as the base URL.
                val request = HttpRequestFactory.createRequest(url, false, false)
                OkHttpClient().newCall(request.build())
                    .enqueue(SportResourceCallback2(url, forceRefresh, forceImageRefresh))
            }

        }

        //运动模式转换表
        fun getSportMap(): HashMap<String, String>? {
            return sportMap
        }

        // 读取本地运动资源，缺失时重新请求
        fun loadLocalResources() {
            val onComplete = FragmentFactory.factory
            val locale = Locale.getDefault()
            var localePath = locale.language
            // Chinese and Portuguese keep their country: zh_CN gives "zh-CN" and pt_BR gives
            // "pt-BR", while en_US gives just "en".
            if (localePath == "zh" || localePath == "pt") localePath += "-${locale.country}"
            var isDownLoadOsd = true
            var isDownLoadIcon = true
            RealmManager.db.query<SportPushOSDModel>("lang == $0", localePath).first().find()?.let {
                if (!it.osdJson.isNullOrEmpty()) {
                    sportMap = Gson().fromJson(
                        it.osdJson,
                        object : TypeToken<HashMap<String, String>>() {}.type
                    )
                    // onComplete runs here only when the map comes from the database; otherwise it
                    // is passed on with the OSD download in SportResourceCallback2.
                    onComplete.invoke()
                    isDownLoadOsd = false
                }
            }
            RealmManager.db.query<SportPushImageUrlModel>().first().find()?.let {
                if (!it.imageUrlJson
                        .isNullOrEmpty()
                ) {
                    try {
                        imageData = Gson().fromJson(it.imageUrlJson, SportPushImageData::class.java)
                        // Set only after a successful parse, so broken image JSON leads to a fresh
                        // icon download.
                        isDownLoadIcon = false
                    } catch (e: Exception) {
                        logErrorObject(e)
                    }
                }
            }
            if (isDownLoadIcon || isDownLoadOsd) {
                // The force flags match what is missing. For example, a stored map with no image
                // data requests with false, true, forcing only the icon download.
                requestSportUrl(sportUrl, isDownLoadOsd, isDownLoadIcon)//数据库没有->下载
            }
        }

    }

    /** The sport names of the sport push resource, keyed by the watch's sport type. */
    fun getAllSportMap(): HashMap<String, String>? = sportMap

    // 判断这些数据有必要才去请求
    @Synchronized
    fun refreshSportResources() {
        val currentTimeMillis = System.currentTimeMillis()
        // Calls within 30 seconds of the last accepted one are ignored, even when that earlier
        // call sent no request.
        if (currentTimeMillis - lastRefreshTime < REFRESH_INTERVAL) {
            return
        }
        logDebugObject("SportResourceUtils -》初始化运动推送图片" + requesting + " $lastRefreshTime")
        lastRefreshTime = currentTimeMillis
        sportUrl = m_2.e0("getSportModeURL_url").let {
            if (it.isEmpty()) "" else it
        }
        logDebug("SportResourceUtils", "运动推送地址：$sportUrl")
        val deviceInfo = UserDeviceRepository.instance.getDeviceInfo()
        //屏蔽时长（小时），默认24
        val shielding_time = m_2.e0("sportMode_shielding_time").let {
            // A missing or non-positive value falls back to a 24-hour window.
            if (it.isNotEmpty() && it.toInt() > 0) it.toInt() else 24
        }
        //上次刷新的时间
        val refreshTime = PreferenceUtils2.getLong("sport_mode_shielding_time", 0)
        //上次刷新的设备类型，与当前是否一致
        val sport_model_device =
            PreferenceUtils2.getString(
                "sport_model_device",
                ""
            )
        //数据库的数据
        val model = RealmManager.db.query<SportPushUrlModel>()
            .find().lastOrNull()
        // A device switch counts only when a record is stored and the stored device type is set
        // and differs from the current one.
        val deviceSwitched = model != null && sport_model_device != "" && sport_model_device != deviceInfo.deviceType
        var towTimeRequest =
            if (System.currentTimeMillis() / 1000 - refreshTime > shielding_time * 3600) {
                requestSportUrl(sportUrl, deviceSwitched, deviceSwitched)
                true
            } else false

        if (model != null) {
            // A changed base URL forces both downloads unless the window request above has already
            // been sent.
            if (model.baseUrl != sportUrl && !towTimeRequest) {//BaseUrl对不上
                requestSportUrl(sportUrl, true, true)
            } else {
                if (sport_model_device != "" && sport_model_device != deviceInfo.deviceType) {
                    // If the window request above is still in flight, requesting is set and this
                    // call returns early.
                    requestSportUrl(sportUrl, true, true)//从用户切换设备后
                } else {
                    sportUrl = model.baseUrl ?: ""
                    iconUrl = model.iconUrl ?: ""
                    osdUrl = model.osdUrl ?: ""
                    binUrl = model.binUrl ?: ""

                    logDebug("SportResourceUtils", "使用本地运动资源数据")
                    // Clears the in-flight flag before loading, so the request that
                    // loadLocalResources may send is not blocked by it.
                    requesting = false
                    loadLocalResources()
                }
            }
        } else {
            // 初始化获取
            if (!towTimeRequest) {
                // With nothing stored and no window request sent, the first fetch forces both
                // downloads.
                requestSportUrl(sportUrl, true, true)
            }
        }
    }
}
