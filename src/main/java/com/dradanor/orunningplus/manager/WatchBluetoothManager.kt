/*
 * Sends commands to one kind of watch over Bluetooth LE, building each command frame with the
 * Manridy SDK and passing it either through a paced queue or a short shared timer. enqueueCommand
 * and nextCommand share commandQueue, priorityCommands and the sending flag: a command added while
 * nothing is pending is sent at once, later ones wait in the queue, and each sent frame is handed
 * to commandTimer with a 2000 ms delay. sendDelayed skips that queue and only checks the link
 * before scheduling. Watch replies reach onMrdRead once registerListener has attached readListener
 * to the Manridy reader, next to connectListener on the Bluetooth manager's listener list.
 * updateFirmware picks one of five update routes by the current device's board type, and three of
 * them turn off auto-connect before handing the link to an update library.
 */
package com.dradanor.orunningplus.manager

import android.app.ActivityManager
import android.bluetooth.BluetoothAdapter
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.manridy.sdk_mrd2019.Manridy
import com.manridy.sdk_mrd2019.bean.send.MrdUserInfo
import com.manridy.sdk_mrd2019.bean.send.SystemEnum
import com.manridy.sdk_mrd2019.read.MrdRead
import com.manridy.sdk_mrd2019.read.MrdReadEnum
import com.manridy.sdk_mrd2019.read.MrdReadListener
import com.manridy.sdk_mrd2019.read.MrdReadRequest
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.db.model.MenstruationModel
import com.dradanor.db.model.RemindModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.WatchDeviceService
import com.dradanor.orunningplus.bean.BluetoothDeviceInfo
import com.dradanor.orunningplus.bean.NotificationDate
import com.dradanor.orunningplus.function.firmware.FirmwareUpdateActivity
import com.dradanor.orunningplus.function.firmware.nordicota.OplayerDfuService
import com.dradanor.orunningplus.function.main.MainLazyInitializers
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import files.FileUtils
import com.dradanor.orunningplus.utils.PrefsStore
import common.getAppLanguage
import common.getFileMd5
import app.firmware.DfuController
import bytes.ByteUtils
import logging.DebugLog
import no.nordicsemi.android.dfu.DfuServiceInitiator
import no.nordicsemi.android.dfu.DfuServiceListenerHelper
import ota.LiteOTA
import provider.ManagerProvider
import app.ble.ota.OtaGattCallback as PxiConnectListener
import app.ota.pxi.PxiOtaConfig
import pxi6.Pxi6Ota
import pxi6.Pxi6OtaConfig
import sync.SyncMonitor
import task.ManagerTask
import java.io.File
import java.io.FileInputStream
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Timer
import java.util.concurrent.ConcurrentLinkedQueue
import kotlin.LazyThreadSafetyMode

/**
 * Its instance state is read and changed from the main looper, the sendTimer thread and the
 * callers of the service methods; only nextCommand and enqueueCommand synchronize, and they do so
 * on this instance.
 */
class WatchBluetoothManager : WatchDeviceService {
    /**
     * Set to false at the start of every nextCommand call and back to true only when a frame is
     * taken for sending; enqueueCommand reads it to decide whether it must start nextCommand
     * itself.
     */
    var sending = false

    /**
     * Holds the path given to the most recent updateFirmware call, whichever board route it then
     * takes.
     */
    var firmwarePath: String? = null

    var dfuController: DfuController? = null

    var unitMetric = false

    var timeFormat12h = false

    var lastSyncTime: Long = 0

    var stepCount = 0

    var heartRate = 0

    var batteryLevel = 0

    var progressPercent = 0

    var retryCount = 0
    var lastUpdateDate: Date? = null

    var initialized = false

    /**
     * nextCommand takes the first entry here ahead of commandQueue, but only on a call where
     * commandQueue is also non-empty, because the empty check runs first.
     */
    val priorityCommands = ArrayList<ByteArray>()

    /**
     * A FIFO of raw command frames. It is cleared on connect, on disconnect, on a camera toggle,
     * and whenever nextCommand finds the link down or nothing left to send.
     */
    val commandQueue = ConcurrentLinkedQueue<ByteArray>()

    val timerHandler = com.google.android.gms.internal.measurement.a5_2(17, 0)

    val commandTimer = com.google.android.gms.internal.measurement.a5_2(17, 0)

    @JvmField
    val dfuProgressListener = FirmwareUpdateListener(this, 0)

    var enabled = true
    /**
     * Handed to the OTA connect listener in startOriginalFirmware.
     */
    val mainHandler: Handler = EventListener2(Looper.getMainLooper(), 1)
    val connectListener = ConnectListener(this)
    /**
     * Handed to the OTA connect listener in startPlatform6Firmware, so the two OTA routes report
     * through different handlers.
     */
    val mainThreadHandler = com.blankj.utilcode.util.f_2(this, Looper.getMainLooper(), 20)
    var hrIntervalMinutes: Int = 60
    var tempIntervalMinutes: Int = 90
    var bodyTemperatureDefault: Float = 35.0f
    var sportTargetDefault: Int = 60
    var sleepTargetDefault: Int = 30
    var waterTargetDefault: Int = 20

    /** Hears the watch's replies as the Manridy reader reads them (registered with the connect listener). */
    val readListener = MrdReadListener { onMrdRead(it) }

    /**
     * One reply of the watch: the step history (one hour a reply) is saved as history step records
     * of the bound watch; other replies are logged.
     */
    fun onMrdRead(request: MrdReadRequest) {
        MainEventHandler.logDebugObject("Manridy read ${request.mrdReadEnum} ${request.json}")
        // A reply whose json is not a valid object throws JSONException here, before any check on
        // the reply type.
        val body = org.json.JSONObject(request.json)
        // optInt returns 0 when "kind" is absent. The fields read below use getInt and throw
        // JSONException if any of them is missing or not a number.
        if (request.mrdReadEnum == MrdReadEnum.STEP && body.optInt("kind") == MrdRead.STEP_HISTORY) {
            HealthRecordDao.saveHourlyStep(
                androidx.viewpager.widget.a_2.f(), body.getInt("year"), body.getInt("month"),
                body.getInt("day"), body.getInt("hour"), body.getInt("step"), 0f, 0f
            )
        }
    }

    /**
     * The isMetric argument is not read. The unit and the temperature unit both come from
     * PrefsStore, with 0 when never stored, so the caller must store the new value before calling.
     */
    override fun onMetricUnitChange(isMetric: Boolean) {
        val unit: Int = PrefsStore.getInt("CURR_UNIT", 0)
        val tempunit: Int = PrefsStore.getInt("CURR_UNIT_TEMP", 0)
        val mrdUserInfo: ByteArray = Manridy.getMrdSend().setUnit(unit, tempunit)
            .getDatas()
        sendDelayed(mrdUserInfo)
    }


    /**
     * Same as onMetricUnitChange: isCelsius is ignored and both stored units are sent together in
     * one setUnit frame, so the caller must save the choice to PrefsStore first.
     */
    override fun onTempChange(isCelsius: Boolean) {
        val unit: Int = PrefsStore.getInt("CURR_UNIT", 0)
        val tempunit: Int = PrefsStore.getInt("CURR_UNIT_TEMP", 0)
        val mrdUserInfo: ByteArray = Manridy.getMrdSend().setUnit(unit, tempunit)
            .getDatas()
        sendDelayed(mrdUserInfo)

    }


    /**
     * The queue is cleared first so frames from an earlier link are not sent on this one. The four
     * read commands below then go through enqueueCommand, where the first of them starts
     * nextCommand at once when the link is up and the rest wait their turn.
     */
    fun onDeviceConnected() {
        MainEventHandler.logDebugObject("数据同步 deviceConnectedSuccess ")
        clearCommandQueue()
        PrefsStore.putValue(true, "device_support_hr")
        PrefsStore.putValue(true, "device_active_measurement")
        PrefsStore.putValue(true, "device_ring")

        // The write runs with writeBlocking, so this method does not go on until the device record
        // has been written.
        val model: DeviceInfoModel = BleDeviceManager.instance.queryDevice()
        AppRealmHolder.db.writeBlocking(DeviceManageEnableBlock(model))
        //盘后定时测量心率

        val mrdUserInfo = Manridy.getMrdSend().getTimingHrTest().datas
        enqueueCommand(mrdUserInfo)

        // 盘后同步语言
        val mrdUserInfo1 = Manridy.getMrdSend().getlanguage().datas
        enqueueCommand(mrdUserInfo1)

        // 盘后同步温度
        val mrdUserInfo2 = Manridy.getMrdSend().getTimingTempTest().datas
        enqueueCommand(mrdUserInfo2)
        val mrdUserInfo3 = Manridy.getMrdSend().getSportTarget().datas
        enqueueCommand(mrdUserInfo3)
        val repository = UserDeviceRepository.instance
        repository.updateDevice(UserDeviceRepository.instance.storedDevice(), true)
        commandQueue.size
    }

    fun clearCommandQueue() {
        commandQueue.clear()
        // Also drops the frames already passed to the Bluetooth manager's outgoing aToDQueue by
        // nextCommand, not only the ones still waiting here.
        app.bluetooth3.FundoBluetoothManager.getInstance().aToDQueue.clear()
    }


    /**
     * The date argument is not read. Eleven timed sends go out here, then onDeviceConnected clears
     * both queues and adds its four paced commands.
     */
    override fun todayQuery(date: Date) {
        MainEventHandler.logDebugObject("数据同步 todayQuery ")


        val mrdHeartRateInfo = Manridy.getMrdSend().getStep(3).datas
        sendDelayed(mrdHeartRateInfo)


        val getStepHistoryData = Manridy.getMrdSend().getStepHistoryData().datas
        sendDelayed(getStepHistoryData)

        sendDelayed(Manridy.getMrdSend().getSystem(SystemEnum.battery).getDatas())
        val getHrDataHis = Manridy.getMrdSend().getHrData(1).datas
        sendDelayed(getHrDataHis)

        val mrBpDataHis = Manridy.getMrdSend().getBpData(1).datas
        sendDelayed(mrBpDataHis)

        val getBoData = Manridy.getMrdSend().getBoData(1).datas
        sendDelayed(getBoData)
        val hrvHistory = Manridy.getMrdSend().getHRVHistory(1).datas
        sendDelayed(hrvHistory)

        val getTempDataHis = Manridy.getMrdSend().getTempData(1).datas
        sendDelayed(getTempDataHis)

        val sleepDate2 = Manridy.getMrdSend().getSleep(2).datas
        sendDelayed(sleepDate2)

        val sleepDate1 = Manridy.getMrdSend().getSleep(1).datas
        sendDelayed(sleepDate1)

        val sleepDate = Manridy.getMrdSend().getSleep(0).datas
        sendDelayed(sleepDate)

        // Builds a new battery frame only to log its hex form; the battery frame sent above was
        // built separately.
        MainEventHandler.logDebugObject(
            "数据同步 todayQuery==" +
                    ByteUtils.toHex(Manridy.getMrdSend().getSystem(SystemEnum.battery).getDatas()) + " "
        )
        onDeviceConnected()
        commandQueue.size
    }


    override fun phoneIDLE() {
        MainEventHandler.logDebugObject("OplayerManager phoneIDLE 挂断电话！")
    }


    /**
     * Only commandQueue is cleared here, not aToDQueue, so frames already handed to the link layer
     * still go out before or around the camera frame. isOpen is sent as 1 or 0.
     */
    override fun isOpenCamera(isOpen: Boolean) {
        commandQueue.clear()
        sendDelayed(Manridy.getMrdSend().setCameraViewOnOff(if (isOpen) 1 else 0).getDatas())
        androidx.viewpager.widget.a_2.t("控制手表  ", isOpen)
    }


    override fun findDevice() {
        sendDelayed(Manridy.getMrdSend().findDevice(1).getDatas())
    }


    override fun onBTOff() {}


    /**
     * Unlike the other single-command requests, this one goes through the paced queue, so it waits
     * behind any commands already queued.
     */
    override fun queryPower() {
        enqueueCommand(Manridy.getMrdSend().getSystem(SystemEnum.battery).getDatas())
    }


    override fun resetWatch() {
        sendDelayed(Manridy.getMrdSend().getSystem(SystemEnum.restore).getDatas())
    }


    override fun saveSedentaryRemidns(reminds: RemindModel) {
    }

    override fun delReminds(model: RemindModel) {
    }

    override fun saveHRRemidns(reminds: RemindModel) {
        sendDelayed(Manridy.getMrdSend().setTimingHrTest(reminds.isOpen, reminds.interval).getDatas())
    }

    override fun saveTempRemidns(reminds: RemindModel) {
        sendDelayed(Manridy.getMrdSend().setTimingTempTest(reminds.isOpen, reminds.interval).getDatas())
    }

    override fun saveDrinkRemidns(reminds: RemindModel) {
    }

    override fun saveReminds(list: MutableList<RemindModel>) {
    }

    override fun saveMenstruation(model: MenstruationModel) {
    }

    /**
     * The birthday is read as seconds since the epoch and multiplied by 1000 for Date. require
     * throws IllegalArgumentException when that moment is later than now.
     */
    override fun saveUserInfo(userinfo: UserInfoModel) {
        val birthDay = Date(userinfo.birthday * 1000)
        val calendar = Calendar.getInstance()
        require(!calendar.time.before(birthDay)) { "The birthDay is before Now.It's unbelievable!" }
        val nowYear = calendar.get(Calendar.YEAR)
        val nowMonth = calendar.get(Calendar.MONTH)
        val nowDay = calendar.get(Calendar.DAY_OF_MONTH)
        calendar.time = birthDay
        val birthYear = calendar.get(Calendar.YEAR)
        val birthMonth = calendar.get(Calendar.MONTH)
        val birthDayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)
        var age = nowYear - birthYear
        // not yet had this year's birthday
        if (nowMonth <= birthMonth && (nowMonth != birthMonth || nowDay < birthDayOfMonth)) {
            age--
        }
        // DecimalFormat("#") with FLOOR keeps only the whole part, so 175.9 gives "175". If
        // formatting or parsing fails, height keeps its last value (170 when the height itself
        // failed) and weight becomes 60.
        var height = 170
        var weight: Int
        try {
            val format = DecimalFormat("#")
            format.roundingMode = RoundingMode.FLOOR
            height = format.format(userinfo.height).toInt()
            weight = format.format(userinfo.weight).toInt()
        } catch (e: Exception) {
            weight = 60
        }
        val info = MrdUserInfo()
        info.setHeight(height)
        info.setWeight(weight)
        info.setSex(userinfo.gender)
        info.setAge(age)
        // Both strides are cut to whole numbers by toInt, which drops any fraction.
        info.setWalk(userinfo.walkingStride.toInt())
        info.setRun(userinfo.runningStride.toInt())
        sendDelayed(Manridy.getMrdSend().setUserInfo(info).getDatas())
    }


    override fun saveDisturbRemidns(reminds: RemindModel) {
    }

    override fun switchTimeType(is12: Boolean) {
        MainEventHandler.logDebugObject("切换小时制   " + is12)
        sendDelayed(Manridy.getMrdSend().setHourSelect(if (is12) 1 else 0).getDatas())
    }

    /**
     * The stored pair flag is what connDevice reads back a moment later, so it must be written
     * before the call. The device name is passed as empty.
     */
    override fun bindBle(bluetoothLeDevice: BluetoothDeviceInfo) {
        MainEventHandler.logDebugObject(" Northwind Manager 连接设备    $bluetoothLeDevice ")
        PrefsStore.putValue(bluetoothLeDevice.isPair(), "oplayer_device_pair")
        connDevice(bluetoothLeDevice.scanResult.getBleDevice().getMacAddress(), "")
    }

    override fun syncAgps() {
    }

    /**
     * The contact device is unbound only when a classic address is stored and contact support was
     * flagged. getRemoteDevice throws IllegalArgumentException if the stored address is not a
     * valid MAC.
     */
    override fun disConnectBle() {
        MainEventHandler.logDebugObject("disConnectBle")
        MainEventHandler.logDebugObject("解除绑定 unbindBytesZD ")
        val mContactBtAddress = PrefsStore.getString("contact_call_bt_address", "")
        if (mContactBtAddress.isNotEmpty()) {
            if (PrefsStore.getBoolean("device_support_contact", false)) {
                val device =
                    BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mContactBtAddress)

                val contactManager = ManagerProvider.contactBluetoothManager()
                OSportApplication.context
                contactManager.unbind(device)
            }
        }
        commandQueue.clear()
        // The task built from this manager is handed to timerHandler with a 1000 ms delay, after
        // the queue has been cleared.
        timerHandler.w(1000L, ManagerTask(this, 19))
    }


    /**
     * Example: zh-CN gives 0. zh-TW, zh-HK or zh with no country all give 3. Hebrew matches only
     * when getLanguage returns "iw"; a locale that reports "he" falls through to 1.
     */
    override fun chageLanguage() {
        val systemLanguage: Locale = getAppLanguage()
        var language = 1 //默认language 为英文
        val currentLanguage: String? = systemLanguage.getLanguage()
        val currentCountry: String? = systemLanguage.getCountry()
        DebugLog.d("getSystemLanguage: locale = $systemLanguage--$currentLanguage")
        if (currentLanguage == null) {
            language = 1
        } else if (currentLanguage == "zh") { //中文区分繁，简
            if (currentCountry == "CN") {
                language = 0 //中文简体
            } else {
                language = 3 //中文繁体
            }
        } else if (currentLanguage == "ja") {
            language = 2 //日文
        } else if (currentLanguage == "de") {
            language = 5 //德语
        } else if (currentLanguage == "fr") {
            language = 4 //法文
        } else if (currentLanguage == "it") {
            language = 6 //意大利文
        } else if (currentLanguage == "ko") {
            language = 7 //韩文
        } else if (currentLanguage == "pt") {
            language = 8 //葡萄牙语
        } else if (currentLanguage == "ru") {
            language = 9 //俄语
        } else if (currentLanguage == "es") {
            language = 10 //西班牙
        } else if (currentLanguage == "nl") {
            language = 11 //荷兰语
        } else if (currentLanguage == "iw") {
            language = 12 //希伯来
        } else if (currentLanguage == "ar") {
            language = 13 //阿拉伯
        } else if (currentLanguage == "us") {
            language = 1 //英语
        } else if (currentLanguage == "en") {
            language = 1 //英语
        } else {
            language = 1 //默认language 为英文
        }
        sendDelayed(Manridy.getMrdSend().setlanguage(language).getDatas())
    }


    override fun SendWeather2Device(
        city: String?,
        currentTemp: Double,
        minTemp: Double,
        maxTemp: Double,
        weatherCode: Int,
        list: List<*>?
    ) {
    }

    /**
     * Board types that are not listed below are only logged. Whatever the type, firmwarePath is
     * set first.
     */
    override suspend fun updateFirmware(filePath: String) {
        firmwarePath = filePath
        val model = UserDeviceRepository.instance.currentDevice()
        when (model.boardType) {
            "20", "21", "22" -> {
                MainEventHandler.logDebugObject("启动 锐域平台 升级方法")
                startRkFirmware(filePath)
            }

            "0" -> {
                MainEventHandler.logDebugObject("启动 nordic平台 升级方法")
                startNordicDfu(filePath, model.bleAddress)
            }

            "100" -> {
                MainEventHandler.logDebugObject("锐域平台 新升级方式")
                clearCommandQueue()
                // FileInputStream throws FileNotFoundException when the path does not exist, so a
                // missing file ends this route before LiteOTA starts. The queues are cleared
                // before the update begins.
                val file = File(filePath)
                val fs = FileInputStream(file)
                LiteOTA.getInstance().start(fs)
                LiteOTA.getInstance().listener = LiteOtaCallback(0)
            }

            "10" -> {
                MainEventHandler.logDebugObject("启动 原相平台 升级方法")
                startOriginalFirmware(filePath)
            }

            "6" -> {
                MainEventHandler.logDebugObject("启动 原相平台6 升级方法$filePath")
                startPlatform6Firmware(filePath)
            }

            else -> MainEventHandler.logDebugObject("未知主板类型  $model")
        }
    }


    override fun isCameraActivityTop(): Boolean {
        return app.util6.isCameraActivityTop()
    }


    override fun sendNotification(date: NotificationDate) {
    }

    override fun editDialActivity(isOpen: Boolean, isEdit: Boolean) {
    }


    /**
     * The contains check keeps repeated calls from adding connectListener twice. The updated list
     * is then pushed back to the BLE object, and the Manridy reader is registered even when one of
     * the null branches was taken.
     */
    override fun registerListener() {
        val bluetoothManager = app.bluetooth3.FundoBluetoothManager.getInstance()
        val listener: ConnectListener? = connectListener
        val ble = bluetoothManager.bleBluetooth
        if (listener == null) {
            Log.d("[FundoBluetoothManager]", "FundoConnectListener is null")
        } else if (ble == null) {
            Log.d("[FundoBluetoothManager]", "BLEBluetooth is null")
        } else {
            val listeners = bluetoothManager.listeners
            if (!listeners.contains(listener)) {
                listeners.add(listener)
                ble.setConnectListeners(listeners)
            }
        }
        Manridy.getMrdRead().registerListener(readListener)
    }


    /**
     * Mirrors registerListener: connectListener is removed only when present, the list is pushed
     * back to the BLE object, and readListener is always unregistered.
     */
    override fun unregisterListener() {
        val bluetoothManager = app.bluetooth3.FundoBluetoothManager.getInstance()
        val listener: ConnectListener? = connectListener
        val ble = bluetoothManager.bleBluetooth
        if (listener == null) {
            Log.d("[FundoBluetoothManager]", "FundoConnectListener is null")
        } else if (ble == null) {
            Log.d("[FundoBluetoothManager]", "BLEBluetooth is null")
        } else {
            val listeners = bluetoothManager.listeners
            if (listeners.contains(listener)) {
                listeners.remove(listener)
                ble.setConnectListeners(listeners)
            }
        }
        Manridy.getMrdRead().unregisterListener(readListener)
    }


    override suspend fun reConnDfuDevice(filePath: String) {
        startNordicDfu(filePath, UserDeviceRepository.instance.currentDevice().bleAddress)
    }


    /**
     * A missing BLE object counts as state 0, so this returns false rather than throwing.
     */
    override fun isConnected(): Boolean {
        val ble = app.bluetooth3.FundoBluetoothManager.getInstance().bleBluetooth
        // state 2 means connected
        return (ble?.connectionState ?: 0) == 2
    }


    override fun syncWorldClock(list: List<*>) {
    }


    override fun onDestroy() {
        Pxi6Ota.destroyed = true
    }

    /**
     * deviceName is not read. The pair flag comes from PrefsStore, as written by bindBle, and the
     * connect task runs 1000 ms later on the main looper.
     */
    override fun connDevice(address: String, deviceName: String) {
        val devicePair = PrefsStore.getBoolean("oplayer_device_pair", false)
        MainEventHandler.logDebugObject(" Northwind Manager northwindPair    $devicePair")
        Handler(Looper.getMainLooper()).postDelayed(ConnectTask(address, devicePair, 1), 1000L)
    }

    /**
     * Example: while idle, enqueueCommand(A) makes the queue [A] and this call polls A and sends
     * it with sending set to true. enqueueCommand(B) then only appends B, which goes out on the
     * next call here. When a call finds the queue empty or the link down, it returns with sending
     * false and the queue cleared.
     */
    @Synchronized
    fun nextCommand() {
        sending = false
        if (!isConnected() || commandQueue.isEmpty()) {
            MainEventHandler.logDebugObject(" nextCommand 停止计时器")
            commandQueue.clear()
            commandTimer.x()
            return
        }
        sending = true
        // A priority frame is taken out of the list rather than peeked, so each one is sent at
        // most once.
        val bytes = if (priorityCommands.isNotEmpty()) {
            val bytes = priorityCommands.first()
            priorityCommands.remove(bytes)
            bytes
        } else {
            commandQueue.poll()
        }
        // If the BLE object or its aToDQueue is missing, the frame is only logged as dropped. The
        // steps that follow still run for it.
        val bluetoothManager = app.bluetooth3.FundoBluetoothManager.getInstance()
        if (bluetoothManager.bleBluetooth == null) {
            Log.d("[FundoBluetoothManager]", "BLEBluetooth is null")
        } else {
            val queue = bluetoothManager.aToDQueue
            if (queue == null) {
                Log.d("[FundoBluetoothManager]", "AToDQueue is null")
            } else {
                queue.send(bytes)
            }
        }
        // command header bytes are read but not used
        bytes?.get(6)
        bytes?.get(7)
        bytes?.get(8)
        MainEventHandler.logDebugObject("命令发送 nextCommand 发送数据 " + ByteUtils.toHex(bytes))
        val timeoutTask = androidx.health.platform.client.impl.a_2(21, bytes, this)
        commandTimer.w(2000L, timeoutTask)
        commandQueue.size
        SyncMonitor.instance.value
    }

    @Synchronized
    fun enqueueCommand(bytes: ByteArray) {
        if (!isConnected()) return
        if (commandQueue.isEmpty() && !sending) {
            commandQueue.offer(bytes)
            nextCommand()
        } else {
            commandQueue.offer(bytes)
        }
    }

    /**
     * Timer(true) runs its tasks on one daemon thread, so pending sends do not keep the process
     * alive and run off the main thread.
     */
    private val sendTimer = Timer(true)

    /**
     * The connection is checked only when the task is scheduled, not when it runs about 180 ms
     * later. A null frame is accepted here and passed on to InstructionSendTask.
     */
    fun sendDelayed(bytes: ByteArray?) {
        if (!isConnected()) {
            return
        }

        // All calls share one Timer and each sends about 180 ms later. This bypasses commandQueue
        // and its pacing, so several sendDelayed calls in a row reach the watch close together, in
        // an order the timer decides.
        sendTimer.schedule(InstructionSendTask(bytes, 0), 180L)
    }

    /**
     * The progress listener is registered before start so the first service events reach
     * dfuProgressListener. The initiator sends the zip at filePath to the given address, with no
     * foreground service and no notification, and with the buttonless service allowed in secure
     * DFU.
     */
    fun startNordicDfu(filePath: String, address: String) {
        MainEventHandler.logWarn("startFirmware : DfuServiceListener")
        DfuServiceListenerHelper.registerProgressListener(OSportApplication.context, dfuProgressListener)
        val starter = DfuServiceInitiator(address).setDeviceName(
            UserDeviceRepository.instance.currentDevice().bleName
        ).setZip(filePath)
            .setForeground(false)
            .setDisableNotification(true)
            .setUnsafeExperimentalButtonlessServiceInSecureDfuEnabled(true)

        starter.start(OSportApplication.context, OplayerDfuService::class.java)
        MainEventHandler.logDebugObject("开始nodic 升级  filePath $filePath   $address ")
    }

    /**
     * The shared Pxi6OtaConfig singleton is filled before the connection check, so a later route
     * sees these values even when this call stops at "not connected".
     */
    fun startPlatform6Firmware(filePath: String) {
        val m = Pxi6OtaConfig.INSTANCE
        m.serviceUuid = "FF00"
        m.writeUuid = "FF01"
        m.notifyUuid = "FF02"
        m.packetSize = 20
        m.minInterval = 10
        m.maxInterval = 10
        m.latency = 0
        m.debug = false
        MainEventHandler.logDebugObject("PXI 开始固件升级     $filePath   mConnectionState   ${isConnected()}")
        if (isConnected()) {
            val file = File(filePath)
            val date: Date = Date(file.lastModified())
            var ota_md5: String? = null
            // Example: ".../watch_V1.2.3.bin" yields "1.2.3" as firmwareVersion. For "a_V.bin", p
            // is 1 and p2 is 3, so p2 > p + 2 fails and firmwareVersion stays null, as it does
            // when either marker is missing.
            var filename = filePath.substring(filePath.lastIndexOf("/") + 1)
            var p = filename.lastIndexOf("_V")
            var p2 = filename.lastIndexOf(".bin")
            if (p != -1 && p2 != -1 && p2 > p + 2) {
                filename = filename.substring(p + 2, p2)
                MainEventHandler.logDebugObject("File name $filename")
                ota_md5 = filename
            }
            m.firmwareVersion = ota_md5
            val filemd5 = getFileMd5(filePath)
            m.fileMd5 = filemd5
            // prepare runs after the version and MD5 are set, so it sees this file's values.
            // startOriginalFirmware does not make this call.
            m.prepare()
            //创建连接的监听事件
            val connectOptions = PxiConnectListener(1)
            OSportApplication.context
            connectOptions.setHandler(mainThreadHandler)
            val deviceInfo = UserDeviceRepository.instance.currentDevice()
            val device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(deviceInfo.bleAddress)
            // Auto-connect is turned off before the OTA link is opened 2000 ms later on the main
            // looper.
            app.bluetooth3.FundoBluetoothManager.getInstance().setAutoConnect(false)

            MainEventHandler.logDebugObject("当前连接设备  name ${device.name}  address   ${device.address}")

            Handler(Looper.getMainLooper()).postDelayed(ConnectGattRunnable(device, connectOptions, 0), 2000L)
        } else {
            MainEventHandler.logDebugObject("设备未连接")
        }
    }

    /**
     * An empty path only logs a warning. The whole file is read into memory only to log its size;
     * RkFirmwareStarter gets the path, the device and this manager after 3000 ms, with
     * auto-connect turned off first.
     */
    fun startRkFirmware(filePath: String) {
        if (filePath.isEmpty()) {
            MainEventHandler.logWarn("固件地址爲空")
            return
        }
        val deviceInfo = UserDeviceRepository.instance.currentDevice()
        val file: File = File(filePath)
        val fw: ByteArray? = if (file.exists()) file.readBytes() else null
        MainEventHandler.logWarn("startRKFirm: filePath = $filePath")
        MainEventHandler.logWarn("startRKFirm: file = " + file.length())
        MainEventHandler.logWarn("startRKFirm: readFile = " + ((if (fw != null) Integer.valueOf(fw.size) else null).toString()))

        app.bluetooth3.FundoBluetoothManager.getInstance().setAutoConnect(false)
        Handler(Looper.getMainLooper()).postDelayed(RkFirmwareStarter(1, deviceInfo, this, filePath), 3000L)
    }

    /**
     * Follows startPlatform6Firmware with three differences: it sets no notify UUID, calls no
     * prepare, and takes the MD5 from FileUtils.md5. It also reports through mainHandler rather
     * than mainThreadHandler.
     */
    fun startOriginalFirmware(filePath: String) {

        val originApi = PxiOtaConfig.instance
        originApi.serviceUuid = "FF00"
        originApi.writeUuid = "FF01"
        originApi.packetSize = 20
        originApi.minInterval = 10
        originApi.maxInterval = 10
        originApi.latency = 0
        originApi.debug = false
        MainEventHandler.logDebugObject("PXI 开始固件升级     $filePath   mConnectionState   ${isConnected()}")
        if (isConnected()) {
            val file = File(filePath)
            val date: Date = Date(file.lastModified())
            var ota_md5: String? = null
            var filename = filePath.substring(filePath.lastIndexOf("/") + 1)
            var p = filename.lastIndexOf("_V")
            var p2 = filename.lastIndexOf(".bin")
            // The same rule as in startPlatform6Firmware: only the text strictly between the last
            // "_V" and the last ".bin" becomes firmwareVersion, otherwise it stays null.
            if (p != -1 && p2 != -1 && p2 > p + 2) {
                filename = filename.substring(p + 2, p2)
                MainEventHandler.logDebugObject("File name $filename")
                ota_md5 = filename
            }
            originApi.firmwareVersion = ota_md5
            val filemd5 = FileUtils.md5(filePath)
            originApi.fileMd5 = filemd5
            //创建连接的监听事件
            val connectOptions = PxiConnectListener(0)
            OSportApplication.context
            connectOptions.setHandler(mainHandler)
            val deviceInfo = UserDeviceRepository.instance.currentDevice()
            val device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(deviceInfo.bleAddress)
            app.bluetooth3.FundoBluetoothManager.getInstance().setAutoConnect(false)

            MainEventHandler.logDebugObject("当前连接设备  name ${device.name}  address   ${device.address}")

            Handler(Looper.getMainLooper()).postDelayed(ConnectGattRunnable(device, connectOptions, 1), 2000L)
        } else {
            MainEventHandler.logDebugObject("设备未连接")
        }
    }

    /**
     * getRunningTasks(1) returns at most one task. Indexing [0] throws when the list is empty, and
     * cn!! throws when topActivity is null. The result is true only when the full class name
     * equals FirmwareUpdateActivity's.
     */
    fun isFirmwareActivityTop(): Boolean {
        val am = OSportApplication.context.getSystemService("activity") as ActivityManager
        val cn = am.getRunningTasks(1)[0].topActivity
        val shortClassName: String = cn!!.getClassName()
        return shortClassName == FirmwareUpdateActivity::class.java.name
    }

    companion object {
        /**
         * Built when the class is loaded, but the deviceConfig initializer runs only on the first
         * read of value, once, under a lock.
         */
        @JvmField
        val lazyDeviceConfig: Lazy<Any?> =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED, MainLazyInitializers.deviceConfig)

        /**
         * Same as lazyDeviceConfig, for firmwareConfig: the initializer runs at most once, on the
         * first read of value.
         */
        @JvmField
        val lazyFirmwareConfig: Lazy<Any?> =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED, MainLazyInitializers.firmwareConfig)

        init {
            // created but never kept
            lazy(LazyThreadSafetyMode.SYNCHRONIZED, MainLazyInitializers.extraConfig)
        }
    }
}
