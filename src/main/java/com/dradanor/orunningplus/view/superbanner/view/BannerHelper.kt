/*
 * Fetches banner settings from the configured server, keeps them in Realm under a digest stored in
 * preferences, and hands the current banner to callers. init decides whether to reuse the stored
 * BannerModel or call requestBannerBy, which picks one of four Retrofit endpoints, turns the
 * response into Realm models and reports back through callbacks. Concurrent init callers share a
 * CountDownLatch: the caller that sets isRunning1 creates a new latch, and init's completion paths
 * count it down, releasing waiters blocked in awaitRun. getTodayBanner only reads the mBannerBean
 * that init last set, so it reports failure until an init run has set a banner.
 */
package com.dradanor.orunningplus.view.superbanner.view

import android.os.Looper
import android.util.DisplayMetrics
import android.view.WindowManager
import com.google.crypto.tink.internal.BannerValidity
import com.dradanor.db.model.BannerImageModel
import com.dradanor.db.model.BannerModel
import com.dradanor.db.model.BannerTextModel
import com.dradanor.db.model.ListBannerModel
import com.dradanor.orunningplus.AppContextHolder
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.PreferenceUtils
import com.dradanor.orunningplus.utils.RetrofitClient
import com.dradanor.orunningplus.view.superbanner.BannerServer
import db.RealmManager
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import java.net.URL
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.BleManagerProvider
import http.HttpRequestFactory

object BannerHelper {

    /**
     * Time in milliseconds at which init last started a sync, used to let at most one sync start
     * per 30 seconds.
     */
    private var lastTime = 0L

    /**
     * Banner served by getTodayBanner; init sets it after a successful request or when the stored
     * banner is still within its interval.
     */
    private var mBannerBean: BannerModel? = null

    /**
     * True while a sync claimed by init is in progress; the completion paths in init set it back
     * to false.
     */
    private val isRunning1 = AtomicBoolean(false)

    /**
     * Set while a sync that has a stored banner runs; while it is true, init takes the
     * no-stored-banner branch instead.
     */
    private var isRequesting = false

    /**
     * A CountDownLatch of count 1 cannot be reset, so a new one is created each time a sync is
     * claimed, and the path that finishes that sync counts it down.
     */
    @Volatile
    private var latch = CountDownLatch(1)

    /**
     * Waits for the sync in progress to finish, then runs onComplete; on the main thread the
     * blocking await moves to the IO scheduler and onComplete is posted back to the main thread,
     * elsewhere the calling thread blocks.
     */
    private fun awaitRun(onComplete: () -> Unit) {
        // The latch is read once so that a later init that replaces it does not change which sync
        // this caller waits for.
        val running = latch
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Schedulers.io().scheduleDirect {
                running.await()
                AndroidSchedulers.mainThread().scheduleDirect { onComplete() }
            }
            return
        }
        running.await()
        onComplete()
    }

    /**
     * Synchronized on the object, so these checks and getTodayBanner never run at the same time on
     * two threads.
     */
    @Synchronized
    fun init(onComplete: () -> Unit) {
        // Without a server URL there is nothing to sync, so completion is reported at once.
        if (BleManagerProvider.getServerUrl() == "") {
            onComplete()
            return
        }
        // A sync is already running: wait until it counts down the latch, then report completion.
        if (this.isRunning1.get()) {
            awaitRun(onComplete)
            return
        }
        val now = System.currentTimeMillis()
        // Throttle: with lastTime 1,000,000 and now 1,020,000 the difference is 20,000, below
        // 30,000, so completion is reported without a sync and mBannerBean stays as it was.
        if (now - this.lastTime < 30000) {
            onComplete()
            return
        }
        this.lastTime = now
        if (this.isRunning1.get()) {
            awaitRun(onComplete)
            return
        }
        this.isRunning1.set(true)
        // A fresh latch for this sync; callers arriving from now on wait on this one.
        this.latch = CountDownLatch(1)
        var height = 0
        var width = 0
        var density = 0.0f
        // Converts screen pixels to dp and swaps them: 1080x2340 px at density 3.0 gives height
        // 360 and width 780, and since requestBannerBy takes width before height, the request
        // receives width 360 and height 780.
        try {
            val wm =
                AppContextHolder.getAppContext().getSystemService("window") as WindowManager
            val dm = DisplayMetrics()
            wm.defaultDisplay.getMetrics(dm)
            width = dm.widthPixels
            height = dm.heightPixels
            density = dm.density
            val widthDp = (width / density).toInt()
            val heightDp = (height / density).toInt()
            height = widthDp
            width = heightDp
        } catch (e: Exception) {
            MainEventHandler.logDebugObject("获取屏幕异常！！")
        }
        // The digest from the last response selects the stored BannerModel; with the empty default
        // no row is expected to match.
        val digest = PreferenceUtils.getString("banner_digest", "")
        var mBannerBean =
            RealmManager.db.query(BannerModel::class, "digest == $0", digest)
                .find().firstOrNull()
        MainEventHandler.logDebugObject("通过手机屏幕尺寸请1求")
        if (mBannerBean == null || isRequesting) {
            // No cached banner: request again at most every two days (seconds)
            if ((MainEventHandler.getUnixTimeSeconds() - 172800) > PreferenceUtils.getLong("last_syncinterval_time", 0)) {
                // A null digest makes requestBannerBy use the endpoints that take no digest.
                requestBannerBy(null, height, width, {
                    isRunning1.set(false)
                    this.mBannerBean = it
                    latch.countDown()
                    onComplete()
                }, {
                    isRunning1.set(false)
                    MainEventHandler.logDebugObject("请求失败！！")
                    latch.countDown()
                    onComplete()
                })
                return
            }
            // The two-day wait has not passed: waiters are released and completion reported, with
            // mBannerBean unchanged.
            isRunning1.set(false)
            MainEventHandler.logDebugObject("请求失败！！")
            latch.countDown()
            onComplete()
            return
        }
        // syncInterval is in seconds, the same unit as the Unix time and the saved
        // last_syncinterval_time.
        isRequesting = true
        val last_syncinterval_time = PreferenceUtils.getLong("last_syncinterval_time", 0)
        val syncInterval = mBannerBean.syncInterval
        // With syncInterval 3600 and a last sync at 1,000,000, a call at 1,003,000 gives 999,400,
        // not above 1,000,000, so the stored banner is reused; at 1,004,000 it gives 1,000,400 and
        // a request is made.
        if ((MainEventHandler.getUnixTimeSeconds() - syncInterval) > last_syncinterval_time) {
            // Sends the stored digest so the request uses the digest endpoints.
            requestBannerBy(digest, height, width, {
                isRequesting = false
                isRunning1.set(false)
                this.mBannerBean = it
                latch.countDown()
                onComplete.invoke()
            }, {
                isRequesting = false
                isRunning1.set(false)
                MainEventHandler.logDebugObject("请求失败！！")
                latch.countDown()
                onComplete.invoke()
            })
            return
        }
        // Interval not reached: the stored banner becomes the served one without a network call.
        isRequesting = false
        isRunning1.set(false)
        this.mBannerBean = mBannerBean
        MainEventHandler.logDebugObject("时间间隔未过期使用上一次同步的数据")
        latch.countDown()
        onComplete()
    }

    /**
     * Fails when init has not loaded a banner or BannerValidity rejects it; otherwise passes the
     * loaded banner on the calling thread.
     */
    @Synchronized
    fun getTodayBanner(onSuccess: (BannerModel) -> Unit, onFailure: () -> Unit) {
        if (mBannerBean == null || !BannerValidity.isBannerValid(mBannerBean!!)) {
            MainEventHandler.logDebugObject("getTodayBanner失败！！")
            onFailure.invoke()
            return
        }
        MainEventHandler.logDebugObject("getTodayBanner成功！！")
        onSuccess.invoke(mBannerBean!!)
    }

    private fun requestBannerBy(
        digest: String?,
        width: Int,
        height: Int,
        onSuccess: (banner: BannerModel) -> Unit,
        onFailure: () -> Unit
    ) {
        MainEventHandler.logDebugObject("通过手机屏幕尺寸请求")
        val urlString = BleManagerProvider.getServerUrl()
        // A URL without an http or https prefix returns here without calling onSuccess or
        // onFailure.
        if (!urlString.startsWith("https") && !urlString.startsWith("http")) {
            return
        }
        // The sync time is saved before the request is sent, so init's interval checks count from
        // this attempt whether it succeeds or fails.
        PreferenceUtils.putValue(
            MainEventHandler.getUnixTimeSeconds(),
            "last_syncinterval_time"
        )
        val parameter = OSportApplication.defaultServerParameter
        if ((urlString.startsWith("https") || urlString.startsWith("http"))) {
            // A malformed URL also returns without calling either callback.
            val result = runCatching { URL(urlString) }
            if (result.isFailure) {
                return
            }
            val url = result.getOrThrow()
            // The Retrofit base keeps only scheme and host; the full urlString is passed to each
            // endpoint method.
            val baseUrl = url.protocol + "://" + url.host
            val service =
                RetrofitClient.shared.buildRetrofit(baseUrl).create(BannerServer::class.java)

            // Method 0 uses the GET endpoints, anything else the POST ones
            val observable = if (HttpRequestFactory.getRequestMethod(url.toString()) == 0) {
                if (digest != null) {
                   service.bannersDigestGet(
                       urlString,
                       requestBody = parameter.getValueMap(),
                       crcData = parameter.getCrcValueMap(),
                       width = width,
                       height = height,
                       digest = digest
                   )
                } else {
                    service.bannersGet(
                       urlString,
                       requestBody = parameter.getValueMap(),
                       crcData = parameter.getCrcValueMap(),
                       width = width,
                       height = height,
                    )
                }
            } else {
                if (digest != null) {
                    service.bannersDigestPost(
                        urlString,
                        requestBody = parameter.getValueMap(),
                        crcData = parameter.getCrcValueMap(),
                        width = width,
                        height = height,
                        digest = digest
                    )
                } else {
                     service.bannersPost(
                         urlString,
                         requestBody = parameter.getValueMap(),
                         crcData = parameter.getCrcValueMap(),
                         width = width,
                         height = height,
                     )
                }
            }
            // Network work runs on the IO scheduler and results arrive on the main thread, so the
            // Realm writes and callbacks below run there.
            observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    try {
                        MainEventHandler.logDebugObject("key 测试完成 $it")
                        // The returned digest is saved before the banner list is checked, so
                        // init's next lookup uses it even when no banners come back.
                        if (it.digest != null) {
                            PreferenceUtils.putValue(it.digest!!, "banner_digest")
                        }
                        // An empty list stores a model with only a digest and an interval, when
                        // an interval is given, and reports failure.
                        if(it.bannerList!=null && it.bannerList!!.isEmpty()) {
                            if (it.syncInterval != null) {
                                val model = BannerModel()
                                model.digest = it.digest
                                model.syncInterval = it.syncInterval!!
                                RealmManager.db.writeBlocking {
                                    copyToRealm(model)
                                }
                            }
                            // The check below skips an empty list, so onSuccess is not called in
                            // this case; when bannerList is null neither callback is called.
                            onFailure.invoke()
                        }
                        if (!it.bannerList.isNullOrEmpty()) {
                            // All stored BannerModel rows are removed before the new one is
                            // written.
                            RealmManager.db.writeBlocking {
                                delete(BannerModel::class)
                            }
                            val listModelList: RealmList<ListBannerModel> = realmListOf()
                            it.bannerList!!.forEach { bean ->
                                val listModel = ListBannerModel().also { model ->
                                    model.bannerId = bean.bannerId
                                    // Fields missing from the response get defaults: 72000 for the
                                    // expiration, 0 for order and sizes, an empty list for
                                    // colours.
                                    model.bannerExpiration = bean.bannerExpiration ?: 72000
                                    model.bannerPageName = bean.bannerPageName
                                    model.bannerOrder = bean.bannerOrder ?: 0
                                    model.bannerBackColor.addAll(bean.bannerBackColor ?: ArrayList())
                                    model.bannerBackColorDirection = bean.bannerBackColorDirection
                                    model.bannerBackWidth = bean.bannerBackWidth ?: 0
                                    model.bannerBackHeight = bean.bannerBackHeight ?: 0
                                    model.bannerPushUrl = bean.bannerPushUrl

                                    if (bean.bannerImage != null) {
                                        val imageModels = realmListOf<BannerImageModel>()
                                        bean.bannerImage!!.forEach { bannerImage ->
                                            val bannerImageModel = BannerImageModel().also { mode ->
                                                mode.imageUrl = bannerImage.imageUrl ?: ""
                                                mode.imagePushUrl = bannerImage.imagePushUrl ?: ""
                                                mode.imageX = (bannerImage.imageX ?: 0)
                                                mode.imageY = (bannerImage.imageY ?: 0)
                                                mode.imageW = (bannerImage.imageW ?: 0)
                                                mode.imageH = (bannerImage.imageH ?: 0)

                                                MainEventHandler.logDebugObject("输出bannerTextBeanbannerBean=$mode")
                                            }
                                            imageModels.add(bannerImageModel)
                                        }
                                        model.bannerImage.addAll(imageModels)
                                    }

                                    if (bean.bannerText != null) {
                                        val textModels = realmListOf<BannerTextModel>()
                                        bean.bannerText!!.forEach { bannerText ->
                                            val bannerTextModel = BannerTextModel().also { mode ->
                                                mode.bannerTextTitle = bannerText.bannerTextTitle ?: ""
                                                mode.bannerTextBody = bannerText.bannerTextBody
                                                mode.button1Text = bannerText.button1Text
                                                mode.button1TextColor = bannerText.button1TextColor
                                                mode.button1Url = bannerText.button1Url
                                                mode.button2Text = bannerText.button2Text
                                                mode.button2TextColor = bannerText.button2TextColor
                                                mode.button2Url = bannerText.button2Url
                                                mode.iconImage = bannerText.iconImage
                                            }
                                            textModels.add(bannerTextModel)
                                        }
                                        model.bannerText.addAll(textModels)
                                    }
                                }
                                listModelList.add(listModel)
                            }
                            // Wraps all converted banners in one BannerModel with the response
                            // digest and, when the interval is missing, 72000.
                            val bannerModel = BannerModel().also { model ->
                                model.digest = it.digest
                                model.syncInterval = it.syncInterval ?: 72000
                                model.bannerList = listModelList
                            }

                            RealmManager.db.writeBlocking {
                                copyToRealm(bannerModel)
                            }
                            // onSuccess receives the object built here, the one passed to
                            // copyToRealm, not the copy that copyToRealm returns.
                            onSuccess.invoke(bannerModel)
                        }
                    } catch (e: Exception) {
                        // Any exception while converting or storing the response is reported
                        // through onFailure.
                        e.printStackTrace()
                        onFailure.invoke()
                    }
                }, {
                    // Network or parsing errors from the observable are reported through
                    // onFailure.
                    MainEventHandler.logDebugObject("key 测试失败 $it")
                    onFailure.invoke()
                })
        }
    }
}
