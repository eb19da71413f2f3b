/*
 * Drives a CRP wristband for the app's watch service: one shared, lazily created manager holds the
 * BLE device and its connection, and it turns settings, reminders, weather, world clocks,
 * notifications, sport and sync requests into calls on that connection. connDevice, called
 * directly or through bindBle, has to run first. Nearly every other method goes through
 * bleConnection with a safe call and does nothing while it is null. Callback objects are built
 * once as fields, and several fields point at the same instance. The manager also holds state that
 * the sync and upgrade paths share, such as connectionState, firmwareVersion, the watch-face
 * limits and the hasQueriedToday and isUpdatingFirmware flags that gate todayQuery.
 */
package com.dradanor.orunningplus.manager

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.crrepa.ble.CRPBleClient
import com.crrepa.ble.conn.CRPBleConnection
import com.crrepa.ble.conn.CRPBleDevice
import com.crrepa.ble.conn.bean.CRPAlarmInfo
import com.crrepa.ble.conn.bean.CRPContactConfigInfo
import com.crrepa.ble.conn.bean.CRPDrinkWaterPeriodInfo
import com.crrepa.ble.conn.bean.CRPFutureWeatherInfo
import com.crrepa.ble.conn.bean.CRPMessageInfo
import com.crrepa.ble.conn.bean.CRPPeriodTimeInfo
import com.crrepa.ble.conn.bean.CRPPhysiologcalPeriodInfo
import com.crrepa.ble.conn.bean.CRPSedentaryReminderPeriodInfo
import com.crrepa.ble.conn.bean.CRPTodayWeatherInfo
import com.crrepa.ble.conn.bean.CRPUserInfo
import com.crrepa.ble.conn.bean.CRPWatchFaceDetailsRequestInfo
import com.crrepa.ble.conn.bean.CRPWorldClockInfo
import com.crrepa.ble.conn.type.CRPBloodOxygenTimeType
import com.crrepa.ble.conn.type.CRPCategoryHistoryDay
import com.crrepa.ble.conn.type.CRPHistoryDay
import com.crrepa.ble.conn.type.CRPHistoryDynamicRateType
import com.crrepa.ble.conn.type.CRPStressDate
import com.crrepa.ble.conn.type.CRPWatchFaceStoreType
import com.crrepa.ble.ota.jieli.JieliDfuController
import com.dradanor.db.model.LocalWeatherModel
import com.dradanor.db.model.MenstruationModel
import com.dradanor.db.model.RemindModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.db.model.WorldClockModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.WatchDeviceService
import com.dradanor.orunningplus.bean.BluetoothDeviceInfo
import com.dradanor.orunningplus.bean.NotificationDate
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.PrefsStore
import com.evmero.protocol.shareprence.VpSpGetUtil
import app.shared.ExcludedPackages
import app.util6.openCamera
import app.bluetooth.model.WorldClockBean2
import music.MusicController
import db.RealmManager
import sport.SportFormatter
import java.io.File
import java.util.ArrayList
import java.util.Date
import kotlin.LazyThreadSafetyMode

class CrpManager : WatchDeviceService {

    /** Faces of the watch-face store gathered over all tag queries, and the timer that posts them. */
    val watchFaceList = ArrayList<com.crrepa.ble.conn.bean.CRPWatchFaceStoreInfo.WatchFaceBean>()
    var delayHandler: com.google.android.gms.internal.measurement.a5_2? = com.google.android.gms.internal.measurement.a5_2(17, 0)

    /** A sport started on the watch: step and calorie baselines and the figures since (CrpBleCallback.onStepChange). */
    var isSporting = false
    /**
     * The step and calorie counts read when the watch sport began; the sport figures below are
     * measured from these baselines.
     */
    var startSteps = 0
    var startCalories = 0
    var sportSteps = 0
    var sportCalories = 0
    var sportTime = 0

    /** Last heart rate measured on the watch (CrpHeartRateCallback.onMeasuring). */
    @JvmField
    var result = 0

    /** Start time of the last movement heart-rate record stored, to skip a repeat. */
    @JvmField
    var lastSyncTime: Long = 0

    @JvmField
    var pendingList: ArrayList<Any> = arrayListOf()
    var syncTime: Long = 0
    @JvmField
    var imageHeight = 140
    /**
     * Several counters here are plain state for other classes. None of the methods below reads or
     * writes them.
     */
    var lastPacketIndex = 0
    var lastPairCheckTime: Long = 0
    var sendCounter = 0
    @JvmField
    var watchFaceId = 0
    var packetCount = 0
    var movementType = 0.toByte()
    @JvmField
    var isUpdatingFirmware = false
    /**
     * The fixed protocol version this manager reports; nothing below changes it.
     */
    val protocolVersion = 1
    var retryCount = 0
    var dialProgress = 0
    var reconnectCount = 0

    companion object {
        @JvmField
        val managerLazy: Lazy<CrpManager> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CrpManager() }

        /** The shared CRP manager. */
        @JvmStatic
        fun getInstance(): CrpManager = managerLazy.value

        /** managerLazy under the name the clock-face download listener reads. */
        @JvmField
        val instanceLazy: Lazy<CrpManager> = managerLazy

        @JvmField
        val bleClientLazy: Lazy<CRPBleClient> =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CRPBleClient.create(OSportApplication.getContext()) }

        /**
         * Writes the decimal digits of mac, zero-padded to 12 characters, as six packed digit
         * pairs, so each output byte holds two digits. For example, 123 becomes "000000000123",
         * which gives the bytes 00 00 00 00 01 23. A value longer than 12 digits cannot fit in the
         * six bytes.
         */
        @JvmStatic
        fun toBcdMacBytes(mac: Int): ByteArray {
            // 数字补零成12位字符串，每两位拼成一个字节
            val bytes = ByteArray(6)
            val hex = mac.toString().padStart(12, '0')
            // The string always has an even length of at least 12, so hex[j + 1] stays in range
            // for non-negative input.
            for (j in hex.indices step 2) {
                val b = ((hex[j].digitToInt(16) shl 4) or hex[j + 1].digitToInt(16)).toByte()
                bytes[j / 2] = b
            }
            return bytes
        }
    }

    /**
     * apiVersion, watchFaceFeature and maxWatchFaceSize (1310720) are the limits that
     * queryWatchFaceDetail sends with each watch-face detail request.
     */
    var apiVersion = 36
    @JvmField
    var imageWidth = 140
    var watchFaceFeature = 3
    @JvmField
    var screenHeight = 240
    /** The watch-face types the watch reports it supports (CrpBleCallback); sent with store queries. */
    var reminds: MutableList<Int> = mutableListOf()
    var maxWatchFaceSize = 1310720

    /**
     * Replaced on every connDevice call. isConnected and disConnectBle read it.
     */
    var bleDevice: CRPBleDevice? = null

    @JvmField
    var bleConnection: CRPBleConnection? = null

    /** The connection under the name the wristband SDK's callbacks use. */
    val connection: CRPBleConnection?
        get() = bleConnection
    /**
     * Kept here so that the contact-sync code can read it after the watch reports it.
     */
    @JvmField
    var contactConfigInfo: CRPContactConfigInfo? = null
    /**
     * Set by todayQuery so that the long history query runs only once while the flag stays true.
     */
    @JvmField
    var hasQueriedToday = false
    var registeredListener: com.google.android.gms.internal.measurement.a5_2? = null
    /**
     * Registered as the connection-state listener in connDevice. deviceListener is a separate
     * instance of the same class.
     */
    @JvmField
    val connectionListener = CrpDeviceListener(this)
    val bleCallback = CrpBleCallback(this)
    val deviceListener = CrpDeviceListener(this)

    // The listeners CrpDeviceListener sets on the connection once it is up.
    @JvmField
    val sleepChangeListener = SleepChangeHandler(this)

    /** Step changes; the same callback takes camera, battery, training and movement events. */
    @JvmField
    val upgradeListener = CrpBleCallback(this)
    @JvmField
    val heartRateChangeListener = CrpHeartRateCallback(this)
    @JvmField
    val bloodPressureChangeListener = BloodPressureChangeHandler()

    /** Blood-oxygen readings (the watch SDK's listener; CrpRingDataListener is the ring's). */
    @JvmField
    val weatherQueue = app.dispatch3.BackgroundCallback.bloodOxygenListener

    /** Stress readings. */
    @JvmField
    val stressListener = app.dispatch3.BackgroundCallback.stressListener

    /** The day's step categories (logged). */
    @JvmField
    val stepsCategoryListener = androidx.constraintlayout.core.state.MultiModeCallback(0)

    /** The watch's ECG samples, and (the same listener) its weather, world-clock and find-phone requests. */
    @JvmField
    val realmUpdater = CrpWatchEventListener()
    /**
     * These three fields and findPhoneListener all point at the one realmUpdater instance.
     */
    @JvmField
    val realmUpdaterSecondary = realmUpdater
    @JvmField
    val realmUpdaterTertiary = realmUpdater
    @JvmField
    val findPhoneListener = realmUpdater
    /**
     * The camera, battery, training and movement-state fields are all the same object as
     * upgradeListener.
     */
    @JvmField
    val cameraOperationListener = upgradeListener
    /**
     * The same instance as connectionListener.
     */
    @JvmField
    val phoneOperationListener = connectionListener
    @JvmField
    val batteryListener = upgradeListener
    @JvmField
    val drinkWaterListener = DrinkWaterCallback()
    @JvmField
    val trainingListener = upgradeListener
    @JvmField
    val movementStateListener = upgradeListener

    @JvmField
    var screenWidth: Int = 240
    var upgradeFlag = false

    /**
     * isConnected treats only the value 2 as connected. onBTOff sets it to 3.
     */
    @JvmField
    var connectionState: Int = 0
    @JvmField
    var firmwareVersion = ""
    @JvmField
    var isPaired = false
    /**
     * Sends today's weather and then an eight-day forecast to the watch. Today's figures go
     * through SportFormatter.formatTemperature. Forecast days are converted here from the
     * CURR_UNIT_TEMP preference instead. forecastList must not be null, because the loop below
     * dereferences it with !!.
     */
    override fun SendWeather2Device(cityName: String?, temp: Double, maxTemp: Double, minTemp: Double, code: Int, forecastList: List<*>?) {
        @Suppress("UNCHECKED_CAST") val forecast = forecastList as List<LocalWeatherModel?>?
        val logMsg = "魔样发送天气 cityName $cityName temp $temp maxTemp $maxTemp minTemp $minTemp code $code 预报 $forecast"
        MainEventHandler.logDebugObject(logMsg)

        val currentTemp = SportFormatter.formatTemperature(temp.toFloat())
        val maxTemperature = SportFormatter.formatTemperature(maxTemp.toFloat())
        val minTemperature = SportFormatter.formatTemperature(minTemp.toFloat())
        val weatherId = toCrpWeatherId(code)
        // The current temperature goes in as an Int, so its fraction is cut off, and weatherId
        // comes from the same code mapping that the forecast entries use.
        val todayWeatherInfo = CRPTodayWeatherInfo(cityName, "", "", 0, currentTemp.toInt(), weatherId)
        // The sunrise and sunset times are fixed at 6:00 and 18:30 rather than taken from the
        // weather data.
        todayWeatherInfo.sunriseHour = 6
        todayWeatherInfo.sunriseMinute = 0
        todayWeatherInfo.sunsetHour = 18
        todayWeatherInfo.sunsetMinute = 30
        bleConnection?.sendTodayWeather(todayWeatherInfo)

        val list: MutableList<CRPFutureWeatherInfo.FutureBean> = ArrayList()
        var sendList: List<CRPFutureWeatherInfo.FutureBean> = list
        // The first forecast slot is today, built from today's minimum and maximum, so the days
        // from forecastList start at the second slot.
        val todayWeather = CRPFutureWeatherInfo.FutureBean(weatherId, minTemperature.toInt(), maxTemperature.toInt())
        list.add(todayWeather)
        // Null entries in the forecast are skipped, so they take no slot.
        for (item in forecast!!) {
            item?.let {
                var highTemp = it.maxTemp.toFloat()
                // When the unit preference is non-zero, the value is converted from Celsius to
                // Fahrenheit after cutting it to an Int. For example, 20.7 becomes 20, then 20 ×
                // 1.8 + 32 = 68.
                if (PrefsStore.getInt("CURR_UNIT_TEMP", 0) != 0) {
                    highTemp = (highTemp.toInt() * 1.8f + 32)
                }
                var lowTemp = it.minTemp.toFloat()
                if (PrefsStore.getInt("CURR_UNIT_TEMP", 0) != 0) {
                    lowTemp = (lowTemp.toInt() * 1.8f + 32)
                }
                val mappedIcon = toCrpWeatherId(item.weatherCode)
                val highTemperature = highTemp.toInt()
                val lowTemperature = lowTemp.toInt()
                val listItem = CRPFutureWeatherInfo.FutureBean(mappedIcon, lowTemperature, highTemperature)
                list.add(listItem)
            }
        }

        // The watch takes exactly eight entries: longer lists are cut to the first eight, and
        // shorter ones are padded with (0, 0, 0) entries. For example, today plus three forecast
        // days gives 4 entries, and 4 placeholders are added.
        if (list.size > 0) {
            if (list.size > 8) {
                // subList is a view on list, so list must not change before the send below.
                sendList = list.subList(0, 8)
            } else if (list.size < 8) {
                // sendList still refers to list on this path, so the placeholders added to list
                // are sent as well.
                val listSize = 8.toInt() - list.size.toInt()
                for (k in 1 until listSize + 1) {
                    val placeHolder = CRPFutureWeatherInfo.FutureBean(0, 0, 0)
                    list.add(placeHolder)
                }
            }
            bleConnection?.sendFutureWeather(CRPFutureWeatherInfo(sendList))

            val finalLog = "${sendList.size} --- FutureWeather send==$sendList"
            MainEventHandler.logDebugObject(finalLog)
            // Logs each entry that was sent. The unit arithmetic inside the loop only produces
            // values for the log path and changes nothing that is sent.
            sendList.forEach { item ->
                (item.highTemperature).toFloat()
                (item.lowTemperature).toFloat()
                if (PrefsStore.getInt("CURR_UNIT_TEMP", 0) == 0) {
                    (item.highTemperature * 1.8f + 32.0f)
                }
                if (PrefsStore.getInt("CURR_UNIT_TEMP", 0) == 0) {
                    (item.lowTemperature * 1.8f + 32)
                }
                MainEventHandler.logDebugObject("${sendList.size} --- FutureWeather send ${item.weatherId} ${item.highTemperature} ${item.lowTemperature}")
            }
        }
    }

    /** The watch's shutter button: opens the camera screen, or takes the photo when it is already open. */
    fun sendRxBusTakePhoto() = openCamera()

    /**
     * Stores the id in watchFaceId so that the detail callback can refer to it. The request
     * carries the current firmware version and this manager's size, API and feature limits, and
     * asks for the JIELI store type.
     */
    fun queryWatchFaceDetail(id: Int) {
        watchFaceId = id
        val info = CRPWatchFaceDetailsRequestInfo(CRPWatchFaceStoreType.JIELI, id)
        info.setFirmwareVersion(firmwareVersion)
        info.setMaxSize(maxWatchFaceSize)
        info.setApiVersion(apiVersion)
        info.setFeature(watchFaceFeature)
        MainEventHandler.logDebugObject("输出mCRPWatchFaceDetailsRequestInfo$info")
        bleConnection?.queryWatchFaceDetail(info, WatchFaceDetailsCallback())
    }

    // 天气代码转换为手表的天气类型
    fun toCrpWeatherId(code: Int): Int {
        return when (code) {
            1 -> 0
            0 -> 5
            2 -> 3
            3 -> 4
            else -> 2
        }
    }

    /**
     * The device info must not be null. The pairing flag is saved before connecting, and the MAC
     * from the scan result is used with an empty name.
     */
    override fun bindBle(bluetoothDeviceInfo: BluetoothDeviceInfo?) {
        isPaired = bluetoothDeviceInfo!!.isPair()
        val mac = bluetoothDeviceInfo.scanResult.bleDevice.macAddress
        connDevice(mac, "")
    }

    override fun chageLanguage() {
        // Each call passes a fresh CrpDeviceListener to receive the language answer, not the
        // connectionListener field.
        bleConnection?.queryDeviceLanguage(CrpDeviceListener(this))
    }

    /**
     * bleDevice is overwritten even when the client finds no device for the address. In that case
     * bleConnection keeps its earlier value and no listener is attached.
     */
    override fun connDevice(address: String, name: String?) {
        val bleClient = bleClientLazy.value
        val device = bleClient.getBleDevice(address)
        bleDevice = device
        if (device != null) {
            val conn = device.connect()
            bleConnection = conn
            // The state listener is attached only after connect() returns a connection, so state
            // changes that happen before this line are not seen.
            conn?.setConnectionStateListener(connectionListener)
        }
    }

    /**
     * An open reminder turns on timed blood-oxygen measurement with the argument 6, and a closed
     * one turns it off.
     */
    fun saveBloodOxygenReminds(reminds: RemindModel) {
        if (reminds.isOpen) {
            reminds.interval
            bleConnection?.enableTimingMeasureBloodOxygen(6)
        } else {
            bleConnection?.disableTimingMeasureBloodOxygen()
        }
    }

    override fun delReminds(remind: RemindModel?) {
    }

    /**
     * Clears the stored device id to 0 first. The classic Bluetooth device used for calls is
     * disconnected only when an address is stored and contact support is flagged. Then the BLE
     * bond is removed and the BLE link is dropped.
     */
    override fun disConnectBle() {
        PrefsStore.putValue(0, "device_crp_id")
        val btAddress: String = PrefsStore.getString("contact_call_bt_address", "")
        if (btAddress.isNotEmpty() && PrefsStore.getBoolean("device_support_contact", false)) {
            // getRemoteDevice takes the stored address as a MAC string.
            val bluetoothDevice: BluetoothDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(btAddress)
            BluetoothConnector.getInstance().disconnect(bluetoothDevice)
        }
        val crpDevice = bleConnection
        if (crpDevice != null) {
            crpDevice.removeBond(bleCallback)
        }
        bleDevice?.disconnect()
    }

    /**
     * When the reminder is closed, quick view is switched off and an all-zero period from 00:00 to
     * 00:00 is sent, so the watch always receives a time window.
     */
    fun saveQuickViewReminds(reminds: RemindModel) {
        MainEventHandler.logDebugObject("输出crpPeriodTimeInfo￥$reminds")
        val info = CRPPeriodTimeInfo()
        if (reminds.isOpen) {
            info.startHour = reminds.startHour
            info.startMinute = reminds.startMinute
            info.endHour = reminds.endHour
            info.endMinute = reminds.endMinute
            bleConnection?.sendQuickView(true)
            bleConnection?.sendQuickViewTime(info)
            MainEventHandler.logDebugObject("输出crpPeriodTimeInfo￥$info")
        } else {
            // This log prints the period before its fields are zeroed.
            MainEventHandler.logDebugObject("输出crpPeriodTimeInfo￥$info")
            info.startHour = 0
            info.startMinute = 0
            info.endHour = 0
            info.endMinute = 0
            bleConnection?.sendQuickView(false)
            bleConnection?.sendQuickViewTime(info)
        }
    }

    override fun editDialActivity(isEdit: Boolean, needRefresh: Boolean) {
    }

    // 运动类型转换为手表的运动类型
    fun startMovement(type: Int) {
        movementType = when (type) {
            1 -> 0
            2 -> 1
            7 -> 7
            5 -> 20
            6 -> 2
            22 -> 13
            12 -> 3
            10 -> 5
            8 -> 4
            11 -> 6
            4 -> 8
            17 -> 19
            15 -> 12
            else -> 1
        }.toByte()
        bleConnection?.startMovement(movementType)
    }

    override fun findDevice() {
        MainEventHandler.logDebugObject("CRP查找手錶")
        bleConnection?.findDevice()
    }

    /**
     * The title and lyrics sent are the parameters. The controller's own title and lyrics are read
     * but not used. Only the play state, 1 when playing and 0 otherwise, comes from
     * MusicController.
     */
    fun syncMusicInfo(title: String?, lyrics: String?) {
        MainEventHandler.logDebugObject("同步音乐播放状态2")
        VpSpGetUtil.getVpSpVariInstance(OSportApplication.getContext()).getMusicType()
        val musicController = MusicController.getInstance()
        musicController.getTitle()
        musicController.getLyrics()
        val playState = if (musicController.isPlaying()) 1 else 0
        bleConnection?.sendLyrics(lyrics)
        bleConnection?.sendSongTitle(title)
        bleConnection?.setMusicPlayerState(playState.toByte())
    }

    override fun isCameraActivityTop(): Boolean = app.util6.isCameraActivityTop()

    /**
     * Both conditions must hold: the SDK device reports a connection, and connectionState is 2.
     * sendNotification returns early on anything else.
     */
    override fun isConnected(): Boolean {
        return bleDevice?.isConnected == true && connectionState == 2
    }

    override fun isOpenCamera(open: Boolean) {
        if (open) {
            bleConnection?.enterCameraView()
        } else {
            bleConnection?.exitCameraView()
        }
    }

    override fun onBTOff() {
        connectionState = 3
    }

    override fun onDestroy() {
    }

    /**
     * The unit byte comes from the CURR_UNIT preference, not from isMetric, so the preference must
     * be saved before this is called.
     */
    override fun onMetricUnitChange(isMetric: Boolean) {
        val unit = PrefsStore.getInt("CURR_UNIT", 0)
        MainEventHandler.logDebugObject("unit = $unit")
        bleConnection?.sendMetricSystem(unit.toByte())
    }

    /**
     * As with the metric unit, the CURR_UNIT_TEMP preference decides the byte that is sent, not
     * the parameter.
     */
    override fun onTempChange(isFahrenheit: Boolean) {
        val unitTemp = PrefsStore.getInt("CURR_UNIT_TEMP", 0)
        bleConnection?.sendTempUnit(unitTemp.toByte())
    }

    override fun phoneIDLE() {
        bleConnection?.sendCall0ffHook()
    }

    override fun queryPower() {
        bleConnection?.queryDeviceBattery()
    }

    /**
     * Passes its argument straight to updateFirmware, which opens it as a File path.
     */
    override suspend fun reConnDfuDevice(mac: String?) {
        updateFirmware(mac)
    }

    /**
     * Each call replaces registeredListener with a new object, so unregisterListener acts only on
     * the latest one.
     */
    override fun registerListener() {
        MainEventHandler.logDebug("CRPManager", "registerListener")
        registeredListener = com.google.android.gms.internal.measurement.a5_2(17, 0)
    }

    /**
     * The stored device id is cleared before the reset command is sent.
     */
    override fun resetWatch() {
        PrefsStore.putValue(0, "device_crp_id")
        bleConnection?.reset()
    }

    /**
     * A closed reminder sends an all-zero period (00:00 to 00:00) through the same call, not a
     * separate off command.
     */
    override fun saveDisturbRemidns(mRemindModel: RemindModel) {
        val disturbInfo = CRPPeriodTimeInfo()
        if (mRemindModel.isOpen) {
            disturbInfo.startHour = mRemindModel.startHour
            disturbInfo.startMinute = mRemindModel.startMinute
            disturbInfo.endHour = mRemindModel.endHour
            disturbInfo.endMinute = mRemindModel.endMinute
            bleConnection?.sendDoNotDistrubTime(disturbInfo)
        } else {
            disturbInfo.startHour = 0
            disturbInfo.startMinute = 0
            disturbInfo.endHour = 0
            disturbInfo.endMinute = 0
            bleConnection?.sendDoNotDistrubTime(disturbInfo)
        }
    }

    /**
     * Sends the drink-water schedule. The number of reminders is worked out from the start hour
     * and the whole hours in the interval.
     */
    override fun saveDrinkRemidns(remindModel: RemindModel) {

        val disturbInfo = CRPDrinkWaterPeriodInfo()
        disturbInfo.isEnable = remindModel.isOpen
        //开始时间小时
        val startHour = remindModel.startHour
        disturbInfo.startHour = startHour
        //开始时间分钟
        val startMinute = remindModel.startMinute
        disturbInfo.startMinute = startMinute
        //间隔(分钟)
        val intervalMinute = remindModel.interval
        disturbInfo.period = intervalMinute
        //通知次数
        var count = 0
        // count = (24 − startHour) / intervalHours − 1, using integer division. For example, a
        // start at 8 with a 120-minute interval gives 16 / 2 − 1 = 7. An interval of 0, or under
        // 60 minutes, leaves the count at 0.
        if (intervalMinute != 0) {
            val intervalHour = intervalMinute / 60
            if (intervalHour != 0) {
                count = ((24 - startHour) / intervalHour - 1)
            }
        }
        disturbInfo.count = count
        bleConnection?.sendDrinkWaterReminder(disturbInfo)
    }

    /**
     * When open, timed heart-rate measurement is turned on with the argument 6, whatever the
     * stored interval is. When closed, it is turned off.
     */
    override fun saveHRRemidns(remindModel: RemindModel) {
        MainEventHandler.logDebugObject("saveHRRemidns $remindModel")
        if (remindModel.isOpen) {
            val interval = remindModel.interval
            bleConnection?.enableTimingMeasureHeartRate(6)
        } else {
            bleConnection?.disableTimingMeasureHeartRate()
        }
    }

    /**
     * The model must not be null. The last period start is stored in seconds and is turned into a
     * Date in milliseconds.
     */
    override fun saveMenstruation(menstruation: MenstruationModel?) {
        MainEventHandler.logDebugObject("月经发送成功 ")
        bleConnection?.sendPhysiologcalPeriod(CRPPhysiologcalPeriodInfo(menstruation!!.periodMenstruation, menstruation.period, Date(menstruation.lastTimeMenstruation * 1000), true, false, false, false, menstruation.endHour, menstruation.endMinute))
    }

    /**
     * Saves the chosen reminders, then reloads the list from HealthRecordDao and sends each entry
     * to the watch as an alarm. Each alarm's id is its position in that reloaded list.
     */
    override fun saveReminds(selectList: MutableList<RemindModel>?) {
        app.util6.saveReminds(selectList ?: emptyList<RemindModel>())
        val reminds: MutableList<RemindModel> = HealthRecordDao.queryRemindsOff().toMutableList()
        for (model in reminds) {
            val info = CRPAlarmInfo()
            info.setEnable(model.isOpen)
            info.id = reminds.indexOf(model)
            info.hour = model.startHour
            info.minute = model.startMinute

            val repeatDays = model.repeat
            if (repeatDays != null) {
                var repeatFlags = 0
                // The loop reads characters 0 to length − 2, so the last character is never read.
                // A '1' at position i adds 2^i for i up to 6. For example, "1010100" reads
                // positions 0 to 5 and gives 1 + 4 + 16 = 21.
                for (i in 0 until repeatDays.length - 1) {
                    if (repeatDays.substring(i, i + 1) == "1") {
                        repeatFlags += when (i) {
                            0 -> 1
                            1 -> 2
                            2 -> 4
                            3 -> 8
                            4 -> 16
                            5 -> 32
                            6 -> 64
                            else -> 0
                        }
                    }
                }
                info.setRepeatMode(repeatFlags)
            }
            // The alarm date is set to the moment of sending.
            info.date = Date()
            bleConnection?.sendNewAlarm(info)
        }
    }

    /**
     * When open, fixed values are used: 10 to 22 o'clock, a period of 60 and 50 steps. The stored
     * model's times are ignored. When closed, a default info object is sent, followed by the
     * on/off switch.
     */
    override fun saveSedentaryRemidns(mRemindModel: RemindModel) {
        MainEventHandler.logDebugObject("CRP saveSedentaryRemidns $mRemindModel")
        val info = CRPSedentaryReminderPeriodInfo()
        if (mRemindModel.isOpen) {
            info.setStartHour(10)
            info.setEndHour(22)
            info.setPeriod(60)
            info.setSteps(50)
        }
        bleConnection?.sendSedentaryReminderPeriod(info)
        bleConnection?.sendSedentaryReminder(mRemindModel.isOpen)
    }

    override fun saveTempRemidns(remindModel: RemindModel) {
    }

    /**
     * The timed blood-pressure reminder. The CRP link here has no timed blood-pressure frame (the
     * SDK stand-in lacks it), so the switch is only logged; the reminder row is saved by the caller.
     */
    fun saveRemindBP(remindModel: RemindModel) {
        MainEventHandler.logDebugObject("saveRemindBP open=${remindModel.isOpen}: no timed blood-pressure frame on this link")
    }

    /** The timed blood-fat reminder; as with [saveRemindBP], no frame exists for it, so it is logged. */
    fun setRemindBloodFat(remindModel: RemindModel) {
        MainEventHandler.logDebugObject("setRemindBloodFat open=${remindModel.isOpen}: no timed blood-fat frame on this link")
    }

    /**
     * Works out the age from the birthday in seconds. A birthday later than now throws
     * IllegalArgumentException. Weight and height are cut to Ints.
     */
    override fun saveUserInfo(info: UserInfoModel?) {

        val birthDay = Date(info!!.birthday * 1000)
        val calendar = java.util.Calendar.getInstance()
        if (calendar.time.before(birthDay)) {
            throw java.lang.IllegalArgumentException("The birthDay is before Now.It's unbelievable!")
        }
        val yearNow = calendar[java.util.Calendar.YEAR]
        val monthNow = calendar[java.util.Calendar.MONTH]
        val dayOfMonthNow = calendar[java.util.Calendar.DAY_OF_MONTH]
        calendar.time = birthDay
        val yearBirth = calendar[java.util.Calendar.YEAR]
        val monthBirth = calendar[java.util.Calendar.MONTH]
        val dayOfMonthBirth = calendar[java.util.Calendar.DAY_OF_MONTH]
        var age = yearNow - yearBirth
        // One year is taken off when this year's birthday has not come yet. For example, with a
        // birthday on day 20 of the current month and today being day 10, the age is one less than
        // the difference in years. Month numbers from Calendar start at 0, but the comparison is
        // not affected.
        if (monthNow <= monthBirth) {
            if (monthNow == monthBirth) {
                //monthNow == monthBirth
                if (dayOfMonthNow < dayOfMonthBirth) {
                    //if not birthday this year,age--
                    age--
                }
            } else {
                //monthNow<monthBirth
                //if not birthday this year,age--
                age--
            }
        }
        val gender = info.gender
        bleConnection?.sendUserInfo(CRPUserInfo(info.weight.toInt(), info.height.toInt(), gender, age))
    }

    /**
     * Drops the notification when the watch is not connected, then maps the source package to the
     * watch's message type. Unlisted packages keep 128. Notifications from the in-call UI package
     * are dropped after the mapping.
     */
    override fun sendNotification(info: NotificationDate?) {
        if (!isConnected()) {
            return
        }
        // The text sent is "title : text". info must not be null.
        val msgTitle = "${info!!.contentTitle} : ${info.contentText}"
        var type = 128
        val pkg = info.pkg
        if (pkg == "com.tencent.mobileqq") {
            type = 3
        } else if (pkg == "com.tencent.mm") {
            type = 2
        } else if (pkg == "com.whatsapp") {
            type = 4
        } else if (pkg == "com.twitter.android") {
            type = 131
        } else if (pkg == "com.linkedin.android") {
            type = 9
        } else if (pkg == "com.instagram.android") {
            type = 6
        } else if (pkg == "com.facebook.katana") {
            type = 0x82
        } else if (pkg == ExcludedPackages.secondaryPackageName) {
            type = 1
        } else if (pkg == ExcludedPackages.appPackageName) {
            type = 0
        } else if (pkg == "jp.naver.line.android") {
            type = 9
        } else if (pkg == "com.skype.raider") {
            type = 7
        } else if (pkg == "org.telegram.messenger.web") {
            type = 131
        }
        if (info.pkg == "com.android.incallui") {
            MainEventHandler.logDebugObject("来电的垃圾消息")
            return
        }
        val messageInfo = CRPMessageInfo()
        messageInfo.setHs(false)
        messageInfo.setSmallScreen(false)
        messageInfo.setMessage(msgTitle)
        messageInfo.setType(type)
        // The version code sent with every message is fixed at 177.
        messageInfo.setVersionCode(177)
        bleConnection?.sendMessage(messageInfo)
    }

    override fun switchTimeType(is24Hour: Boolean) {
        // 12-hour format sends 1 and 24-hour format sends 0.
        bleConnection?.sendTimeSystem(if (!is24Hour) 1.toByte() else 0.toByte())
    }

    override fun syncAgps() {
    }

    /**
     * Each clock is written in its own blocking Realm transaction, and the sender runs inside it.
     */
    override fun syncWorldClock(clockList: List<*>) {
        @Suppress("UNCHECKED_CAST") val clockModles = clockList as MutableList<WorldClockModel>
        // The countdown is handed to the sender, which logs it; each clock is sent in its own
        // transaction.
        var remaining: Int = clockModles.size
        for (worldClock in clockModles) {
            var clockBean = WorldClockBean2()
            // 在数据库事务中处理每个世界时钟，逐个发送给手表
            RealmManager.db.writeBlocking {
                clockBean.timeZoneName = worldClock.name
                clockBean.timeZone = worldClock.gmt
                // The counter is lowered before the sender is built, so the last clock hands over
                // 0. With three clocks, the values passed are 2, 1 and 0.
                remaining--
                WorldClockSender(worldClock, kotlin.jvm.internal.Ref.ObjectRef<WorldClockBean2>().apply { element = clockBean }, clockModles,
                    kotlin.jvm.internal.Ref.IntRef().apply { element = remaining }, this@CrpManager).invoke(this)
            }
        }
        // An empty list still sends an empty CRPWorldClockInfo.
        if (clockModles.isEmpty()) {
            bleConnection?.sendWorldClock(CRPWorldClockInfo())
        }
    }

    /**
     * Runs the full history query only when no firmware upgrade is running and hasQueriedToday is
     * false. The flag is set at once, so repeated calls skip the query until something clears it.
     * The syncTime parameter is not read.
     */
    override fun todayQuery(syncTime: Date) {
        if (!isUpdatingFirmware && !hasQueriedToday) {
            hasQueriedToday = true
            bleConnection?.syncStep()
            bleConnection?.queryHistoryStep(CRPHistoryDay.YESTERDAY)
            bleConnection?.queryHistoryStep(CRPHistoryDay.THE_DAY_BEFORE_YESTERDAY)
            bleConnection?.queryHistoryStep(CRPHistoryDay.THREE_DAYS_AGO)
            bleConnection?.queryStepsCategory(CRPCategoryHistoryDay.YESTERDAY)
            bleConnection?.syncSleep()
            bleConnection?.syncRemSleep()
            bleConnection?.queryHistorySleep(CRPHistoryDay.YESTERDAY)
            bleConnection?.queryHistorySleep(CRPHistoryDay.THE_DAY_BEFORE_YESTERDAY)
            bleConnection?.queryHistorySleep(CRPHistoryDay.THREE_DAYS_AGO)
            bleConnection?.queryHistorySleep(CRPHistoryDay.FOUR_DAYS_AGO)
            bleConnection?.queryHistorySleep(CRPHistoryDay.FIVE_DAYS_AGO)
            bleConnection?.queryHistorySleep(CRPHistoryDay.SIX_DAYS_AGO)
            bleConnection?.queryTodayHeartRate(1)
            bleConnection?.queryLastDynamicRate(CRPHistoryDynamicRateType.FIRST_HEART_RATE)
            bleConnection?.queryLastDynamicRate(CRPHistoryDynamicRateType.SECOND_HEART_RATE)
            bleConnection?.queryLastDynamicRate(CRPHistoryDynamicRateType.THIRD_HEART_RATE)
            bleConnection?.querySupportWorldClock()
            bleConnection?.querySupportStress()
            bleConnection?.queryHistoryStress()
            bleConnection?.queryTimingStressState()
            bleConnection?.queryTimingStress(CRPStressDate.TODAY)
            bleConnection?.queryLast24HourBloodOxygen()
            bleConnection?.queryHistoryBloodOxygen()
            bleConnection?.queryTimingBloodOxygen(CRPBloodOxygenTimeType.TODAY)
            bleConnection?.queryLast24HourBloodPressure()
            bleConnection?.queryHistoryBloodPressure()
            bleConnection?.queryBtAddress(androidx.constraintlayout.core.state.MultiModeCallback(5))
            val now = System.currentTimeMillis()
            // Support for watch faces is asked for at most once every 5 seconds, and only while
            // the crp_device_pair preference is false. lastPairCheckTime records the last time it
            // was asked.
            if (now - lastPairCheckTime > 5000 && !PrefsStore.getBoolean("crp_device_pair", false)) {
                lastPairCheckTime = now
                MainEventHandler.logDebug("", "queryIsSupportDial=:")
                bleConnection?.querySupportWatchFace(CrpBleCallback(this))
            }
            bleConnection?.queryHistoryTraining()
        }
        // The SYNC_STATE broadcast is posted 3 seconds later on the main thread on every call,
        // even when the query above was skipped.
        Handler(Looper.getMainLooper()).postDelayed({
            OSportApplication.getContext().sendBroadcast(Intent("SYNC_STATE"))
        }, 3000)
    }

    override fun unregisterListener() {
        MainEventHandler.logDebug("CRPManager", "unregisterListener")
        registeredListener?.x()
    }

    /**
     * Sets isUpdatingFirmware first, which stops todayQuery from sending history queries. The
     * upgrade is then handed to a new JieliDfuController with a fresh CrpBleCallback as its
     * listener. filePath is opened as a File, so it must not be null.
     */
    override suspend fun updateFirmware(filePath: String?) {
        isUpdatingFirmware = true
        val controller = JieliDfuController()
        controller.setUpgradeListener(CrpBleCallback(this))
        controller.start(File(filePath))
        MainEventHandler.logDebugObject("updateFirmware  $filePath")
        MainEventHandler.logDebugObject("updateFirmware  $firmwareVersion")
    }
}
