/*
 * Hosts the app's main screen: a ViewPager of pages with a bottom navigation bar, plus reactions
 * to device, firmware, AGPS, battery and sync events. initView does one-time start-up work, asks
 * for permissions, handles the privacy-policy and vulnerability pages, and calls initFragments.
 * initFragments fills the shared fragments list from TODAY_TYPE, the device type string and the
 * app package, and inflates the matching bottom menu. ViewPagerAdapter reads that same list live,
 * so every later change to fragments must be paired with a menu change and an adapter refresh to
 * stay in step. onResume repeats the location, firmware, weather and notification-service checks
 * on each return. onGetEvent receives EventBus MessageEvents on the main thread and adjusts pages,
 * dialogs, notifications and the AGPS progress views.
 */
package com.dradanor.orunningplus.function.main

import meldeTix.support.MeldeTixUploader
import android.Manifest
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.internal.measurement.a5_2
import com.dradanor.db.model.FirmwareUpdateTimeModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.AppCallbacks
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.FirmVersionBean
import com.dradanor.orunningplus.databinding.ActivityMainBinding
import com.dradanor.orunningplus.function.ai.FileDownloadCallback
import com.dradanor.orunningplus.function.childTask.TaskFragment
import com.dradanor.orunningplus.function.connect.MySmartDevicesActivity
import com.dradanor.orunningplus.function.main.clockface.DialContainerFragment
import com.dradanor.orunningplus.function.main.health.HealthFragment
import com.dradanor.orunningplus.function.main.icTodaySpecific.IcTodaySpecificFragment
import com.dradanor.orunningplus.function.main.limitSetings.LimitSettingsFragment
import com.dradanor.orunningplus.function.main.ixbeBex.LimitStartSportFragment
import com.dradanor.orunningplus.function.main.remind.RemindFragment
import com.dradanor.orunningplus.function.main.settings.QuoteCallbacks
import com.dradanor.orunningplus.function.main.settings.SettingsFragment
import com.dradanor.orunningplus.function.main.sport.SportFragment
import com.dradanor.orunningplus.function.main.startSport.StartSportContainerFragment
import com.dradanor.orunningplus.function.main.today.TodayFragment
import com.dradanor.orunningplus.function.main.todayCircle.TodayCircleFragment
import com.dradanor.orunningplus.function.main.todayLimit.TodayLimitFragment
import com.dradanor.orunningplus.function.main.todaySort.TodaySortFragment
import com.dradanor.orunningplus.function.weather.WeatherDataFetcher
import com.dradanor.orunningplus.manager.DeviceManager
import com.dradanor.orunningplus.manager.OplayerManager
import com.dradanor.orunningplus.manager.UserDeviceRepository
import com.dradanor.orunningplus.realmUpdate.AppRatingConfig
import com.dradanor.orunningplus.service.NotificationReceiverService
import com.dradanor.orunningplus.utils.AppResourceChecker
import app.handler.DateUtils
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.MapTrackUtils
import com.dradanor.orunningplus.utils.NotificationUtils
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.utils.SportResourceManager
import com.dradanor.orunningplus.utils.SyncTimerHolder
import com.dradanor.orunningplus.utils.map.AnalyticsHelper
import com.dradanor.orunningplus.function.main.settings.DismissOnlyDialogListener
import com.dradanor.orunningplus.view.CommonDialog
import com.dradanor.orunningplus.view.superbanner.view.BannerHelper
import com.dradanor.orunningplus.view.them.ThemeTextView
import config.DeviceConfig
import database.DatabaseHolder
import app.trajectory.WeightPopupDismissListener
import app.event.MessageEvent
import files.FileUtils
import gms.GmsAvailabilityChecker
import io.realm.kotlin.internal.d2_2
import java.io.File
import java.util.Date
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import net.RequestFactory
import okhttp3.OkHttpClient
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import permission.DevicePermissions
import permission.PhonePermissions
import quote.TodayQuoteManager
import com.dradanor.orunningplus.R as RU
import storage.AppStorage
import support.DeviceProtocol
import support.LanguageSupport
import sync.DataSyncManager
import app.ui.click.BottomProgressDialog
import app.ui.click.DialogStyle
import app.ui.click.BleServiceConfig
import app.ui.click.PopupProgress

/**
 * Implements CoroutineScope through mainScope. A bare launch in this class therefore runs on the
 * main dispatcher unless Dispatchers.IO is passed, and every such job is cancelled by the cancel()
 * call in onDestroy. Jobs started through lifecycleScope or lifecycle.coroutineScope follow the
 * activity lifecycle instead. The class registers itself on EventBus in initView and unregisters
 * in onDestroy, so onGetEvent only receives events between those two calls.
 */
class MainActivity : BaseActivity<ActivityMainBinding>(), CoroutineScope {
    companion object {
        const val DEFAULT_CODE = 0
        /** Request codes of the battery-optimisation question and the notification access page. */
        const val REQUEST_IGNORE_BATTERY_CODE = 1001
        const val REQUEST_ENABLE_NOTIFI = 1002

        /**
         * Builds the page URL by appending hideGlobe=y, using "&" when the URL already has a query
         * and "?" otherwise. For example, a URL ending in "/pp" becomes "/pp?hideGlobe=y", and one
         * ending in "/pp?a=1" becomes "/pp?a=1&hideGlobe=y". The download goes to a per-language
         * folder, and the file name carries the version string. initView calls this after clearing
         * an older copy, or when the language folder did not exist yet.
         */
        @JvmStatic
        fun downloadPrivacyPolicy() {
            val lang = LanguageSupport.getLanguage()
            var url = ZenmefenUtils.getPrivacyPolicyUrl()
            val urlParam = if (url.contains("?")) "&" else "?"
            url = url + urlParam + "hideGlobe=y"
            val separator = File.separator
            // The target folder is htmlDir/PrivacyPolicy/<language>. It is created up front so
            // that the download callback has a directory to write into.
            val policyFilePath = AppStorage.htmlDir.absolutePath + separator + "PrivacyPolicy" + separator + lang
            if (!FileUtils.isFileExists(policyFilePath)) {
                FileUtils.createOrExistsDir(policyFilePath)
            }
            val version = m_2.e0("privacypolicy_version")
            // The file name embeds both language and version. With language "en" and version "3",
            // the file is privacy_policy_en_3.html in the folder above. A newer version therefore
            // lands in a new file next to any older one, rather than overwriting it.
            val policyFile = "$policyFilePath${separator}privacy_policy_${lang}_${version}.html"

            val request = RequestFactory.newBuilder(url, false, false).build()
            // enqueue returns at once and runs the request on OkHttp's own dispatcher threads, so
            // this method never blocks the caller. FileDownloadCallback receives the full target
            // path and the kind 1; downloadVulnerability passes 2. Each call creates its own
            // OkHttpClient.
            OkHttpClient().newCall(request).enqueue(FileDownloadCallback(policyFile, 1))
        }

        @JvmStatic
        fun downloadVulnerability() {
            val lang = LanguageSupport.getLanguage()
            var url = ZenmefenUtils.getVulnerabilityUrl()
            val urlParam = if (url.contains("?")) "&" else "?"
            url = url + urlParam + "hideGlobe=y"
            val separator = File.separator
            val policyFilePath = AppStorage.htmlDir.absolutePath + separator + "Vulnerability" + separator + lang
            if (!FileUtils.isFileExists(policyFilePath)) {
                FileUtils.createOrExistsDir(policyFilePath)
            }
            val version = m_2.e0("vulnerability_app_version")
            val policyFile = "$policyFilePath${separator}Vulnerability_${lang}_${version}.html"
            val request = RequestFactory.newBuilder(url, false, false).build()
            OkHttpClient().newCall(request).enqueue(FileDownloadCallback(policyFile, 2))
        }

        @JvmStatic
        fun saveStravaShareState(state: Int) {
            (DatabaseHolder.db as d2_2).p(MarkSportSyncedTransaction(state))
        }

        @JvmStatic
        fun setUserProperties() {
            val currentDevice = UserDeviceRepository.instance.getCurrentDevice()
            val btDevice = OSportApplication.appConfig.btDevice
            val protoid = DeviceProtocol.getProtocolId(currentDevice)
            val adapterId = DeviceManager.instance.getAdapterId()
            val curVersion = currentDevice.version.toString()
            // A missing adapter id, for example before a device has been bound, skips only the
            // device properties. The system properties below are still set.
            if (btDevice.isNotEmpty() && !adapterId.isNullOrEmpty()) {
                AnalyticsHelper.instance.setDeviceUserProperty(btDevice, protoid, adapterId, curVersion)
                LogConfig.d(
                    "Firebase\u8bbe\u7f6e\u7528\u6237\u5c5e\u6027 -\u300bbtdevice=" + btDevice + " protoID=" + protoid +
                        " adapterId=" + adapterId + " curVersion=" + curVersion
                )
            }
            AnalyticsHelper.instance.setSystemUserProperty(
                Build.VERSION.SDK_INT.toString(),
                SpUtils.getInt("health_connect", 0).toString()
            )
        }
    }

    /**
     * Backs coroutineContext. Its jobs run on the main thread unless a dispatcher is passed to
     * launch, and all of them are cancelled together in onDestroy.
     */
    private val mainScope = MainScope()

    /**
     * The ordered page list. Index i is ViewPager page i, and ViewPagerAdapter reads this list
     * directly. initFragments rebuilds it, and several onGetEvent branches add, remove or replace
     * entries in place. Page 0 is always the "today" page chosen from TODAY_TYPE, and the settings
     * page is appended last by initFragments.
     */
    val fragments = ArrayList<Fragment>()
    val brandPackage: String = ZenmefenUtils.getAppPackageName(OSportApplication.getContext())
    /**
     * Tracks the disconnect notification. The value is -1 when no device is bound, 1 after a
     * CONNECTION_SUCCESS, and 2 once the disconnect notification has been shown. Only the 1 to 2
     * step posts a notification, so repeated disconnect messages notify once. The next
     * CONNECTION_SUCCESS while the value is 2 cancels that notification and sets 1 again.
     */
    var btNotificationState = -1
    /**
     * Every page is created lazily and at most once per activity instance. The getters below
     * return these single instances, so the contains and remove checks across initFragments and
     * onGetEvent compare against the same objects.
     */
    val todayLazy = lazy { TodayFragment() }
    val todayCircleLazy = lazy { TodayCircleFragment() }
    val sportLazy = lazy { SportFragment() }
    val todaySortLazy = lazy { TodaySortFragment() }
    val todayLimitLazy = lazy { TodayLimitFragment() }
    val limitStartSportLazy = lazy { LimitStartSportFragment() }
    val startSportContainerLazy = lazy { StartSportContainerFragment() }
    val dialContainerLazy = lazy { DialContainerFragment() }
    val icTodaySpecificLazy = lazy { IcTodaySpecificFragment() }
    val remindLazy = lazy { RemindFragment() }
    val settingsLazy = lazy { SettingsFragment() }
    val limitSettingsLazy = lazy { LimitSettingsFragment() }
    val healthLazy = lazy { HealthFragment() }
    val taskLazy = lazy { TaskFragment() }

    /**
     * Shown when evmero_data_synchronization_start arrives. It is dismissed on the matching end
     * event, and again in onDestroy if it is still up.
     */
    val loadingDialog: BleServiceConfig = BleServiceConfig(0)

    // Battery level at which the last low-power alert was raised
    var lastBatteryLevel = 99
    /**
     * The percentage placed into the low-battery title and message. It is 10 for the first warning
     * and 5 for the second; see the UPDATE_TYPE_BATTERY branch.
     */
    var lowBatteryPercent = 10
    /**
     * Added to DataSyncManager in onResume and removed in onPause, so it only receives progress
     * while the activity is resumed.
     */
    val syncProgressListener: SyncTimerHolder = SyncTimerHolder()
    /**
     * Set to the network provider when onResume finds it among the enabled providers. It is never
     * cleared here, so once it has been set it stays set for the life of the activity.
     */
    var locationProvider = ""
    /**
     * When false, dispatchTouchEvent consumes every touch without passing it to any view.
     */
    var isTouchEnabled = true
    /**
     * One PopupWindow that every showPopupWindow call reuses. It spans the full width and is as
     * tall as its content. onDestroy dismisses it if it is still showing.
     */
    val limitPopupWindow: PopupWindow = PopupWindow(
        WindowManager.LayoutParams.MATCH_PARENT,
        WindowManager.LayoutParams.WRAP_CONTENT
    )
    var progressDialog: BottomProgressDialog? = null
    /**
     * Selects where AGPS progress is shown. At 0 the bottom dialog is used; any value above 1
     * sends progress to progressPopup instead. The AGPS_SEND_PROGRESS branch is the only place
     * shown that moves it from 0 to 2.
     */
    var progressDisplayMode = 0
    /**
     * Guards the Oplayer firmware lookup in onResume; the database query there runs only while
     * this is false.
     */
    var firmwareDbChecked = false
    /**
     * Set by start_gps_sport and cleared by stop_gps_sport. Repeated start events in between do
     * not relaunch this activity.
     */
    var gpsSportStarted = false
    var currentDialog: CommonDialog? = null
    /**
     * Set the first time the DFU retry reminder is shown. The reminder therefore appears at most
     * once per activity instance.
     */
    var dfuReminderShown = false
    /**
     * Set after the contacts tip has been shown. onCreate skips its call-Bluetooth query when this
     * is already true.
     */
    var contactsTipShown = false
    /**
     * True from onPause until onRestart. initInfo does not show the notification-permission dialog
     * while it is true.
     */
    var inBackground = false
    var lastBackPressTime: Long = 0
    /**
     * True between onStart and onStop. The firmware dialog and the contacts tip are only shown
     * while it holds.
     */
    var isForeground = false
    var locationManager: LocationManager? = null
    /**
     * Its callback does nothing. It exists so that onResume can register for location updates and
     * onPause can remove them, and removeUpdates works only with the same listener instance that
     * was registered.
     */
    private val locationChangeListener = object : LocationListener {
        override fun onLocationChanged(location: Location) {
        }
    }
    var progressPopup: PopupProgress? = null
    var weatherHelper: WeatherDataFetcher? = null
    /**
     * Taken from the limitMainFirst extra in initView. onWindowFocusChanged clears it after it has
     * shown the popup once.
     */
    var showPopupOnFocus = false
    /**
     * Read from IS_FIRST in initView. onActivityResult uses it to decide whether the stability
     * dialog follows the battery-optimisation request.
     */
    var isFirstLaunch = false
    var agpsTimer: a5_2? = null
    /**
     * Assigned at the start of every initFragments call. Code that reads it before initView has
     * run would throw UninitializedPropertyAccessException.
     */
    lateinit var viewPagerAdapter: ViewPagerAdapter

    override val coroutineContext: CoroutineContext
        get() = mainScope.coroutineContext

    override fun getLayoutId(): Int = R.layout.activity_main

    override fun initView() {
        // Only for one package. The brand label's text and background take the theme's textColor
        // and tabbarBackgroundColor, and a blank value falls back to white. The label is coloured
        // only when the theme has a backgroundColor.
        if (packageName == "com.dradanor.radleylondon") {
            mBind.tvBrand.visibility = View.VISIBLE
            val themeColor = getThemeColor()
            if (themeColor?.backgroundColor != null) {
                mBind.tvBrand.setTextColor(
                    getThemeColor()?.textColor?.takeIf { it != "" && !TextUtils.isEmpty(it) }
                        ?.let { Color.parseColor(it) } ?: getColor(com.just.agentweb.R.color.white)
                )
                mBind.tvBrand.setBackgroundColor(
                    getThemeColor()?.tabbarBackgroundColor?.takeIf { it != "" && !TextUtils.isEmpty(it) }
                        ?.let { Color.parseColor(it) } ?: getColor(com.just.agentweb.R.color.white)
                )
            }
        }
        showPopupOnFocus = intent.getBooleanExtra("limitMainFirst", false)
        LogConfig.d("limitMainFirst$showPopupOnFocus")
        // A 10-second debounce for the start-up work in this block. If the activity is created
        // again 4000 ms after the last run, the difference is not over 10000, so everything below
        // is skipped. The new time is stored before the work starts, so even a run that fails
        // part-way still holds off the next one.
        val currentTime = System.currentTimeMillis()
        val lastUpdateTime = SpUtils.getLong("main_init_time", 0L)
        if (currentTime - lastUpdateTime > 10000L) {
            SpUtils.put(
                System.currentTimeMillis(),
                "main_init_time"
            )
            // AppRatingConfig.lock is held while the rating fields are overwritten, so other code
            // that takes the same lock never sees a half-applied update.
            synchronized(AppRatingConfig.lock) {
                if (m_2.e0("app_ratings").isNotEmpty()) {
                    try {
                        // The text is parsed once into a JSONObject and then turned back into a
                        // string for AppRatingConfig.parse. Malformed JSON therefore throws
                        // JSONException here and lands in the catch below. Each field is copied
                        // only when it is present, so a missing field keeps its earlier value.
                        val jsonObject = (JSONObject(m_2.e0("app_ratings")))
                        val rCount = AppRatingConfig.parse("$jsonObject")

                        if (rCount.version != null) {
                            AppRatingConfig.version = rCount.version
                        }
                        if (rCount.interval != null && rCount.interval.good != null) {
                            AppRatingConfig.goodInterval = rCount.interval.good
                        }
                        if (rCount.interval != null && rCount.interval.bad != null) {
                            AppRatingConfig.badInterval = rCount.interval.bad
                        }
                        if (rCount.interval != null && rCount.interval.later != null) {
                            AppRatingConfig.laterInterval = rCount.interval.later
                        }
                        if (rCount.interval != null && rCount.interval.later != null) {
                            AppRatingConfig.laterInterval = rCount.interval.later
                        }

                        // Copies the per-event thresholds from the event block: AI watchface,
                        // watchface, step days and activity. For each one the count and the
                        // interval are taken independently, whenever they are non-null.
                        rCount.event?.let { e ->

                            if (e.aiWatchfaceCount != null && e.aiWatchfaceCount.count != null) {
                                AppRatingConfig.aiWatchfaceCount = e.aiWatchfaceCount.count
                            }
                            if (e.aiWatchfaceCount != null && e.aiWatchfaceCount.interval != null) {
                                AppRatingConfig.aiWatchfaceInterval = e.aiWatchfaceCount.interval
                            }
                            if (e.watchfaceCount != null && e.watchfaceCount.count != null) {
                                AppRatingConfig.watchfaceCount = e.watchfaceCount.count
                            }
                            if (e.watchfaceCount != null && e.watchfaceCount.interval != null) {
                                AppRatingConfig.watchfaceInterval = e.watchfaceCount.interval
                            }
                            if (e.stepDays != null && e.stepDays.count != null) {
                                AppRatingConfig.stepDaysCount = e.stepDays.count
                            }
                            if (e.activityNum != null) {
                                if (e.activityNum.count != null) {
                                    AppRatingConfig.activityCount = e.activityNum.count
                                }
                            }
                            if (e.activityNum != null) {
                                if (e.activityNum.interval != null) {
                                    AppRatingConfig.activityInterval = e.activityNum.interval
                                }
                            }
                        }

                        // When the stored version (default -1) is below the config version, the
                        // four rating counters are reset to 0. For example, a stored 2 against a
                        // config version of 3 resets them; two equal versions leave them alone.
                        if (SpUtils.getInt("app_rating_dialog_date_version", -1) < AppRatingConfig.version) {
                            SpUtils.put(0, "app_rating_dialog")
                            SpUtils.put(0, "app_rating_dialog_date")
                            SpUtils.put(0, "use_an_ai_dial")
                            SpUtils.put(0, "create_dial")
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            AppResourceChecker.check()
            BannerHelper.init(AppCallbacks.BANNER_INIT)

            if (SpUtils.getBoolean("is_ai_analytics", false)) {
                MeldeTixUploader.upload(AppCallbacks.AI_ANALYTICS_INIT)
            }

            // The daily quote is refreshed only when one of the two quote switches is on and
            // m_2.j0() returns true. The call runs while holding the manager instance's monitor.
            if ((SpUtils.getBoolean("is_today_quote_notfication_is_open", false)
                    || SpUtils.getBoolean("today_quote_smart_watch_is_open", false))
                && m_2.j0()
            ) {
                val quoteManager = TodayQuoteManager.instance
                synchronized(quoteManager) {
                    quoteManager.refresh(QuoteCallbacks.TODAY_QUOTE)
                }
            }
        }

        // Style for the AGPS bottom dialog. The background comes from the theme's backgroundColor
        // and the primary colour from its mainColor, each falling back to white when blank. The
        // accent colour and the icon are fixed.
        val dialogBuilder = DialogStyle(this)
        dialogBuilder.backgroundColor = getThemeColor()?.backgroundColor?.takeIf { it != "" && !TextUtils.isEmpty(it) }
            ?.let { Color.parseColor(it) } ?: getColor(com.just.agentweb.R.color.white)
        dialogBuilder.primaryColor = getThemeColor()?.mainColor?.takeIf { it != "" && !TextUtils.isEmpty(it) }
            ?.let { Color.parseColor(it) } ?: getColor(com.just.agentweb.R.color.white)
        dialogBuilder.accentColor = getColor(R.color.icon_green_color)
        dialogBuilder.iconDrawable = getDrawable(R.mipmap.settings_agps)
        progressDialog = BottomProgressDialog(dialogBuilder.context, dialogBuilder).also {
            it.host = MainNavigationListener(this)
        }

        // Built once with (17, 0) and used by the AGPS_SEND_PROGRESS and update_agps_end branches.
        // The evmero start branch builds a separate a5_2 with the same arguments.
        agpsTimer = a5_2(17, 0)

        progressPopup = PopupProgress(this).also {
            it.host = MainNavigationListener(this)
        }
        // Builds the runtime permission request in layers. With a device connected on API 33, the
        // list is the phone permissions plus FOREGROUND_SERVICE, ANSWER_PHONE_CALLS,
        // BLUETOOTH_SCAN, BLUETOOTH_CONNECT and POST_NOTIFICATIONS, followed by the Bluetooth and
        // location entries and the DevicePermissions set added further down. Some entries
        // therefore appear twice.
        val permissionsToRequest = PhonePermissions.PERMISSIONS.toMutableList()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            permissionsToRequest.add(
                Manifest.permission.FOREGROUND_SERVICE
            )
        }
        permissionsToRequest.add(Manifest.permission.ANSWER_PHONE_CALLS)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissionsToRequest.add(Manifest.permission.BLUETOOTH_SCAN)
            permissionsToRequest.add(Manifest.permission.BLUETOOTH_CONNECT)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionsToRequest.add(Manifest.permission.POST_NOTIFICATIONS)
        }
        LogConfig.d("\u8f93\u51fapermissionsList==$permissionsToRequest")
        // Without a connection, the phone-related entries are dropped. Only the Bluetooth and
        // location permissions added next remain.
        if (!DeviceManager.instance.isConnected()) {
            permissionsToRequest.clear()
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissionsToRequest.add(Manifest.permission.BLUETOOTH_SCAN)
        }
        permissionsToRequest.add(Manifest.permission.ACCESS_FINE_LOCATION)
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
            permissionsToRequest.add(Manifest.permission.BLUETOOTH)
        } else {
            permissionsToRequest.add(Manifest.permission.BLUETOOTH_CONNECT)
        }
        // With no connection and no bound device (an empty bleName), even the Bluetooth and
        // location entries are cleared. checkPermission then receives an empty array.
        if (!DeviceManager.instance.isConnected()) {
            val currentDevice = UserDeviceRepository.instance.getCurrentDevice()
            if (currentDevice.bleName == "") {
                permissionsToRequest.clear()
            }
        }

        if (DeviceManager.instance.isConnected()) {
            permissionsToRequest.addAll(DevicePermissions.get())
        }

        checkPermission(permissionsToRequest.toTypedArray())
        (application as OSportApplication).bleService?.initBle()

        // IS_FIRST defaults to true and is written false straight away, so this block runs once
        // per install. The database migration flag is also reset here, and loadUserInfo runs on
        // the IO dispatcher under mainScope.
        isFirstLaunch = SpUtils.getBoolean("IS_FIRST", true)
        if (isFirstLaunch) {
            LogConfig.d("  \u8df3\u8f6c\u754c\u9762  }" + SpUtils.getBoolean("IS_FIRST", true))
            SpUtils.put(
                false,
                "IS_FIRST"
            )
            SpUtils.put(false, "is_database_migration")
            launch(Dispatchers.IO) { loadUserInfo() }
        }
        // Must happen before any event is posted for onGetEvent to receive it. onDestroy makes the
        // matching unregister call.
        registerEventBus(this)

        val pack = ZenmefenUtils.getAppPackageName(MapTrackUtils.getContext())
        if (pack == "com.dradanor.gojiactive") {
            SpUtils.put(1, "time_format_week")
        }

        // Pages and menu are built before the navigation listener is attached, so the listener
        // only ever sees a populated menu.
        initFragments()
        mBind.bnvMain.setOnNavigationItemSelectedListener(MainActivityCallback(this, 5))

        var fileName = ""
        // The builds that use the default language compare against a fixed literal. All others use
        // the remote privacypolicy_version value. PP_VERSION defaults to 0.0, so on a fresh
        // install the update dialog always shows.
        val ppVersion = if (LanguageSupport.isDefaultVersion()) {
            "20240328".toFloat()
        } else {
            m_2.e0("privacypolicy_version").toFloat()
        }
        val localPpVersion = SpUtils.getFloat(
            "PP_VERSION",
            0.0f
        )
        if (localPpVersion < ppVersion) {

            // For one package, the first file found in the language folder is deleted before a new
            // download starts, so the page can be fetched again for the newer version.
            if (brandPackage == "com.dradanor.crivitwatch") {
                val lang = LanguageSupport.getLanguage()
                val workDir = AppStorage.htmlDir
                if (!workDir.exists() && workDir.isDirectory) {
                    workDir.mkdirs()
                }
                val remotePrivacyPolicyPath =
                    workDir.absolutePath + File.separator + "PrivacyPolicy" + File.separator + lang
                if (!FileUtils.isFileExists(remotePrivacyPolicyPath)) {
                    FileUtils.createOrExistsDir(remotePrivacyPolicyPath)
                }
                val dir = File(remotePrivacyPolicyPath)
                val files = dir.listFiles()
                if (files != null && files.isNotEmpty()) {
                    fileName = files[0].name
                }
                val file =
                    File("$remotePrivacyPolicyPath${File.separator}${fileName}")
                if (file.exists()) {
                    file.delete()
                }
                downloadPrivacyPolicy()
            }
            // The dialog is built so it cannot be dismissed by touching outside it (the false
            // argument). It shows a consent checkbox below the message.
            val commonDialog =
                CommonDialog(this, false, true)
                    .setTitle(MapTrackUtils.getString(RU.string.settings_privacy_policy))
                    .setMessage(MapTrackUtils.getString(RU.string.pp_update))
                    .setNegtiveText(MapTrackUtils.getString(RU.string.details))
                    .setPositiveText(MapTrackUtils.getString(RU.string.ok))
            commonDialog.setCheckBoxText(MapTrackUtils.getString(RU.string.welcome_privacy_policy_agree))
            setDiologColor(commonDialog)
            // isCheck is a shared mutable box. The checkbox listener writes the ticked state into
            // it, and the bottom-button listener reads it, so both can act on the same value.
            val isCheck = Ref.BooleanRef()
            commonDialog.setOnonCheckBoxListener(CheckBoxColorListener(commonDialog, isCheck))
            commonDialog.setOnClickBottomListener(
                PrivacyDialogListener(
                    this,
                    isCheck,
                    ppVersion,
                    commonDialog
                )
            )
            commonDialog.show()
            commonDialog.setPositiveTextColor(MapTrackUtils.getColor(R.color.gray_date_text_color))
        } else if (brandPackage == "com.dradanor.crivitwatch") {
            val lang = LanguageSupport.getLanguage()
            val workDir = AppStorage.htmlDir
            if (!workDir.exists() && workDir.isDirectory) {
                workDir.mkdirs()
            }
            val remotePrivacyPolicyPath =
                workDir.absolutePath + File.separator + "PrivacyPolicy" + File.separator + lang
            if (!FileUtils.isFileExists(remotePrivacyPolicyPath)) {
                FileUtils.createOrExistsDir(remotePrivacyPolicyPath)
                downloadPrivacyPolicy()
            }
        }

        // Same scheme for the vulnerability page, keyed by VB_VERSION. A newer remote version
        // clears one old file and downloads again. Otherwise the page is fetched only when the
        // language folder is missing.
        if (brandPackage == "com.dradanor.crivitwatch") {
            val vbVersion = m_2.e0("vulnerability_app_version").toFloat()
            var vbFileName = ""
            if (SpUtils.getFloat("VB_VERSION", 0.0f) < vbVersion) {
                val lang = LanguageSupport.getLanguage()
                val workDir = AppStorage.htmlDir
                if (!workDir.exists() && workDir.isDirectory) {
                    workDir.mkdirs()
                }
                val remoteVulnerabilityPath =
                    workDir.absolutePath + File.separator + "Vulnerability" + File.separator + lang
                if (!FileUtils.isFileExists(remoteVulnerabilityPath)) {
                    FileUtils.createOrExistsDir(remoteVulnerabilityPath)
                }
                val files = File(remoteVulnerabilityPath).listFiles()
                if (files != null && files.isNotEmpty()) {
                    vbFileName = files[0].name
                }
                val file = File("$remoteVulnerabilityPath${File.separator}${vbFileName}")
                if (file.exists()) {
                    file.delete()
                }
                downloadVulnerability()
            } else {
                val lang = LanguageSupport.getLanguage()
                val workDir = AppStorage.htmlDir
                if (!workDir.exists() && workDir.isDirectory) {
                    workDir.mkdirs()
                }
                val remoteVulnerabilityPath =
                    workDir.absolutePath + File.separator + "Vulnerability" + File.separator + lang
                if (!FileUtils.isFileExists(remoteVulnerabilityPath)) {
                    FileUtils.createOrExistsDir(remoteVulnerabilityPath)
                    downloadVulnerability()
                }
            }
        }

        LogConfig.d("\u83b7\u53d6\u8bed\u8a00\u4ee3\u7801  " + ZenmefenUtils.getLanguageCode())

        // Needs the theme from getThemeColor(). It runs after initFragments, so the bottom bar has
        // already been inflated when its colours are set.
        setBottomNavColor()

        val isNight = DeviceConfig.isNight()
        val theme = SpUtils.getInt("THEME", 0)

        val themeColor = getThemeColor()?.themeName
        LogConfig.d("PreferencesHelper.isNight()=$isNight $theme $themeColor")
        // Runs MainStateCollector in the lifecycle's coroutine scope, only when the current device
        // is of the MELRITEC type. The collector is cancelled when the lifecycle is destroyed.
        if ("DEVICE_MELRITEC" == UserDeviceRepository.instance.getCurrentDevice().deviceType) {
            lifecycle.coroutineScope.launch { MainStateCollector()() }
        }
        AnalyticsHelper.instance.init(OSportApplication.getContext(), true)
        AnalyticsHelper.instance.setInAppMessagingEnabled(
            SpUtils.getBoolean("is_open_in_app_message", false)
        )

    }

    /**
     * Looks a page up by its class's simple name. The whole list is scanned, so if several pages
     * matched, the last index would win. A name that matches nothing returns 0, which is the today
     * page. For example, ["TodaySortFragment", "SportFragment", "SettingsFragment"] with
     * "SportFragment" returns 1, and with "HealthFragment" returns 0.
     */
    fun getFragmentIndex(name: String): Int {
        var index = 0
        for (fragment in fragments) {
            if (fragment.javaClass.simpleName == name) {
                index = fragments.indexOf(fragment)
            }
        }
        return index
    }

    /**
     * Rebuilds the page list and picks the bottom menu that goes with it. The list is cleared, the
     * today page is added, then pages are added according to the device type string and the
     * package, and the settings page is appended last. A new adapter is set on the pager at the
     * end. Each branch pairs a page set with one menu resource, so the two must change together.
     */
    fun initFragments() {
        viewPagerAdapter = ViewPagerAdapter(supportFragmentManager)
        // The string returned here selects the branch below. A null or empty value takes the
        // package-based branch; otherwise the compact or the regular per-device branch is used.
        val device: String? = com.valbelia.bluetooth.pkt.FunDo.b0_2.j()
        if (!fragments.isEmpty()) {
            fragments.clear()
        }
        // TODAY_TYPE picks page 0: 0 and 3 give the sort layout, 1 the circle, 2 the plain page, 4
        // and 5 the two special layouts. The default is 3. Any other value adds no today page, and
        // every later page moves down one index.
        val todayType = SpUtils.getInt("TODAY_TYPE", 3)
        when (todayType) {
            0 -> {
                fragments.add(getTodaySortFragment())
            }

            1 -> {
                fragments.add(getTodayCircleFragment())
            }

            2 -> {
                fragments.add(getTodayFragment())
            }

            3 -> {
                fragments.add(getTodaySortFragment())
            }

            4 -> {
                fragments.add(icTodaySpecificLazy.value)
            }

            5 -> {
                fragments.add(todayLimitLazy.value)
            }
        }
        if (device.isNullOrEmpty()) {
            // Both the connected and the disconnected arms give the same pages: Sport, then
            // StartSport and Remind with the oplayer menu when m_2.D() is true, or just Remind
            // with the fundo menu otherwise.
            if (packageName == "com.dradanor.crivitwatch") {
                if (DeviceManager.instance.isConnected()) {
                    if (m_2.D()) {
                        fragments.add(getSportFragment())
                        fragments.add(getStartSportContainerFragment())
                        fragments.add(getRemindFragment())
                        setBottomMenu(R.menu.menu_main_oplayer)
                    } else {
                        fragments.add(getSportFragment())
                        fragments.add(getRemindFragment())
                        setBottomMenu(R.menu.menu_main_fundo)
                    }
                } else {
                    fragments.add(getSportFragment())
                    if (m_2.D()) {
                        fragments.add(getStartSportContainerFragment())
                        fragments.add(getRemindFragment())
                        setBottomMenu(R.menu.menu_main_oplayer)
                    } else {
                        fragments.add(getRemindFragment())
                        setBottomMenu(R.menu.menu_main_fundo)
                    }
                }
            } else if (packageName == "com.timeproducts.limitsmart") {
                fragments.add(getLimitStartSportFragment())
                setBottomMenu(R.menu.menu_main_limit)
            } else {
                val pkg = ZenmefenUtils.getAppPackageName(OSportApplication.getContext())
                // The kids packages get Sport and Task. The dial page is removed if present, and
                // the menu without a dial tab is used.
                if (pkg == "com.dradanor.fitness4kids" || pkg == "com.abyxfit.abyxfitkiddo") {
                    fragments.add(getSportFragment())
                    fragments.add(getTaskFragment())

                    if (fragments.contains(getDialContainerFragment())) {
                        fragments.remove(getDialContainerFragment())
                    }
                    setBottomMenu(R.menu.menu_main_fit4kid_dio_no)
                } else if (!DeviceConfig.isCompactLayout() && (packageName == "com.dradanor.silvercrestwatch"
                    || packageName == "com.dradanor.gojiactive")
                ) {
                    fragments.add(getSportFragment())
                    fragments.add(getRemindFragment())
                    setBottomMenu(R.menu.menu_main_fundo)
                } else {
                    if (DeviceManager.instance.isConnected()) {
                        if (m_2.D()) {
                            fragments.add(getSportFragment())
                            fragments.add(getStartSportContainerFragment())
                            setBottomMenu(R.menu.menu_main_ic_exit)
                        } else {
                            fragments.add(getSportFragment())
                            setBottomMenu(R.menu.menu_main_mtk)
                        }
                    } else {
                        fragments.add(getSportFragment())
                        if (m_2.D()) {
                            fragments.add(getStartSportContainerFragment())
                            setBottomMenu(R.menu.menu_main_exit_sport)
                        } else {
                            setBottomMenu(R.menu.menu_main_mtk)
                        }
                    }
                }
            }
        } else if (DeviceConfig.isCompactLayout()) {
            fragments.add(getSportFragment())
            when (device) {
                "DEVICE_CRP_RING" -> {
                    fragments.add(getStartSportContainerFragment())
                    setBottomMenu(R.menu.menu_main_ic_exit)
                }

                "DEVICE_FUNDO" -> {
                    val pkg = ZenmefenUtils.getAppPackageName(OSportApplication.getContext())
                    if (pkg == "com.dradanor.fitness4kids" || pkg == "com.abyxfit.abyxfitkiddo") {
                        if (!fragments.contains(getSportFragment())) {
                            fragments.add(getSportFragment())
                        }
                        if (!fragments.contains(getTaskFragment())) {
                            fragments.add(getTaskFragment())
                        }
                        val flags = DeviceConfig.getFunctionFlags()
                        // bit 7 of the function flags: device supports dials
                        if (DeviceConfig.isSupportDial() || (flags shr 7 and 1L) != 0L) {
                            if (!fragments.contains(getDialContainerFragment())) {
                                fragments.add(getDialContainerFragment())
                            }
                            setBottomMenu(R.menu.menu_main_fit4kid)
                        } else {
                            if (fragments.contains(getDialContainerFragment())) {
                                fragments.remove(getDialContainerFragment())
                            }
                            setBottomMenu(R.menu.menu_main_fit4kid_dio_no)
                        }
                    } else {
                        setBottomMenu(R.menu.menu_main_ic_exit_port)
                    }
                }

                "DEVICE_JRING" -> {
                    fragments.add(getStartSportContainerFragment())
                    setBottomMenu(R.menu.menu_main_ic_exit)
                }

                "DEVICE_OPLAYER" -> {
                    val pkg = ZenmefenUtils.getAppPackageName(OSportApplication.getContext())
                    if (pkg != "com.dradanor.silvercrestwatch" && pkg != "com.dradanor.gojiactive") {
                        if (pkg == "com.dradanor.crivitwatch") {
                            val flags = DeviceConfig.getFunctionFlags()
                            if (DeviceConfig.isSupportDial() || (flags shr 7 and 1L) != 0L) {
                                if (!fragments.contains(getDialContainerFragment())) {
                                    fragments.add(getDialContainerFragment())
                                }
                                fragments.add(getRemindFragment())
                                setBottomMenu(R.menu.menu_main_crp)
                            } else {
                                fragments.add(getRemindFragment())
                                if (fragments.contains(getDialContainerFragment())) {
                                    fragments.remove(getDialContainerFragment())
                                }
                                setBottomMenu(R.menu.menu_main_fundo)
                            }
                        } else if (pkg == "com.timeproducts.limitsmart") {
                            if (fragments.contains(getSportFragment())) {
                                fragments.remove(getSportFragment())
                            }
                            if (!fragments.contains(getLimitStartSportFragment())) {
                                fragments.add(getLimitStartSportFragment())
                            }
                            val flags = DeviceConfig.getFunctionFlags()
                            if (DeviceConfig.isSupportDial() || (flags shr 7 and 1L) != 0L) {
                                if (!fragments.contains(getDialContainerFragment())) {
                                    fragments.add(getDialContainerFragment())
                                }
                                setBottomMenu(R.menu.menu_main_limit_dial)
                            } else {
                                if (fragments.contains(getDialContainerFragment())) {
                                    fragments.remove(getDialContainerFragment())
                                }
                                setBottomMenu(R.menu.menu_main_limit)
                            }
                        } else {
                            val kidsPkg = ZenmefenUtils.getAppPackageName(OSportApplication.getContext())
                            if (kidsPkg == "com.dradanor.fitness4kids" || kidsPkg == "com.abyxfit.abyxfitkiddo") {
                                if (!fragments.contains(getSportFragment())) {
                                    fragments.add(getSportFragment())
                                }
                                if (!fragments.contains(getSportFragment())) {
                                    fragments.add(getSportFragment())
                                }
                                if (!fragments.contains(getTaskFragment())) {
                                    fragments.add(getTaskFragment())
                                }
                                val flags = DeviceConfig.getFunctionFlags()
                                if (DeviceConfig.isSupportDial() || (flags shr 7 and 1L) != 0L) {
                                    if (!fragments.contains(getDialContainerFragment())) {
                                        fragments.add(getDialContainerFragment())
                                    }
                                    setBottomMenu(R.menu.menu_main_fit4kid)
                                } else {
                                    if (fragments.contains(getDialContainerFragment())) {
                                        fragments.remove(getDialContainerFragment())
                                    }
                                    setBottomMenu(R.menu.menu_main_fit4kid_dio_no)
                                }
                            } else {
                                // StartSport is added first. If dials are supported and no dial
                                // page exists yet, m_2.D() decides: when true, StartSport is kept
                                // and the dial page is added; when false, StartSport is swapped
                                // for the dial page. Without dial support, the dial page is
                                // dropped, and StartSport is kept only when m_2.D() is true.
                                fragments.add(getStartSportContainerFragment())
                                val flags = DeviceConfig.getFunctionFlags()
                                val supportDial = DeviceConfig.isSupportDial() || (flags shr 7 and 1L) != 0L
                                if (!fragments.contains(getDialContainerFragment()) && supportDial) {
                                    if (m_2.D()) {
                                        fragments.add(getDialContainerFragment())
                                        setBottomMenu(R.menu.menu_main_ic)
                                    } else {
                                        fragments.remove(getStartSportContainerFragment())
                                        fragments.add(getDialContainerFragment())
                                        setBottomMenu(R.menu.menu_main_ic_exit_sport)
                                    }
                                } else {
                                    if (fragments.contains(getDialContainerFragment())) {
                                        fragments.remove(getDialContainerFragment())
                                    }
                                    if (m_2.D()) {
                                        setBottomMenu(R.menu.menu_main_ic_exit)
                                    } else {
                                        fragments.remove(getStartSportContainerFragment())
                                        if (fragments.contains(getDialContainerFragment())) {
                                            fragments.remove(getDialContainerFragment())
                                        }
                                        setBottomMenu(R.menu.menu_main_ic_exit_port)
                                    }
                                }
                            }
                        }
                    } else {
                        fragments.add(getRemindFragment())
                        setBottomMenu(R.menu.menu_main_ic_exit_port)
                    }
                }

                "DEVICE_YC" -> {
                    // Sport is taken out and added back after StartSport, and after Health when
                    // ECG is supported. The ECG case gives [today, StartSport, Health, Sport,
                    // settings] with the ECG menu.
                    if (fragments.contains(getSportFragment())) {
                        fragments.remove(getSportFragment())
                    }
                    if (SpUtils.getBoolean("is_ecg_support", false)) {
                        fragments.add(getStartSportContainerFragment())
                        fragments.add(getHealthFragment())
                        fragments.add(getSportFragment())
                        setBottomMenu(R.menu.menu_main_ecg_yc)
                    } else {
                        fragments.add(getStartSportContainerFragment())
                        fragments.add(getSportFragment())
                        setBottomMenu(R.menu.menu_main_ic_exit)
                    }
                }

                "DEVICE_MELRITEC" -> {
                    fragments.add(getDialContainerFragment())
                    setBottomMenu(R.menu.menu_main_ic_exit_sport)
                }

                "DEVICE_EVMERO" -> {
                    fragments.add(getHealthFragment())
                    fragments.add(getDialContainerFragment())
                    setBottomMenu(R.menu.menu_main_evmero)
                }

                "DEVICE_CRP" -> {
                    fragments.add(getDialContainerFragment())
                    setBottomMenu(R.menu.menu_main_ic_exit_sport)
                }

                "DEVICE_MRD" -> {
                    fragments.add(getStartSportContainerFragment())
                    setBottomMenu(R.menu.menu_main_ic_exit)
                }

                "DEVICE_UET" -> {
                    setBottomMenu(R.menu.menu_main_ic_exit_port)
                }

                else -> {
                    fragments.remove(getSportFragment())
                }
            }
        } else {
            if (!fragments.contains(getSportFragment())) {
                fragments.add(getSportFragment())
            }
            when (device) {
                "DEVICE_CRP_RING", "DEVICE_JRING", "DEVICE_MRD" -> {
                    fragments.add(getStartSportContainerFragment())
                    setBottomMenu(R.menu.menu_main_ic_exit)
                }

                "DEVICE_FUNDO" -> {
                    val pkg = ZenmefenUtils.getAppPackageName(OSportApplication.getContext())
                    if (pkg == "com.dradanor.fitness4kids" || pkg == "com.abyxfit.abyxfitkiddo") {
                        if (!fragments.contains(getSportFragment())) {
                            fragments.add(getSportFragment())
                        }
                        if (!fragments.contains(getTaskFragment())) {
                            fragments.add(getTaskFragment())
                        }
                        val flags = DeviceConfig.getFunctionFlags()
                        if (DeviceConfig.isSupportDial() || (flags shr 7 and 1L) != 0L) {
                            if (!fragments.contains(getDialContainerFragment())) {
                                fragments.add(getDialContainerFragment())
                            }
                            setBottomMenu(R.menu.menu_main_fit4kid)
                        } else {
                            if (fragments.contains(getDialContainerFragment())) {
                                fragments.remove(getDialContainerFragment())
                            }
                            setBottomMenu(R.menu.menu_main_fit4kid_dio_no)
                        }
                    } else {
                        fragments.add(getRemindFragment())
                        setBottomMenu(R.menu.menu_main_fundo)
                    }
                }

                "DEVICE_OPLAYER" -> {
                    val pkg = ZenmefenUtils.getAppPackageName(OSportApplication.getContext())
                    if (pkg != "com.dradanor.silvercrestwatch" && pkg != "com.dradanor.gojiactive") {
                        if (pkg == "com.dradanor.crivitwatch") {
                            val flags = DeviceConfig.getFunctionFlags()
                            if (DeviceConfig.isSupportDial() || (flags shr 7 and 1L) != 0L) {
                                if (!fragments.contains(getDialContainerFragment())) {
                                    fragments.add(getDialContainerFragment())
                                }
                                fragments.add(getRemindFragment())
                                setBottomMenu(R.menu.menu_main_crp)
                            } else {
                                fragments.add(getRemindFragment())
                                if (fragments.contains(getDialContainerFragment())) {
                                    fragments.remove(getDialContainerFragment())
                                }
                                setBottomMenu(R.menu.menu_main_fundo)
                            }
                        } else if (pkg == "com.timeproducts.limitsmart") {
                            if (fragments.contains(getSportFragment())) {
                                fragments.remove(getSportFragment())
                            }
                            if (!fragments.contains(getLimitStartSportFragment())) {
                                fragments.add(getLimitStartSportFragment())
                            }
                            val flags = DeviceConfig.getFunctionFlags()
                            if (DeviceConfig.isSupportDial() || (flags shr 7 and 1L) != 0L) {
                                if (!fragments.contains(getDialContainerFragment())) {
                                    fragments.add(getDialContainerFragment())
                                }
                                setBottomMenu(R.menu.menu_main_limit_dial)
                            } else {
                                if (fragments.contains(getDialContainerFragment())) {
                                    fragments.remove(getDialContainerFragment())
                                }
                                setBottomMenu(R.menu.menu_main_limit)
                            }
                        } else {
                            val kidsPkg = ZenmefenUtils.getAppPackageName(OSportApplication.getContext())
                            if (kidsPkg == "com.dradanor.fitness4kids" || kidsPkg == "com.abyxfit.abyxfitkiddo") {
                                if (fragments.contains(getStartSportContainerFragment())) {
                                    fragments.remove(getStartSportContainerFragment())
                                }
                                if (fragments.contains(getRemindFragment())) {
                                    fragments.remove(getRemindFragment())
                                }
                                if (!fragments.contains(getSportFragment())) {
                                    fragments.add(getSportFragment())
                                }
                                if (!fragments.contains(getTaskFragment())) {
                                    fragments.add(getTaskFragment())
                                }
                                val flags = DeviceConfig.getFunctionFlags()
                                if (DeviceConfig.isSupportDial() || (flags shr 7 and 1L) != 0L) {
                                    if (!fragments.contains(getDialContainerFragment())) {
                                        fragments.add(getDialContainerFragment())
                                    }
                                    setBottomMenu(R.menu.menu_main_fit4kid)
                                } else {
                                    if (fragments.contains(getDialContainerFragment())) {
                                        fragments.remove(getDialContainerFragment())
                                    }
                                    setBottomMenu(R.menu.menu_main_fit4kid_dio_no)
                                }
                            } else {
                                // With dial support, both StartSport and the dial page are added,
                                // and StartSport is dropped again when m_2.D() is false. Without
                                // dial support the dial page is removed, and StartSport stays only
                                // when m_2.D() is true.
                                fragments.add(getStartSportContainerFragment())
                                val flags = DeviceConfig.getFunctionFlags()
                                if (DeviceConfig.isSupportDial() || (flags shr 7 and 1L) != 0L) {
                                    if (!fragments.contains(getDialContainerFragment())) {
                                        fragments.add(getDialContainerFragment())
                                    }
                                    if (m_2.D()) {
                                        setBottomMenu(R.menu.menu_main_oplayer_dio)
                                    } else {
                                        fragments.remove(getStartSportContainerFragment())
                                        setBottomMenu(R.menu.menu_main_oplayer_dio_no_sport)
                                    }
                                } else {
                                    if (fragments.contains(getDialContainerFragment())) {
                                        fragments.remove(getDialContainerFragment())
                                    }
                                    if (m_2.D()) {
                                        setBottomMenu(R.menu.menu_main_exit_sport)
                                    } else {
                                        fragments.remove(getStartSportContainerFragment())
                                        setBottomMenu(R.menu.menu_main_mtk)
                                    }
                                }
                            }
                        }
                    } else {
                        fragments.add(getRemindFragment())
                        setBottomMenu(R.menu.menu_main_fundo)
                    }
                }

                "DEVICE_YC" -> {
                    if (fragments.contains(getSportFragment())) {
                        fragments.remove(getSportFragment())
                    }
                    if (fragments.contains(getHealthFragment())) {
                        fragments.remove(getHealthFragment())
                    }
                    if (fragments.contains(getStartSportContainerFragment())) {
                        fragments.remove(getStartSportContainerFragment())
                    }
                    if (SpUtils.getBoolean("is_ecg_support", false)) {
                        fragments.add(getStartSportContainerFragment())
                        fragments.add(getHealthFragment())
                        fragments.add(getSportFragment())
                        setBottomMenu(R.menu.menu_main_ecg_yc)
                    } else {
                        fragments.add(getStartSportContainerFragment())
                        fragments.add(getSportFragment())
                        setBottomMenu(R.menu.menu_main_ic_exit)
                    }
                }

                "DEVICE_ZH" -> {
                    if (!fragments.contains(getStartSportContainerFragment())) {
                        fragments.add(getStartSportContainerFragment())
                    }
                    if (!fragments.contains(getDialContainerFragment())) {
                        fragments.add(getDialContainerFragment())
                    }
                    setBottomMenu(R.menu.menu_main_oplayer_dio)
                }

                "DEVICE_POINTER" -> {
                    fragments.add(getRemindFragment())
                    setBottomMenu(R.menu.menu_main_fundo)
                }

                "DEVICE_MELRITEC" -> {
                    // Three packages get Dial plus Remind with their own menu. All others get
                    // StartSport plus Dial with the oplayer dial menu. The DEVICE_CRP branch below
                    // follows the same split.
                    if (packageName != "com.dradanor.silvercrestwatch"
                        && packageName != "com.dradanor.gojiactive"
                        && packageName != "com.dradanor.crivitwatch"
                    ) {
                        fragments.add(getStartSportContainerFragment())
                        fragments.add(getDialContainerFragment())
                        setBottomMenu(R.menu.menu_main_oplayer_dio)
                    } else {
                        fragments.add(getDialContainerFragment())
                        fragments.add(getRemindFragment())
                        setBottomMenu(R.menu.menu_main_melritec)
                    }
                }

                "DEVICE_EVMERO" -> {
                    fragments.add(getHealthFragment())
                    fragments.add(getDialContainerFragment())
                    setBottomMenu(R.menu.menu_main_evmero)
                }

                "DEVICE_CRP" -> {
                    if (packageName != "com.dradanor.silvercrestwatch"
                        && packageName != "com.dradanor.gojiactive"
                        && packageName != "com.dradanor.crivitwatch"
                    ) {
                        fragments.add(getStartSportContainerFragment())
                        fragments.add(getDialContainerFragment())
                        setBottomMenu(R.menu.menu_main_oplayer_dio)
                    } else {
                        fragments.add(getDialContainerFragment())
                        fragments.add(getRemindFragment())
                        setBottomMenu(R.menu.menu_main_crp)
                    }
                }

                else -> {
                    fragments.remove(getSportFragment())
                }
            }
        }
        // The last page is the limit settings page for one package and the regular settings page
        // for every other.
        if (packageName == "com.timeproducts.limitsmart") {
            fragments.add(limitSettingsLazy.value)
        } else {
            fragments.add(getSettingsFragment())
        }

        // offscreenPageLimit equals the page count, so every page is kept alive once it has been
        // created. For example, five pages means four off-screen pages are retained.
        mBind.vpMain.adapter = viewPagerAdapter
        mBind.vpMain.offscreenPageLimit = fragments.size
    }

    /**
     * Each getter returns the single lazy instance, so repeated calls within one rebuild refer to
     * the same Fragment.
     */
    fun getHealthFragment(): HealthFragment = healthLazy.value
    fun getRemindFragment(): RemindFragment = remindLazy.value
    fun getSettingsFragment(): SettingsFragment = settingsLazy.value
    fun getSportFragment(): SportFragment = sportLazy.value
    fun getLimitStartSportFragment(): LimitStartSportFragment = limitStartSportLazy.value
    fun getStartSportContainerFragment(): StartSportContainerFragment = startSportContainerLazy.value
    fun getDialContainerFragment(): DialContainerFragment = dialContainerLazy.value
    fun getTaskFragment(): TaskFragment = taskLazy.value
    fun getTodayCircleFragment(): TodayCircleFragment = todayCircleLazy.value
    fun getTodayFragment(): TodayFragment = todayLazy.value
    fun getTodaySortFragment(): TodaySortFragment = todaySortLazy.value

    /**
     * Reads fragments live, so count and items always reflect the current list.
     * FragmentPagerAdapter tags each page with getItemId. Using the fragment's hashCode gives a
     * swapped-in page a different tag, so it is not mistaken for the fragment that held the
     * position before.
     */
    inner class ViewPagerAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm) {
        override fun getCount(): Int {
            return fragments.size
        }

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getItemId(position: Int): Long {
            return fragments[position].hashCode()
                .toLong()
        }

        /**
         * POSITION_NONE for every item makes notifyDataSetChanged re-evaluate each position, so
         * pages replaced in fragments (for example at index 0) are actually redrawn.
         */
        override fun getItemPosition(item: Any): Int {
            return POSITION_NONE
        }
    }

    /**
     * Two permission prompts, shown only while a device is connected. The battery-optimisation
     * dialog appears when the app is not exempt. The notification dialog appears when
     * notifications are off, as long as the activity is neither in the background nor finishing.
     */
    override fun initInfo() {
        checkBTState()
        val ignoringBatteryOptimizations = isIgnoringBatteryOptimizations()
        if (!ignoringBatteryOptimizations) {
            val isConnected =
                DeviceManager.instance.isConnected()
            if (isConnected) {
                val title1 = OSportApplication.getContext().resources.getString(RU.string.stability_battery_title)
                val message1 =
                    OSportApplication.getContext().resources.getString(RU.string.stability_battery_message)
                val dialog =
                    getDialog(
                        this,
                        title1,
                        message1
                    )
                        .setSingle(true)
                setDiologColor(dialog)
                dialog.setOnClickBottomListener(BatteryOptimizationListener(dialog, this))
                dialog.show()
            }
        }
        val notificationEnabled = isNotificationEnabled()
        LogConfig.d("checkNotification $notificationEnabled  $inBackground ")
        if (!notificationEnabled) {
            if (!inBackground && !isFinishing) {
                val isConnected =
                    DeviceManager.instance.isConnected()
                if (isConnected) {
                    showNotificationDialog()
                }
            }
        }
    }

    /**
     * weatherHelper is created here. syncWeather calls it through ?., so a weather sync before
     * this runs, or after onDestroy clears it, does nothing. An instance id is fetched only when
     * none is stored.
     */
    override fun initData() {
        weatherHelper = WeatherDataFetcher()
        if ("" == SpUtils.getString("firebase_fiid", "")) {
            AnalyticsHelper.instance.fetchInstanceId()
        }
    }

    /**
     * Handles two results. The battery request only logs the outcome; on the first launch it then
     * shows the stability dialog whatever the result was. The notification-access result is acted
     * on only when the device supports contacts, and it starts NotificationReceiverService if
     * access was granted and the service is not already running.
     */
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_IGNORE_BATTERY_CODE) {
            if (resultCode == RESULT_OK) {
                LogConfig.d("\u5f00\u542f\u7701\u7535\u6a21\u5f0f\u6210\u529f")
            } else {
                LogConfig.d("\u8bf7\u7528\u6237\u5f00\u542f\u5ffd\u7565\u7535\u6c60\u4f18\u5316~")
            }
            if (isFirstLaunch) {
                val title1 =
                    OSportApplication.getContext().resources.getString(RU.string.settings_stability)
                val message1 =
                    OSportApplication.getContext().resources.getString(RU.string.stability_settings_message)
                val dialog =
                    getDialog(
                        this,
                        title1,
                        message1
                    )
                setDiologColor(dialog)

                dialog.setOnClickBottomListener(StabilitySettingsListener(dialog, this))
                dialog.show()
            }
        } else if (requestCode == REQUEST_ENABLE_NOTIFI
            && SpUtils.getBoolean("device_support_contact", false)
        ) {
            if (ZenmefenUtils.isNotificationListenerEnabled(this)) {
                LogConfig.d("\u5df2\u7ecf\u5f00\u542f\u7cfb\u7edf\u901a\u77e5\u6743\u9650")
                LogConfig.d("\u542f\u52a8\u670d\u52a1MediaControllerService")
                if (!ZenmefenUtils.isNotificationServiceRunning(this)) {
                    startForegroundService(
                        Intent(
                            this,
                            NotificationReceiverService::class.java
                        )
                    )
                }
            } else {
                LogConfig.e("\u5f00\u542f\u7cfb\u7edf\u901a\u77e5\u6743\u9650\u5931\u8d25")
            }
        }
    }

    /**
     * Runs after super.onCreate. With a connected Oplayer device whose stored function flags have
     * bit 10 set, one command built from the two bytes shown is sent. For example, flags 1024 give
     * (1024 shr 10) and 1 = 1, so the command is sent; flags 512 give 0, so it is not.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val isConnected = DeviceManager.instance.isConnected()
        if (isConnected) {
            if (!contactsTipShown) {
                val bluetooth = DeviceManager.instance.currentManager
                if (bluetooth is OplayerManager) {
                    // bit 10 of the function flags: device supports call bluetooth
                    if ((SpUtils.getLong("oplayer_device_function_long", 0L) shr 10 and 1L) != 0L) {
                        bluetooth.sendInstruction(
                            com.obvelio.fundo.q_2.u().buildSimpleCommand(
                                0x02.toByte(),
                                0x42.toByte()
                            )
                        )
                    }
                } else {
                    LogConfig.d("queryCallBTState:  \u4e0d\u652f\u6301\u67e5\u8be2\u901a\u8bdd\u84dd\u7259\u72b6\u6001 ")
                }
            }
        }
    }

    override fun onRestart() {
        super.onRestart()
        inBackground = false
    }

    /**
     * When touches are disabled, true is returned and the event goes no further. An exception from
     * the normal dispatch is printed and the event is also reported as consumed.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        try {
            if (isTouchEnabled) {
                return super.dispatchTouchEvent(ev)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return true
    }

    /**
     * Stores the leave time in seconds; the millisecond time is divided by 1000. cancel() ends
     * every job started through mainScope, including the IO launches. weatherHelper is cleared so
     * that later weather calls do nothing.
     */
    override fun onDestroy() {
        super.onDestroy()
        val time = System.currentTimeMillis() / 1000
        SpUtils.put(
            time,
            "LEAVE_APP_INTERVAL"
        )

        cancel()
        unregisterEventBus(this)
        weatherHelper = null
        val isShowing = loadingDialog.isShowing()
        if (isShowing) {
            loadingDialog.dismiss()
        }
        this.runOnUiThread(com.jieli.jl_rcsp.task.c(this, 20))
        val isPopupShowing = limitPopupWindow.isShowing
        if (isPopupShowing) {
            limitPopupWindow.dismiss()
        }
    }


    override fun onClick(v: View) {
    }


    /**
     * Back needs a double press. A press more than 2000 ms after the last one only shows the quit
     * toast and records the time. A press within 2000 ms sends the user to the home screen, and
     * the activity is not finished. For example: a press at 0 ms shows the toast, at 1500 ms goes
     * home, at 4000 ms shows the toast again.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastBackPressTime > 2000) {
                showToast(getString(RU.string.quit_app))
                lastBackPressTime = currentTime
            } else {
                val intentHome = Intent(Intent.ACTION_MAIN)
                intentHome.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intentHome.addCategory(Intent.CATEGORY_HOME)
                startActivity(intentHome)
            }
            return true
        }
        return super.onKeyUp(keyCode, event)
    }

    /**
     * Stops the sync progress listener and removes the location listener from the
     * application-context LocationManager, the same manager and listener that onResume registered
     * with.
     */
    override fun onPause() {
        super.onPause()
        inBackground = true
        DataSyncManager.instance.removeSyncProgressListener()
        (OSportApplication.getContext().getSystemService(LOCATION_SERVICE) as LocationManager)
            .removeUpdates(locationChangeListener)
    }

    override fun onStart() {
        super.onStart()
        isForeground = true
    }

    override fun onStop() {
        super.onStop()
        isForeground = false
    }

    /**
     * Runs on every return to the foreground. It handles the analytics properties, the sync
     * listener, location saving and updates, firmware checks, the daily app-update check, the
     * contacts tip, the Play Services check, Health Connect, weather, and the notification
     * service.
     */
    override fun onResume() {
        super.onResume()
        if (MySmartDevicesActivity().progressDialog?.isShowing == true) {
            MySmartDevicesActivity().progressDialog?.dismiss()
        }
        setUserProperties()

        DataSyncManager.instance.addSyncProgressListener(syncProgressListener)

        // getProviders(true) lists only enabled providers, so locationProvider is set only when
        // the network provider is enabled. GPS alone does not set it.
        locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
        val providers = locationManager!!.getProviders(true)
        if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            locationProvider = LocationManager.NETWORK_PROVIDER
        }

        if (locationProvider.isEmpty()) {
            LogConfig.e("gps locationProvider==null")
        } else {
            // Both fine and coarse location must be granted; holding only one skips the saving and
            // the updates below.
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                val location = locationManager?.getLastKnownLocation(locationProvider)
                if (location != null) {
                    LogConfig.d("\u76d1\u89c6\u5730\u7406\u4f4d\u7f6e\u53d8\u5316  $location")
                    val lat = location.latitude
                    val lng = location.longitude
                    val userInfo = UserDeviceRepository.instance.getUserInfo()
                    // The last known location is saved in lifecycleScope, so the save is cancelled
                    // if the activity is destroyed first. No saving happens when there is no
                    // cached fix.
                    lifecycleScope.launch {
                        SaveUserLocationCoroutine(
                            userInfo,
                            lat,
                            lng
                        )()
                    }
                }
                val appLocationManager =
                    OSportApplication.getContext()
                        .getSystemService(LOCATION_SERVICE) as LocationManager
                // allProviders includes disabled providers, unlike the list above. Updates are
                // requested every 60000 ms or every 100 m on each provider that exists, and
                // onPause removes them.
                val allProviders = appLocationManager.allProviders
                if (allProviders.contains(LocationManager.NETWORK_PROVIDER)) {
                    appLocationManager.requestLocationUpdates(
                        LocationManager.NETWORK_PROVIDER,
                        60000L,
                        100f,
                        locationChangeListener
                    )
                }
                if (allProviders.contains(LocationManager.GPS_PROVIDER)) {
                    appLocationManager.requestLocationUpdates(
                        LocationManager.GPS_PROVIDER,
                        60000L,
                        100f,
                        locationChangeListener
                    )
                }
            }
        }

        val currentDevice = UserDeviceRepository.instance.getCurrentDevice()
        val btEnabled = isBTEnabled()
        if (btEnabled && DeviceManager.instance.isConnected()) {
            val kctDeviceDfu = SpUtils.getBoolean("kct_device_dfu_state", false)
            val kctDeviceDFUAddress = SpUtils.getString("kct_device_dfu_address", "")
            val currDFUAddress = currentDevice.dfuMac
            LogConfig.d("getFirmwareUpdate: isDFU " + currentDevice.isDFU)
            LogConfig.d("getFirmwareUpdate: kctDeviceDFU $kctDeviceDfu")
            LogConfig.d("getFirmwareUpdate: kctDeviceDFUAddress $kctDeviceDFUAddress")
            LogConfig.d("getFirmwareUpdate: currDFUAddress $currDFUAddress")
            // Oplayer devices first look for a stored firmware record matching the device's
            // bleAddress, which is bound as $0. A record counts only if it has a new version, its
            // currentVersion equals the device version, and filePath is non-empty.
            if (currentDevice.deviceType == "DEVICE_OPLAYER" && !firmwareDbChecked) {
                val db = DatabaseHolder.db
                val firmwareUpdate = com.crrepa.ble.lordanix.dfu.a_2.e(
                    db as d2_2,
                    FirmwareUpdateTimeModel::class,
                    "bleAddress == \$0",
                    arrayOf<Any?>(currentDevice.bleAddress)
                ) as FirmwareUpdateTimeModel?
                if (null != firmwareUpdate && firmwareUpdate.hasNewVersion &&
                    firmwareUpdate.currentVersion == currentDevice.version &&
                    firmwareUpdate.filePath != ""
                ) {
                    if (DeviceManager.instance.isConnected()) {
                        val firmVersionBeanData =
                            FirmVersionBean.DataBean()
                        firmVersionBeanData.setVersion(firmwareUpdate.version)
                        firmVersionBeanData.setNeedUpdate("true")
                        firmVersionBeanData.setWhatsnew(firmwareUpdate.whatsnew)
                        firmVersionBeanData.setFilePath(firmwareUpdate.filePath)
                        val firmVersionBean =
                            FirmVersionBean()
                        firmVersionBean.data = firmVersionBeanData
                        val isShowing = currentDialog?.isShowing == true
                        LogConfig.d("isShowing== $isShowing $isForeground")
                        // The firmware dialog coroutine starts on IO only if the activity is not
                        // finishing, no dialog is showing, and the activity is in the foreground.
                        // This is the same gate that the FIRMWARE_NEW_VERSION_AVAILABLE event
                        // uses.
                        if (!isFinishing && !isShowing && isForeground) {
                            launch(Dispatchers.IO) { CheckFirmwareUpdateCoroutine(this@MainActivity, firmVersionBean)() }
                        }
                    }
                }
            } else if (!currentDevice.isDFU && !kctDeviceDfu || kctDeviceDFUAddress != currDFUAddress) {
                val isConnected =
                    DeviceManager.instance.isConnected()
                if (isConnected) {
                    // Posting this event leads onGetEvent to refresh the properties, weather and
                    // Health Connect, unless the event's data is true.
                    EventBus.getDefault().post(MessageEvent("FIRMWARE_CHECK_VERSION_AUTO"))
                } else {
                    if (!OSportApplication.isConnecting) {
                        LogConfig.d("MainActivity \u84dd\u7259\u8fde\u63a5\u72b6\u6001\u68c0\u6d4b\uff01\uff01\uff01")
                        DeviceManager.instance.connect(false)
                    }
                }
            } else if (!dfuReminderShown) {
                dfuReminderShown = true
                val reminder =
                    OSportApplication.getContext().resources.getString(RU.string.dfu_tryagain_reminder)
                val positiveText = OSportApplication.getContext().resources.getString(RU.string.start)
                val updateMessage = reminder.replace("%s", positiveText)
                val title1 =
                    getString(RU.string.settings_firmware)
                val dialog =
                    getDialog(
                        this,
                        title1,
                        updateMessage
                    ).setPositiveText(positiveText)
                setDiologColor(dialog)
                dialog.setOnClickBottomListener(FirmwareDialogClickListener(this, Ref.ObjectRef<CommonDialog>().apply { element = dialog }))
                dialog.show()
            }
        }
        // The check date is compared as a yyyy-MM-dd string. An update check is posted whenever
        // the stored string differs from today's, including when nothing has been stored yet.
        val checkUpdate = SpUtils.getString("check_app_version_date", "")
        val recentlyDateStr =
            DateUtils.format("yyyy-MM-dd", Date())
        if (checkUpdate != recentlyDateStr) {
            EventBus.getDefault().post(MessageEvent("check_app_update"))
        }
        showContactsTip()
        val isGooglePlayServicesAvailable =
            GmsAvailabilityChecker.instance.check(this)
        // A non-zero status means Play Services are unusable, and only the listed codes are
        // logged. On status 0 the application's fit manager is fetched.
        if (isGooglePlayServicesAvailable != 0) {
            // User-resolvable Play Services errors: missing, update required, disabled, invalid
            if (isGooglePlayServicesAvailable == 1
                || isGooglePlayServicesAvailable == 2
                || isGooglePlayServicesAvailable == 3
                || isGooglePlayServicesAvailable == 9
            ) {
                LogConfig.e("Google Service \u4e0d\u53ef\u7528")
            }
        } else {
            OSportApplication.getGoogleFitManager()
        }
        syncHealthConnect()

        // Weather is synced only when the current device reports a non-empty version. Any
        // exception is printed, so the rest of onResume still runs.
        try {
            if (UserDeviceRepository.instance.getCurrentDevice().version != "") {
                syncWeather()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        EventBus.getDefault().post(MessageEvent("authorize_complete"))

        LogConfig.e("Utils.isNotificationListenerEnabled\uff1a" + ZenmefenUtils.isNotificationListenerEnabled(this))
        // The notification listener service is started only when the device supports contacts,
        // notification access is granted, and the service is not already running.
        if (SpUtils.getBoolean("device_support_contact", false)
            && ZenmefenUtils.isNotificationListenerEnabled(this)
        ) {
            LogConfig.e("onResume()  MediaControllerService")
            if (!ZenmefenUtils.isNotificationServiceRunning(this)) {
                startForegroundService(
                    Intent(
                        this,
                        NotificationReceiverService::class.java
                    )
                )
            }
        }
        LogConfig.e("onResume()")
    }

    /**
     * Does nothing unless a device is connected and m_2.F() returns true. checkHealthConnect runs
     * on the main dispatcher; the steps permission check runs on IO, and only when Health Connect
     * is switched on and sdkStatus is 1. Exceptions thrown while starting these are logged.
     */
    fun syncHealthConnect() {
        val isConnected =
            DeviceManager.instance.isConnected()
        if (isConnected) {
            if (!m_2.F()) {
                return
            }
            try {
                val isOpenHealthConnect = SpUtils.getBoolean("is_open_health_connect", false)
                val healthConnectHelper = OSportApplication.getGoogleFitManager()
                launch { checkHealthConnect(healthConnectHelper) }
                if (isOpenHealthConnect && healthConnectHelper.sdkStatus == 1) {
                    launch(Dispatchers.IO) { checkStepsPermission() }
                }
            } catch (e: Exception) {
                LogConfig.e("Health Connect ERROR: $e")
            }
        }
    }

    /**
     * The old items are cleared before inflating, otherwise the new menu's items would be appended
     * after the old ones and duplicate the tabs.
     */
    fun setBottomMenu(menuRes: Int) {
        if (mBind.bnvMain != null) {
            mBind.bnvMain.menu.clear()
            mBind.bnvMain.inflateMenu(menuRes)
        }
    }

    /**
     * Does nothing unless the theme has a backgroundColor. Most packages take the tab-bar colours
     * from the theme; the first colour in each ColorStateList is the unselected one and the second
     * the selected one. Two packages use fixed drawables and colours that depend on IS_NIGHT.
     */
    fun setBottomNavColor() {

        if (getThemeColor()?.backgroundColor != null) {
            if (packageName != "com.timeproducts.limitsmart" && packageName != "com.timeproducts.sekondahybrid") {
                mBind.bnvMain.setBackgroundColor(ZenmefenUtils.parseColor(getThemeColor()?.tabbarBackgroundColor))

                val iconResetColorDefault = MapTrackUtils.createColorStateList(
                    intArrayOf(
                        ZenmefenUtils.parseColor(getThemeColor()?.tabbarUnselectColor),
                        ZenmefenUtils.parseColor(getThemeColor()?.tabbarSelectColor)
                    )
                )
                // When mainTabCustom is "1", the tint is removed so that the icons show their own
                // colours. Two packages also get no tint.
                if (com.dradanor.orunningplus.utils.AppCustomConfig.getInstance().properties.getProperty(
                        "mainTabCustom",
                        "0"
                    ) == "1"
                ) {
                    mBind.bnvMain.itemIconTintList = null
                } else if (packageName != "com.dradanor.gojiactive" && packageName != "com.dradanor.silvercrestwatch") {
                    mBind.bnvMain.itemIconTintList = iconResetColorDefault
                } else {
                    mBind.bnvMain.itemIconTintList = null
                }
            } else {
                if (!SpUtils.getBoolean("IS_NIGHT", false)) {
                    val background =
                        ContextCompat.getDrawable(
                            OSportApplication.getContext(),
                            R.drawable.bg_limit_positive
                        )
                    mBind.bnvMain.background = background!!

                    mBind.viewBottom.setBackgroundColor(
                        getThemeColor()?.tabbarBackgroundColor
                            ?.takeIf { it != "" && !TextUtils.isEmpty(it) }
                            ?.let { Color.parseColor(it) } ?: getColor(com.just.agentweb.R.color.white)
                    )
                } else {
                    val background =
                        ContextCompat.getDrawable(
                            OSportApplication.getContext(),
                            R.drawable.bg_limit_positive_night
                        )
                    mBind.bnvMain.background = background!!

                    mBind.viewBottom.setBackgroundColor(
                        getThemeColor()?.backgroundColor
                            ?.takeIf { it != "" && !TextUtils.isEmpty(it) }
                            ?.let { Color.parseColor(it) } ?: getColor(com.just.agentweb.R.color.white)
                    )
                }
                val iconResetColorDefault = MapTrackUtils.createColorStateList(
                    intArrayOf(
                        MapTrackUtils.getColor(R.color.toolbarTabDefault),
                        MapTrackUtils.getColor(R.color.colorLimitBg)
                    )
                )

                // At night, unselected icons use white instead of the default tab colour. The
                // selected colour is the same in both modes.
                val iconResetColor = if (SpUtils.getBoolean("IS_NIGHT", false)) {
                    MapTrackUtils.createColorStateList(
                        intArrayOf(
                            MapTrackUtils.getColor(com.just.agentweb.R.color.white),
                            MapTrackUtils.getColor(R.color.colorLimitBg)
                        )
                    )
                } else {
                    iconResetColorDefault
                }
                mBind.bnvMain.itemIconTintList = iconResetColor
            }
        }
    }

    /**
     * Weather is synced at most once every 180 seconds, and only while connected. For example,
     * with the last sync at 1000, a call at 1150 does nothing and a call at 1181 syncs. The new
     * time is stored before the request, so a failed fetch still waits out the interval.
     */
    fun syncWeather() {
        val lastSyncTime = SpUtils.getLong("sync_weather_time", 0L)
        if (DeviceManager.instance.isConnected()) {
            val now = DateUtils.currentSeconds()
            if (now - lastSyncTime > 180L) {
                LogConfig.d(
                    "MainActivity syncWeather\uff01\uff01 $now $lastSyncTime"
                )
                SpUtils.put(
                    now,
                    "sync_weather_time"
                )
                weatherHelper?.getWeather(
                    false,
                    TodayWeatherCallback(this),
                    AppCallbacks.WEATHER_RESULT
                )
            }
        }
    }

    /**
     * Shown only when allowed, not yet completed, and in the foreground. Both flags are flipped
     * before the dialog opens. Because contact_shown_complete_tip stays true, the tip appears at
     * most once even when contacts_device_support sets the allow flag again later.
     */
    fun showContactsTip() {
        val isAllowShowContactsTip =
            SpUtils.getBoolean("contact_allow_show_tip", false)
        val isShowCompleteContactsTip =
            SpUtils.getBoolean("contact_shown_complete_tip", false)
        LogConfig.d("showConnectsTip: isAllowShowContactsTip, $isAllowShowContactsTip")
        LogConfig.d("showConnectsTip: isShowCompleteContactsTip, $isShowCompleteContactsTip")
        LogConfig.d("showConnectsTip: isForeground, $isForeground")
        if (isAllowShowContactsTip && !isShowCompleteContactsTip && isForeground) {
            SpUtils.put(
                false,
                "contact_allow_show_tip"
            )
            SpUtils.put(true, "contact_shown_complete_tip")
            val currentDevice = UserDeviceRepository.instance.getCurrentDevice()
            val leftString = MapTrackUtils.getString(RU.string.contacts_support_connect_tip)
            // The %s in the tip is replaced with the device's bleName. FUNDO devices get an extra
            // line added below the tip.
            var msg = leftString.replace("%s", currentDevice.bleName)
            LogConfig.d("showDialogCallBT " + currentDevice.deviceType)
            // Oplayer, CRP and MelriTec devices get the not-supported dialog instead of the tip.
            if (currentDevice.deviceType == "DEVICE_FUNDO") {
                val endString = MapTrackUtils.getString(RU.string.contacts_support_connect_tip_fundo)
                msg = msg + " \n" + endString
            } else {
                if (currentDevice.deviceType == "DEVICE_OPLAYER") {
                    showContactsNotSupportDialog()
                    return
                } else {
                    if (currentDevice.deviceType == "DEVICE_CRP") {
                        showContactsNotSupportDialog()
                        return
                    } else {
                        if (currentDevice.deviceType == "DEVICE_MELRITEC") {
                            showContactsNotSupportDialog()
                            return
                        }
                    }
                }
            }
            val title1 = MapTrackUtils.getString(RU.string.reminder)
            val dialog =
                getDialog(this, title1, msg)
                    .setPositiveText(
                        MapTrackUtils.getString(
                            RU.string.start
                        )
                    )
            setDiologColor(dialog)
            dialog.setOnClickBottomListener(ContactsTipListener(dialog, this))
            // contactsTipShown is set even when the activity is finishing and the dialog was not
            // shown.
            if (!isFinishing) {
                dialog.show()
            }
            contactsTipShown = true
        }
    }

    fun showContactsNotSupportDialog() {
        val title1 = MapTrackUtils.getString(RU.string.reminder)
        val dialog =
            getDialog(
                this,
                title1,
                MapTrackUtils.getString(RU.string.contacts_no_device_support_tip)
            )
                .setPositiveText(
                    MapTrackUtils.getString(
                        RU.string.ok
                    )
                )
        setDiologColor(dialog)
        dialog.setOnClickBottomListener(ContactsNotSupportListener(dialog, this))
        if (!isFinishing) {
            dialog.show()
        }
    }

    /**
     * The negative button offers remind-later and the positive one starts; AppUpdateListener
     * handles both. It is triggered by the found_app_update event.
     */
    fun showAppUpdateDialog() {
        val dialog = getDialog(
            this,
            MapTrackUtils.getString(RU.string.app_newversion_title),
            MapTrackUtils.getString(RU.string.app_newversion_message),
        ).setNegtive(
            MapTrackUtils.getString(
                RU.string.remind_later
            )
        ).setPositive(MapTrackUtils.getString(RU.string.start))
        setDiologColor(dialog)
        dialog.setOnClickBottomListener(AppUpdateListener(dialog))
        dialog.show()
    }

    /**
     * Runs on the main thread and branches on the event's messageType string. eventData is cast to
     * the type each branch expects, so an event posted with data of another type throws
     * ClassCastException in that branch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: MessageEvent) {
        val eventType = event.messageType
        val eventData = event.data
        if (eventType == "FIRMWARE_NEW_VERSION_AVAILABLE") {
            val firmVersionBean = eventData as FirmVersionBean
            val isShowing = currentDialog?.isShowing == true
            if (!isFinishing && !isShowing && isForeground) {
                launch(Dispatchers.IO) { CheckFirmwareUpdateCoroutine(this@MainActivity, firmVersionBean)() }
            }
        } else if (eventType == "MAIN_CARD_CHAGE") {
            LogConfig.d("\u9996\u9875\u5e03\u5c40\u5207\u6362 \u5237\u65b0\u9996\u9875\u5e03\u5c40")
            // Calls onResume directly on page 0 so that it redraws its layout. No lifecycle change
            // takes place.
            fragments[0].onResume()
        } else if (eventType == "MAIN_REFRESH_VIEW") {
            LogConfig.d("\u7ebf\u6027\u5706\u5f62\u6539\u53d8")
            if (fragments.isNotEmpty()) {
                // Page 0 is swapped only when the chosen layout is not already in the list.
                // Because the new fragment has a different item id, the pager creates a fresh page
                // for it. Types 0 and 3 refresh the adapter every time, 1 and 2 only after a swap,
                // and 4 and 5 are not handled here.
                when (SpUtils.getInt("TODAY_TYPE", 3)) {
                    0 -> {
                        if (!fragments.contains(getTodaySortFragment())) {
                            fragments[0] = getTodaySortFragment()
                        }
                        mBind.vpMain.adapter?.notifyDataSetChanged()
                    }

                    1 -> {
                        if (!fragments.contains(getTodayCircleFragment())) {
                            fragments[0] = getTodayCircleFragment()
                            mBind.vpMain.adapter?.notifyDataSetChanged()
                        }
                    }

                    2 -> {
                        if (!fragments.contains(getTodayFragment())) {
                            fragments[0] = getTodayFragment()
                            mBind.vpMain.adapter?.notifyDataSetChanged()
                        }
                    }

                    3 -> {
                        if (!fragments.contains(getTodaySortFragment())) {
                            fragments[0] = getTodaySortFragment()
                        }
                        mBind.vpMain.adapter?.notifyDataSetChanged()
                    }
                }
            }

        } else if (eventType == "device_support_contact") {
            LogConfig.d("\u652f\u6301\u8054\u7cfb\u4eba\uff0c\u6253\u5f00\u97f3\u4e50\u76d1\u542c\u901a\u77e5")
            if (SpUtils.getBoolean(
                    "device_support_contact",
                    false
                )
            ) {
                if (ZenmefenUtils.isNotificationListenerEnabled(this)) {
                    LogConfig.d("\u5df2\u7ecf\u5f00\u542f\u7cfb\u7edf\u901a\u77e5\u6743\u9650")
                    LogConfig.d("\u542f\u52a8\u670d\u52a1MediaControllerService")

                    if (!ZenmefenUtils.isNotificationServiceRunning(this)) {
                        startForegroundService(
                            Intent(
                                this,
                                NotificationReceiverService::class.java
                            )
                        )
                    }
                } else {
                    LogConfig.e("\u5f00\u542f\u7cfb\u7edf\u901a\u77e5\u6743\u9650\u5931\u8d25")
                }
            }
        } else if (eventType == "BLUETOOTH_MESSAGE") {
            if (eventData != null) {
                val message = eventData as String
                if (message == "CONNECTION_SUCCESS") {
                    val currentDevice = UserDeviceRepository.instance.getCurrentDevice()
                    val deviceManage = UserDeviceRepository.instance.getDeviceManageInfo()
                    // The stored AGPS sync time is scaled by 1000, so lastUpdateAgpsTime is in seconds
                    // and the preference holds milliseconds.
                    SpUtils.put(
                        deviceManage.lastUpdateAgpsTime * 1000,
                        "device_sync_apgs_time"
                    )
                    LogConfig.d(
                        "\u84dd\u7259\u8fde\u63a5\u6210\u529f BLUETOOTH_MESSAGE = " + currentDevice.bleName + " " +
                            deviceManage.lastUpdateAgpsTime
                    )

                    // The item count of the inflated menu is used to tell which menu is currently
                    // showing. Each branch rebuilds only when that count does not match the layout
                    // it expects.
                    when (currentDevice.deviceType) {
                        "DEVICE_OPLAYER" -> {
                            LogConfig.d("DEVICE_OPLAYER=3 " + fragments.size)
                            val pkg = ZenmefenUtils.getAppPackageName(OSportApplication.getContext())
                            if (pkg == "com.dradanor.silvercrestwatch" || pkg == "com.dradanor.gojiactive") {
                                if (mBind.bnvMain.menu.size() != 4) {
                                    setBottomMenu(R.menu.menu_main_fundo)
                                }
                            } else if (pkg == "com.dradanor.crivitwatch") {
                                if (mBind.bnvMain.menu.size() == 4) {
                                    setBottomMenu(R.menu.menu_main_fundo)
                                }
                            } else {
                                if (pkg == "com.timeproducts.limitsmart") {
                                    // For this package, a menu of 3 items triggers the rebuild.
                                    // Sport is swapped for the limit start page, and the dial page
                                    // follows the dial flag, read from the stored Oplayer function
                                    // flags.
                                    if (mBind.bnvMain.menu.size() == 3) {
                                        if (fragments.contains(getSportFragment())) {
                                            fragments.remove(getSportFragment())
                                        }
                                        if (!fragments.contains(getLimitStartSportFragment())) {
                                            fragments.add(getLimitStartSportFragment())
                                        }
                                        val isLong =
                                            SpUtils.getLong("oplayer_device_function_long", 0L)
                                        if (SpUtils.getBoolean("device_support_dial", false)
                                            || (isLong shr 7 and 1L) != 0L
                                        ) {
                                            if (!fragments.contains(getDialContainerFragment())) {
                                                fragments.add(getDialContainerFragment())
                                            }
                                            setBottomMenu(R.menu.menu_main_limit_dial)
                                        } else {
                                            if (fragments.contains(getDialContainerFragment())) {
                                                fragments.remove(getDialContainerFragment())
                                            }
                                            setBottomMenu(R.menu.menu_main_limit)
                                        }
                                    }

                                } else {
                                    val kidsPkg = ZenmefenUtils.getAppPackageName(OSportApplication.getContext())
                                    // Kids packages drop StartSport and Remind, make sure Sport
                                    // and Task are present, and add or drop the dial page
                                    // according to the dial flag.
                                    if (kidsPkg == "com.dradanor.fitness4kids" || kidsPkg == "com.abyxfit.abyxfitkiddo") {
                                        if (fragments.contains(getStartSportContainerFragment())) {
                                            fragments.remove(getStartSportContainerFragment())
                                        }
                                        if (fragments.contains(getRemindFragment())) {
                                            fragments.remove(getRemindFragment())
                                        }
                                        if (!fragments.contains(getSportFragment())) {
                                            fragments.add(getSportFragment())
                                        }
                                        if (!fragments.contains(getTaskFragment())) {
                                            fragments.add(getTaskFragment())
                                        }
                                        LogConfig.d("DEVICE_OPLAYER=3 " + fragments.size)
                                        for (d in fragments) {
                                            LogConfig.d("DEVICE_OPLAYER=3 $d")
                                        }
                                        val isLong =
                                            SpUtils.getLong("oplayer_device_function_long", 0L)
                                        if (SpUtils.getBoolean("device_support_dial", false)
                                            || (isLong shr 7 and 1L) != 0L
                                        ) {
                                            if (!fragments.contains(getDialContainerFragment())) {
                                                fragments.add(getDialContainerFragment())
                                            }
                                            setBottomMenu(R.menu.menu_main_fit4kid)
                                        } else {
                                            if (fragments.contains(getDialContainerFragment())) {
                                                fragments.remove(getDialContainerFragment())
                                            }
                                            setBottomMenu(R.menu.menu_main_fit4kid_dio_no)
                                        }
                                    } else if (mBind.bnvMain.menu.size() != 5) {
                                        val isLong =
                                            SpUtils.getLong("oplayer_device_function_long", 0L)
                                        val isDial = SpUtils.getBoolean("device_support_dial", false)
                                            || (isLong shr 7 and 1L) != 0L
                                        if (fragments.contains(getRemindFragment())) {
                                            fragments.remove(getRemindFragment())
                                        }
                                        if (isDial) {
                                            if (!fragments.contains(getDialContainerFragment())) {
                                                fragments.add(getDialContainerFragment())
                                            }
                                            if (!fragments.contains(getStartSportContainerFragment())) {
                                                fragments.add(getStartSportContainerFragment())
                                            }
                                            if (m_2.D()) {
                                                setBottomMenu(R.menu.menu_main_oplayer_dio)
                                            } else {
                                                fragments.remove(getStartSportContainerFragment())
                                                setBottomMenu(R.menu.menu_main_oplayer_dio_no_sport)
                                            }
                                            if (m_2.D()) {
                                                setBottomMenu(R.menu.menu_main_oplayer_dio)
                                            } else {
                                                if (fragments.contains(getStartSportContainerFragment())) {
                                                    fragments.remove(getStartSportContainerFragment())
                                                }
                                                setBottomMenu(R.menu.menu_main_oplayer_dio_no_sport)
                                            }
                                        } else if (m_2.D()) {
                                            setBottomMenu(R.menu.menu_main_ic_exit)
                                        } else {
                                            if (fragments.contains(getStartSportContainerFragment())) {
                                                fragments.remove(getStartSportContainerFragment())
                                            }
                                            setBottomMenu(R.menu.menu_main_ic_exit_port)
                                        }
                                        LogConfig.d("\u8f93\u51fanotifyDataSetChanged")
                                        mBind.vpMain.adapter?.notifyDataSetChanged()
                                    }
                                }
                            }

                        }

                        "DEVICE_YC" -> {
                            // With ECG support and no Health page yet, the four pages are removed
                            // and added back as StartSport, Health, Sport, settings. For example,
                            // [today, Sport, StartSport, settings] becomes [today, StartSport,
                            // Health, Sport, settings].
                            if (SpUtils.getBoolean("is_ecg_support", false)) {
                                if (!fragments.contains(getHealthFragment())) {
                                    if (fragments.contains(getHealthFragment())) {
                                        fragments.remove(getHealthFragment())
                                    }
                                    if (fragments.contains(getStartSportContainerFragment())) {
                                        fragments.remove(getStartSportContainerFragment())
                                    }
                                    if (fragments.contains(getSportFragment())) {
                                        fragments.remove(getSportFragment())
                                    }
                                    if (fragments.contains(getSettingsFragment())) {
                                        fragments.remove(getSettingsFragment())
                                    }

                                    fragments.add(getStartSportContainerFragment())
                                    fragments.add(getHealthFragment())
                                    fragments.add(getSportFragment())
                                    fragments.add(getSettingsFragment())
                                    setBottomMenu(R.menu.menu_main_ecg_yc)
                                }
                            } else {
                                if (!fragments.contains(getStartSportContainerFragment())) {
                                    fragments.add(getStartSportContainerFragment())
                                }
                                setBottomMenu(R.menu.menu_main_ic_exit)
                            }
                        }

                        "DEVICE_2503" -> {
                            if (mBind.bnvMain.menu.size() != 3) {
                                setBottomMenu(R.menu.menu_main_mtk)
                            }
                        }
                    }
                } else if (message == "CONNECTION_FAILED_RESET") {
                    val title = getString(RU.string.shield_warning)
                    val content = getString(RU.string.rebind_error)
                    val dialog = getDialog(
                        this,
                        title,
                        content
                    ).setSingle(true)
                    setDiologColor(dialog)
                    dialog.setOnClickBottomListener(DismissOnlyDialogListener(dialog)).show()
                }
                if (message == "CONNECTION_SUCCESS") {
                    if (btNotificationState == 2) {
                        LogConfig.d("Constants.BLUETOOTH_MESSAGE \u6e05\u9664\u901a\u77e5")
                        val context = OSportApplication.getContext()
                        val mNotificationId =
                            if ("low_power_tip" == "low_power_tip" || "low_power_tip" != "connect_tips") 10105
                            else R.string.app_name
                        val mNotificationManager =
                            context.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                        mNotificationManager.cancel(mNotificationId)
                    }
                    btNotificationState = 1
                } else {
                    // A bleAddress shorter than 2 characters, such as "", counts as no bound
                    // device and resets the state to -1 without notifying.
                    if (UserDeviceRepository.instance.getCurrentDevice().bleAddress.length < 2) {
                        btNotificationState = -1
                    } else if (btNotificationState == 1) {
                        btNotificationState = 2
                        LogConfig.d("Constants.BLUETOOTH_MESSAGE \u901a\u77e5")
                        val message1 = OSportApplication.getContext().resources
                            .getString(RU.string.bluetooth_disconnect_notification)
                        NotificationUtils.show(
                            message1,
                            OSportApplication.getContext(),
                            ""
                        )
                    }
                }
            }
        } else if (eventType == "found_app_update") {
            showAppUpdateDialog()
        } else if (eventType == "UPDATE_ECG_MAIN_VIEW") {
            if (mBind.bnvMain.menu.size() != 3) {
                setBottomMenu(R.menu.menu_main_zh_nomal)
            }
        } else if (eventType == "contacts_device_support") {
            // Sets the allow flag first so that showContactsTip passes its first check; it still
            // shows nothing once the tip has been completed.
            SpUtils.put(
                true,
                "contact_allow_show_tip"
            )
            showContactsTip()
        } else if (eventType == "bluetooth_enabled_change") {
            if (UserDeviceRepository.instance.getCurrentDevice().bleAddress.length < 2) {
                btNotificationState = -1
            } else if (btNotificationState == 1) {
                btNotificationState = 2
                LogConfig.d("Constants.BLUETOOTH_MESSAGE \u901a\u77e5")
                val message1 = OSportApplication.getContext().resources
                    .getString(RU.string.bluetooth_disconnect_notification)
                NotificationUtils.show(
                    message1,
                    OSportApplication.getContext(),
                    ""
                )
            }
        } else if (eventType == "dynamic_telephone_call") {
            // Asks again for the phone, foreground-service and Bluetooth permissions, without the
            // location entries that initView adds.
            val permissionsToRequest = PhonePermissions.PERMISSIONS.toMutableList()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                permissionsToRequest.add(
                    Manifest.permission.FOREGROUND_SERVICE
                )
            }
            permissionsToRequest.add(Manifest.permission.ANSWER_PHONE_CALLS)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                permissionsToRequest.add(Manifest.permission.BLUETOOTH_SCAN)
                permissionsToRequest.add(Manifest.permission.BLUETOOTH_CONNECT)
            }
            checkPermission(permissionsToRequest.toTypedArray())
        } else if (eventType == "FIRMWARE_CHECK_VERSION_AUTO") {
            // The event's data is read as a nullable Boolean. Null or false runs the refresh; only
            // true skips it.
            val androidVersionCheck =
                eventData as Boolean?
            LogConfig.d("\u56fa\u4ef6\u4fe1\u606f\u8fd4\u56de\uff0csetUserProperty\uff01\uff01$androidVersionCheck")
            if (androidVersionCheck != true) {
                setUserProperties()
                syncWeather()

                syncHealthConnect()
                val deviceType = com.valbelia.bluetooth.pkt.FunDo.b0_2.j()
                // For three device types with a live connection, sport resources are checked. AI
                // analytics is uploaded only when the user has enabled it.
                if (deviceType == "DEVICE_OPLAYER" || deviceType == "DEVICE_ZH" || deviceType == "DEVICE_CRP") {
                    val isConnected =
                        DeviceManager.instance.isConnected()
                    if (isConnected) {
                        SportResourceManager.checkUpdate()
                        if (SpUtils.getBoolean("is_ai_analytics", false)
                        ) {
                            MeldeTixUploader.upload(
                                AppCallbacks.AI_ANALYTICS_CONNECT
                            )
                        }
                    }
                }
            }
        } else if (eventType == "evmero_data_synchronization_start") {
            LogConfig.d("evmero\u6570\u636e\u540c\u6b65\u5f00\u59cb")
            // The loading dialog with the loading text is shown when the evmero sync starts. A new
            // a5_2 is given 30000 ms and callback id 0.
            a5_2(17, 0).w(30000L, MainActivityCallback(this, 0))
            val loadingText =
                OSportApplication.getContext().resources.getString(RU.string.srl_header_loading)
            loadingDialog.show(
                this,
                loadingText
            )
        } else if (eventType == "evmero_data_synchronization_end") {
            LogConfig.d("evmero\u6570\u636e\u540c\u6b65\u7ed3\u675f")
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss()
            }
            val type = com.valbelia.bluetooth.pkt.FunDo.b0_2.j()
            LogConfig.d("\u8f93\u51fatype$type++$fragments")

            // The Evmero page set is rebuilt only while fewer than five pages exist, so a second
            // sync end does not add pages twice.
            if (fragments.size < 5) {
                if (DeviceManager.instance.isConnected()) {
                    LogConfig.d("\u8f93\u51fatype=$type++$fragments")

                    // The rebuild always gives five pages: today, Sport, Health, Dial and
                    // settings. For example, the list grows from 3 pages to 5, so the size guard
                    // above blocks a second rebuild. A new adapter is set so the pager drops its
                    // old pages.
                    if (!fragments.isEmpty()) {
                        fragments.clear()
                    }
                    when (SpUtils.getInt("TODAY_TYPE", 3)) {
                        0 -> {
                            fragments.add(getTodaySortFragment())
                        }

                        1 -> {
                            fragments.add(getTodayCircleFragment())
                        }

                        2 -> {
                            fragments.add(getTodayFragment())
                        }

                        3 -> {
                            fragments.add(getTodaySortFragment())
                        }

                        4 -> {
                            fragments.add(icTodaySpecificLazy.value)
                        }

                        5 -> {
                            fragments.add(todayLimitLazy.value)
                        }
                    }
                    fragments.add(getSportFragment())
                    fragments.add(getHealthFragment())
                    fragments.add(getDialContainerFragment())
                    setBottomMenu(R.menu.menu_main_evmero)
                    fragments.add(getSettingsFragment())
                    mBind.vpMain.adapter = ViewPagerAdapter(supportFragmentManager)
                    mBind.vpMain.offscreenPageLimit = fragments.size
                }
            }
        } else if (eventType == "sport_date_null") {
            // Jumps to the sport page without animation and selects the matching tab, but only
            // when the current menu has that tab. The limit package uses its own start page and
            // tab.
            if (mBind.bnvMain != null) {
                val menu = mBind.bnvMain.menu
                if (brandPackage == "com.timeproducts.limitsmart") {
                    if (menu.findItem(R.id.tab_sport_limit) != null) {
                        mBind.vpMain?.setCurrentItem(
                            getFragmentIndex(getLimitStartSportFragment().javaClass.simpleName),
                            false
                        )
                        mBind.bnvMain.selectedItemId = R.id.tab_sport_limit
                    }
                } else {
                    if (menu.findItem(R.id.tab_history) != null) {
                        mBind.vpMain?.setCurrentItem(getFragmentIndex(getSportFragment().javaClass.simpleName), false)
                        mBind.bnvMain.selectedItemId = R.id.tab_history
                    }
                }
            }
        } else if (eventType == "my_devices_date_null") {
            if (mBind.bnvMain != null) {
                val menu = mBind.bnvMain.menu
                if (menu.findItem(R.id.tab_today) != null) {
                    when (SpUtils.getInt("TODAY_TYPE", 3)) {
                        0 -> {
                            mBind.vpMain.setCurrentItem(getFragmentIndex(getTodaySortFragment().javaClass.simpleName), false)
                        }

                        1 -> {
                            mBind.vpMain.setCurrentItem(getFragmentIndex(getTodayCircleFragment().javaClass.simpleName), false)
                        }

                        2 -> {
                            mBind.vpMain.setCurrentItem(getFragmentIndex(getTodayFragment().javaClass.simpleName), false)
                        }

                        3 -> {
                            mBind.vpMain.setCurrentItem(getFragmentIndex(getTodaySortFragment().javaClass.simpleName), false)
                        }

                        4 -> {
                            mBind.vpMain.setCurrentItem(
                                getFragmentIndex(icTodaySpecificLazy.value.javaClass.simpleName),
                                false
                            )
                        }

                        5 -> {
                            mBind.vpMain.setCurrentItem(getFragmentIndex(todayLimitLazy.value.javaClass.simpleName), false)
                        }
                    }
                    mBind.bnvMain.selectedItemId = R.id.tab_today
                }
            }
        } else if (eventType == "update_agps_state") {
            LogConfig.d("agps\u5347\u7ea7")
        } else if (eventType == "AGPS_SEND_PROGRESS") {
            var aogCode = eventData as Int
            LogConfig.d("AGPS\u63a8\u9001\u8fdb\u5ea6  1 $aogCode")
            // Progress offset by 100 is shifted down, e.g. 150 becomes 50; plain 0..99 progress
            // and negative codes pass unchanged.
            if (aogCode >= 100) {
                aogCode -= 100
            }
            // After the shift, progress 150 is shown as 50 with the label "50 %".
            updateAgpsProgress(aogCode, "$aogCode %")

            agpsTimer?.x()
            agpsTimer?.w(10000L, MainActivityCallback(this, 1))
            // progressDisplayMode 0 means the dialog stage; past 15 % it becomes 2 once, and later
            // progress goes to the popup instead.
            if (aogCode > 15 && progressDisplayMode == 0) {
                progressDisplayMode = 2
                runOnUiThread(com.jieli.jl_rcsp.task.c(this, 20))
                showProgressPopup(aogCode)
            }
        } else if (eventType == "update_agps_end") {
            LogConfig.d("agps\u5347\u7ea7\u5b8c\u6210")
            // On the end event, agpsTimer is given 1000 ms and callback id 2.
            agpsTimer?.x()
            agpsTimer?.w(1000L, MainActivityCallback(this, 2))
        } else if (eventType == "UPDATE_TYPE_SPORT") {
            LogConfig.d("\u8f93\u51faUPDATE_TYPE_SPORT")
            scoreDialogShow(2)
        } else if (eventType == "UPDATE_TYPE_BATTERY") {
            // Raises at most two low-battery warnings per discharge. Starting from 99, a reading
            // of 8 sets the level to 5 and warns at 10 %. Another 8 matches neither warning
            // condition, so nothing is shown. A reading of 4 sets the level to 1 and warns at 5 %.
            // A reading of 3 then matches nothing.
            val battery = eventData as Int
            val lastLevel = lastBatteryLevel
            val currentDialogType: Boolean

            if (lastLevel != 0 && 10 >= battery && battery > 5 && lastLevel > battery) {
                lastBatteryLevel = 5
                lowBatteryPercent = 10
                currentDialogType = true
            } else if (lastLevel == 0 || battery > 5 || lastLevel <= battery) {
                currentDialogType = false
            } else {
                lastBatteryLevel = 1
                lowBatteryPercent = 5
                currentDialogType = true
            }
            if (battery <= 0) {
                return
            }
            LogConfig.d("UPDATE_TYPE_BATTERY=$lastBatteryLevel  $battery")
            val name = UserDeviceRepository.instance.getCurrentDevice().bleName

            // Notifies a full charge once. The level is then set to 100, so further readings of
            // 100 stay silent until the level is re-armed.
            if (battery == 100 && lastBatteryLevel != 100) {
                val notiMsg =
                    getString(RU.string.fully_power_notify).replace("%p", name)
                NotificationUtils.show(
                    notiMsg,
                    OSportApplication.getContext(),
                    ""
                )
                lastBatteryLevel = 100
                return
            }
            // Any reading from 11 to 99 resets the level to 99, which re-arms both the low-battery
            // warnings and the full-charge notification.
            if (battery > 10 && battery < 100) {
                lastBatteryLevel = 99
            }
            LogConfig.d("UPDATE_TYPE_BATTERY=$lastBatteryLevel ++ $currentDialogType++ $battery ++ $lowBatteryPercent")
            // Shows the dialog and also posts a system notification. The title names the device
            // and the percentage, and the ring image is used when device_ring is set.
            if (lastBatteryLevel < 11 && currentDialogType) {
                val resId = if (SpUtils.getBoolean(
                        "device_ring",
                        false
                    )
                ) R.mipmap.low_power_alert_ring else R.mipmap.low_power_alert
                val message = getString(RU.string.low_power_desc).replace(
                    "%s",
                    lowBatteryPercent.toString()
                )

                val title =
                    getString(RU.string.low_power_notify).replace("%p", name).replace(
                        "%s",
                        lowBatteryPercent.toString()
                    )
                val dialog = getDialog(
                    this,
                    "",
                    message,
                ).setSingle(true).setImageResId(resId)
                    .setMessageDescription(getString(RU.string.low_power_tip))
                dialog.setPositiveBackground(R.drawable.bg_bt_privacy_quit)
                setDiologColor(dialog)
                dialog.setOnClickBottomListener(DismissOnlyDialogListener(dialog)).show()

                val notiMsg = OSportApplication.getContext().resources.getString(RU.string.low_power_tip)
                NotificationUtils.show(
                    notiMsg,
                    OSportApplication.getContext(),
                    title
                )
            }
        } else if (eventType == "STRAVA_SHARE_SUCCESS") {
            saveStravaShareState(eventData as Int)
        } else if (eventType == "start_gps_sport") {
            // Brings this activity to the front with CLEAR_TOP, which closes any activities above
            // it. It then selects the today tab and checks background location. gpsSportStarted
            // makes repeated start events do nothing until stop_gps_sport arrives.
            if (!gpsSportStarted) {
                gpsSportStarted = true
                val intent = Intent(this, MainActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                }
                startActivity(intent)
                mBind.bnvMain.selectedItemId = R.id.tab_today
                checkAndRequestBackgroundLocation(this)
            }
        } else if (eventType == "stop_gps_sport") {
            gpsSportStarted = false
        }
    }

    /**
     * Updates the popup's progress, then shows it 10 px from the left and 550 px from the top of
     * the window that holds the pager.
     */
    fun showProgressPopup(progress: Int) {
        progressPopup?.updateProgress(progress)
        progressPopup?.let {
            it.popupWindow.showAtLocation(
                mBind.vpMain,
                Gravity.TOP or Gravity.START,
                10,
                550
            )
        }
    }

    /**
     * At 100 the current time in ms is stored and saved to the device record. The progress then
     * goes to the popup when the display mode is above 1, or to the bottom dialog otherwise. The
     * dialog is opened only once, in mode 0, and at that point shows the last update time ("--"
     * when the stored time is under 1) and the "updates needed" status.
     */
    fun updateAgpsProgress(progress: Int, msg: String) {
        if (progress == 100) {

            val time = System.currentTimeMillis()
            SpUtils.put(time, "device_sync_apgs_time")
            val deviceManage = UserDeviceRepository.instance.getDeviceManageInfo()
            (DatabaseHolder.db as d2_2).p(
                SetDeviceManageEndTimeTransaction(
                    deviceManage,
                    time
                )
            )
            LogConfig.d(
                "agps\u5347\u7ea7\u5b8c\u6210 BLUETOOTH_MESSAGE = $time ${time / 1000}"
            )
        }

        if (progressDisplayMode > 1) {
            progressPopup?.updateProgress(progress)
        } else {
            val dialog = progressDialog
            if (dialog != null && !dialog.isShowing && progressDisplayMode == 0) {
                progressDialog?.show()

                val time = SpUtils.getLong("device_sync_apgs_time", 0L)
                progressDialog?.let {
                    val agpsDate = getString(RU.string.refresh_last_update)
                    // The stored time is in milliseconds and is divided by 1000 before formatting.
                    // For example, 1500000 ms is formatted as 1500 seconds.
                    val s = agpsDate + " : " + if (time < 1L) "--" else DateUtils.formatTime(time / 1000)
                    it.updateTimeView?.text = s
                }

                progressDialog?.let {
                    val agpsDate = getString(RU.string.settings_agps_current_state)
                    val s = "$agpsDate : "
                    val agpsDating = getString(RU.string.settings_agps_state_updates_needed)
                    if (it.statusLabel == null || it.statusText == null) return@let
                    it.statusLabel.text = s
                    it.statusText.text = agpsDating
                }
            } else if (progress == 100) {
                progressDialog?.let {
                    val agpsDate = getString(RU.string.refresh_last_update)
                    val s = agpsDate + " : " +
                        DateUtils.formatTime(SpUtils.getLong("device_sync_apgs_time", 0L) / 1000)
                    it.updateTimeView?.text = s
                }
                progressDialog?.let {
                    val textCurrent = getString(RU.string.settings_agps_current_state)
                    val s = "$textCurrent : "
                    val textCurrentState = getString(RU.string.settings_agps_state_latest)
                    if (it.statusLabel == null || it.statusText == null) return@let
                    it.statusLabel.text = s
                    it.statusText.text = textCurrentState
                }
            }
            progressDialog?.updateProgress(progress)
        }
    }

    /**
     * Reuses limitPopupWindow and anchors it at the bottom of the window. The content slides up
     * from one parent height below to its final place over 200 ms, and the window is dimmed to
     * alpha 0.5. WeightPopupDismissListener is attached to the dismiss event, and the OK and down
     * buttons get click listeners on every call.
     */
    fun showPopupWindow(v: View) {
        val inflate =
            LayoutInflater.from(this).inflate(R.layout.pop_limit_connent, null)

        val popupWindow = limitPopupWindow
        popupWindow.contentView = inflate
        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = true
        popupWindow.isClippingEnabled = false

        val itemAnimator: Animation = TranslateAnimation(
            Animation.RELATIVE_TO_PARENT, 0F, Animation.RELATIVE_TO_PARENT, 0f,
            Animation.RELATIVE_TO_PARENT, 1F, Animation.RELATIVE_TO_PARENT, 0f
        )
        itemAnimator.interpolator =
            AccelerateInterpolator()
        itemAnimator.duration = 200
        // Showing, the slide animation and the dimming happen only when the popup is not already
        // open, so a second call does not dim the window twice.
        if (!popupWindow.isShowing) {
            popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0)
            inflate.startAnimation(itemAnimator)
            val attributes = window.attributes
            attributes.alpha = 0.5f
            window.attributes = attributes
        }
        popupWindow.setOnDismissListener(WeightPopupDismissListener(this, 1))

        val ivDown = inflate.findViewById<ImageView>(R.id.iv_down)
        val tvPopOk = inflate.findViewById<ThemeTextView>(R.id.tv_pop_ok)
        tvPopOk?.setOnClickListener(PopupClickListener(this, 0))
        ivDown?.setOnClickListener(PopupClickListener(this, 1))
    }

    /**
     * The popup waits until the window first gains focus, by which point the activity window is
     * attached and can host showAtLocation. The flag is cleared first, so it shows once per
     * activity instance.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus && !limitPopupWindow.isShowing && showPopupOnFocus) {
            showPopupOnFocus = false
            showPopupWindow(mBind.bnvMain)
        }
    }

}
