package com.dradanor.orunningplus.manager

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.os.Handler
import android.os.Looper
import audio.AudioVolumeController
import com.inuker.bluetooth.library.jieli.RcspAuthManager
import com.inuker.bluetooth.library.model.BleGattProfile
import com.inuker.bluetooth.library.search.SearchResult
import com.dradanor.db.model.ContactModel
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.db.model.LocalWeatherModel
import com.dradanor.db.model.MenstruationModel
import com.dradanor.db.model.RemindModel
import com.dradanor.db.model.RemindTextModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.db.model.WorldClockModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.TextRemindWriter
import com.dradanor.orunningplus.base.WatchDeviceService
import com.dradanor.orunningplus.bean.BluetoothDeviceInfo
import com.dradanor.orunningplus.bean.DeviceDialInfo
import com.dradanor.orunningplus.bean.NotificationDate
import com.dradanor.orunningplus.function.main.todaySpecific.TodayHelper
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.AllHealthDataListener
import com.dradanor.orunningplus.utils.AppInfoUtil
import com.dradanor.orunningplus.utils.DateUtilsHolder
import com.dradanor.orunningplus.utils.LogUtil
import com.dradanor.orunningplus.utils.PrefsStore
import com.evmero.protocol.VPOperateManager
import com.evmero.protocol.customui.Rect135240WatchUIType
import com.evmero.protocol.customui.Rect167240WatchUIType
import com.evmero.protocol.customui.Rect172320WatchUIType
import com.evmero.protocol.customui.Rect200320WatchUIType
import com.evmero.protocol.customui.Rect240240WatchUIType
import com.evmero.protocol.customui.Rect240280QFNBlackWatchUIType
import com.evmero.protocol.customui.Rect240280QFNWatchUIType
import com.evmero.protocol.customui.Rect240280WatchUIType
import com.evmero.protocol.customui.Rect240284QFNWatchUIType
import com.evmero.protocol.customui.Rect240286QFNWatchUIType
import com.evmero.protocol.customui.Rect240295QFNWatchUIType
import com.evmero.protocol.customui.Rect240295WatchUIType
import com.evmero.protocol.customui.Rect320380QFNWatchUIType
import com.evmero.protocol.customui.Rect80160QFNWatchUIType
import com.evmero.protocol.customui.Round240240QFNWatchUIType
import com.evmero.protocol.customui.Round240240WatchUIType
import com.evmero.protocol.customui.Round360360QFNWatchUIType
import com.evmero.protocol.customui.Round360360WatchUIType
import com.evmero.protocol.customui.WatchUIType
import com.evmero.protocol.listener.base.IABleConnectStatusListener
import com.evmero.protocol.listener.data.ISocialMsgDataListener
import com.evmero.protocol.model.TUiTheme
import com.evmero.protocol.model.datas.AlarmData
import com.evmero.protocol.model.datas.AllSetData
import com.evmero.protocol.model.datas.BatteryData
import com.evmero.protocol.model.datas.BpData
import com.evmero.protocol.model.datas.BpSettingData
import com.evmero.protocol.model.datas.Contact
import com.evmero.protocol.model.datas.FunctionDeviceSupportData
import com.evmero.protocol.model.datas.FunctionSocailMsgData
import com.evmero.protocol.model.datas.LanguageData
import com.evmero.protocol.model.datas.LongSeatData
import com.evmero.protocol.model.datas.MusicData
import com.evmero.protocol.model.datas.PersonInfoData
import com.evmero.protocol.model.datas.PwdData
import com.evmero.protocol.model.datas.Spo2hData
import com.evmero.protocol.model.datas.SportModelOriginHeadData
import com.evmero.protocol.model.datas.TimeData
import com.evmero.protocol.model.datas.UIDataCustom
import com.evmero.protocol.model.datas.UIDataServer
import com.evmero.protocol.model.datas.WeatherStatusData
import com.evmero.protocol.model.datas.WomenData
import com.evmero.protocol.model.datas.weather.WeatherData
import com.evmero.protocol.model.datas.weather.WeatherEvery3Hour
import com.evmero.protocol.model.datas.weather.WeatherEveryDay
import com.evmero.protocol.model.enums.EAllSetType
import com.evmero.protocol.model.enums.EBPDetectModel
import com.evmero.protocol.model.enums.EDeviceStatus
import com.evmero.protocol.model.enums.EEcgDataType
import com.evmero.protocol.model.enums.EFunctionStatus
import com.evmero.protocol.model.enums.ELanguage
import com.evmero.protocol.model.enums.EOprateStauts
import com.evmero.protocol.model.enums.ESex
import com.evmero.protocol.model.enums.ESocailMsg
import com.evmero.protocol.model.enums.ETimeMode
import com.evmero.protocol.model.enums.EWatchUIType
import com.evmero.protocol.model.enums.EWeatherType
import com.evmero.protocol.model.enums.EWomenStatus
import com.evmero.protocol.model.settings.AllSetSetting
import com.evmero.protocol.model.settings.BpSetting
import com.evmero.protocol.model.settings.ContentSocailSetting
import com.evmero.protocol.model.settings.CustomSetting
import com.evmero.protocol.model.settings.CustomSettingData
import com.evmero.protocol.model.settings.DeviceTimeSetting
import com.evmero.protocol.model.settings.LongSeatSetting
import com.evmero.protocol.model.settings.OadSetting
import com.evmero.protocol.model.settings.ReadOriginSetting
import com.evmero.protocol.model.settings.TextAlarm2Setting
import com.evmero.protocol.model.settings.WeatherStatusSetting
import com.evmero.protocol.model.settings.WomenSetting
import com.evmero.protocol.shareprence.VpSpGetUtil
import com.evmero.protocol.util.UiServerHttpUtil
import com.evmero.protocol.util.UiUpdateUtil
import app.storage.StorageUtil as AppDirs
import app.shared.ExcludedPackages
import database.DatabaseHolder
import app.event.MessageEvent
import helper.BitmapSaver
import helper.TextFilter
import kotlin.jvm.internal.Ref
import listener.EcgDataListener
import app.util4.LocaleHelper
import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Arrays
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Objects
import java.util.Random
import org.greenrobot.eventbus.EventBus

class EvmeroManager private constructor() : WatchDeviceService {

    companion object {
        /**
         * Created once, on first access and under a lock, so callers on different threads get the
         * same manager; the private constructor leaves this as the only way to get one.
         * Construction runs every field initializer, including getIntData, which reads the stored
         * device info from AppRealmHolder, so that holder must be usable before the first access.
         */
        val instance: EvmeroManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { EvmeroManager() }

        /** The same shared manager, under the name the screens call. */
        @JvmName("sharedInstance")
        fun getInstance(): EvmeroManager = instance
        /**
         * Caches the SDK singleton lazily under this name; the methods of this class call
         * VPOperateManager.getInstance() directly instead.
         */
        val getWristbandManager: VPOperateManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { VPOperateManager.getInstance() }

        /**
         * The optical (PPG) samples a watch streams while it measures (the CRP link's
         * onGreenLightDataChange); they are logged, as the SpO2 reading's light samples are.
         */
        @JvmStatic
        fun handleGreenLightData(data: IntArray) {
            LogUtil.d("光电信号:" + Arrays.toString(data))
        }

        /**
         * Reads the JieLi watch's dial list before a dial file is sent (MultiTaskRunnable 26, the
         * delayed step of snedDial); DialWatchListCallback sends dialFile once the list is read.
         */
        @JvmStatic
        fun onSnedDial(manager: EvmeroManager, dialFile: File) {
            VPOperateManager.getInstance().listJLWatchList(DialWatchListCallback(manager, dialFile))
        }

        /**
         * Sends the weather the ref holds (MultiTaskRunnable 27): the unit, then the forecast, as
         * SendWeather2Device does; a ref not holding WeatherData sends nothing.
         */
        @JvmStatic
        fun onWeatherSent(manager: EvmeroManager, weather: kotlin.jvm.internal.Ref.ObjectRef<*>) {
            val data = weather.element as? WeatherData ?: return
            // A stored temperature unit of 1 selects Fahrenheit; any other value, including the
            // default 0 when nothing is stored, selects Celsius.
            val type = if (PrefsStore.getInt("CURR_UNIT_TEMP", 0) == 1) EWeatherType.F else EWeatherType.C
            // The unit setting is issued before the forecast data, both through the shared
            // writeResponse; the second call does not wait for the answer to the first.
            VPOperateManager.getInstance().settingWeatherStatusInfo(manager.writeResponse, WeatherStatusSetting(0, true, type)) { status: WeatherStatusData ->
                LogUtil.d("天气单位设置message==$status")
            }
            VPOperateManager.getInstance().settingWeatherData(manager.writeResponse, data) { status: WeatherStatusData ->
                LogUtil.d("天气列表message==$status")
            }
        }

        /** The last weather-unit answer of the watch (WeatherStatusListener kind 0), kept and logged. */
        @Volatile
        var weatherStatus: WeatherStatusData? = null

        /**
         * Overwrites the kept answer with whatever arrives, null included, so the field holds only
         * the latest report.
         */
        @JvmStatic
        fun storeWS(status: WeatherStatusData?) {
            weatherStatus = status
            LogUtil.d("天气单位设置message==$status")
        }

        /** The watch's answer to a weather list sent (WeatherStatusListener other kinds): logged. */
        @JvmStatic
        fun updateWeatherLs(status: WeatherStatusData?) {
            LogUtil.d("天气列表message==$status")
        }

        /** Adds a contact to the watch (MultiTaskRunnable 25). */
        @JvmStatic
        fun sendContact(manager: EvmeroManager, contact: ContactModel) {
            manager.sendContacts(contact)
        }

        /**
         * The server dial themes of the watch (BleTaskRunnable 3, run on its own thread): asks the
         * dial server with the stored device number and test version and posts DIAL_EVMERO_LIST
         * when the list is not empty.
         */
        @JvmStatic
        fun onServerDialTheme(uiDataServer: UIDataServer?, deviceNumber: kotlin.jvm.internal.Ref.ObjectRef<*>, deviceTestVersion: kotlin.jvm.internal.Ref.ObjectRef<*>) {
            val util = UiServerHttpUtil()
            val versionName = AppInfoUtil.getVersionName(OSportApplication.getContext())
            val versionCode = AppInfoUtil.getVersionCode(OSportApplication.getContext()).toString()
            // Both refs must hold Strings; a null or non-String element makes the cast throw
            // before any request is made.
            val themeInfoList: List<TUiTheme>? = util.getThemeInfo(uiDataServer, deviceNumber.element as String, deviceTestVersion.element as String, versionName, versionCode)
            // Only a non-empty list is posted, so subscribers to DIAL_EVMERO_LIST never see an
            // empty theme list; a null or empty result leaves just the log line.
            if (themeInfoList != null && !themeInfoList.isEmpty()) {
                EventBus.getDefault().post(MessageEvent("DIAL_EVMERO_LIST", themeInfoList))
            }
            LogUtil.d("获取基本信息==$themeInfoList")
        }

        // ------------------------------------------------------------ the SDK's answers, as the
        // listener classes (Spo2hDataForwarder, WomenDataDispatcher, WriteResponseDispatcher,
        // EvmeroUiListener) hand them on; each does what the manager's own lambdas for the same
        // request do.

        /** The connect monitor's state (EvmeroUiListener.notifyState): see onDeviceMonitor. */
        @JvmStatic
        fun onConnDeviceMonitor(manager: EvmeroManager, state: Int) = manager.onDeviceMonitor(state)

        /** The custom dial info read before a local dial is sent (snedLocalDial): kept for the send. */
        @JvmStatic
        fun onLocalDialSent(manager: EvmeroManager, custom: UIDataCustom?) {
            LogUtil.d("2.自定义表盘的基本信息 uiDataCustom:$custom")
            // Keeps the dial info without resuming anything, unlike onReadBaseInfo; because the
            // lookup is asynchronous, snedLocalDial may already have checked mUIDataCustom before
            // this runs.
            manager.mUIDataCustom = custom
            LogUtil.d("2.自定义表盘的基本信息 uiDataCustom:$custom")
        }

        /** The custom dial info of readBaseInfo: kept, and a local dial send waiting for it resumes. */
        @JvmStatic
        fun onReadBaseInfo(manager: EvmeroManager, custom: UIDataCustom?) {
            LogUtil.d("2.自定义表盘的基本信息 uiDataCustom:$custom")
            manager.mUIDataCustom = custom
            // Resumes only a send that snedLocalDial left waiting: it sets isUIDataCustom and
            // stores localDiaLpath before calling readBaseInfo, so the path is set on that route.
            // The resumed call now finds mUIDataCustom filled, clears isUIDataCustom and goes on
            // to list the watch dials.
            if (custom != null && manager.isUIDataCustom) {
                manager.snedLocalDial(manager.localDiaLpath!!)
            }
            LogUtil.d("2.自定义表盘的基本信息 uiDataCustom:${manager.mUIDataCustom}")
        }

        /** The server dial info (serverDial): kept, and the server's themes fetched on their own thread. */
        @JvmStatic
        fun onServerDial(manager: EvmeroManager, uiDataServer: UIDataServer?) {
            manager.mUiDataServer = uiDataServer
            LogUtil.d("获取基本信息=$uiDataServer")
            // The stored number is turned into text, so a missing number reads as "0"; together
            // with the empty default test version this is how the check below detects that
            // onDeviceMonitor's delayed step has not stored them yet.
            val deviceNumber = "" + PrefsStore.getInt("device_number", 0)
            val deviceTestVersion = PrefsStore.getString("device_testversion", "")
            if (deviceTestVersion != "" && deviceNumber != "0") {
                // The theme lookup goes through UiServerHttpUtil, so it is started on a new thread
                // instead of the caller's; the event is posted from that thread.
                Thread {
                    val util = UiServerHttpUtil()
                    val versionName = AppInfoUtil.getVersionName(OSportApplication.getContext())
                    val versionCode = AppInfoUtil.getVersionCode(OSportApplication.getContext()).toString()
                    val themeInfoList: List<TUiTheme>? = util.getThemeInfo(uiDataServer, deviceNumber, deviceTestVersion, versionName, versionCode)
                    if (themeInfoList != null && !themeInfoList.isEmpty()) {
                        EventBus.getDefault().post(MessageEvent("DIAL_EVMERO_LIST", themeInfoList))
                    }
                    LogUtil.d("获取基本信息==$themeInfoList")
                }.start()
            }
            LogUtil.d("获取基本信息\$")
        }

        /** A live SpO2 reading: published as an update, and as the end at progress 100. */
        @JvmStatic
        fun onSpo2Data(data: Spo2hData) {
            LogUtil.d("血氧-开始:\n$data")
            // Every sample is posted as an update; a sample at exactly progress 100 is also posted
            // as the end, so the last reading reaches subscribers twice under two event names.
            EventBus.getDefault().post(MessageEvent("update_type_spo2_detect", data.value))
            if (data.checkingProgress == 100) {
                EventBus.getDefault().post(MessageEvent("end_type_spo2_detect", data.value))
            }
        }

        /** The answer to stopping the SpO2 reading: logged. */
        @JvmStatic
        fun onSpo2End(data: Spo2hData) {
            LogUtil.d("血氧-结束:\n$data")
        }

        /** The answers to the menstrual and pregnancy settings: logged. */
        @JvmStatic
        fun onMenstruationSettings(womenData: WomenData) {
            LogUtil.d("女性月经状态-设置:$womenData")
        }

        @JvmStatic
        fun onPregnancyState(womenData: WomenData) {
            LogUtil.d("女性怀孕状态-设置:$womenData")
        }

        /** Write acknowledgements of single requests; the code is only logged. */
        @JvmStatic
        fun onTempDetect(code: Int) = LogUtil.d("temperature detect write $code")

        @JvmStatic
        fun onMenstruationSet(code: Int) = LogUtil.d("women setting write $code")

        @JvmStatic
        fun onMenstruationAck(code: Int) = LogUtil.d("women state write $code")

        @JvmStatic
        fun onSpo2Progress(code: Int) = LogUtil.d("spo2 detect write $code")

        @JvmStatic
        fun onDisconnectBle(code: Int) = LogUtil.d("disconnect write $code")

        @JvmStatic
        fun onFindDevice(code: Int) = LogUtil.d("find device write $code")

        @JvmStatic
        fun onEmptyCallback(code: Int) = LogUtil.d("write $code")

        @JvmStatic
        fun onBloodGlucose(code: Int) = LogUtil.d("blood glucose detect write $code")

        /**
         * The result of connectDevice: 0 is logged as connected (the notify state then finishes the
         * connection); any other code marks the manager disconnected and asks for a reconnect.
         */
        @JvmStatic
        fun onConnResult(manager: EvmeroManager, code: Int, profile: BleGattProfile?, isOadModel: Boolean) {
            // Code 0 changes no state here: the manager becomes connected only when the monitor
            // reports state 0 in onDeviceMonitor.
            if (code == 0) {
                LogUtil.d("HBand设备连接成功")
            } else {
                LogUtil.d("HBand设备连接失败")
                manager.mConnectionState = manager.STATE_DISCONNECTED
                BleDeviceManager.instance.updateConnectionState("CONNECTION_FAILED_RECONNECT")
            }
            LogUtil.d("HBand设备连接=$code")
        }
    }

    /**
     * Mirrors RcspAuthManager.isAuthPass: snedDial and snedLocalDial refresh it, and
     * startDeviceAuth resets it to false before its delayed check.
     */
    var deviceAuth = false
    private var deviceTestVersion: String? = null
    internal var deviceVersion: String? = null
    /**
     * Counter raised on each getCustomBackgroundImage call; its remainder by 3 picks the rotating
     * background for the 172×320 layout.
     */
    var i = 0
    /**
     * Gate for JieLi dial work, read by getMarketDial, snedDial and snedLocalDial: when false they
     * first list the watch files, when true they go straight to the send.
     */
    var isJerryFileInitialization = false
    private var isNewSportCalc = false
    /**
     * Set by snedLocalDial when it had to ask for the custom dial info; onReadBaseInfo resumes the
     * send only while this is true.
     */
    private var isUIDataCustom = false
    private var isUpdateing = false
    @JvmField internal var lastTime: Long = 0
    /**
     * Dial image path kept by snedLocalDial once its prerequisites hold, so onReadBaseInfo can
     * restart the same send.
     */
    private var localDiaLpath: String? = null
    private var mBleDevice: SearchResult? = null
    /**
     * Holds one of the STATE_ values; it starts at 0, which matches none of them, so isConnected
     * is false until the monitor reports state 0.
     */
    @JvmField internal var mConnectionState: Int = 0
    /**
     * Custom dial description from UiUpdateUtil; null until fetched, and selects the background
     * name in getCustomBackgroundImage (RECT_240_280 is assumed while it is null).
     */
    @JvmField internal var mUIDataCustom: UIDataCustom? = null
    var mUiDataServer: UIDataServer? = null
    /**
     * Start of todayQuery's two-minute window; at 0 the first query passes the check because any
     * current clock time is far past 120000 ms.
     */
    var todayQueryLastTime: Long = 0
    /**
     * Contacts read from the watch; null until a read has delivered them, which makes
     * sendDeleteContacts request the list and retry later.
     */
    var evmeroContactList: List<Contact>? = null
    private var versionNumber: String = ""
    val STATE_CONNECTING = 1
    val STATE_CONNECTED = 2
    val STATE_DISCONNECTED = 3

    // 需要向前读取的天数，0代表今天，1代表昨天，依次类推
    private var mWatchday = 3
    /**
     * -1 means the password answer has not yet supplied a device number; onDeviceMonitor's delayed
     * step stores and posts nothing while it is -1.
     */
    private var deviceNumber = -1
    /**
     * One write-result listener shared by nearly every SDK call in this class.
     */
    var writeResponse = WriteResponseListener()
    /**
     * Built on first use, which is connDevice registering it for the MAC being connected; the lazy
     * delegate keeps one listener for the manager's lifetime.
     */
    private val mBleConnectStatusListener: IABleConnectStatusListener by lazy(EvmeroHelperLazyInit(this))
    /**
     * Passed to confirmDevicePwd at connect time to receive the watch's social message switch
     * states.
     */
    var socialMsgDataListener: ISocialMsgDataListener = SocialMsgListener(2)
    val uiUpdateCheckOprate: UiServerHttpUtil = UiServerHttpUtil()
    /**
     * Read from the SDK when the manager is built and read again at the start of each dial send;
     * the openJLNotify() method of the same name is what asks the watch to open the notify
     * channel.
     */
    var openJLNotify = VPOperateManager.getInstance().isJLNotifyOpened
    /**
     * Built once, at construction, from the stored MAC and the deviceNumber and version fields as
     * they are at that moment; findOadModelDevice passes it to the SDK.
     */
    var oadSetting: OadSetting? = getIntData()
    /**
     * Passed to readContact as the first argument of each contact read; this class never changes
     * it from -1.
     */
    var crc2 = -1
    /**
     * Starts as BUSY; stopECGMesure sends a stop only while this is FREE.
     */
    var idleState: EDeviceStatus = EDeviceStatus.BUSY

    /**
     * True only after onDeviceMonitor has handled monitor state 0 and before a failed connect
     * result or onBTOff sets STATE_DISCONNECTED.
     */
    override fun isConnected(): Boolean =
        mConnectionState == STATE_CONNECTED

    /**
     * The forecast list arrives untyped and is cast without checking; an element of another type
     * fails only when it is read in the loop below.
     */
    override fun SendWeather2Device(cityName: String, temp: Double, maxTemp: Double, minTemp: Double, code: Int, forecastList: List<*>) {
        @Suppress("UNCHECKED_CAST") val forecasList = forecastList as List<LocalWeatherModel>
        val sysYear = TimeData.getSysYear()
        val sysMonth = TimeData.getSysMonth()
        val sysDay = TimeData.getSysDay()
        val estimatedTimeStampDTO = TimeData(sysYear, sysMonth, sysDay, TimeData.getSysHour(), TimeData.getSysMiute(), 0)
        val dayarray = ArrayList<WeatherEvery3Hour>()
        val weekarray = ArrayList<WeatherEveryDay>()
        // Forecast days are built only when the list has more than three entries; with 0 to 3
        // entries both lists stay empty, and a WeatherData holding just the city and timestamp is
        // still sent.
        if (forecasList.size > 3) {
            var changeCode = 0
            // Maps the phone's weather codes 0 to 3 to the watch's codes; any other code sends 0,
            // the same as code 0.
            when (code) {
                0 -> changeCode = 0
                1 -> changeCode = 13
                2 -> changeCode = 40
                3 -> changeCode = 84
            }
            // Today gets 24 hourly entries, one at minute 1 of each hour, each carrying the day's
            // minimum temperature in Fahrenheit and Celsius with the same fixed remaining fields.
            for (z in 0..23) {
                val timeData = TimeData(sysYear, sysMonth, sysDay, z, 1, 0)
                val weatherEvery3Hour = WeatherEvery3Hour(timeData, c2f(minTemp.toInt()), minTemp.toInt(), 6, changeCode, "3", 15.0)
                dayarray.add(weatherEvery3Hour)
            }
            // Today's day entry is stamped with the current hour and minute and takes its max and
            // min from the method arguments, not from the forecast list.
            val timeData1 = TimeData(sysYear, sysMonth, sysDay,
                Calendar.getInstance().get(Calendar.HOUR_OF_DAY), Calendar.getInstance().get(Calendar.MINUTE), 0)
            weekarray.add(WeatherEveryDay(timeData1, c2f(maxTemp.toInt()), c2f(minTemp.toInt()), maxTemp.toInt(), minTemp.toInt(), 6, changeCode, changeCode, "3", 5.2))
            // Only entries 1 and 2 are read, as the next two days; entry 0 is skipped because
            // today comes from the arguments. With at least four entries the result is 72 hourly
            // and 3 daily entries.
            for (q in 1..2) {
                val currWeather = forecasList[q]
                // A null entry is skipped entirely, leaving that day out of both lists instead of
                // filling it with defaults.
                if (currWeather != null) {
                    var changeCode1 = 0
                    when (currWeather.weatherCode) {
                        0 -> changeCode1 = 0
                        1 -> changeCode1 = 13
                        2 -> changeCode1 = 40
                        3 -> changeCode1 = 84
                    }
                    // The forecast day is today plus q, rolled over into the next month or year
                    // as needed.
                    val forecastCal = Calendar.getInstance()
                    forecastCal.add(Calendar.DAY_OF_MONTH, q)
                    val fYear = forecastCal.get(Calendar.YEAR)
                    val fMonth = forecastCal.get(Calendar.MONTH) + 1
                    val fDay = forecastCal.get(Calendar.DAY_OF_MONTH)
                    for (z in 0..23) {
                        val timeData = TimeData(fYear, fMonth, fDay, z, 1, 0)
                        val weatherEvery3Hour = WeatherEvery3Hour(timeData, c2f(currWeather.minTemp.toInt()), currWeather.minTemp.toInt(), 6, changeCode1, "3", 15.0)
                        dayarray.add(weatherEvery3Hour)
                    }
                    val timeData2 = TimeData(fYear, fMonth, fDay,
                        Calendar.getInstance().get(Calendar.HOUR_OF_DAY), Calendar.getInstance().get(Calendar.MINUTE), 0)
                    weekarray.add(WeatherEveryDay(timeData2, c2f(currWeather.maxTemp.toInt()), c2f(currWeather.minTemp.toInt()), currWeather.maxTemp.toInt(), currWeather.minTemp.toInt(), 6, changeCode1, changeCode1, "3", 5.2))
                    LogUtil.d("输出forecasList￥$currWeather++$changeCode1")
                }
            }
        }
        val listWithoutNulls2: List<WeatherEvery3Hour> = dayarray.filterNotNull()
        val listWithoutNulls: List<WeatherEveryDay> = weekarray.filterNotNull()
        val weatherSettingData = WeatherData(0, cityName, 0, estimatedTimeStampDTO, listWithoutNulls2, listWithoutNulls)
        LogUtil.d("输出listWithoutNulls=：：+$cityName++￥$weatherSettingData")
        // The two SDK writes are posted to the main looper, so they run on the main thread
        // whichever thread called this method; the unit is read from prefs when the post runs, not
        // when it is queued.
        Handler(Looper.getMainLooper()).post {
            val type = if (PrefsStore.getInt("CURR_UNIT_TEMP", 0) == 1) EWeatherType.F else EWeatherType.C
            val setting = WeatherStatusSetting(0, true, type)
            VPOperateManager.getInstance().settingWeatherStatusInfo(writeResponse, setting) { data: WeatherStatusData ->
                val s = "iWeatherStatusDataListener read:\n$data"
                LogUtil.d("天气单位设置message==$s")
            }
            VPOperateManager.getInstance().settingWeatherData(writeResponse, weatherSettingData) { data: WeatherStatusData ->
                val s = "settingWeatherData onWeatherDataChange read:\n$data"
                LogUtil.d("天气列表message==$s")
            }
        }
    }

    /**
     * Converts Celsius to Fahrenheit and truncates toward zero: 20 gives 68.0 and so 68, 21 gives
     * 69.8 and so 69, and -1 gives 30.2 and so 30.
     */
    private fun c2f(i: Int): Int {
        return (i * 1.8f + 32.0f).toInt()
    }

    /**
     * 连接设备
     * @param mac
     */
    override fun connDevice(mac: String, deviceName: String?) {
        LogUtil.d("HBand设备连接监听1=\$")
        // The status listener is registered for this MAC before connectDevice is called, so status
        // changes caused by this attempt reach it.
        VPOperateManager.getInstance().registerConnectStatusListener(mac, mBleConnectStatusListener)
        LogUtil.d("HBand设备连接监听2=\$")
        // The first callback is the connection result: a non-zero code marks the manager
        // disconnected and asks BleDeviceManager for a reconnect, and 0 leaves the state for the
        // monitor callback to set. The second callback is that monitor, which ends in
        // onDeviceMonitor.
        VPOperateManager.getInstance().connectDevice(mac, deviceName, { code: Int, profile: BleGattProfile?, isOadModel: Boolean ->
            if (code == 0) {
                LogUtil.d("HBand设备连接成功")
            } else {
                LogUtil.d("HBand设备连接失败")
                LogUtil.d("HBand设备STATE_DISCONNECTED")
                mConnectionState = STATE_DISCONNECTED
                BleDeviceManager.instance.updateConnectionState("CONNECTION_FAILED_RECONNECT")
            }
            LogUtil.d("HBand设备连接=$code")
        }, { state: Int -> onConnDeviceMonitor(this, state) })
    }

    /** The connect monitor's state (the second callback of connectDevice). */
    private fun onDeviceMonitor(state: Int) {
        LogUtil.d("HBand设备连接监听成功=$state")
        // Three cases: -1 disconnects the watch, any other non-zero state is only logged and
        // leaves the connection state as it was, and 0 runs the full post-connect setup below.
        if (state != -1) {
            if (state != 0) {
                LogUtil.d("HBand设备监听失败，重新连接")
            } else {
                // The state is set before anything else because deviceConnectedSuccess, todayQuery
                // and the other sync calls below return at once while isConnected is false.
                mConnectionState = STATE_CONNECTED
                BleDeviceManager.instance.updateConnectionState("CONNECTION_SUCCESS")
                LogUtil.d("HBand设备监听成功-可进行其他操作")
                // Confirms the device with the fixed password text "0000"; its callbacks fill
                // deviceNumber and the version fields, write the firmware version into the stored
                // device info, and set the watch-day count and the new sport calculation flag.
                VPOperateManager.getInstance().confirmDevicePwd(writeResponse, { data: PwdData ->
                    val s = "PwdData:\n$data"
                    LogUtil.d("HBand设备PwdData=$s")
                    deviceNumber = data.deviceNumber
                    deviceVersion = data.deviceVersion
                    deviceTestVersion = data.deviceTestVersion
                    val model: DeviceInfoModel = AppRealmHolder.instance.getDeviceInfo()
                    DatabaseHolder.db.writeBlocking(DeviceVersionWriter(model, StringBuilder(deviceVersion.toString())))
                    LogUtil.d("设备号：$deviceNumber,#$model 版本号：$deviceVersion,\n测试版本号：$deviceTestVersion")
                }, { data: FunctionDeviceSupportData ->
                    val s = "FunctionDeviceSupportData:\n$data"
                    LogUtil.d("HBand设备FunctionDeviceSupportData=$s")
                    // From here on every day-range read (origin data, health data, sleep,
                    // temperature) uses the watch's own day count instead of the default 3.
                    mWatchday = data.wathcDay
                    val newCalcSport = data.newCalcSport
                    LogUtil.d("HBand设备FunctionDeviceSupportData=${data.alarm2}")
                    if (newCalcSport != null && newCalcSport == EFunctionStatus.SUPPORT) {
                        isNewSportCalc = true
                    } else {
                        isNewSportCalc = false
                    }
                    LogUtil.d("HBand设备isNewSportCalc=$isNewSportCalc")
                }, socialMsgDataListener, { data: CustomSettingData ->
                    val s = "CustomSettingData:\n$data"
                    LogUtil.d("HBand设备CustomSettingData=$s")
                }, "0000", false)
                // Sends a fixed person profile at connect time; saveUserInfo later replaces it
                // with the user's own sex, height, weight, age and step goal.
                VPOperateManager.getInstance().syncPersonInfo(writeResponse, { stauts: EOprateStauts ->
                    val s = "同步个人信息:\n$stauts"
                    LogUtil.d("HBand设备同步个人信息=$s")
                }, PersonInfoData(ESex.MAN, 178, 60, 20, 8000))
                PrefsStore.put(true, "device_active_measurement")
                // Starts alarm, power, today-query and notification-switch requests, then the
                // contact read; none of them waits for the password answer above.
                deviceConnectedSuccess()
                requestContacts()
                // Waits 3 s so the PwdData callback has a chance to fill deviceNumber and
                // deviceTestVersion; if either is still unset then, nothing is stored or posted
                // and no retry is scheduled.
                Handler(Looper.getMainLooper()).postDelayed({
                    if (deviceTestVersion != null) {
                        val deviceNumber = this.deviceNumber
                        if (deviceNumber != -1) {
                            PrefsStore.put(deviceNumber, "device_number")
                            PrefsStore.put(deviceTestVersion!!, "device_testversion")
                            val map = HashMap<String, String>()
                            map["deviceNumber"] = "" + this.deviceNumber
                            map["deviceTestVersion"] = "" + deviceTestVersion
                            EventBus.getDefault().post(MessageEvent("event_basic_information_about_server_dial", map))
                        }
                    }
                }, 3000L)
                // Starts JieLi notify and device authentication, which dial transfer needs later.
                startDeviceAuth()
                val supportReadTempture = VpSpGetUtil.getVpSpVariInstance(OSportApplication.getContext()).isSupportReadTempture
                LogUtil.d("HBand设备支持temp=，$supportReadTempture")
                // Stores one of two fixed function values depending on whether the watch reports
                // temperature reading support.
                if (supportReadTempture) {
                    PrefsStore.put(8190L, "oplayer_device_function_long")
                } else {
                    PrefsStore.put(8182L, "oplayer_device_function_long")
                }
            }
        } else {
            // State -1 drops the watch link instead of retrying.
            VPOperateManager.getInstance().disconnectWatch { }
            LogUtil.d("HBand设备监听失败，断开连接")
        }
    }

    override fun sendNotification(notification: NotificationDate) {
        LogUtil.d("通知发送消息")
        // Nothing is sent while disconnected; the message is dropped, not queued.
        if (isConnected()) {
            var pkg: ESocailMsg = ESocailMsg.OTHER
            var msgcontent: String = notification.contentText ?: ""

            // Unlisted packages keep ESocailMsg.OTHER. For the app's own package only the text
            // changes, to the title; the secondary excluded package and the system SMS app both
            // map to SMS, and both Telegram package names map to TELEGRAM.
            when (notification.pkg) {
                ExcludedPackages.appPackageName ->
                    msgcontent = notification.contentTitle.toString()
                ExcludedPackages.secondaryPackageName ->
                    pkg = ESocailMsg.SMS
                "com.android.mms" ->
                    pkg = ESocailMsg.SMS
                "com.tencent.mobileqq" ->
                    pkg = ESocailMsg.QQ
                "com.tencent.mm" ->
                    pkg = ESocailMsg.WECHAT
                "com.whatsapp" ->
                    pkg = ESocailMsg.WHATS
                "com.facebook.orca" ->
                    pkg = ESocailMsg.MESSENGER
                "com.twitter.android" ->
                    pkg = ESocailMsg.TWITTER
                "com.linkedin.android" ->
                    pkg = ESocailMsg.LINKIN
                "com.instagram.android" ->
                    pkg = ESocailMsg.INSTAGRAM
                "com.facebook.katana" ->
                    pkg = ESocailMsg.FACEBOOK
                "jp.naver.line.android" ->
                    pkg = ESocailMsg.LINE
                "com.skype.raider" ->
                    pkg = ESocailMsg.SKYPE
                "org.telegram.messenger.web" ->
                    pkg = ESocailMsg.TELEGRAM
                "com.snapchat.android" ->
                    pkg = ESocailMsg.SNAPCHAT
                "com.discord" ->
                    pkg = ESocailMsg.DINGDING
                "org.telegram.messenger" ->
                    pkg = ESocailMsg.TELEGRAM
            }

            // Call UI notifications are dropped after the mapping, so the switch never produces a
            // message for them.
            if (notification.pkg == "com.android.incallui") {
                LogUtil.d("来电的垃圾消息")
                return
            }
            // Longer text is cut to 92 characters plus "...", exactly 95: a 120-character body
            // becomes 95, and one of exactly 95 is sent unchanged. Lengths are counted in UTF-16
            // units, so a surrogate pair at the cut can be split.
            if (msgcontent.length > 95) { // 消息内容最多95个字
                msgcontent = msgcontent.substring(0, 92) + "..."
            }

            LogUtil.d("通知发送消息2")

            // Only the body goes through TextFilter; the title is sent as it came in.
            val content = TextFilter.filter(msgcontent)
            val setting = ContentSocailSetting(pkg, notification.contentTitle, content)
            VPOperateManager.getInstance().sendSocialMsgContent(writeResponse, setting)
        }
    }

    /**
     * 发送闹钟
     */
    private fun sendSavedReminds() {
        // Each remind returned by queryRemindsOff becomes one text alarm write through
        // getTextAlarm2Setting; an empty list sends nothing.
        val list = RemindRepository.queryRemindsOff()
        if (list.isNotEmpty()) {
            for (remindBean in list) {
                val textAlarmSetting = getTextAlarm2Setting(remindBean)
                LogUtil.d("文字闹钟")
                VPOperateManager.getInstance().addTextAlarm(writeResponse, TextAlarmLogListener(), textAlarmSetting)
            }
        }
    }

    private fun changeSetting(i: Int, b: Boolean) {

        // Returns silently when disconnected, so a setting changed offline is not sent later by
        // this method.
        if (!isConnected()) return
        val unit = PrefsStore.getInt("CURR_UNIT", 0)

        val status: EFunctionStatus = EFunctionStatus.UNSUPPORT

        VpSpGetUtil.getVpSpVariInstance(OSportApplication.getContext()).isSupportSettingsTemperatureUnit
        VpSpGetUtil.getVpSpVariInstance(OSportApplication.getContext()).isSupportPreciseSleep
        val temperature = VpSpGetUtil.getVpSpVariInstance(OSportApplication.getContext()).isSupportReadTempture
        VpSpGetUtil.getVpSpVariInstance(OSportApplication.getContext()).isSupportCheckTemptureByApp
        val bloodGlucoseDetect = VpSpGetUtil.getVpSpVariInstance(OSportApplication.getContext()).isSupportBloodGlucoseDetect

        LogUtil.d("是否可以读取体温：$temperature 是否可以通过app自动检测体温")
        LogUtil.d("unit = $unit  $i $b")

        // i：0 公英制，1 心率自动检测，13 血压自动检测，24 时间制式
        var isOpen = b
        val isMetric: Boolean
        val is24Hour: Boolean
        val isOpenBp: Boolean
        // Only the flag chosen by i follows b, and every other flag is sent as true on every call,
        // because the whole CustomSetting is written each time. Example: switchTimeType(true)
        // becomes i=24, b=true, so is24Hour is false and isMetric, isOpen and isOpenBp are true. A
        // type outside 0, 1, 13 and 24 ignores b and sends all four as true.
        when (i) {
            1 -> {
                isMetric = true
                is24Hour = true
                isOpenBp = true
            }
            13 -> {
                isOpenBp = b
                isMetric = true
                is24Hour = true
                isOpen = true
            }
            24 -> {
                is24Hour = !b
                isMetric = true
                isOpen = true
                isOpenBp = true
            }
            0 -> {
                isMetric = b
                is24Hour = true
                isOpen = true
                isOpenBp = true
            }
            else -> {
                is24Hour = true
                isMetric = true
                isOpen = true
                isOpenBp = true
            }
        }
        LogUtil.d("unit == $status++$bloodGlucoseDetect")

        // The first argument is fixed true and the nine trailing status fields all receive the
        // UNSUPPORT value held in status.
        val setting = CustomSetting(true, isMetric, is24Hour, isOpen, isOpenBp, status, status, status, status, status, status, status, status, status)
        VPOperateManager.getInstance().changeCustomSetting(writeResponse, CustomSettingListener(), setting)
    }

    override fun switchTimeType(is12: Boolean) {

        changeSetting(24, is12)
    }

    override fun onMetricUnitChange(metric: Boolean) {

        changeSetting(0, metric)
    }

    override fun onTempChange(z: Boolean) {

        // Uses the same path as the metric unit switch, so the temperature flag is carried by the
        // isMetric field.
        changeSetting(0, z)
    }

    override fun isCameraActivityTop(): Boolean {
        return super.isCameraActivityTop()
    }

    override fun isPointerActivityTop(): Boolean {
        return super.isPointerActivityTop()
    }

    override fun isPointerFirstActivityTop(): Boolean {
        return super.isPointerFirstActivityTop()
    }

    /**
     * 连接指定设备
     * @param bluetoothLeDevice
     */
    override fun bindBle(bluetoothLeDevice: BluetoothDeviceInfo) {
        // The MAC and name of the scanned device are handed to connDevice, which registers the
        // status listener and starts the connection.
        val macAddress: String = bluetoothLeDevice.scanResult.bleDevice.macAddress
        connDevice(macAddress, bluetoothLeDevice.scanResult.bleDevice.name)
    }

    override fun disConnectBle() {

        val s = AppRealmHolder.instance.getDeviceInfo().mac

        LogUtil.tagged("HBandManager", "$s bt断开")
        // 先断开蓝牙，再断开手表连接
        VPOperateManager.getInstance().disconnectBT(s, DeviceBtConnectionListener())
        VPOperateManager.getInstance().disconnectWatch { }

    }

    fun requestContacts() {
        val supportContactFunction = VpSpGetUtil.getVpSpVariInstance(OSportApplication.getContext()).isSupportContactFunction
        PrefsStore.put(supportContactFunction, "device_support_contact")

        LogUtil.d("requestContacts isSupported $supportContactFunction")

        // The answer goes to EvmeroContactListener with index 0; the contact support flag is
        // stored above but the read and the stored count of 10 are issued whether or not contacts
        // are supported.
        VPOperateManager.getInstance().readContact(crc2, EvmeroContactListener(this, 0), writeResponse)
        PrefsStore.put(10, "device_support_contact_number")
    }

    override fun saveDisturbRemidns(reminds: RemindModel) {
    }


    /**
     * Each of these three builds a new Random and returns a value from 0 up to the bound minus
     * one: 0..59 here, 0..154 and 0..5 below.
     */
    private fun TR(): Int {
        return Random().nextInt(60)
    }

    private fun WR(): Int {
        return Random().nextInt(155)
    }

    private fun YR(): Int {
        return Random().nextInt(6)
    }


    /**
     * 检测血压
     * @param b
     */
    fun sendDetectBp(b: Boolean) {
        if (b) {
            //测量血压
            VPOperateManager.getInstance().startDetectBP(writeResponse, { data: BpData ->
                val s = "BpData date statues:\n$data"
                LogUtil.d(s)
                // A sample is posted only when both pressures are inside the open ranges 61..299
                // and 21..199; 120/80 is posted as "120/80", while an early 0/0 sample is dropped,
                // and an out-of-range sample at progress 100 sends no end event either.
                if (60 < data.highPressure && data.highPressure < 300 && 20 < data.lowPressure && data.lowPressure < 200) {
                    EventBus.getDefault().post(MessageEvent("update_type_bp_detect", "${data.highPressure}/${data.lowPressure}"))
                    if (data.progress == 100) {
                        EventBus.getDefault().post(MessageEvent("end_type_bp_detect", "${data.highPressure}/${data.lowPressure}"))
                    }
                }
            }, EBPDetectModel.DETECT_MODEL_PRIVATE)
        } else {

            VPOperateManager.getInstance().stopDetectBP(writeResponse, EBPDetectModel.DETECT_MODEL_PRIVATE)
        }
    }

    fun setBpDetectmodelSetting(high: Int, low: Int) {

        // Sends the user's high and low pressure values with the first flag set true and angio
        // adjustment switched off.
        val setting = BpSetting(true, high, low)
        setting.isAngioAdjuste = false //adjustment of angio
        VPOperateManager.getInstance().settingDetectBP(writeResponse, { data: BpSettingData ->
            LogUtil.d("BpSettingData:$data")
        }, setting)
    }

    /**
     * 手机控制手表相机
     */
    override fun isOpenCamera(open: Boolean) {
        LogUtil.d("手机控制手表相机:$open")
        val isSupportCamera = VpSpGetUtil.getVpSpVariInstance(OSportApplication.getContext()).isSupportCamera
        // On a watch without camera support neither start nor stop is sent, and no event reports
        // that.
        if (isSupportCamera) {
            if (open) {
                VPOperateManager.getInstance().startCamera(writeResponse, CameraDataListener(this@EvmeroManager))
            } else {
                VPOperateManager.getInstance().stopCamera(writeResponse, CameraDataCallback())
            }

        }

    }

    override fun remotelyPhotographed() {
        super.remotelyPhotographed()
    }

    fun sendDetectBloodGlucose(b: Boolean) {
        if (b) {
            // Starts blood glucose detection; results are handled by BloodGlucoseListener and its
            // write acknowledgement by writeResponse.
            VPOperateManager.getInstance().startBloodGlucoseDetect(writeResponse, BloodGlucoseListener())
        } else {
            VPOperateManager.getInstance().stopDetectTempture({ }, null)
        }
    }

    /**
     * 检测血氧
     * @param b
     */
    fun sendDetectSpo2(b: Boolean) {

        // Starting ignores the write result; each reading is posted as an update, and again as the
        // end at checking progress 100, the same as the companion's onSpo2Data. The light samples
        // are only logged.
        if (b) {
            //测量血氧
            VPOperateManager.getInstance().startDetectSPO2H({ }, { data: Spo2hData ->
                val s = "血氧-开始:\n$data"
                LogUtil.d(s)
                EventBus.getDefault().post(MessageEvent("update_type_spo2_detect", data.value))
                if (data.checkingProgress == 100) {
                    EventBus.getDefault().post(MessageEvent("end_type_spo2_detect", data.value))
                }
            }, { data: IntArray ->
                val s = ("血氧-光电信号:" + Arrays.toString(data)).trimIndent()
                LogUtil.d(s)
            })
        } else {
            // The stop answer is only logged; no event tells subscribers that the reading stopped.
            VPOperateManager.getInstance().stopDetectSPO2H(writeResponse) { data: Spo2hData ->
                val s = "血氧-结束:\n$data"
                LogUtil.d(s)
            }
        }

    }

    /**
     * 检测体温
     * @param b
     */
    fun sendDetectTemp(b: Boolean) {

        if (b) {
            //测量体温
            VPOperateManager.getInstance().startDetectTempture(writeResponse, TemperatureDetectListener())
        } else {
            VPOperateManager.getInstance().stopDetectTempture({ }, null)
        }

    }

    /**
     * 检测心率
     */

    fun sendDetectHeart(b: Boolean) {
        // Heart readings go to HeartDataListener; stopping only writes the stop command.
        if (b) {
            //测量心率
            VPOperateManager.getInstance().startDetectHeart(writeResponse, HeartDataListener())
        } else {
            VPOperateManager.getInstance().stopDetectHeart(writeResponse)
        }
    }

    /**
     * 检测ECG
     */
    fun startECGMesure() {

        val supportEcg = VpSpGetUtil.getVpSpVariInstance(OSportApplication.getContext()).isSupportECG

        // Returns without any event when the watch does not report ECG support, so callers cannot
        // tell a refusal from a start.
        if (!supportEcg) return

        LogUtil.d("startECGMesure\$")

        VPOperateManager.getInstance().startDetectECG(writeResponse, true, BodyCompositionEcgListener(this))
    }

    /**
     * 设备空闲时停止ECG测量
     */
    fun stopECGMesure() {
        // With idleState still at its initial BUSY nothing is sent, so the stop takes effect only
        // after idleState has been set to FREE.
        if (idleState == EDeviceStatus.FREE) {
            VPOperateManager.getInstance().stopDetectECG(writeResponse, true, null)
        }
    }


    /**
     * 身体成分测量
     *
     * @param b
     */
    fun sendBodyCompositionMeasurement(b: Boolean) {

        VpSpGetUtil.getVpSpVariInstance(OSportApplication.getContext()).isSupportBodyComponent

        // Shares the BodyCompositionEcgListener class with ECG measurement; the support flag read
        // above does not stop the request.
        if (b) {
            VPOperateManager.getInstance().startDetectBodyComponent(writeResponse, BodyCompositionEcgListener(this))
        } else {
            VPOperateManager.getInstance().stopDetectBodyComponent(writeResponse)
        }

    }

    /**
     * This and the next three save methods all pass the remind's type and open flag to
     * changeSetting, so only types 0, 1, 13 and 24 change a flag; any other type sends all four
     * flags as true.
     */
    fun saveBpRemidns(reminds: RemindModel) {
        changeSetting(reminds.type, reminds.isOpen)
    }

    fun saveBloodGlucoseRemidns(reminds: RemindModel) {
        changeSetting(reminds.type, reminds.isOpen)
    }

    override fun saveTempRemidns(reminds: RemindModel) {
        changeSetting(reminds.type, reminds.isOpen)
    }

    override fun saveHRRemidns(reminds: RemindModel) {

        LogUtil.d("saveHRRemidns $reminds")
        changeSetting(reminds.type, reminds.isOpen)
    }

    fun saveBoRemidns(reminds: RemindModel) {

        val bOpen = if (reminds.isOpen) 1 else 0
        // Sets the night SpO2 auto-detect window from the remind's start and end times; the last
        // argument is 1 when the remind is open and 0 otherwise.
        val allsetSetting = AllSetSetting(EAllSetType.SPO2H_NIGHT_AUTO_DETECT,
                reminds.startHour, reminds.startMinute,
                reminds.endHour, reminds.endMinute,
                0, bOpen)
        VPOperateManager.getInstance().settingSpo2hAutoDetect(writeResponse, { data: AllSetData ->
            LogUtil.d("血氧自动检测-打开\n$data")
        }, allsetSetting)
    }

    override fun delReminds(reminds: RemindModel) {
    }

    override fun saveReminds(reminds: List<RemindModel>) {

        // The interface's default local check runs before the repository is queried, then every
        // remind the query returns is sent as a text alarm.
        checkLocalReminds(reminds)
        sendSavedReminds()
    }

    override fun saveDrinkRemidns(reminds: RemindModel) {

    }

    override fun saveSedentaryRemidns(reminds: RemindModel) {


        val bOpen = reminds.isOpen
        // Only the open flag comes from the remind; the other LongSeatSetting fields are fixed,
        // and the answer is only turned into a string and dropped.
        VPOperateManager.getInstance().settingLongSeat(writeResponse, LongSeatSetting(0, 0, 0, 0, 60, bOpen)) { settingData: LongSeatData -> Objects.toString(settingData) }

    }

    override fun findDevice() {
        val supportFindDeviceByPhone = VpSpGetUtil.getVpSpVariInstance(OSportApplication.getContext()).isSupportFindDeviceByPhone
        LogUtil.tagged("HBandManager", "查找设备$supportFindDeviceByPhone")

        // A watch without find-by-phone support receives nothing; only the log shows the refusal.
        if (!supportFindDeviceByPhone) return
        VPOperateManager.getInstance().startFindDeviceByPhone({ }, FindDeviceCallback())
    }

    override fun syncTime() {

        if (!isConnected()) {
            return
        }

        val year = DateUtilsHolder.getYear(Date())
        val month = DateUtilsHolder.getMonth(Date())
        // Year, month, hour and seconds come from separate Date() calls, while the day comes from
        // TodayHelper.getTodayIndex, so all parts reflect the moment each call was made.
        val day = TodayHelper.getTodayIndex()
        val hour = DateUtilsHolder.getHour(Date())
        val date = Date()
        val hourMinutes = DateUtilsHolder.getHour(date) * 60
        val minutes = DateUtilsHolder.getMinute(date)
        val seconds = DateUtilsHolder.getSecond(Date())

        var setting = DeviceTimeSetting(year, month, day, hour, minutes, seconds, ETimeMode.MODE_24)

        // The 12-hour mode is chosen only when IS_12HOURFORMAT is stored as true; otherwise the
        // 24-hour setting built above is kept.
        if (PrefsStore.getBoolean("IS_12HOURFORMAT", false)) {
            setting = DeviceTimeSetting(year, month, day, hour, minutes, seconds, ETimeMode.MODE_12)
        }

        VPOperateManager.getInstance().settingTime(writeResponse, { status: Int ->
            LogUtil.d("同步设备时间:$status+$setting")
        }, setting)

    }

    override fun chageLanguage() {
        syncLanguage()
    }

    override fun saveUserInfo(userinfo: UserInfoModel) {

        // Convert the timestamp seconds to milliseconds, as Date constructor expects milliseconds
        val birthday = Date((userinfo.birthday * 1000.toLong()))
        // Get the current date and time
        val now = Calendar.getInstance()
        // A birthday later than now throws IllegalArgumentException, so callers must pass a past
        // timestamp in seconds.
        if (now.time.before(birthday)) {
            throw IllegalArgumentException("The birthDay is before Now.It's unbelievable!")
        }

        // Calculate the age
        val ageyear = now[Calendar.YEAR]
        val agemonth = now[Calendar.MONTH]
        val day = now[Calendar.DAY_OF_MONTH]
        // Set the birthday calendar instance
        val cal = Calendar.getInstance()
        cal.time = birthday
        // The age first takes the plain year difference, and the check below lowers it by one when
        // this year's birthday has not come yet: with now in March and a birthday in June thirty
        // years back, the result is 29. Calendar months are zero-based on both sides, so the
        // comparison holds.
        var age = ageyear - cal[Calendar.YEAR]

        // If the current month is before the birthday month in the year, or it's the same month but the current day is before the birthday day,
        // subtract one year from age
        if (agemonth < cal[Calendar.MONTH] || agemonth == cal[Calendar.MONTH] && day < cal[Calendar.DAY_OF_MONTH]) {
            age--
        }

        // Gender 0 maps to women and any other value to men; height and weight are truncated to
        // whole numbers.
        val sex = if (userinfo.gender == 0) ESex.WOMEN else ESex.MAN
        val setting = PersonInfoData(sex, userinfo.height.toInt(), userinfo.weight.toInt(), age, userinfo.stepGoal)
        VPOperateManager.getInstance().syncPersonInfo(writeResponse, PersonInfoListener(), setting)
    }

    fun syncMusicInfo(musicName: String, musicSinger: String) {

        val supportMusic = VpSpGetUtil.getVpSpVariInstance(OSportApplication.getContext()).musicType
        var bCurrentMusicVolume = 0
        var nVolumePercentage = 0
        var nPlayForegroundState = 0
        var nTotalMusicVolume = 0

        val audioInfo = AudioVolumeController.instance

        nTotalMusicVolume = audioInfo.getMaxVolume()
        bCurrentMusicVolume = audioInfo.getCurrentVolume()
        // Volume percent is current over max times 100, truncated: 7 of 15 gives 46. A max of 0
        // makes the double division give Infinity or NaN, which toInt turns into Int.MAX_VALUE or
        // 0.
        nVolumePercentage = (bCurrentMusicVolume * 1.0 / nTotalMusicVolume * 100).toInt()

        // Play state 1 means playing and 2 means not playing, as read from the audio controller.
        nPlayForegroundState = if (audioInfo.isPlaying()) 1 else 2

        LogUtil.d("settingMusicData￥musicType" + musicSinger + " " + musicName + " " + "" + supportMusic.toString() + "++$nVolumePercentage+" + nPlayForegroundState.toString())
        // Sent only when the watch's musicType is 1; the track name fills both the title and album
        // fields.
        if (supportMusic == 1) {
            val setting = MusicData(musicSinger, musicName, musicName, nVolumePercentage, nPlayForegroundState)
            LogUtil.d("settingMusicData")
            VPOperateManager.getInstance().settingMusicData(writeResponse, setting, OtaCallback(0))
        }
    }

    fun syncMusicPlayStatus(
        mMusicName: String,
        mMusicSinger: String,
        isPlay: Boolean
    ) {

        LogUtil.d("同步音乐播放状态：" + isPlay)
        var bCurrentMusicVolume = 0
        var nVolumePercentage = 0
        var nPlayForegroundState = 0
        var nTotalMusicVolume = 0


        val supportMusic = VpSpGetUtil.getVpSpVariInstance(OSportApplication.getContext()).musicType
        val audioInfo = AudioVolumeController.instance
        nTotalMusicVolume = audioInfo.getMaxVolume()
        val isBT = audioInfo.isBluetoothOn()
        val isMusicActive = audioInfo.isMusicActive()
        bCurrentMusicVolume = audioInfo.getCurrentVolume()

        nVolumePercentage = (bCurrentMusicVolume * 1.0 / nTotalMusicVolume * 100).toInt()

        // Unlike syncMusicInfo, the play state comes from the caller's flag, not from the audio
        // controller.
        if (isPlay) {
            nPlayForegroundState = 1
        } else {
            nPlayForegroundState = 2
        }

        if (supportMusic == 1) {
            val setting = MusicData(mMusicSinger, mMusicName, mMusicName, nVolumePercentage, nPlayForegroundState)
            LogUtil.d("settingMusicData")
            VPOperateManager.getInstance().settingMusicData(writeResponse, setting, OtaCallback(1))
        }
    }

    fun syncPhoneCurrentVolume() {
        val audioInfo = AudioVolumeController.instance
        val nTotalMusicVolume = audioInfo.getMaxVolume()
        val bCurrentMusicVolume = audioInfo.getCurrentVolume()
        val nVolumeProgress = (bCurrentMusicVolume * 1.0 / nTotalMusicVolume * 100).toInt()

        LogUtil.d("输出currentMediaVolume设置音量=$nVolumeProgress")

        // Sent whatever the watch's musicType is, with the same truncated percent as the music
        // methods.
        VPOperateManager.getInstance().settingVolume(nVolumeProgress, writeResponse, OtaCallback(2))

    }

    /**
     * 通知协议打开开关
     */

    private fun sendNotificationOpen() {
        // Create an instance of FunctionSocailMsgData
        val socailMsgsData = FunctionSocailMsgData()

        // Sends the full social switch set; this version ends with phone, SMS, KakaoTalk and
        // ShieldPolice set to SUPPORT_CLOSE, and Sina and Flickr marked unsupported.
        socailMsgsData.setPhone(EFunctionStatus.SUPPORT)
        socailMsgsData.setMsg(EFunctionStatus.SUPPORT)

        socailMsgsData.setWechat(EFunctionStatus.SUPPORT_OPEN)
        socailMsgsData.setQq(EFunctionStatus.SUPPORT_OPEN)
        socailMsgsData.setFacebook(EFunctionStatus.SUPPORT_OPEN)
        socailMsgsData.setTwitter(EFunctionStatus.SUPPORT_OPEN)
        socailMsgsData.setWhats(EFunctionStatus.SUPPORT_OPEN)
        socailMsgsData.setSina(EFunctionStatus.UNSUPPORT)
        socailMsgsData.setFlickr(EFunctionStatus.UNSUPPORT)
        socailMsgsData.setLinkin(EFunctionStatus.SUPPORT_OPEN)
        socailMsgsData.setLine(EFunctionStatus.SUPPORT_OPEN)
        socailMsgsData.setInstagram(EFunctionStatus.SUPPORT_OPEN)
        socailMsgsData.setSnapchat(EFunctionStatus.SUPPORT_OPEN)
        socailMsgsData.setGmail(EFunctionStatus.SUPPORT_OPEN)
        socailMsgsData.setSkype(EFunctionStatus.SUPPORT_OPEN)
        socailMsgsData.setTikTok(EFunctionStatus.SUPPORT_OPEN)
        socailMsgsData.setTelegram(EFunctionStatus.SUPPORT_OPEN)
        socailMsgsData.setConnected2_me(EFunctionStatus.SUPPORT_OPEN)
        socailMsgsData.setPhone(EFunctionStatus.SUPPORT_CLOSE)
        socailMsgsData.setMsg(EFunctionStatus.SUPPORT_CLOSE)
        socailMsgsData.setKakaoTalk(EFunctionStatus.SUPPORT_CLOSE)
        socailMsgsData.setShieldPolice(EFunctionStatus.SUPPORT_CLOSE)

        // Call the singleton to send the function settings with the provided data
        VPOperateManager.getInstance().settingSocialMsg(writeResponse, SocialMsgListener(0), socailMsgsData)
    }

    private fun sendNotificationOpen2() {
        // Create an instance of FunctionSocailMsgData
        val socailMsgsData = FunctionSocailMsgData()

        socailMsgsData.setPhone(EFunctionStatus.SUPPORT)
        socailMsgsData.setMsg(EFunctionStatus.SUPPORT)

        socailMsgsData.setWechat(EFunctionStatus.SUPPORT_OPEN)
        socailMsgsData.setQq(EFunctionStatus.SUPPORT_OPEN)
        socailMsgsData.setFacebook(EFunctionStatus.SUPPORT_OPEN)
        socailMsgsData.setTwitter(EFunctionStatus.SUPPORT_OPEN)
        socailMsgsData.setWhats(EFunctionStatus.SUPPORT_OPEN)
        socailMsgsData.setSina(EFunctionStatus.UNSUPPORT)
        socailMsgsData.setFlickr(EFunctionStatus.UNSUPPORT)
        socailMsgsData.setLinkin(EFunctionStatus.SUPPORT_OPEN)
        socailMsgsData.setLine(EFunctionStatus.SUPPORT_OPEN)
        socailMsgsData.setInstagram(EFunctionStatus.SUPPORT_OPEN)
        socailMsgsData.setSnapchat(EFunctionStatus.SUPPORT_OPEN)
        socailMsgsData.setGmail(EFunctionStatus.SUPPORT_OPEN)
        socailMsgsData.setSkype(EFunctionStatus.SUPPORT_OPEN)
        socailMsgsData.setTikTok(EFunctionStatus.SUPPORT_OPEN)
        socailMsgsData.setTelegram(EFunctionStatus.SUPPORT_OPEN)
        socailMsgsData.setConnected2_me(EFunctionStatus.SUPPORT_OPEN)
        // Differs from sendNotificationOpen only in the last four entries, which are set to
        // SUPPORT_OPEN; deviceConnectedSuccess sends this one right after the other.
        socailMsgsData.setPhone(EFunctionStatus.SUPPORT_OPEN)
        socailMsgsData.setMsg(EFunctionStatus.SUPPORT_OPEN)
        socailMsgsData.setKakaoTalk(EFunctionStatus.SUPPORT_OPEN)
        socailMsgsData.setShieldPolice(EFunctionStatus.SUPPORT_OPEN)

        // Call the singleton to send the function settings with the provided data
        VPOperateManager.getInstance().settingSocialMsg(writeResponse, SocialMsgListener(1), socailMsgsData)
    }

    override fun registerListener() {
        LogUtil.tagged("HBandManager", "registerListener")
    }

    override fun queryPower() {

        // The level is logged both raw and times 25 as a percent, while the database write and the
        // sticky event use the watch's own batteryPercent; the sticky post lets subscribers that
        // register later still receive the last value.
        VPOperateManager.getInstance().readBattery(writeResponse) { data: BatteryData ->
            val value = ("\n" +
                    "               电池等级:\n" +
                    "               " + data.batteryLevel + "\n" +
                    "               电量:" + data.batteryLevel * 25 + "%\n" +
                    "               ").trimIndent()
            LogUtil.d("查找设备电量:$value")

            val model: DeviceInfoModel = AppRealmHolder.instance.getDeviceInfo()
            DatabaseHolder.db.writeBlocking(BatteryLevelWriter(model, data))

            EventBus.getDefault().postSticky(MessageEvent("UPDATE_TYPE_BATTERY", data.batteryPercent))
        }
    }

    //开始查询所有信息，同步到APP
    override fun todayQuery(date: Date) {
        if (!isConnected()) {
            return
        }

        // Queries closer together than 120000 ms after todayQueryLastTime return without sending
        // anything.
        val maxQueryTime = 2 * 60 * 1000L
        val currentTime = System.currentTimeMillis()
        val todayQueryLastTime = this.todayQueryLastTime
        if (currentTime - todayQueryLastTime < maxQueryTime) {
            return
        }

        LogUtil.d("输出首页查询指令￥" + todayQueryLastTime.toString() + "++" + (System.currentTimeMillis() - this.todayQueryLastTime).toString() + "++" + isConnected().toString())
        // The start event is posted before the requests, and the requests below are issued one
        // after another without waiting for answers.
        EventBus.getDefault().post(MessageEvent("evmero_data_synchronization_start"))
        queryPower()
        requestTemp()
        requestStep()

        readBodyComponent()

        //获取每日全部指标数据
        readDailyHealthData()

        //心电图数据
        requestECG()

        //运动，gps
        getSport()


        readSleep()

        //原始数据读取
        readDailyData()

    }

    private fun readDailyData() {
        val originDataListener = EvmeroDataListener(this@EvmeroManager)
        // Reads raw daily data back over mWatchday days, with results going to EvmeroDataListener.
        VPOperateManager.getInstance().readOriginDataSingleDay(writeResponse, originDataListener, 0, 1, mWatchday)
    }

    private fun readDailyHealthData() {
        // The health data reader receives only the day count and reports through
        // AllHealthDataListener.
        VPOperateManager.getInstance().readAllHealthData(AllHealthDataListener(), mWatchday)
    }

    private fun readSleep() {

        val supportPreciseSleep = VpSpGetUtil.getVpSpVariInstance(OSportApplication.getContext()).isSupportPreciseSleep

        // Fresh empty lists are made for each read and handed to SleepDataCallback, so data from
        // an earlier sleep read is not mixed into this one.
        val sleepTemp = Ref.ObjectRef<MutableList<com.evmero.protocol.model.datas.SleepPrecisionData>?>()
        sleepTemp.element = ArrayList()
        val sleepLast = Ref.ObjectRef<MutableList<com.evmero.protocol.model.datas.SleepData?>?>()
        sleepLast.element = ArrayList()

        LogUtil.d("返回睡眠的数据：day==readSleep\$")

        VPOperateManager.getInstance().readSleepDataSingleDay(writeResponse, SleepDataCallback(supportPreciseSleep, sleepTemp, sleepLast, this), 0, mWatchday)

    }

    private fun getSport() {

        // Sport records are read only when the watch reports sport model support; each record's
        // header can then reach historyGPSSportDataReturn.
        if (VpSpGetUtil.getVpSpVariInstance(OSportApplication.getContext()).isSupportSportModel) {
            VPOperateManager.getInstance().readSportModelOrigin(writeResponse, SportModelOriginListener(this@EvmeroManager))
        }

    }

    private fun requestECG() {
        LogUtil.d("返回ECG数据：day===" + VpSpGetUtil.getVpSpVariInstance(OSportApplication.getContext()).isSupportECG.toString())

        //查询ECG数据历史
        if (VpSpGetUtil.getVpSpVariInstance(OSportApplication.getContext()).isSupportECG) {

            // The support flag is stored before reading, and the read asks for all ECG data of
            // today's date.
            PrefsStore.put(true, "is_ecg_support")
            val timeData = TimeData(DateUtilsHolder.getYear(Date()), DateUtilsHolder.getMonth(Date()), TodayHelper.getTodayIndex())
            VPOperateManager.getInstance().readECGData(writeResponse, timeData, EEcgDataType.ALL, EcgDataListener())

        }

    }

    private fun readBodyComponent() {

        VPOperateManager.getInstance().readBodyComponentData(writeResponse, OtaCallback(0))
    }

    override fun unregisterListener() {
        LogUtil.tagged("HBandManager", "unregisterListener")
    }

    /**
     * Update the firmware of the device
     */
    override suspend fun updateFirmware(filePath: String) {
        // Marks an update as running before the JieLi OTA starts; progress and results go to
        // DfuOtaListener, and the function returns once the upgrade has been started.
        isUpdateing = true
        LogUtil.d("updateFirmware  $filePath")
        // Log the version number
        LogUtil.d("updateFirmware  $versionNumber")

        VPOperateManager.getInstance().startJLDeviceOTAUpgrade(filePath, DfuOtaListener())
    }

    /**
     * Restarting DFU is the same as a fresh update with the same file.
     */
    override suspend fun reConnDfuDevice(filePath: String) {
        updateFirmware(filePath)
    }

    override fun syncWorldClock(clockList: List<*>) {
        @Suppress("UNCHECKED_CAST") val list = clockList as List<WorldClockModel>
    }

    /**
     * Only the local state changes; no SDK call is made, so isConnected turns false at once.
     */
    override fun onBTOff() {
        mConnectionState = STATE_DISCONNECTED
        LogUtil.d("HBand设备STATE_DISCONNECTED")
    }

    override fun onDestroy() {
    }

    override fun phoneIDLE() {
    }

    override fun reConnect() {
        super.reConnect()
    }

    override fun syncLanguage() {
        if (!isConnected()) {
            return
        }
        // The language enum comes from the app locale through getLanguageCode; nothing is sent
        // while disconnected.
        val code = getLanguageCode()

        val deviceLanguageData = writeResponse
        VPOperateManager.getInstance().settingDeviceLanguage(deviceLanguageData, { data: LanguageData ->
            LogUtil.d("HBand设备设置语言:$data")
        }, code)
    }

    override fun syncAgps() {
    }

    override fun syncFirmData() {
    }

    override fun resetWatch() {
        // Clears the watch's data through the SDK; the result arrives only through writeResponse.
        VPOperateManager.getInstance().clearDeviceData(writeResponse)
    }

    override fun checkLocalReminds(list: List<RemindModel>) {
        super.checkLocalReminds(list)
    }

    override fun checkLocalTextReminds(reminds: List<RemindTextModel>) {
        // Writes the text reminders to the database on the calling thread and sends nothing to the
        // watch.
        DatabaseHolder.db.writeBlocking(TextRemindWriter(reminds))
    }

    override fun deviceConnectedSuccess() {
        LogUtil.d("deviceConnectedSuccess")
        // onDeviceMonitor sets the connected state before calling this, so the check passes on
        // that path.
        if (!isConnected()) {
            return
        }
        requestAlarm()
        requestRemind()
        queryPower()
        // todayQuery has its own two-minute check, so this call sends nothing when a query ran
        // within the last two minutes.
        todayQuery(Date())
        sendNotificationOpen()
        sendNotificationOpen2()
    }

    override fun editDialActivity(isRaise: Boolean, isWrist: Boolean) {
        if (VpSpGetUtil.getVpSpVariInstance(OSportApplication.getContext()).isSupportNightturnSetting) {
            // Only the wrist flag is sent, and only when night turn setting is supported; isRaise
            // is not used.
            VPOperateManager.getInstance().settingNightTurnWriste(writeResponse, NightTurnWristeListener(), isWrist)
        }
    }

    override fun saveMenstruation(menstruation: MenstruationModel) {
        if (!isConnected()) {
            return
        }
        LogUtil.d("月经发送")
        // Stored times are in seconds and are multiplied by 1000 for Date.
        val date = Date(menstruation.lastTimeMenstruation * 1000L)
        val menesDuration = menstruation.period
        val menesCycle = menstruation.periodMenstruation
        val supportWomenSetting = VpSpGetUtil.getVpSpVariInstance(OSportApplication.getContext()).isSupportWomenSetting
        // Setting 1 sends menstruation with the last period start, the period length and the
        // cycle; setting 2 with a non-zero due date sends pregnancy with the last period and due
        // date. Any other case sends nothing, and an unsupported watch gets nothing in either
        // case.
        if (PrefsStore.getInt("MENSTRUAL_CYCLE_SETTING", 0) == 1) {
            val data = TimeData(DateUtilsHolder.getYear(date), DateUtilsHolder.getMonth(date), DateUtilsHolder.getDay(date),
                DateUtilsHolder.getHour(date), DateUtilsHolder.getMinute(date), DateUtilsHolder.getSecond(date))
            val setting = WomenSetting(EWomenStatus.MENES, menesDuration, menesCycle, data)
            if (supportWomenSetting) {
                VPOperateManager.getInstance().settingWomenState({ }, { womenData: WomenData ->
                    LogUtil.d("女性月经状态-设置:$womenData")
                }, setting)
            }
        } else if (PrefsStore.getInt("MENSTRUAL_CYCLE_SETTING", 0) == 2 && menstruation.pregnancyDueDate != 0L) {
            val date1 = Date(menstruation.pregnancyDueDate * 1000L)
            val data = TimeData(DateUtilsHolder.getYear(date), DateUtilsHolder.getMonth(date), DateUtilsHolder.getDay(date),
                DateUtilsHolder.getHour(date), DateUtilsHolder.getMinute(date), DateUtilsHolder.getSecond(date))
            val data1 = TimeData(DateUtilsHolder.getYear(date1), DateUtilsHolder.getMonth(date1), DateUtilsHolder.getDay(date1),
                DateUtilsHolder.getHour(date1), DateUtilsHolder.getMinute(date1), DateUtilsHolder.getSecond(date1))
            val setting = WomenSetting(EWomenStatus.PREING, data, data1)
            if (supportWomenSetting) {
                VPOperateManager.getInstance().settingWomenState({ }, { womenData: WomenData ->
                    LogUtil.d("女性怀孕状态-设置:$womenData")
                }, setting)
            }
        }
        LogUtil.d("女性状态-设置==:" + date + " --- +" + menstruation.pregnancyDueDate)
    }

    fun getDeviceDialInfo(): DeviceDialInfo {
        // Fixed dial size of 240×284 with a 160×187 preview, the same size sendWatchFaceBg scales
        // images to.
        val info = DeviceDialInfo(240, 284)
        info.setPreviewWidth(160)
        info.setPreviewHigh(187)
        return info
    }

    fun getMarketDial() {
        // With the file list read it fetches server dials; otherwise it only starts
        // authentication, and serverDial is not called again from here.
        if (isJerryFileInitialization) {
            serverDial()
            LogUtil.d("获取基本信息isJerryFileInitialization\$")
        } else {
            startDeviceAuth()
            LogUtil.d("获取基本信息isJerryFileInitialization2\$")
        }
    }

    fun sendContacts(contactBean: ContactModel) {
        LogUtil.d("联系人操作sendContacts==$contactBean++$evmeroContactList")
        // Adds the contact with id 0; a null name or phone throws before the SDK is called. The
        // answer goes to EvmeroContactListener with index 1.
        VPOperateManager.getInstance().addContact(Contact(0, contactBean.name!!, contactBean.phone!!, false, false), EvmeroContactListener(this, 1), writeResponse)
    }

    fun sendDeleteContacts(contactBean: ContactModel?) {
        val contactList = this.evmeroContactList
        LogUtil.d("输出veepooContactList=$contactList+${contactList?.size}++$contactBean")
        // With no list read yet, it requests the list and tries once more after 500 ms; if the
        // list is still null then, nothing is deleted and no event is posted.
        if (this.evmeroContactList == null) {
            requestContacts()
            // 联系人列表尚未读取，稍后再删除
            Handler(Looper.getMainLooper()).postDelayed({
                val delayedList = this.evmeroContactList
                if (delayedList != null) {
                    val list = ArrayList<Contact>()
                    for (contact in delayedList) {
                        if (contact.phoneNumber == contactBean!!.phone) {
                            list.add(contact)
                        }
                    }
                    // The error event is posted when no entry has the phone number, and the loop
                    // below then finds nothing, since it needs both name and phone to match.
                    if (list.isEmpty()) {
                        EventBus.getDefault().post(MessageEvent("evmero_contact_call_delete_error"))
                    }
                    val size = this.evmeroContactList!!.size
                    for (index in 0 until size) {
                        val contact = this.evmeroContactList!![index]
                        val equals = this.evmeroContactList!![index].name == contactBean!!.name
                        val equals1 = this.evmeroContactList!![index].phoneNumber == contactBean.phone
                        LogUtil.d("删除联系人===++${this.evmeroContactList}++$contact++$contactBean++$equals++$equals1")
                        // Every entry matching both name and phone is deleted with its own
                        // contactID, so duplicates on the watch are all removed.
                        if (this.evmeroContactList!![index].name == contactBean.name) {
                            if (this.evmeroContactList!![index].phoneNumber == contactBean.phone) {
                                VPOperateManager.getInstance().deleteContact(
                                    Contact(this.evmeroContactList!![index].contactID, contactBean.name!!, contactBean.phone!!, false, false),
                                    EvmeroContactListener(this, 2), writeResponse)
                            }
                        }
                    }
                }
            }, 500L)
        } else {
            // Same matching as the delayed branch, but on the list already held and with listener
            // index 3.
            val list = ArrayList<Contact>()
            for (contact in this.evmeroContactList!!) {
                if (contact.phoneNumber == contactBean!!.phone) {
                    list.add(contact)
                }
            }
            LogUtil.d("输出veepooContactList2=$list ${this.evmeroContactList}++$contactBean")
            // A null contactBean throws here, at the first phone comparison, when the list is not
            // empty.
            if (list.isEmpty()) {
                EventBus.getDefault().post(MessageEvent("evmero_contact_call_delete_error"))
            }
            val size = this.evmeroContactList!!.size
            for (index in 0 until size) {
                val contact = this.evmeroContactList!![index]
                val equals = this.evmeroContactList!![index].name == contactBean!!.name
                val equals1 = this.evmeroContactList!![index].phoneNumber == contactBean.phone
                LogUtil.d("删除联系人===++${this.evmeroContactList}++$contact++$contactBean++$equals++$equals1")
                if (this.evmeroContactList!![index].name == contactBean.name) {
                    if (this.evmeroContactList!![index].phoneNumber == contactBean.phone) {
                        VPOperateManager.getInstance().deleteContact(
                            Contact(this.evmeroContactList!![index].contactID, contactBean.name!!, contactBean.phone!!, false, false),
                            EvmeroContactListener(this, 3), writeResponse)
                    }
                }
            }
        }
    }

    fun snedDial(path: String) {
        val file = File(path)
        LogUtil.d("onUiUpdateStart==" + file.absolutePath)
        // A missing file returns without any event.
        if (!file.exists()) {
            return
        }
        LogUtil.d("输出bmp====￥$path++$mUIDataCustom 通知$openJLNotify++设备认证$deviceAuth 获取文件系统$isJerryFileInitialization")
        // The notify flag is read again from the SDK instead of trusting the cached value; if
        // closed, the notify channel is asked to open.
        openJLNotify = VPOperateManager.getInstance().isJLNotifyOpened
        if (!openJLNotify) {
            openJLNotify()
        }
        deviceAuth = RcspAuthManager.getInstance().isAuthPass
        // When auth has not passed, the auth request is delayed 2 s on the main looper; the send
        // below is not held back by it.
        if (!deviceAuth) {
            Handler(Looper.getMainLooper()).postDelayed({
                VPOperateManager.getInstance().startJLDeviceAuth(EvmeroContactListener(this, 0))
            }, 2000L)
        }
        // Without the file list the dial is not sent here: after 5 s the list is read, and
        // DialWatchListCallback sends the file once the list arrives.
        if (!isJerryFileInitialization) {
            Handler(Looper.getMainLooper()).postDelayed({
                VPOperateManager.getInstance().listJLWatchList(DialWatchListCallback(this, file))
            }, 5000L)
        } else {
            LogUtil.d("【杰理表盘传输】onStart---> ")
            VPOperateManager.getInstance().setJLWatchDial(file.absolutePath, WatchDialSendListener())
        }
        LogUtil.d("输出bmp====￥$path++$mUIDataCustom 通知$openJLNotify++设备认证$deviceAuth 获取文件系统$isJerryFileInitialization")
    }

    fun snedLocalDial(path: String) {
        LogUtil.d("输出bmp===￥$path++$mUIDataCustom 通知$openJLNotify++设备认证$deviceAuth 获取文件系统$isJerryFileInitialization")
        // The custom dial info is requested asynchronously and arrives in onLocalDialSent, so it
        // is usually still null when checked further down in this call.
        if (mUIDataCustom == null) {
            UiUpdateUtil.getInstance().getCustomWatchUiInfo { custom: UIDataCustom? -> onLocalDialSent(this, custom) }
        }
        openJLNotify = VPOperateManager.getInstance().isJLNotifyOpened
        if (!openJLNotify) {
            openJLNotify()
        }
        // Auth is requested at once here, unlike snedDial's 2 s delay.
        deviceAuth = RcspAuthManager.getInstance().isAuthPass
        if (!deviceAuth) {
            VPOperateManager.getInstance().startJLDeviceAuth(EvmeroContactListener(this, 1))
        }
        if (!openJLNotify) {
            openJLNotify()
        }
        // Starts reading the watch file list when it has not been read, which the check below
        // needs.
        if (!isJerryFileInitialization) {
            getJLFileSystem()
        }
        LogUtil.d("输出bmp====￥$path++$mUIDataCustom 通知$openJLNotify++设备认证$deviceAuth 获取文件系统$isJerryFileInitialization")
        // The check uses openJLNotify and deviceAuth as read above, and this method does not
        // reassign them after its requests, so a call that started with any prerequisite missing
        // ends with DIAL_SEND_END false and has to be repeated.
        if (deviceAuth && isJerryFileInitialization && openJLNotify) {
            localDiaLpath = path
            // When disconnected it returns without posting DIAL_SEND_END.
            if (isConnected()) {
                LogUtil.d("输出bmp====￥${mUIDataCustom}")
                // With no custom info yet, the send is marked as waiting and readBaseInfo is
                // called; onReadBaseInfo then calls this method again with the stored path.
                if (mUIDataCustom == null) {
                    isUIDataCustom = true
                    readBaseInfo()
                } else {
                    isUIDataCustom = false
                }
                LogUtil.d("输出bmp====￥${mUIDataCustom}")
                // Returns here while the info is still missing; the resumed call from
                // onReadBaseInfo goes on to the listing.
                val custom = mUIDataCustom ?: return
                LogUtil.d("输出bmp====￥$custom")
                // Lists the watch's dials; WatchDialInfoListener receives the list along with the
                // image path.
                VPOperateManager.getInstance().listJLWatchList(WatchDialInfoListener(this, path))
                LogUtil.d("输出bmp====￥${mUIDataCustom}")
            }
            return
        }
        EventBus.getDefault().post(MessageEvent("DIAL_SEND_END", false as Any))
    }

    fun startDeviceAuth() {
        openJLNotify()
        LogUtil.d("开始设备认证==")
        // Reset to false before the delayed check, so the check sees true only if another callback
        // set deviceAuth during the 2 s wait; otherwise auth is started with EvmeroContactListener
        // index 2.
        deviceAuth = false
        Handler(Looper.getMainLooper()).postDelayed({
            if (deviceAuth) {
                LogUtil.d("设备认证已通过")
                deviceAuth = true
                // The file list is read only after auth, so the listing runs on an authenticated
                // watch.
                getJLFileSystem()
            } else {
                VPOperateManager.getInstance().startJLDeviceAuth(EvmeroContactListener(this, 2))
            }
        }, 2000L)
    }

    private fun dateFormat(str: String): Date {
        // Parses text of the form TimeData [yyyy-MM-dd HH:mm:ss], with the quoted parts matched
        // literally; other text makes parse throw ParseException.
        val dateFormat = SimpleDateFormat("'TimeData ['yyyy-MM-dd HH:mm:ss']'")
        return dateFormat.parse(str)
    }

    private fun findOadModelDevice() {
        // Uses the OadSetting built at construction; the callback only logs.
        VPOperateManager.getInstance().findOadModelDevice(oadSetting) { LogUtil.d("OAD: unknown CPU") }
    }

    // 把重复日期字符串转换成设备要求的星期位顺序
    private fun getAlarmMode(repeat: String): String {
        // Builds a 7-character day mask. Input index 0 keeps slot 0, and input indices 1..6 fill
        // slots 6 down to 1, which reverses the order of the remaining days. Example: input
        // "0100000" becomes "0000001".
        val mRepeat = StringBuilder("0000000")
        // Every character of repeat is read; indices past 6 fill no slot, and an empty repeat
        // throws nothing and yields "0000000".
        for (index in 0 until repeat.length) {
            val isOn = repeat.substring(index, index + 1) == "1"
            when (index) {
                0 -> mRepeat.replace(0, 1, if (isOn) "1" else "0")
                1 -> mRepeat.replace(6, 7, if (isOn) "1" else "0")
                2 -> mRepeat.replace(5, 6, if (isOn) "1" else "0")
                3 -> mRepeat.replace(4, 5, if (isOn) "1" else "0")
                4 -> mRepeat.replace(3, 4, if (isOn) "1" else "0")
                5 -> mRepeat.replace(2, 3, if (isOn) "1" else "0")
                6 -> mRepeat.replace(1, 2, if (isOn) "1" else "0")
            }
        }
        return mRepeat.toString()
    }

    /**
     * Types 1 to 6 select localized labels; any other type gets the sport label, the same as type
     * 3.
     */
    private fun getAlarmType(type: Int): String {
        return when (type) {
            1 -> OSportApplication.getContext().resources.getString(R.string.reminders_wake)
            2 -> OSportApplication.getContext().resources.getString(R.string.reminders_meeting)
            3 -> OSportApplication.getContext().resources.getString(R.string.reminders_sport)
            4 -> OSportApplication.getContext().resources.getString(R.string.reminders_eat)
            5 -> OSportApplication.getContext().resources.getString(R.string.reminders_medicine)
            6 -> OSportApplication.getContext().resources.getString(R.string.manage_sleep)
            else -> OSportApplication.getContext().resources.getString(R.string.reminders_sport)
        }
    }

    private fun getCustomBackgroundImage(): String? {
        // Raised before the switch, so the first call has i=1 and picks the first of the three
        // 172×320 backgrounds, the next picks the second, and the third (i=3, remainder 0) the
        // third.
        i++
        var s: String? = null
        // With no custom info the layout is taken as RECT_240_280.
        val type = mUIDataCustom?.customUIType ?: EWatchUIType.RECT_240_280
        when (type) {
            EWatchUIType.ROUND_240_240, EWatchUIType.ROUND_240_240_QFN -> s = "custom_round_240_240_bg"
            EWatchUIType.RECT_240_240 -> s = "custom_rect_240_240_bg"
            EWatchUIType.RECT_240_280 -> s = "custom_rect_240_280_bg"
            EWatchUIType.RECT_JL_240_284 -> s = "custom_rect_jl_240_284_bg"
            EWatchUIType.RECT_240_280_QFN -> s = "custom_round_240_280_bg.pn"
            EWatchUIType.ROUND_360_360_QFN -> s = "custom_round_360_360_bg"
            // Layouts with no case here return null, and sendWatchFaceBg then sends nothing.
            EWatchUIType.RECT_172_320_QFN -> {
                // 按调用次数轮换背景图
                if (i % 3 == 1) {
                    s = "20230617103821.png_31140"
                } else if (i % 3 == 2) {
                    s = "20230617104452.png_16165"
                } else if (i % 3 == 0) {
                    s = "20230617112135.png_41670"
                }
            }
            else -> {
            }
        }
        return s
    }

    fun getCustomWatchUI(customUIType: EWatchUIType): WatchUIType {
        // Types without a case here, such as RECT_JL_240_284, fall back to the 80×160 QFN type,
        // the same as RECT_80_160.
        val type: WatchUIType = when (customUIType) {
            EWatchUIType.ROUND_240_240 -> Round240240WatchUIType()
            EWatchUIType.ROUND_240_240_QFN -> Round240240QFNWatchUIType()
            EWatchUIType.RECT_240_240 -> Rect240240WatchUIType()
            EWatchUIType.RECT_240_280 -> Rect240280WatchUIType()
            EWatchUIType.RECT_240_280_QFN -> Rect240280QFNWatchUIType()
            EWatchUIType.ROUND_360_360_QFN -> Round360360QFNWatchUIType()
            EWatchUIType.RECT_172_320_QFN -> Rect172320WatchUIType()
            EWatchUIType.RECT_80_160 -> Rect80160QFNWatchUIType()
            EWatchUIType.RECT_135_240_QFN -> Rect135240WatchUIType()
            EWatchUIType.RECT_167_240_QFN -> Rect167240WatchUIType()
            EWatchUIType.RECT_200_320_QFN -> Rect200320WatchUIType()
            EWatchUIType.RECT_240_280_BLACK_QFN -> Rect240280QFNBlackWatchUIType()
            EWatchUIType.RECT_240_284_QFN -> Rect240284QFNWatchUIType()
            EWatchUIType.RECT_240_286_QFN -> Rect240286QFNWatchUIType()
            EWatchUIType.RECT_240_295_QFN -> Rect240295QFNWatchUIType()
            EWatchUIType.RECT_240_295 -> Rect240295WatchUIType()
            EWatchUIType.RECT_320_380_QFN -> Rect320380QFNWatchUIType()
            EWatchUIType.ROUND_360_360 -> Round360360WatchUIType()
            else -> Rect80160QFNWatchUIType()
        }
        return type
    }

    private fun getIntData(): OadSetting {
        val deviceNumber = this.deviceNumber
        val deviceAddress = AppRealmHolder.instance.getDeviceInfo().mac.toString()
        // The versions are turned into text with toString, so a version not yet read becomes the
        // text "null".
        return OadSetting(deviceAddress, deviceVersion.toString(), deviceTestVersion.toString(), deviceNumber, false)
    }

    fun getJLFileSystem() {
        LogUtil.d("getJLFileSystem$deviceAuth")
        // JLWatchListCallback receives the watch's dial list after this request.
        VPOperateManager.getInstance().listJLWatchList(JLWatchListCallback(this))
    }

    private fun getLanguageCode(): ELanguage {
        val language = LocaleHelper.getLocale(OSportApplication.getContext()).language
        // Builds language plus "_" plus country, with "us" rewritten to "en"; "zh_TW" becomes
        // "zh_TW" and "en_US" stays "en_US".
        val s = (if (language == "us") "en" else language) + "_" + LocaleHelper.getLocale(OSportApplication.getContext()).country
        var language1 = ELanguage.ENGLISH
        // The first matching branch wins and matching is case-sensitive on the whole string:
        // "zh_TW" and "zh_HK" give traditional Chinese because TW and HK are checked before "zh",
        // "en_US" keeps English, and an unlisted one such as "pt_BR" also gives English.
        when {
            s.contains("TW") || s.contains("HK") -> language1 = ELanguage.CHINA_TRADITIONAL
            s.contains("zh") -> language1 = ELanguage.CHINA
            s.contains("en") -> {
            }
            s.contains("ja") -> language1 = ELanguage.JAPAN
            s.contains("ko") -> language1 = ELanguage.KOREA
            s.contains("de") -> language1 = ELanguage.DEUTSCH
            s.contains("fr") -> language1 = ELanguage.FRENCH
            s.contains("es") -> language1 = ELanguage.SPANISH
            s.contains("ru") -> language1 = ELanguage.RUSSIA
            s.contains("pl") -> language1 = ELanguage.POLISH
            s.contains("it") -> language1 = ELanguage.ITALIA
            s.contains("iw") -> language1 = ELanguage.HEBREW
            s.contains("nl") -> language1 = ELanguage.DUTCH
            s.contains("sv") -> language1 = ELanguage.SWEDISH
            s.contains("th") -> language1 = ELanguage.THAI
            s.contains("cs") || s.contains("cz") -> language1 = ELanguage.CZECH
        }
        return language1
    }

    private fun getTextAlarm2Setting(remindBean: RemindModel): TextAlarm2Setting {
        val alarmType = getAlarmType(remindBean.type)
        val hour = remindBean.startHour
        val minute = remindBean.startMinute
        val setting = TextAlarm2Setting()
        setting.setOpen(remindBean.isOpen)
        LogUtil.d("删除remindBean.repeat==${remindBean.repeat}++${getAlarmMode(remindBean.repeat!!)}++$alarmType")
        // A null repeat throws here; the repeat text is reordered by getAlarmMode into the watch's
        // day order.
        setting.setRepeatStatus(getAlarmMode(remindBean.repeat!!))
        // The fixed unrepeat date string goes out with every alarm; time and content come from the
        // remind's start time and type label.
        setting.setUnRepeatDate("0000-00-00")
        setting.setAlarmHour(hour)
        setting.setAlarmMinute(minute)
        setting.setContent(alarmType)
        return setting
    }

    fun historyGPSSportDataReturn(sportModelHeadData: SportModelOriginHeadData) {
        val s = "" + sportModelHeadData.startTime
        // The start time is parsed before the zero-duration check, so unparsable text throws even
        // for records that would be rejected.
        val date = SimpleDateFormat("'TimeData ['yyyy-MM-dd HH:mm:ss']'").parse(s)
        // A record with sportTime 0 is rejected and nothing is saved.
        if (sportModelHeadData.sportTime == 0) {
            LogUtil.w("无效运动数据")
            return
        }
        // 设备运动类型转换为APP运动类型
        var sportType = sportModelHeadData.sportType
        // Maps device sport types to app types; several share a target (6 and 8 give 18, 5 and 10
        // give 4, 11 and 22 give 7, 13 and 41 give 31), and any type without a case is saved
        // unchanged.
        when (sportType) {
            35 -> sportType = 9
            37 -> sportType = 21
            41 -> sportType = 31
            0 -> sportType = 0
            1 -> sportType = 5
            2 -> sportType = 2
            3 -> sportType = 3
            4 -> sportType = 1
            5 -> sportType = 4
            6 -> sportType = 18
            7 -> sportType = 6
            8 -> sportType = 18
            9 -> sportType = 17
            10 -> sportType = 4
            11 -> sportType = 7
            12 -> sportType = 29
            13 -> sportType = 31
            14 -> sportType = 12
            15 -> sportType = 14
            16 -> sportType = 11
            17 -> sportType = 8
            18 -> sportType = 16
            19 -> sportType = 19
            20 -> sportType = 22
            21 -> sportType = 20
            22 -> sportType = 7
            23 -> sportType = 30
        }
        // The average rate fills all three rate arguments, and pace comes from peisu; the
        // remaining detail arguments are null or empty.
        RemindRepository.saveSportData(date!!, sportType, sportModelHeadData.sportTime, sportModelHeadData.stepCount,
            sportModelHeadData.distance.toFloat(), sportModelHeadData.kcals.toFloat(),
            sportModelHeadData.averRate, sportModelHeadData.averRate, sportModelHeadData.averRate,
            null, null, null, null, null, sportModelHeadData.peisu, "",
            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null)
    }

    private fun openJLNotify() {
        // The result of opening the notify channel goes to JLDataNotifyCallback; the openJLNotify
        // field is not updated here.
        VPOperateManager.getInstance().openJLDataNotify(JLDataNotifyCallback())
    }

    private fun readBaseInfo() {
        // UiUpdateUtil is initialized before the lookup, and the answer ends in onReadBaseInfo.
        UiUpdateUtil.getInstance().init(OSportApplication.getContext())
        UiUpdateUtil.getInstance().getCustomWatchUiInfo { custom: UIDataCustom? -> onReadBaseInfo(this, custom) }
    }

    private fun requestAlarm() {
        // Alarms read at connect are only logged.
        VPOperateManager.getInstance().readAlarm(writeResponse) { data: AlarmData ->
            LogUtil.d("读取闹钟：$data")
        }
    }

    private fun requestRemind() {
    }

    private fun requestStep() {
        VPOperateManager.getInstance().readSportStep(writeResponse, SportDataReceiver())
    }

    private fun requestTemp() {
        // Temperature history is read only when the watch supports temperature unit settings; it
        // covers mWatchday days and the results are only logged.
        if (VpSpGetUtil.getVpSpVariInstance(OSportApplication.getContext()).isSupportSettingsTemperatureUnit) {
            val setting = ReadOriginSetting(0, 1, false, mWatchday)
            VPOperateManager.getInstance().readTemptureDataBySetting(writeResponse, object : com.evmero.protocol.listener.data.ITemptureDataListener {
                override fun onTemptureDataListDataChange(list: List<com.evmero.protocol.model.datas.TemptureData>) { LogUtil.d("体温数据：$list") }
                override fun onReadOriginProgress(progress: Float) {}
                override fun onReadOriginProgressDetail(day: Int, date: String, allPackage: Int, currentPackage: Int) {}
                override fun onReadOriginComplete() { LogUtil.d("体温数据读取完成") }
            }, setting)
        }
    }

    fun sendWatchFaceBg(info: WatchUIType?, path: String) {
        // A null info throws here; bigBitmapWidth and bigBitmapHeight are only logged.
        val bigBitmapHeight = info!!.bigBitmapHeight
        val bigBitmapWidth = info.bigBitmapWidth
        LogUtil.d("输出bmp=====￥$info")
        val customBackgroundImage = getCustomBackgroundImage()
        LogUtil.d("输出bmp=====￥$customBackgroundImage")
        // Nothing is sent when the current layout has no background name.
        if (customBackgroundImage != null) {
            LogUtil.d("输出bmp=====￥$customBackgroundImage")
            LogUtil.d("表盘推送\$")
            // The image is decoded without a null check, so an unreadable path throws.
            val bitmap: Bitmap = BitmapFactory.decodeFile(path)
            val width = bitmap.width
            val height = bitmap.height
            val matrix = Matrix()
            var isWhite = true
            val scaleWidth = if (width <= 0) 1 else width
            val scaleHeight = if (height <= 0) 1 else height
            // Scales to 240×284 from the source size: a 480×568 image gets factors 0.5 and 0.5,
            // and createBitmap over the full source then yields 240×284.
            matrix.postScale(240.toFloat() / width, 284.toFloat() / height)
            val bitmap1 = Bitmap.createBitmap(bitmap, 0, 0, scaleWidth, scaleHeight, matrix, true)
            // The scaled image is saved under the app's DialEvmeRoDesign folder with the
            // background name, then decoded again from that file for the colour count.
            val file = BitmapSaver.saveBitmap(bitmap1, AppDirs.baseDir.absolutePath + File.separator + "DialEvmeRoDesign" + File.separator, customBackgroundImage)
            val absolutePath1 = file.absolutePath
            val bitmap2 = BitmapFactory.decodeFile(file.absolutePath)
            val width1 = bitmap2.width
            val height1 = bitmap2.height
            // 统计接近白色的像素数量
            var whiteCount = 0
            // Visits every pixel with getPixel, 68160 reads for a 240×284 image; a pixel counts as
            // near white when red, green and blue are all at least 200.
            for (y in 0 until height1) {
                for (x in 0 until width1) {
                    val pixel = bitmap2.getPixel(x, y)
                    val red = Color.red(pixel)
                    val green = Color.green(pixel)
                    val blue = Color.blue(pixel)
                    if (red >= 200 && green >= 200 && blue >= 200) {
                        whiteCount++
                    }
                }
            }
            // More than half near-white pixels marks the image as mostly white; the result is only
            // logged and does not change what is sent.
            if (whiteCount.toFloat() / (width1 * height1) > 0.5) {
                println("图片以白色为主")
            } else {
                println("图片不以白色为主")
                isWhite = false
            }
            LogUtil.d("输出bmp=====saveBitmap=$absolutePath1++$bigBitmapHeight++$bigBitmapWidth++颜色是否白色为主$isWhite")
            // Sends the saved, scaled file as a photo dial; progress and results go to
            // DialTransferListener.
            VPOperateManager.getInstance().setJLWatchPhotoDial(file.absolutePath, DialTransferListener())
        }
    }

    fun serverDial() {
        val bigTranType = VpSpGetUtil.getVpSpVariInstance(OSportApplication.getContext()).bigTranType
        val watchuiServer = VpSpGetUtil.getVpSpVariInstance(OSportApplication.getContext()).watchuiServer
        // Both support checks are only logged; the server dial info is requested whatever they
        // report.
        val isSupport = bigTranType == 2 && watchuiServer > 0
        LogUtil.d("支持服务器表盘isSupport=$isSupport ++$bigTranType++$watchuiServer")
        UiUpdateUtil.getInstance().init(OSportApplication.getContext())
        if (UiUpdateUtil.getInstance().isSupportChangeServerUi()) {
            LogUtil.d("支持服务器表盘")
        } else {
            LogUtil.d("不支持服务器表盘")
        }
        LogUtil.d("获取基本信息=true")
        // The answer goes to onServerDial, which keeps it and fetches the server theme list on its
        // own thread.
        UiUpdateUtil.getInstance().getServerWatchUiInfo { uiDataServer: UIDataServer? -> onServerDial(this, uiDataServer) }
    }
}
