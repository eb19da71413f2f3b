/*
 * Drives one BLE watch through the shared DeviceCommandQueue: each settings method reads a stored
 * model or a preference, packs a few values into a short byte array and sends it with a command
 * code and a callback object. Connection state lives in connectinfo. onBTOff lowers it and
 * isConnected reads it, while connDevice and disConnectBle post delayed work and publish state
 * through BleDeviceManager. Firmware updates go through the Nordic DFU library in startDfuUpdate,
 * which both updateFirmware and reConnDfuDevice call with the stored device address. todayQuery
 * wires the data listeners and feature callbacks after sending its queries, and the companion's
 * lazy delegate holds one shared instance.
 */
package com.dradanor.orunningplus.manager

import android.os.Handler
import android.os.Looper
import androidx.constraintlayout.core.state.MultiModeCallback
import ble.BleSupport
import com.google.android.gms.internal.measurement.a5_2
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.db.model.LocalWeatherModel
import com.dradanor.db.model.MenstruationModel
import com.dradanor.db.model.RemindModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.WatchDeviceService
import com.dradanor.orunningplus.bean.BluetoothDeviceInfo
import com.dradanor.orunningplus.bean.NotificationDate
import com.dradanor.orunningplus.function.firmware.nordicota.OplayerDfuService
import com.dradanor.orunningplus.function.main.settings.MultiTaskRunnable
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.PrefsStore
import ble.BleManager
import db.RealmManager
import device.DeviceCommandQueue
import app.event.MessageEvent
import org.greenrobot.eventbus.EventBus
import app.shared.ExcludedPackages
import app.ipc.NotificationPacketTask
import app.bluetooth.model.WeatherBean
import no.nordicsemi.android.dfu.DfuServiceInitiator
import no.nordicsemi.android.dfu.DfuServiceListenerHelper
import java.util.ArrayList
import java.util.Date

/**
 * Holds per-watch state in plain mutable fields and reaches the device only through
 * DeviceCommandQueue, BleManager and BleSupport singletons, so calls made from different places
 * all land on the same queue.
 */
class SportSession : WatchDeviceService {
    var sportType = 0
    var heartRate = 0
    var steps = 0
    var calories = 0
    var sportTime_ = 0
    var sportDistance_ = 0
    /**
     * Gates only the MessageEvent that onBTOff posts; connectinfo still drops to 4 when this flag
     * is false.
     */
    var notifyBtOff = false

    // 10 means connected, 4 is set when bluetooth is turned off
    var connectinfo = 102
    /**
     * registerListener adds this to DeviceCommandQueue.connectListeners, and unregisterListener
     * passes it to BleSupport.removeCallback.
     */
    val listener = ConnectionListener(this, 0)
    /**
     * Holds the value mapped by setWatchType; it starts at 1, which is also what any unknown raw
     * type maps to.
     */
    var watchType_ = 1
    var lastState = 4
    /**
     * disConnectBle uses this to schedule a SessionCallback 2000 ms after tearing the connection
     * down.
     */
    val delayExecutor = a5_2(17, 0)
    /**
     * startDfuUpdate registers this with DfuServiceListenerHelper on every call, before the update
     * starts.
     */
    val dfuProgressListener = FirmwareUpdateLogListener(1)

    /**
     * d2, d3 and d4 are the current, high and low temperatures and i2 the weather code. Each is
     * truncated toward zero by toInt, so -3.9 becomes -3 and 25.8 becomes 25. The WeatherBean list
     * gets the current day first, then one entry per non-null forecast record in list order.
     */
    override fun SendWeather2Device(
        str: String,
        d2: Double,
        d3: Double,
        d4: Double,
        i2: Int,
        forecastList: List<*>
    ) {
        // Because of erasure only the outer list type is checked here; an element of another type
        // fails later, when the loop reads it as LocalWeatherModel.
        @Suppress("UNCHECKED_CAST") val list = forecastList as MutableList<LocalWeatherModel>
        val d3 = d3.toInt()
        var d4 = d4.toInt()
        val d2 = d2.toInt()
        val hashMap = HashMap<String, Int>()
        // Keeps the low strictly below the high when both truncate to the same value: 20.7 and
        // 20.2 both give 20, so the low becomes 19.
        if (d4 == d3) {
            d4--
        }
        hashMap[""] = d4
        hashMap["highTemp"] = d3
        hashMap["code"] = i2
        hashMap["temp"] = d2
        val date = Date()
        val arrayList = ArrayList<WeatherBean>()
        val weatherBean = WeatherBean()
        weatherBean.maxTemp = d3
        weatherBean.minTemp = d4
        weatherBean.temp = d2
        weatherBean.weatherType = i2
        arrayList.add(weatherBean)
        // Null records are skipped, and forecast temperatures are truncated the same way as the
        // current values.
        for (localWeatherModel in list) {
            if (localWeatherModel != null) {
                val weatherBean2 = WeatherBean()
                weatherBean2.maxTemp = localWeatherModel.maxTemp.toInt()
                weatherBean2.minTemp = localWeatherModel.minTemp.toInt()
                weatherBean2.temp = localWeatherModel.currTemp.toInt()
                weatherBean2.weatherType = localWeatherModel.weatherCode
                arrayList.add(weatherBean2)
            }
        }
    }

    override fun syncAgps() {

    }

    /**
     * Sends only the first matching stored reminder. It returns without sending when the query
     * finds nothing, and it sends nothing when that first record's repeat string is null.
     */
    fun syncReminders() {
        val allAlarmsForWatch = androidx.viewpager.widget.a_2.k(
            RealmManager.db,
            RemindModel::class,
            "bleMac == $0 AND remind == $1",
            androidx.viewpager.widget.a_2.f(),
            false
        )
        if (allAlarmsForWatch.isEmpty()) {
            return
        }

        val alarmRequest = allAlarmsForWatch.first() as RemindModel
        alarmRequest.startHour
        alarmRequest.startMinute
        alarmRequest.type
        val repeatInfoList = ArrayList<Any>()
        if (alarmRequest.repeat != null) {
            val alarmType = alarmRequest.type
            val startHour = alarmRequest.startHour
            val startMinute = alarmRequest.startMinute
            val repeatInfo = alarmRequest.repeat!!
            var repeatByte = 0
            // every "1" in the repeat string adds the bit of that day
            for (index in 0 until repeatInfo.length) {
                if (repeatInfo.substring(index, index + 1) == "1") {
                    // Position 6 sets the lowest bit and positions 0 to 5 the next six bits. So
                    // "1000001" gives 2 + 1 = 3, "1111111" gives 127, and characters past position
                    // 6 add nothing.
                    val dayValue = when (index) {
                        0 -> 2
                        1 -> 4
                        2 -> 8
                        3 -> 16
                        4 -> 32
                        5 -> 64
                        6 -> 1
                        else -> 0
                    }
                    repeatByte += dayValue
                }
            }
            val i = if (alarmRequest.isOpen) 1 else 0
            val callback = MultiModeCallback(16)
            // Payload is a fixed 0x01 followed by type, hour, minute, the repeat bits and the open
            // flag. toByte keeps the low 8 bits of each value.
            DeviceCommandQueue.getInstance().sendCommand(
                257,
                byteArrayOf(0x01, alarmType.toByte(), startHour.toByte(), startMinute.toByte(), repeatByte.toByte(), i.toByte()),
                callback
            )
            com.crrepa.ble.lordanix.dfu.a_2.u("", repeatInfoList)
            return
        }
    }

    /**
     * The argument is ignored; the device is refreshed from whatever stored reminders
     * syncReminders finds.
     */
    override fun delReminds(remindModelParam: RemindModel?) {
        syncReminders()
    }

    /**
     * Maps a raw type code to a compact index, for example 7 to 2, 1 to 8 and 15 to 20. Input 2
     * and any unlisted code both give 1, and no input yields 5 or 16 to 18.
     */
    fun setWatchType(type: Int) {
        watchType_ = type

        if (watchType_ == 2) {
            watchType_ = 1
        } else if (watchType_ == 7) {
            watchType_ = 2
        } else if (watchType_ == 6) {
            watchType_ = 3
        } else if (watchType_ == 22) {
            watchType_ = 4
        } else if (watchType_ == 12) {
            watchType_ = 6
        } else if (watchType_ == 10) {
            watchType_ = 7
        } else if (watchType_ == 1) {
            watchType_ = 8
        } else if (watchType_ == 8) {
            watchType_ = 9
        } else if (watchType_ == 11) {
            watchType_ = 10
        } else if (watchType_ == 4) {
            watchType_ = 11
        } else if (watchType_ == 13) {
            watchType_ = 12
        } else if (watchType_ == 27) {
            watchType_ = 13
        } else if (watchType_ == 18) {
            watchType_ = 14
        } else if (watchType_ == 17) {
            watchType_ = 15
        } else if (watchType_ == 20) {
            watchType_ = 19
        } else if (watchType_ == 15) {
            watchType_ = 20
        } else {
            watchType_ = 1
        }
    }

    /**
     * Only the MAC from the scan result is used; the actual connection starts a second later
     * through connDevice.
     */
    override fun bindBle(bluetoothLeDevice: BluetoothDeviceInfo) {
        MainEventHandler.log("" + bluetoothLeDevice + " ")
        val MAC = bluetoothLeDevice.scanResult.getBleDevice().getMacAddress()
        connDevice(MAC, "")
    }

    /**
     * The progress listener is registered before start so the update's first events reach it. The
     * initiator runs in the background with notifications disabled, using the stored bleName and
     * the library's buttonless-service option for Secure DFU. If start throws, the exception is
     * logged and swallowed, and the final log line runs either way.
     */
    fun startDfuUpdate(zipFilePath: String, address: String) {
        MainEventHandler.logMessage("startFirmware : DfuServiceListener")
        val initiator: DfuServiceInitiator
        DfuServiceListenerHelper.registerProgressListener(OSportApplication.getContext(), dfuProgressListener)
        initiator = DfuServiceInitiator(address)
            .setDeviceName(UserDeviceRepository.instance.getDeviceInfo().bleName)

        initiator.setZip(zipFilePath)
        initiator.setForeground(false)
        initiator.setDisableNotification(true)
        initiator.setUnsafeExperimentalButtonlessServiceInSecureDfuEnabled(true)
        try {
            initiator.start(OSportApplication.getContext(), OplayerDfuService::class.java)
        } catch (exception: Exception) {
            MainEventHandler.log(exception)
        }
        MainEventHandler.log("开始nodic 升级  filePath " + zipFilePath + "   " + address + " ")
    }

    override fun chageLanguage() {

    }

    /**
     * Returns at once; the connection attempt runs on the main thread after 1000 ms, so callers
     * get no result here.
     */
    override fun connDevice(address: String, success_: String) {
        Handler(Looper.getMainLooper()).postDelayed(
            MultiTaskRunnable(28, address, this),
            1000L
        )
    }

    /**
     * Clears the stored binding and the queue's bound MAC, disconnects and resets BleSupport. It
     * then schedules the 2000 ms follow-up and only after that publishes CONNECTION_FAILED.
     */
    override fun disConnectBle() {
        MainEventHandler.log("")
        androidx.viewpager.widget.a_2.q("", androidx.viewpager.widget.a_2.f())
        DeviceCommandQueue.getInstance().setBindedMac("")
        BleManager.getInstance().disconnect()
        BleSupport.reset()
        delayExecutor.w(2000L, SessionCallback(this, 3))
        BleDeviceManager.instance.updateConnectState("CONNECTION_FAILED")
    }

    /**
     * Resends the whole unit and time-format payload, which saveUserInfo rebuilds from
     * preferences; the flag itself is not read.
     */
    override fun onTempChange(z: Boolean) {
        saveUserInfo(UserDeviceRepository.getUserInfo())
    }

    override fun onMetricUnitChange(z: Boolean) {

    }

    /**
     * Acts only when connectinfo is 10; afterwards isConnected returns false until something sets
     * 10 again.
     */
    override fun onBTOff() {
        MainEventHandler.log("输出isConnected=" + isConnected())
        if (isConnected()) {
            if (notifyBtOff) {
                EventBus.getDefault().post(MessageEvent(1))
            }
            connectinfo = 4
        }
    }

    override fun phoneIDLE() {

    }

    override fun onDestroy() {

    }

    /**
     * The list is created lazily. Each call appends the listener again, so two calls leave it
     * registered twice.
     */
    override fun registerListener() {
        val fundoBleDeviceManager = DeviceCommandQueue.getInstance()
        if (fundoBleDeviceManager.connectListeners == null) {
            fundoBleDeviceManager.connectListeners = ArrayList<Any?>()
        }
        fundoBleDeviceManager.connectListeners.add(listener)
        MainEventHandler.log("onConnectState: 连接=")
    }

    override fun unregisterListener() {
        BleSupport.removeCallback(listener)
    }

    override fun queryPower() {
        MainEventHandler.log("S输出查询设备电量")
        val callback = com.garmetor.wristband2.callback.BleResponseCallback(2)
        DeviceCommandQueue.getInstance()
            .sendCommand(512, byteArrayOf(), callback)
    }

    /**
     * Reads the address from stored device info at call time and follows the same path as
     * updateFirmware.
     */
    override suspend fun reConnDfuDevice(filePath: String) {
        startDfuUpdate(filePath, UserDeviceRepository.instance.getDeviceInfo().bleAddress)
    }

    override fun resetWatch() {
        val callback = com.garmetor.wristband2.callback.BleResponseCallback(0)
        DeviceCommandQueue.getInstance()
            .sendCommand(270, byteArrayOf(), callback)
    }

    /**
     * An interval of 10 or less is replaced by 30, so 5 and 10 both send 30 while 15 stays 15. The
     * same two-byte payload goes out under two command codes. The toByte call means values up to
     * 255 arrive as one unsigned byte, and larger values wrap.
     */
    override fun saveHRRemidns(reminds: RemindModel) {
        val interval = if (reminds.interval > 10)
            reminds.interval else 30
        MainEventHandler.log("" + reminds)
        val open = if (reminds.isOpen) 1 else 0
        val callback = com.garmetor.wristband2.callback.BleResponseCallback(3)
        val intervalByte = interval.toByte()
        DeviceCommandQueue.getInstance()
            .sendCommand(268, byteArrayOf(open.toByte(), intervalByte), callback)
        val openAgain = if (reminds.isOpen) 1 else 0
        val callback1 = com.garmetor.wristband2.callback.BleResponseCallback(4)
        DeviceCommandQueue.getInstance()
            .sendCommand(294, byteArrayOf(openAgain.toByte(), intervalByte), callback1)
    }

    /**
     * Converts the interval to 30-minute steps by integer division, so 90 gives 3 and 20 gives 0,
     * and a non-positive interval gives 1. The result is only passed to the logging call together
     * with the end time.
     */
    override fun saveSedentaryRemidns(reminds: RemindModel) {
        HashMap<Any, Any>()
        reminds.isOpen
        val startHour = reminds.startHour
        val startMin = reminds.startMinute
        val endHour = reminds.endHour
        val endMin = reminds.endMinute
        val interval = if (reminds.interval > 0) {
            reminds.interval / 30
        } else {
            1
        }
        androidx.viewpager.widget.a_2.u(
            androidx.constraintlayout.core.a_2.t("输出Interval==", interval, "++", endHour, "++"),
            endMin
        )
    }

    /**
     * Unlike saveHRRemidns, no floor is applied; the stored interval is sent as its low 8 bits.
     */
    override fun saveTempRemidns(reminds: RemindModel) {
        val on = if (reminds.isOpen) 1 else 0
        val interval = reminds.interval

        val callback = com.garmetor.wristband2.callback.BleResponseCallback(5)
        DeviceCommandQueue.getInstance()
            .sendCommand(288, byteArrayOf(on.toByte(), interval.toByte()), callback)
    }

    override fun saveMenstruation(menstruationModelParam: MenstruationModel?) {

    }

    override fun saveDrinkRemidns(reminds: RemindModel) {

    }

    override fun saveDisturbRemidns(reminds: RemindModel) {

    }

    /**
     * BleSupport is reset before the one-byte on/off flag is sent.
     */
    override fun isOpenCamera(z: Boolean) {
        MainEventHandler.log("输出codecode4$z")
        BleSupport.reset()
        val callback = SessionCallback(this, 2)
        DeviceCommandQueue.getInstance()
            .sendCommand(782, byteArrayOf(((if (z) 1 else 0) and 0xff).toByte()), callback)
    }

    override fun findDevice() {
        MainEventHandler.log("")
        val callback = MultiModeCallback(29)
        DeviceCommandQueue.getInstance()
            .sendCommand(768, byteArrayOf(), callback)
    }

    /**
     * Every value comes from preferences. Weight unit 0 stays 0, 1 stays 1 and any other value
     * becomes 2, so a stored 5 sends 2. Distance is 1 only for exactly 1, and temperature is 0
     * only for exactly 0. The two trailing bytes are always zero, and an exception inside the try
     * is printed and does not propagate.
     */
    override fun saveUserInfo(userinfo: UserInfoModel) {
        val unit = PrefsStore.getInt("CURR_UNIT_WEIGHT", 0)
        val weightUnit = if (unit != 0) {
            if (unit == 1) 1 else 2
        } else {
            0
        }
        val distanceUnit = if (PrefsStore.getInt("CURR_UNIT", 0) == 1) 1 else 0
        try {
            val tempUnit = if (PrefsStore.getInt("CURR_UNIT_TEMP", 0) == 0) 0 else 1
            val is24Hour = if (PrefsStore.getBoolean("", false)) 1 else 0
            val callback = MultiModeCallback(28)
            DeviceCommandQueue.getInstance()
                .sendCommand(260,
                    byteArrayOf(distanceUnit.toByte(),
                        weightUnit.toByte(),
                        tempUnit.toByte(),
                        is24Hour.toByte(),
                        0,
                        0), callback)
        } catch (ne: Exception) {
            ne.printStackTrace()
        }
    }

    /**
     * A null list is stored as empty. The device then gets whatever first matching reminder
     * syncReminders reads back.
     */
    override fun saveReminds(alarmBeanList: List<RemindModel?>?) {
        app.util6.saveReminds(alarmBeanList ?: emptyList<RemindModel>())
        syncReminders()
    }

    override fun switchTimeType(z: Boolean) {
        saveUserInfo(UserDeviceRepository.getUserInfo())
    }

    override fun syncWorldClock(list: List<*>) {

    }

    /**
     * Queries power first, then stores the ECG flag; temperature support is only logged. The three
     * capability preferences are set to true whatever the device reports, before the remaining
     * queries and callbacks are wired.
     */
    override fun todayQuery(date: Date) {
        MainEventHandler.log("")
        queryPower()
        val ecgSupport = BleSupport.hasFeature("isHasEcgRealUpload")
        val tempSupport = BleSupport.hasFeature("isHasTemp")
        PrefsStore.put(ecgSupport, "is_ecg_support")
        MainEventHandler.log("" + ecgSupport + " " + tempSupport)
        val supported = true
        PrefsStore.put(supported, "device_support_hr")
        PrefsStore.put(supported, "device_active_measurement")
        PrefsStore.put(supported, "device_ring")
        val model: DeviceInfoModel = BleDeviceManager.instance.getDeviceInfo()
        (RealmManager.db).p(DeviceManageEnableBlock(model))
        val callback = MultiModeCallback(17)
        DeviceCommandQueue.getInstance().sendCommand(544, ByteArray(0), callback)
        val callback1 = MultiModeCallback(18)
        DeviceCommandQueue.getInstance().enqueue(777, 12, byteArrayOf(), 2, callback1)
        // These holders are shared mutable boxes. Both callbacks below get the same four, so
        // packet index, counts and buffer written by one are seen by the other.
        val packetIndex = kotlin.jvm.internal.Ref.IntRef()
        val packetCount = kotlin.jvm.internal.Ref.IntRef()
        val packetTotal = kotlin.jvm.internal.Ref.IntRef()
        val packetData = kotlin.jvm.internal.Ref.ObjectRef<ByteArray>()
        DeviceCommandQueue.getInstance().dataListener =
            DataReceiveCallback(packetIndex, packetData, packetCount, packetTotal)
        DeviceCommandQueue.getInstance().dataDoneListener =
            DataReceiveCallback(packetIndex, packetData, packetCount, packetTotal)
        BleSupport.addCallback(1286, MultiModeCallback(19))
        BleSupport.addCallback(1288, MultiModeCallback(20))
        BleSupport.addCallback(1289, MultiModeCallback(21))
        BleSupport.addCallback(1282, MultiModeCallback(22))
        BleSupport.addCallback(1284, MultiModeCallback(23))
        val callback2 = MultiModeCallback(24)
        DeviceCommandQueue.getInstance().sendCommand(798, byteArrayOf(2), callback2)
    }

    override suspend fun updateFirmware(filePath: String) {
        startDfuUpdate(filePath, UserDeviceRepository.instance.getDeviceInfo().bleAddress)
    }

    /**
     * Only exactly 10 counts, so the initial 102 and the bluetooth-off value 4 both read as
     * disconnected.
     */
    override fun isConnected(): Boolean {
        return connectinfo == 10
    }

    override fun isCameraActivityTop(): Boolean {
        return app.util6.isCameraActivityTop()
    }

    /**
     * Maps the source package to a type code; unlisted packages fall back to 4, the same value as
     * one listed package. Nothing is sent unless both title and text are non-null and non-empty.
     * The command payload stays empty and the strings travel inside NotificationPacketTask.
     */
    override fun sendNotification(notiEntity: NotificationDate) {
        val message =
            "sendNotification=  " + notiEntity.contentTitle + "     " + notiEntity.contentText
        MainEventHandler.log(message)
        notiEntity.contentTitle
        notiEntity.contentText
        val `package` = notiEntity.pkg

        var type: Int
        if (`package` == ExcludedPackages.appPackageName) {
            notiEntity.contentTitle
            type = 0
        } else if (`package` == ExcludedPackages.secondaryPackageName) {
            type = 1
        } else if (`package` == "com.tencent.mobileqq") {
            type = 4
        } else if (`package` == "com.tencent.mm") {
            type = 5
        } else if (`package` == "com.twitter.android") {
            type = 7
        } else if (`package` == "com.facebook.katana") {
            type = 8
        } else if (`package` == "com.facebook.orca") {
            type = 9
        } else if (`package` == "com.whatsapp") {
            type = 10
        } else if (`package` == "com.linkedin.android") {
            type = 11
        } else if (`package` == "com.instagram.android") {
            type = 12
        } else if (`package` == "com.skype.raider") {
            type = 13
        } else if (`package` == "jp.naver.line.android") {
            type = 14
        } else if (`package` == "com.snapchat.android") {
            type = 15
        } else if (`package` == "org.telegram.messenger.web") {
            type = 16
        } else {
            type = 4
        }

        if (notiEntity.contentTitle != null) {
            if (notiEntity.contentText != null) {
                MainEventHandler.log("type=￥" + type)
                val str1 = notiEntity.contentTitle!!
                val str2 = notiEntity.contentText!!
                val callback = MultiModeCallback(14)
                if (str1.length >= 1 && str2.length >= 1) {
                    DeviceCommandQueue.getInstance()
                        .sendCommand(523, ByteArray(0),
                            NotificationPacketTask(type, callback, str1, str2))
                }
            }
        }
    }

    override fun editDialActivity(z: Boolean, z2: Boolean) {

    }

    /**
     * Synchronized mode means concurrent first accesses through this delegate still create exactly
     * one SportSession.
     */
    companion object {
        @JvmField
        val lazyDelegate = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { SportSession() }
    }
}
