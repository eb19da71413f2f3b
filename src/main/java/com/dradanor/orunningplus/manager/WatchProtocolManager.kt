/*
 * Speaks a fixed 16-byte frame protocol with a watch over BLE. Outgoing settings, queries and
 * notifications are packed by build and queued on one scheduled thread, mostly through sendPacket,
 * which drops frames unless connectionState equals 100. Incoming frames enter handleReceivedData,
 * which picks a branch by the first byte and writes the parsed values to Realm, preferences,
 * HealthRecordDao or the event bus. Sport history comes in two packets: the first fills the
 * history fields and the second reads them, so they must arrive in that order. Many time fields in
 * both directions are BCD, meaning the decimal digits of a value are read as hex digits.
 */
package com.dradanor.orunningplus.manager

import android.os.Handler
import android.os.Looper
import androidx.viewpager.widget.DeviceAddressHelper
import app.callback.CallbackDispatcher
import com.obvelio.fundo.DeviceManager
import com.google.android.gms.internal.measurement.a5_2
import com.dradanor.db.model.LocalWeatherModel
import com.dradanor.db.model.MenstruationModel
import com.dradanor.db.model.RemindModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.db.model.WorldClockModel
import com.dradanor.orunningplus.AppContextHolder
import com.dradanor.orunningplus.base.WatchDeviceService
import com.dradanor.orunningplus.bean.BluetoothDeviceInfo
import com.dradanor.orunningplus.bean.NotificationDate
import com.dradanor.orunningplus.bean.SleepBean
import com.dradanor.orunningplus.function.main.fit4Kid.BleDisconnectTask
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.MusicVolumeController
import com.dradanor.orunningplus.utils.PrefsStore
import com.vicpin.krealmextensions.deleteAll
import app.handler.DateUtils
import db.RealmManager
import app.event.MessageEvent
import org.greenrobot.eventbus.EventBus
import app.util6.openCamera
import io.realm.kotlin.UpdatePolicy
import ble.BleManagerHolder
import app.model.AlarmClockModel
import app.model.HeartModel
import app.model.IntervalModel
import app.model.SedentaryModel
import app.model.SleepModel2
import app.model.UserInfo2
import language.LanguageHelper
import protocol.PacketParser
import app.shared.SharedInstances
import app.shared.ExcludedPackages
import logging.AppLogger
import util.ByteUtils
import app.bluetooth.model.WeatherBean
import java.util.Calendar
import java.util.Date
import java.util.TimerTask
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

class WatchProtocolManager : WatchDeviceService {
    /**
     * Holds the sport-history header from a 43/0 packet until the matching 43/1 packet saves the
     * record. Before any header arrives, these keep their initial values, with the start time set
     * to when the manager was constructed.
     */
    var historySportMode: Int = 0
    var historySportTime: Long = 0
    var historyCalories: Float = 0F
    var historyAvgValue: Int = 0
    @JvmField var connectionState: Int = 102
    /**
     * registerListener installs this on the shared BleManagerHolder, so link events reach this
     * manager.
     */
    val connectionListener = ConnectionStateListener(this)
    var historyStartTime: Date? = Date()
    val commandLock = a5_2(17, 0)
    /**
     * disConnectBle empties this queue when it drops the link.
     */
    @JvmField val pendingCommands = ConcurrentLinkedQueue<Any>()
    /** One thread for the delayed sends; tasks due at the same time run in the order scheduled. */
    private val sendTimer = Executors.newSingleThreadScheduledExecutor()
    /** The GATT link of this family, set by the application at start. */
    lateinit var bleManager: watch.BleConnection

    init {
        FirmwareUpdateLogListener(0)
    }

    companion object {
        /**
         * The one shared manager. It is created on first access under a lock, so concurrent first
         * callers get the same object.
         */
        val instance: WatchProtocolManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { WatchProtocolManager() }
        /**
         * Posts work to the main thread. It is created lazily, like instance.
         */
        val mainHandler: Handler by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { Handler(Looper.getMainLooper()) }

        /** The shared manager as a Lazy, under the names the Java tasks read it by. */
        @JvmField
        val logger: Lazy<WatchProtocolManager> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { instance }
        /**
         * Holds the same Lazy object as logger, so both names resolve to the one shared manager.
         */
        @JvmField
        val lazyAdapter: Lazy<WatchProtocolManager> = logger

        /** A frame of this family (see build), as the pointer screens and timers name it. */
        @JvmStatic
        fun buildPacket(cmd: Byte, values: ByteArray): ByteArray = build(cmd, values)

        // 16-byte frame: command, payload, checksum in the last byte
        @JvmStatic
        fun build(cmd: Byte, values: ByteArray = ByteArray(0)): ByteArray {
            val packet = ByteArray(16)
            for (i in 0 until 16) {
                packet[i] = 0
            }
            packet[0] = cmd
            // The payload lands at bytes 1 and up. A payload longer than 15 bytes makes arraycopy
            // throw. A 15-byte payload's last byte sits at index 15, where the checksum replaces
            // it.
            System.arraycopy(values, 0, packet, 1, values.size)
            val copy = packet.copyOf(16)
            // Summing the signed bytes and masking with 0xff gives the unsigned sum mod 256. Byte
            // 15 is still 0 here unless a 15-byte payload filled it. Example: build(0x13) sets
            // only byte 0, so the sum is 19 and the frame ends in 0x13.
            packet[15] = (copy.asList().subList(0, 16).sum() and 0xff).toByte()
            return packet
        }
    }

    override fun registerListener() {
        // BleManagerHolder keeps a single listener, so this replaces whichever manager registered
        // before. From here on, link state reaches this manager's connectionListener.
        val holder = BleManagerHolder.instance
        holder.listener = connectionListener
        MainEventHandler.logDebugObject("onConnectState: \u8fde\u63a5=")
    }

    override fun unregisterListener() {
    }

    override fun chageLanguage() {
        // Code 66 with no payload is also the code that handleReceivedData parses as the watch's
        // user-info reply.
        sendPacket(build(66, ByteArray(0)))
    }

    override fun bindBle(device: BluetoothDeviceInfo) {
        MainEventHandler.logDebugObject(" PointerManager \u8fde\u63a5\u8bbe\u5907    $device ")
        // Only the MAC address from the scan result is used. The device name is passed empty.
        connDevice(device.scanResult.bleDevice.macAddress, "")
    }

    override fun connDevice(address: String, deviceName: String) {
        // The link's state and frames must reach this manager also when it was picked by getManager (reconnect).
        registerListener()
        // The listener is registered first so it is in place before this task runs one second
        // later on the main looper with the address and 1.
        Handler(Looper.getMainLooper()).postDelayed(BleDisconnectTask(address, 1), 1000L)
    }

    override suspend fun updateFirmware(firmwarePath: String) {
    }

    override fun findDevice() {
        MainEventHandler.logDebugObject("\u67e5\u627e\u8bbe\u5907")
        // Code 40 carries no payload. handleReceivedData has no branch for a reply with this code.
        sendPacket(build(40, ByteArray(0)))
    }

    /**
     * Handles one frame from the watch, chosen by its first byte. Empty input returns at once.
     * Every other call first stores false under device_support_contact. Codes without a branch are
     * ignored after that.
     */
    fun handleReceivedData(data: ByteArray) {
        if (data.isEmpty()) return
        MainEventHandler.logDebugObject("Sc1byteArray[0]" + data[0] + "+++75")
        PrefsStore.putValue(false, "device_support_contact")

        // Sets the shortest frame each code accepts, taken from the highest index its branch reads
        // directly; shorter frames are dropped. Example: code 9 reads data[12], so it needs 13
        // bytes, and code 68 copies a whole first 16-byte record. Unlisted codes need only the
        // code byte. Code 43 checks longer lengths inside its own sub-branches.
        val minLength = when (data[0].toInt()) {
            56, 79, 19, 78, 97, 43 -> 2
            83 -> 4
            66, 39 -> 5
            75, 51 -> 6
            65, 82, 38 -> 7
            9 -> 13
            68 -> 16
            else -> 1
        }
        if (data.size < minLength) return

        when (data[0].toInt()) {
            65 -> {
                val calendar = Calendar.getInstance()
                // data[1] is added to 2000 to give the year. The resulting date is only logged,
                // and nothing is stored.
                calendar.set(data[1] + 2000, data[2].toInt(), data[3].toInt(), data[4].toInt(), data[5].toInt(), data[6].toInt())
                val date = calendar.time
                MainEventHandler.logDebugObject("\u89e3\u6790\u624b\u8868\u8fd4\u56de\u7684\u65f6\u95f4" + date)
            }

            47 -> {
                // END_CAMERA is posted only while the camera screen is on top, so a 47 received at
                // any other time does nothing.
                if (isCameraActivityTop()) {
                    EventBus.getDefault().post(MessageEvent(SharedInstances.defaultInstance, "END_CAMERA"))
                }
            }

            66 -> {
                val userInfo = UserInfo2(data[1].toInt(), data[2].toInt(), data[3].toInt(), data[4].toInt())
                MainEventHandler.logDebugObject("\u89e3\u6790\u624b\u8868\u8fd4\u56de\u7684\u7528\u6237\u4fe1\u606f" + userInfo)
            }

            1 -> {
                MainEventHandler.logDebugObject("\u89e3\u6790\u8bbe\u7f6e\u624b\u8868\u65f6\u95f4")
                DeviceAddressHelper.postEvent("update_notifi", EventBus.getDefault())
            }

            75 -> {
                // Reads a big-endian 32-bit value from bytes 2 to 5. The infix and and shl run
                // left to right, so each byte is masked before it is shifted. Example: 00 00 27 10
                // gives 10000. The value is only logged.
                val stepGoal = (data[2].toInt() and 0xff shl 24) or (data[3].toInt() and 0xff shl 16) or (data[4].toInt() and 0xff shl 8) or (data[5].toInt() and 0xff)
                MainEventHandler.logDebugObject("\u89e3\u6790\u8fd0\u52a8\u76ee\u6807\u6b65\u6570" + stepGoal)
            }

            39 -> {
                MainEventHandler.logDebugObject("\u83b7\u53d6\u8f6f\u4ef6\u7248\u672c\u53f7" + PacketParser.parseVersion(data))
                // Builds the version text from signed bytes, so bytes 1, 2, 3, 4 give "1:2:3:4"
                // and any byte above 127 prints as negative. The text goes into the newest copy of
                // the device record in a blocking write; if findLatest returns null, nothing is
                // written.
                val version = StringBuilder().append(data[1]).append(":")
                    .append(data[2]).append(":").append(data[3]).append(":")
                    .append(data[4])
                val deviceInfo = UserDeviceRepository.instance.getDeviceInfo()
                RealmManager.db.writeBlocking {
                    findLatest(deviceInfo)?.version = version.toString()
                }
            }

            56 -> MainEventHandler.logDebugObject("\u83b7\u53d6\u65f6\u95f4\u5236\u5f0f" + data[1].toInt())

            79 -> MainEventHandler.logDebugObject("\u8ddd\u79bb\u5355\u4f4d" + data[1].toInt())

            19 -> {
                // The battery value is data[1] times 10, so a byte of 8 becomes 80.
                MainEventHandler.logDebugObject("\u63a5\u6536\u5230\u7535\u6c60\u7535\u91cf" + data[1] * 10)
                var deviceInfo = UserDeviceRepository.instance.getDeviceInfo()
                RealmManager.db.writeBlocking {
                    findLatest(deviceInfo)?.let {
                        it.battery = data[1] * 10
                        deviceInfo = it
                    }
                }
                // The event is posted sticky, so an EventBus subscriber that registers later still
                // receives the last battery value.
                EventBus.getDefault().postSticky(MessageEvent("UPDATE_TYPE_BATTERY", data[1] * 10))
            }

            78 -> {
                MainEventHandler.logDebugObject("\u8bfb\u53d6\u624b\u8868\u62ac\u624b\u4eae\u5c4f\u72b6\u6001" + (data[1].toInt() == 1))
                // Stores true only when the byte is exactly 1; any other value stores false.
                PrefsStore.putValue(data[1].toInt() == 1, "IS_WRIST")
            }

            91 -> {
                val walkStride = PacketParser.parseStride(data)[0]
                val runStride = PacketParser.parseStride(data)[1]
                MainEventHandler.logDebugObject("\u83b7\u53d6\u624b\u73af\u7528\u6237\u8d70\u8def\u6b65\u957f" + walkStride + "\u8dd1\u6b65\u6b65\u957f" + runStride)
            }

            7 -> MainEventHandler.logDebugObject("\u89e3\u6790\u5386\u53f2\u8fd0\u52a8\u6570\u636e" + PacketParser.parseHistoryMotion(data))

            36 -> MainEventHandler.logDebugObject("\u89e3\u6790\u624b\u8868\u4e2d\u7684\u95f9\u949f" + PacketParser.parseAlarm(data))

            51 -> {
                val interval = IntervalModel(data[1].toInt() == 1, data[2].toInt(), data[3].toInt(), data[4].toInt(), data[5].toInt())
                MainEventHandler.logDebugObject("\u89e3\u6790\u7761\u7720\u65f6\u95f4\u533a\u95f4" + interval)
            }

            68 -> {
                MainEventHandler.logDebugObject("\u89e3\u6790\u5386\u53f2\u7761\u7720" + PacketParser.parseSleepHistory(data) + "++" + data)
                // The frame is a run of 16-byte records, and integer division drops any trailing
                // partial record. All SleepBean rows are deleted before the new records are
                // parsed.
                val count = data.size / 16
                SleepBean().deleteAll()
                val sleepList = ArrayList<SleepModel2>()
                for (i in 0 until count) {
                    val values = ByteArray(16)
                    System.arraycopy(data, i * 16, values, 0, 16)
                    // Each field is BCD: the byte's hex text is read as decimal, so 0x23 gives
                    // "23" and then 23. A byte containing a hex letter, or one at 0x80 or above
                    // (whose hex text is eight digits starting ffffff), makes toInt throw
                    // NumberFormatException.
                    val year = Integer.toHexString(values[2].toInt()).toInt() + 2000
                    val month = Integer.toHexString(values[3].toInt()).toInt()
                    val day = Integer.toHexString(values[4].toInt()).toInt()
                    val startHour = Integer.toHexString(values[5].toInt()).toInt()
                    val startMinute = Integer.toHexString(values[6].toInt()).toInt()
                    val endHour = Integer.toHexString(values[7].toInt()).toInt()
                    val endMinute = Integer.toHexString(values[8].toInt()).toInt()
                    val state = values[9].toInt()
                    // A state byte of 0 gives type 1 and state 2. A 1 gives type 2 and state 1.
                    // Any other value gives type 3 and state 0.
                    val sleepType = if (state != 0) {
                        if (state != 1) 3 else 2
                    } else {
                        1
                    }
                    val sleepState = if (state != 0) {
                        if (state != 1) 0 else 1
                    } else {
                        2
                    }
                    MainEventHandler.logDebugObject("\u8f93\u51fa\u89e3\u6790\u5386\u53f2\u7761\u7720====" + sleepState)
                    val sleep = SleepModel2(year, month, day, startHour, startMinute, endHour, endMinute, sleepType, sleepState)
                    sleepList.add(sleep)
                    MainEventHandler.logDebugObject("\u8f93\u51fa\u89e3\u6790\u5386\u53f2\u7761\u7720" + year + "+" + month + "+" + day + "+" +
                            startHour + "+" + startMinute + "+" + endHour + "+" + endMinute + "+" + sleepType + "++" + sleepList + "++" + sleep)
                }
                var lightTotal = 0
                var deepTotal = 0
                var awakeTotal = 0
                for (sleep in sleepList) {
                    val startDate = MainEventHandler.parseDate(sleep.year.toString() + "-" + sleep.month + "-" + sleep.day + " " +
                            sleep.startHour + ":" + sleep.startMinute + ":0", "yyyy-MM-dd HH:mm:ss")
                    // The end date always uses the next day. It is only written to the log.
                    val endDate = MainEventHandler.parseDate(sleep.year.toString() + "-" + sleep.month + "-" + (sleep.day + 1) + " " +
                            sleep.endHour + ":" + sleep.endMinute + ":0", "yyyy-MM-dd HH:mm:ss")
                    val startText = sleep.year.toString() + "-" + sleep.month + "-" + sleep.day + " " + sleep.startHour + ":" + sleep.startMinute + ":0"
                    // By default the span is measured from start to end on the same day.
                    var minutes = MainEventHandler.getMinutesBetween(startText,
                        sleep.year.toString() + "-" + sleep.month + "-" + sleep.day + " " + sleep.endHour + ":" + sleep.endMinute + ":0").toInt()
                    // When both hours are after 19, the span is the same same-day measurement as
                    // the default.
                    if (sleep.startHour > 19 && sleep.endHour > 19) {
                        val start = sleep.year.toString() + "-" + sleep.month + "-" + sleep.day + " " + sleep.startHour + ":" + sleep.startMinute + ":00"
                        val totalTimeBefore = MainEventHandler.getMinutesBetween(start,
                            sleep.year.toString() + "-" + sleep.month + "-" + sleep.day + " " + sleep.endHour + ":" + sleep.endMinute + ":0").toInt()
                        MainEventHandler.logDebugObject("\u8f93\u51fatotalTimeBefore" + totalTimeBefore + "++0+" + sleep.day + "+" +
                                sleep.startHour + "+" + sleep.startMinute + "+" + sleep.endHour + "+" + sleep.endMinute)
                        minutes = totalTimeBefore + 0
                    } else if (sleep.startHour > 19 && sleep.endHour < 8) {
                        // sleep crossing midnight ends on the next day
                        val start = sleep.year.toString() + "-" + sleep.month + "-" + sleep.day + " " + sleep.startHour + ":" + sleep.startMinute + ":00"
                        // Example: a sleep from 22:30 to 06:15 is measured to 06:15 on the next
                        // day, which gives 465 minutes.
                        minutes = MainEventHandler.getMinutesBetween(start,
                            sleep.year.toString() + "-" + sleep.month + "-" + (sleep.day + 1) + " " + sleep.endHour + ":" + sleep.endMinute + ":0").toInt() + 0
                    }
                    // Minutes are added to a total chosen by SleepModel2's model: 0 adds to awake,
                    // 1 to light, 2 to deep, and any other value to awake. Math.abs makes a
                    // negative span count as positive, so 23:00 to 21:00 on one day adds 120.
                    when (sleep.model) {
                        0 -> awakeTotal = Math.abs(minutes) + awakeTotal
                        1 -> lightTotal = Math.abs(minutes) + lightTotal
                        2 -> deepTotal += Math.abs(minutes)
                        else -> awakeTotal = Math.abs(minutes) + awakeTotal
                    }
                    // If parseDate returns null, the !! throws here and ends the loop.
                    HealthRecordDao.saveSleepDetail(startDate!!, sleep.model, Math.abs(minutes))
                    MainEventHandler.logDebugObject("\u8f93\u51fa\u89e3\u6790\u5386\u53f2\u7761\u7720currDate=:" + startDate + "+ " + endDate + " + " +
                            Math.abs(minutes) + "+" + sleep.model)
                }
                val values = ByteArray(16)
                // The daily totals are stored under the date and start time in the first record's
                // header.
                System.arraycopy(data, 0, values, 0, 16)
                val year = Integer.toHexString(values[2].toInt()).toInt() + 2000
                val month = Integer.toHexString(values[3].toInt()).toInt()
                val day = Integer.toHexString(values[4].toInt()).toInt()
                val hour = Integer.toHexString(values[5].toInt()).toInt()
                val minute = Integer.toHexString(values[6].toInt()).toInt()
                val sleepDate = MainEventHandler.parseDate(year.toString() + "-" + month + "-" + day + " " + hour + ":" + minute + ":0",
                    "yyyy-MM-dd HH:mm:ss")
                HealthRecordDao.saveSleepTotal(sleepDate!!, lightTotal, deepTotal, awakeTotal)
                MainEventHandler.logDebugObject("\u8f93\u51fa\u89e3\u6790\u5386\u53f2\u7761\u7720currDate==" + sleepDate + "+ " + lightTotal + " +" +
                        deepTotal + "+ " + awakeTotal + "}+" + values[3] + "+" + month)
            }

            82 -> {
                val enabled = data[1].toInt() == 1
                // These fields are BCD like the sleep records. The stored repeat of seven "1"
                // characters turns the reminder on for every day.
                val startHour = Integer.toHexString(data[2].toInt()).toInt()
                val startMinute = Integer.toHexString(data[3].toInt()).toInt()
                val endHour = Integer.toHexString(data[4].toInt()).toInt()
                val endMinute = Integer.toHexString(data[5].toInt()).toInt()
                val interval = Integer.toHexString(data[6].toInt()).toInt()
                val address = DeviceAddressHelper.getDeviceAddress()
                val rawEndHour = data[4]
                val rawEndMinute = data[5]
                val parsedEndHour = Integer.toHexString(rawEndHour.toInt()).toInt()
                MainEventHandler.logDebugObject("\u89e3\u6790\u5fc3\u7387\u68c0\u6d4b\u65f6\u95f4\u533a\u95f4" + endHour + "+" + endMinute + "+" +
                        rawEndHour + "+" + rawEndMinute + "+" + parsedEndHour)
                var repeat = "1111111"
                // UpdatePolicy.ALL replaces an existing Realm object with the same primary key
                // instead of failing on a duplicate.
                RealmManager.db.writeBlocking {
                    copyToRealm(RemindModel().apply {
                        bleMac = address
                        isOpen = enabled
                        this.startHour = startHour
                        this.startMinute = startMinute
                        this.endHour = endHour
                        this.endMinute = endMinute
                        this.repeat = repeat
                        this.interval = interval
                    }, UpdatePolicy.ALL)
                }
            }

            80 -> {
                MainEventHandler.logDebugObject("\u89e3\u6790\u5386\u53f2\u5fc3\u7387\u6570\u636e" + PacketParser.parseHeartHistory(data))
                val heartList = ArrayList<HeartModel>()
                var minuteOffset = 0
                for (i in 0 until 96) {
                    // the first chunk is 14 bytes and the second 15, the rest 16
                    val chunkEnd = when (i) {
                        0 -> 14
                        1 -> 30
                        else -> i * 16 + 15
                    }
                    // chunkEnd is the exclusive end of chunk i, and the loop stops at the first
                    // chunk the frame cannot fill. Example: a 46-byte frame fills chunk 0 (14
                    // bytes) and chunk 1 (30 bytes) but stops at chunk 2, which needs 47.
                    if (data.size < chunkEnd) break
                    val chunk: ByteArray
                    if (i != 0) {
                        if (i != 1) {
                            chunk = ByteArray(16)
                            // Chunk i starts at i*16-1, so chunk 2 covers bytes 31 to 46 and chunk
                            // 3 covers 47 to 62. Bytes 14 and 30 fall between chunks and are never
                            // read.
                            System.arraycopy(data, i * 16 - 1, chunk, 0, 16)
                        } else {
                            chunk = ByteArray(15)
                            System.arraycopy(data, 15, chunk, 0, 15)
                        }
                    } else {
                        chunk = ByteArray(14)
                        System.arraycopy(data, 0, chunk, 0, 14)
                    }
                    MainEventHandler.logDebugObject("\u8f93\u51fanewBytes=" + ByteUtils.toHexString(chunk))
                    // Only chunks of 15 or more bytes are parsed, which excludes chunk 0; that
                    // chunk is only logged.
                    if (chunk.size > 14) {
                        val year = Integer.toHexString(chunk[2].toInt()).toInt() + 2000
                        val month = Integer.toHexString(chunk[3].toInt()).toInt()
                        val day = Integer.toHexString(chunk[4].toInt()).toInt()
                        val heartRate = Integer.toHexString(chunk[6].toInt()).toInt()
                        val highPressure = Integer.toHexString(chunk[7].toInt()).toInt()
                        val lowPressure = Integer.toHexString(chunk[8].toInt()).toInt()
                        MainEventHandler.logDebugObject("\u8f93\u51fa\u89e3\u6790\u5386\u53f2\u5fc3\u7387\u6570\u636e==" + year + "++" + chunk[2] + "+" +
                                chunk[3] + "+" + chunk[4])
                        // Each parsed chunk yields three readings five minutes apart, counted from
                        // midnight. The first parsed chunk gives 00:05, 00:10 and 00:15, and the
                        // next gives 00:20 to 00:30. At most 95 parsed chunks make 285 readings,
                        // the last at 1425 minutes, which is 23:45.
                        minuteOffset += 5
                        heartList.add(HeartModel(year, month, day, minuteOffset / 60, minuteOffset % 60, highPressure, lowPressure, heartRate))
                        val heartRate2 = Integer.toHexString(chunk[9].toInt()).toInt()
                        val highPressure2 = Integer.toHexString(chunk[10].toInt()).toInt()
                        val lowPressure2 = Integer.toHexString(chunk[11].toInt()).toInt()
                        val secondOffset = minuteOffset + 5
                        heartList.add(HeartModel(year, month, day, secondOffset / 60, secondOffset % 60, highPressure2, lowPressure2, heartRate2))
                        val heartRate3 = Integer.toHexString(chunk[12].toInt()).toInt()
                        val highPressure3 = Integer.toHexString(chunk[13].toInt()).toInt()
                        val lowPressure3 = Integer.toHexString(chunk[14].toInt()).toInt()
                        minuteOffset = secondOffset + 5
                        heartList.add(HeartModel(year, month, day, minuteOffset / 60, minuteOffset % 60, highPressure3, lowPressure3, heartRate3))
                    }
                    val deviceInfo = UserDeviceRepository.instance.getDeviceInfo()
                    for (heart in heartList) {
                        // Only readings whose avgValue, as HeartModel reports it, is above 0 are
                        // saved, each tagged with the week of the year of its date.
                        if (heart.avgValue > 0) {
                            val calendar = Calendar.getInstance()
                            calendar.set(Calendar.YEAR, heart.year)
                            // heart.month starts at 1 and Calendar months start at 0; the
                            // same month value goes unchanged into the stored record.
                            calendar.set(Calendar.MONTH, heart.month - 1)
                            calendar.set(Calendar.DAY_OF_MONTH, heart.day)
                            val time = calendar.time
                            val week = MainEventHandler.getWeekOfYear(time)
                            HealthRecordDao.saveTimedRecord(deviceInfo.bleAddress, week, heart.year, heart.month, heart.day, heart.hour, heart.minute, heart.avgValue)
                        }
                    }
                }
                // This event is posted after the loop, even when no chunk was parsed.
                DeviceAddressHelper.postEvent("UPDATE_TYPE_HR", EventBus.getDefault())
            }

            9 -> {
                MainEventHandler.logDebugObject("\u89e3\u6790\u5b9e\u65f6\u8fd0\u52a8\u6570\u636e" + PacketParser.parseRealtimeMotion(data))
                // Steps are a 24-bit big-endian value in bytes 1 to 3, so 00 27 10 gives 10000.
                // Bytes 7 to 9 and 10 to 12 are in hundredths, so 00 03 E8 gives 10.0.
                val realTimeStepTotal = (data[1].toInt() and 0xff shl 16) or (data[2].toInt() and 0xff shl 8) or (data[3].toInt() and 0xff)
                val spend1 = ((data[7].toInt() and 0xff shl 16) or (data[8].toInt() and 0xff shl 8) or (data[9].toInt() and 0xff)) / 100.0F
                val totaloCal1 = ((data[10].toInt() and 0xff shl 16) or (data[11].toInt() and 0xff shl 8) or (data[12].toInt() and 0xff)) / 100.0F
                //\u5b58\u5165\u6b65\u6570
                HealthRecordDao.saveStepRecord(Date(), realTimeStepTotal, totaloCal1, spend1)

                // Heart values are read as unsigned bytes, so readings above 127 are kept; 0 is
                // skipped.
                val realHeart = data[5].toInt() and 0xff
                if (realHeart > 0) {
                    // Byte 5 goes to RemindRepository, and byte 6 goes to HealthRecordDao as
                    // today's heart rate.
                    RemindRepository.saveRecordValue(realHeart)
                }

                val realHeart2 = data[6].toInt() and 0xff
                if (realHeart2 > 0) {
                    HealthRecordDao.saveTodayHeartRate(realHeart2)
                }

                MainEventHandler.logDebugObject("\u5b9e\u65f6\u5fc3\u7387\u8fd4\u56de==$realHeart2")
            }

            97 -> {
                MainEventHandler.logDebugObject("\u83b7\u53d6\u624b\u73af\u6d88\u606f\u901a\u77e5\u5f00\u5173\u72b6\u6001" + ByteUtils.toHexString(data))
                MainEventHandler.logDebugObject("\u83b7\u53d6\u624b\u73af\u6d88\u606f\u901a\u77e5\u5f00\u5173\u72b6\u6001" + data[1].toInt())
            }

            38 -> {
                val sedentary = SedentaryModel(data[1].toInt() == 1, data[2].toInt(), data[3].toInt(), data[4].toInt(), data[5].toInt())
                MainEventHandler.logDebugObject("\u8bfb\u53d6\u4e45\u5750\u63d0\u9192\u65f6\u6bb5" + sedentary)
                val enabled = data[1].toInt() == 1
                val startHour = Integer.toHexString(data[2].toInt()).toInt()
                val startMinute = Integer.toHexString(data[3].toInt()).toInt()
                val endHour = Integer.toHexString(data[4].toInt()).toInt()
                val endMinute = Integer.toHexString(data[5].toInt()).toInt()
                val interval = Integer.toHexString(data[6].toInt()).toInt()
                val address = DeviceAddressHelper.getDeviceAddress()
                RealmManager.db.writeBlocking {
                    copyToRealm(RemindModel().apply {
                        bleMac = address
                        isOpen = enabled
                        this.startHour = startHour
                        this.startMinute = startMinute
                        this.endHour = endHour
                        this.endMinute = endMinute
                        this.interval = interval
                    }, UpdatePolicy.ALL)
                }
            }

            76 -> {
                MainEventHandler.logDebugObject("\u624b\u8868\u6253\u5f00\u76f8\u673a false")
                // Code 76 from the watch opens the phone's camera screen.
                openCameraScreen()
            }

            41 -> {
                val findPhone = MainEventHandler.getPhoneRinger(AppContextHolder.getContext())
                // Code 41 makes the phone ring and vibrate through the ringer that
                // MainEventHandler returns.
                findPhone.startRingAndVib()
            }

            83 -> {
                // Each byte is tested separately, so one frame can toggle playback, change track
                // and change volume together. Byte 2 set to 1 means previous and 2 means next.
                // Byte 1 set to 1 raises the volume and 2 lowers it. Any other value does nothing.
                if (data[3].toInt() == 1) {
                    MusicVolumeController.instance.togglePlayPause()
                }

                if (data[2].toInt() == 1) {
                    MusicVolumeController.instance.skipToPrevious()
                }

                if (data[2].toInt() == 2) {
                    MusicVolumeController.instance.skipToNext()
                }

                if (data[1].toInt() == 1) {
                    MusicVolumeController.instance.volumeUp()
                }

                if (data[1].toInt() == 2) {
                    MusicVolumeController.instance.volumeDown()
                }
            }

            43 -> {
                when (data[1].toInt()) {
                    0 -> {
                        // This return leaves handleReceivedData, so a sub-type 0 frame shorter
                        // than 15 bytes is dropped.
                        if (data.size < 15) return
                        val count = data[2]
                        // Only the year is converted to a number. Month, day, hour and minute stay
                        // as hex text and are joined into the date string. Example: bytes 24 03 09
                        // 07 05 give "2024-3-9" and "7:5:0".
                        val startYear = Integer.toHexString(data[3].toInt())
                        val year = Integer.parseInt(startYear) + 2000
                        val month = Integer.toHexString(data[4].toInt())
                        val day = Integer.toHexString(data[5].toInt())
                        val startHour = Integer.toHexString(data[6].toInt())
                        val startMinute = Integer.toHexString(data[7].toInt())
                        var sportMode = Integer.toHexString(data[8].toInt()).toInt()
                        // Sport time is a 16-bit big-endian value. Calories are 24-bit in
                        // hundredths and are divided by 100 when stored. The average value is kept
                        // as a signed byte.
                        val sportTime = (data[9].toInt() and 0xff shl 8) or (data[10].toInt() and 0xff)
                        val calories = (data[11].toInt() and 0xff shl 16) or (data[12].toInt() and 0xff shl 8) or (data[13].toInt() and 0xff)
                        val avgValue = data[14]
                        // Watch modes are remapped: 0 to 1, 1 to 2, 2 to 3, 3 to 18, 4 to 6, 5 to
                        // 15 and 6 to 20. Any other value is kept as it is, with no DeviceManager
                        // call.
                        when (sportMode) {
                            0 -> {
                                DeviceManager.outdoorRunning()
                                sportMode = 1
                            }
                            1 -> {
                                DeviceManager.indoorRunning()
                                sportMode = 2
                            }
                            2 -> {
                                DeviceManager.cycling()
                                sportMode = 3
                            }
                            3 -> {
                                DeviceManager.swimming()
                                sportMode = 18
                            }
                            4 -> {
                                DeviceManager.hiking()
                                sportMode = 6
                            }
                            5 -> {
                                DeviceManager.fitness()
                                sportMode = 15
                            }
                            6 -> {
                                DeviceManager.treadmill()
                                sportMode = 20
                            }
                        }
                        val startTime = DateUtils.parse(MainEventHandler.normalizeDate(year.toString() + "-" + month + "-" + day) + " " +
                                startHour + ":" + startMinute + ":0", "yyyy-MM-dd HH:mm:ss")
                        MainEventHandler.logDebugObject("\u8f93\u51faSportHistoricalModel==00" + year + "+" + month + "+" + day + "+ " + startTime +
                                "\uffe5" + data[3] + "++" + data[4])
                        // Sub-type 1 later reads these fields to complete the record.
                        historyStartTime = startTime
                        historySportMode = sportMode
                        historySportTime = sportTime.toLong()
                        historyCalories = calories.toFloat() / 100
                        historyAvgValue = avgValue.toInt()
                    }

                    1 -> {
                        // Sub-type 1 needs 12 bytes. It combines its own heart, step, distance and
                        // pace values with the stored header, dividing distance by 100. The heart
                        // rates come from signed bytes, so a value above 127 becomes negative.
                        if (data.size < 12) return
                        val avgHeartRate = data[2]
                        val maxHeartRate = data[3]
                        val steps = (data[4].toInt() and 0xff shl 16) or (data[5].toInt() and 0xff shl 8) or (data[6].toInt() and 0xff)
                        val distance = (data[7].toInt() and 0xff shl 16) or (data[8].toInt() and 0xff shl 8) or (data[9].toInt() and 0xff)
                        val avgPace = (data[10].toInt() and 0xff shl 8) or (data[11].toInt() and 0xff)
                        HealthRecordDao.saveSportWithAssociations(historyStartTime!!, historySportMode, historySportTime, steps, distance / 100.0F,
                            historyCalories, avgHeartRate.toInt(), maxHeartRate.toInt(), historyAvgValue, null, null, null, null, null, avgPace, null,
                            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null)
                    }
                }
            }
        }
    }

    /**
     * Maps the notification's package to a type and the type to a command code. It then splits
     * title and text into 14-byte payloads that one task sends 600 ms later. Nothing is sent
     * unless both title and text are non-null.
     */
    override fun sendNotification(notice: NotificationDate) {
        MainEventHandler.logDebugObject("sendNotification=  " + notice.contentTitle + "     " + notice.contentText)
        notice.contentTitle
        notice.contentText
        var messageType = 0
        val pkgName = notice.pkg
        // The two ExcludedPackages names give types 1 and 2, each listed package name gives its
        // fixed type, and any other package gives 17.
        when (pkgName) {
            ExcludedPackages.appPackageName -> {
                notice.contentTitle
                messageType = 1
            }
            ExcludedPackages.secondaryPackageName -> messageType = 2
            "com.tencent.mobileqq" -> messageType = 3
            "com.tencent.mm" -> messageType = 4
            "com.whatsapp" -> messageType = 7
            "com.twitter.android" -> messageType = 5
            "com.linkedin.android" -> messageType = 16
            "com.instagram.android" -> messageType = 11
            "com.facebook.katana" -> messageType = 6
            "jp.naver.line.android" -> messageType = 12
            "com.viber.voip" -> messageType = 15
            "com.skype.raider" -> messageType = 8
            "org.telegram.messenger.web" -> messageType = 14
            else -> messageType = 17
        }

        if (notice.contentTitle != null && notice.contentText != null) {
            val contentTitle = notice.contentTitle!!
            val contentText = notice.contentText!!
            val frames = ArrayList<ByteArray>()
            // Types 1 to 16 give codes 112 to 127, which is 111 plus the type. Any other type,
            // including 17, gives -128, which is sent as the byte 0x80.
            val cmdCode = when (messageType) {
                1 -> 112
                2 -> 113
                3 -> 114
                4 -> 115
                5 -> 116
                6 -> 117
                7 -> 118
                8 -> 119
                9 -> 120
                10 -> 121
                11 -> 122
                12 -> 123
                13 -> 124
                14 -> 125
                15 -> 126
                16 -> 127
                else -> -128
            }
            // title and text joined by ':' and terminated by 0
            val titleBytes = LanguageHelper.toLimitedBytes(48, contentTitle)
            // The length counts the ':' that follows the title bytes.
            val titleLength = titleBytes.size + 1
            val titleWithColon = ByteArray(titleLength)
            System.arraycopy(titleBytes, 0, titleWithColon, 0, titleBytes.size)
            titleWithColon[titleBytes.size] = 58
            // The text budget leaves one byte for the terminating 0. As long as toLimitedBytes
            // keeps to its limits, the content stays within 260 bytes.
            val textBytes = LanguageHelper.toLimitedBytes(260 - titleLength - 1, contentText)
            val totalLength = textBytes.size + titleLength + 1
            val content = ByteArray(totalLength)
            System.arraycopy(titleWithColon, 0, content, 0, titleLength)
            System.arraycopy(textBytes, 0, content, titleLength, textBytes.size)
            content[totalLength - 1] = 0
            // Each frame carries 13 content bytes after its index byte, so the count rounds up.
            // Example: 30 content bytes need 3 frames.
            var frameCount = totalLength / 13
            if (totalLength % 13 != 0) {
                frameCount++
            }
            // Content that fits in one frame goes out as index 0, followed by a separate empty
            // frame marked 19.
            if (frameCount == 1) {
                val frame = ByteArray(14)
                frame[0] = 0
                System.arraycopy(content, 0, frame, 1, totalLength)
                frames.add(build(cmdCode.toByte(), frame))
                val endFrame = ByteArray(14)
                endFrame[0] = 19
                frames.add(build(cmdCode.toByte(), endFrame))
            } else {
                for (i in 0 until frameCount) {
                    val frame = ByteArray(14)
                    val last = frameCount - 1
                    // Frames are numbered from 0, and the last is marked 19. Example with 30
                    // bytes: frames at offsets 0 and 13 carry 13 bytes each, and the last, at
                    // offset 26, copies 3 bytes; the frame's zero fill stands in for the dropped
                    // terminator. At 260 bytes there are 20 frames, so indices 0 to 18 never reach
                    // 19.
                    frame[0] = if (i == last) 19.toByte() else i.toByte()
                    val offset = i * 13
                    if (i == last) {
                        System.arraycopy(content, offset, frame, 1, totalLength - offset - 1)
                    } else {
                        System.arraycopy(content, offset, frame, 1, 13)
                    }
                    frames.add(build(cmdCode.toByte(), frame))
                }
            }
            // All frames are sent by one task after 600 ms, in the order of this list.
            sendTimer.schedule(object : TimerTask() {
                override fun run() {
                    for (frame in frames) {
                        // The frames run one after another on the timer thread, each through
                        // PacketSendTask with mode 0.
                        PacketSendTask(this@WatchProtocolManager, frame, 0).run()
                    }
                }
            }, 600L, TimeUnit.MILLISECONDS)
        }
    }

    override fun isConnected(): Boolean {
        // The link counts as up only at 100. The initial value 102 and the value onBTOff writes
        // both read as disconnected.
        return connectionState == 100
    }

    override fun phoneIDLE() {
    }

    override fun delReminds(reminds: RemindModel) {
        // The argument is not read. The method re-sends whatever remind Realm now holds for the
        // current device.
        syncRemindsToDevice()
    }

    fun syncRemindsToDevice() {
        // Selects reminds for the current device address whose remind flag is false. Only the
        // first match is sent.
        val reminds = RealmManager.db.query(RemindModel::class, "bleMac == $0 AND remind == $1", DeviceAddressHelper.getDeviceAddress(), false).find()
        val tempReminds: List<RemindModel> = reminds
        if (tempReminds.isNotEmpty()) {
            val remind: RemindModel = tempReminds.first()
            remind.startHour
            remind.startMinute
            remind.type

            val isOpen = if (remind.isOpen) 1 else 0
            val hour = remind.startHour
            val minute = remind.startMinute
            val model = AlarmClockModel(0, "0", hour, minute, isOpen != 0)

            val dayArr = ArrayList<Int>()
            // repeat holds seven characters, and "1" marks a day on. Example: "1000001" gives
            // 1,0,0,0,0,0,1. A string shorter than seven characters makes substring throw, and a
            // null repeat sends nothing.
            if (remind.repeat != null) {
                val first = remind.repeat!!.substring(0, 1)
                dayArr.add(0, if (first == "1") 1 else 0)
                val second = remind.repeat!!.substring(1, 2)
                dayArr.add(1, if (second == "1") 1 else 0)
                val third = remind.repeat!!.substring(2, 3)
                dayArr.add(2, if (third == "1") 1 else 0)
                val fouth = remind.repeat!!.substring(3, 4)
                dayArr.add(3, if (fouth == "1") 1 else 0)
                val fifth = remind.repeat!!.substring(4, 5)
                dayArr.add(4, if (fifth == "1") 1 else 0)
                val sixth = remind.repeat!!.substring(5, 6)
                dayArr.add(5, if (sixth == "1") 1 else 0)
                val seventh = remind.repeat!!.substring(6, 7)
                dayArr.add(6, if (seventh == "1") 1 else 0)
                // Code 35 carries 0, the on flag, hour, minute and the seven day flags, 11 bytes
                // in all. Hour and minute go as plain binary, not BCD.
                sendPacket(build(35.toByte(),
                    byteArrayOf(0.toByte(), isOpen.toByte(), hour.toByte(),
                        minute.toByte(), dayArr[0].toByte(), dayArr[1].toByte(),
                        dayArr[2].toByte(), dayArr[3].toByte(),
                        dayArr[4].toByte(), dayArr[5].toByte(),
                        dayArr[6].toByte())))
                MainEventHandler.logDebugObject("\u8f93\u51fadd\uffe5" + model + "++" + dayArr)
            }
        }
    }

    override fun syncTime() {
        MainEventHandler.logDebugObject("\u8f93\u51fasyncTime")
        val timeBytes = ByteArray(6)
        for (i in 0 until 6) {
            timeBytes[i] = 0
        }
        val calendar = Calendar.getInstance()
        // each value is sent as its decimal digits read as hex (BCD)
        timeBytes[0] = Integer.valueOf((calendar.get(Calendar.YEAR) - 2000).toByte().toString(), 16).toByte()
        // Calendar months start at 0, hence the +1 before encoding.
        timeBytes[1] = Integer.valueOf((Calendar.getInstance().get(Calendar.MONTH) + 1).toString(), 16).toByte()
        timeBytes[2] = Integer.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH).toString(), 16).toByte()
        timeBytes[3] = Integer.valueOf(Calendar.getInstance().get(Calendar.HOUR_OF_DAY).toString(), 16).toByte()
        timeBytes[4] = Integer.valueOf(calendar.get(Calendar.MINUTE).toString(), 16).toByte()
        timeBytes[5] = Integer.valueOf(calendar.get(Calendar.SECOND).toString(), 16).toByte()
        // The six bytes go to PacketSendTask with mode 1 as they are, without build. Example: year
        // 2024 gives 24, which is sent as 0x24.
        sendTimer.schedule(PacketSendTask(this, timeBytes, 1), 600L, TimeUnit.MILLISECONDS)
    }

    override fun queryPower() {
        MainEventHandler.logDebugObject("S\u8f93\u51fa\u67e5\u8be2\u8bbe\u5907\u7535\u91cf")
        // 0x13 is 19, the code whose reply handleReceivedData stores as the battery level.
        sendPacket(build(0x13, ByteArray(0)))
    }

    override fun saveTempRemidns(temp: RemindModel) {
    }

    override fun saveHRRemidns(hrline: RemindModel) {
        val INTERVAL_HEART = 30
        val INTERVAL_FIRST = 30
        // Example: an interval of 90 gives 2, and 45 or anything up to 30 gives 0.
        val intervalHeartNo = if (hrline.interval > INTERVAL_FIRST) {
            (hrline.interval - INTERVAL_FIRST) / INTERVAL_HEART
        } else {
            0
        }
        val isOpen = if (hrline.isOpen) 1 else 0
        val hour = hrline.startHour
        val hour2 = hrline.startMinute
        val hour3 = hrline.endHour
        val hour4 = hrline.endMinute
        // Times go out as BCD: valueOf("21", 16) turns hour 21 into 0x21.
        val b = byteArrayOf(isOpen.toByte(), Integer.valueOf(hour.toString(), 16).toByte(), Integer.valueOf(hour2.toString(), 16).toByte(),
            Integer.valueOf(hour3.toString(), 16).toByte(), Integer.valueOf(hour4.toString(), 16).toByte(), intervalHeartNo.toByte())
        val byteArray = build(0x51.toByte(), b)

        MainEventHandler.logDebugObject("\u5fc3\u7387\u5b9a\u65f6\u68c0\u6d4b heartZD = " + ByteUtils.toHexString(byteArray))

        sendPacket(byteArray)
    }

    override fun saveDisturbRemidns(strong: RemindModel) {
    }

    override fun saveSedentaryRemidns(sit: RemindModel) {
        HashMap<String, Any>()
        val sitSwitch = sit.isOpen
        val sitStartHour = sit.startHour
        val sitStartMin = sit.startMinute
        val sitEndHour = sit.endHour
        val sitEndMin = sit.endMinute
        // Intervals count in steps of 30, so 60 gives 2, 15 gives 0, and 0 or a negative value
        // gives 1.
        val sitInterval = if (sit.interval > 0) sit.interval / 30 else 1
        MainEventHandler.logDebugObject("\u8f93\u51faInterval==" + sitInterval + "++" + sitEndHour + "++" + sitEndMin)
        val byte2 = byteArrayOf((if (sitSwitch) 1 else 0).toByte(), Integer.valueOf(sitStartHour.toString(), 16).toByte(), Integer.valueOf(sitStartMin.toString(), 16).toByte(), Integer.valueOf(sitEndHour.toString(), 16).toByte(), Integer.valueOf(sitEndMin.toString(), 16).toByte(), sitInterval.toByte())
        sendPacket(build(0x25.toByte(), byte2))
    }

    override fun saveDrinkRemidns(drink: RemindModel) {
    }

    override suspend fun reConnDfuDevice(dfuAddress: String) {
        UserDeviceRepository.instance.getDeviceInfo().bleAddress
    }

    override fun saveUserInfo(user: UserInfoModel) {
        // A gender of 1 sends 1, and any other value sends 0.
        val tempGenderValue = if (user.gender == 1) 1 else 0
        val bitthdayDate = Date(user.birthday * 1000)
        val now = Calendar.getInstance()
        // A birthday later than now throws IllegalArgumentException before anything is sent.
        if (now.before(bitthdayDate)) throw IllegalArgumentException("The birthDay is before Now.It's unbelievable!")
        val yearNow = now.get(Calendar.YEAR)
        val monthNow = now.get(Calendar.MONTH)
        val dayOfMonthNow = now.get(Calendar.DAY_OF_MONTH)
        now.time = bitthdayDate
        val yearBirth = now.get(Calendar.YEAR)
        val monthBirth = now.get(Calendar.MONTH)
        val dayOfMonthBirth = now.get(Calendar.DAY_OF_MONTH)
        var age = yearNow - yearBirth //\u5148\u7b97\u51fa\u6708\u4efd\u4e4b\u5dee\u662f\u5426\u5927\u4e8e0
        //\u5982\u7b97\u51fa\u6765\u4e3a0,\u9700\u8981\u7b97\u51fa\u65e5\u4e4b\u5dee\u662f\u5426\u5927\u4e8e\u7b49\u4e8e0
        if (monthNow <= monthBirth) { //\u5982\u6708\u5dee\u4e3a\u8d1f\u6570\u6216\u8005\u4e3a\u65f6\u95f4\u4e3a0,\u5219\u665a\u4e8e\u51fa\u751f\u65f6\u95f4\u4e00\u5929,\u5219\u5e74\u9f84\u5c0f1
            if (monthNow != monthBirth) {
                age--
            } else { //\u5982\u6708\u5dee\u4e3a0,\u5219\u7ee7\u7eed\u6bd4\u8f83\u5929\u6570
                if (dayOfMonthNow < dayOfMonthBirth) { //\u5982\u5929\u5dee\u4e3a\u8d1f\u6570,\u5219\u51cf\u5c0f1
                    age--
                }
            }
        }
        val height = user.height.toInt()
        val weight = user.weight.toInt()
        val locale = LanguageHelper.getAppLanguage()
        val lang = locale.language
        val country = locale.country
        AppLogger.log("getSystemLanguage: locale = $locale")
        // Chinese with country CN gives 0, any other Chinese gives 1, German and Russian give 4,
        // Italian gives 6, and everything else gives 2.
        val langType = when (lang) {
            "zh" -> { if (("CN" != country)) 1 else 0  }
            "de" -> 4
            "ru" -> 4
            "it" -> 6
            else -> 2
        }
        // Payload order is gender, age, height, weight, language. Values above 127 wrap to
        // negative bytes but keep their low 8 bits.
        val pack = build(0x02.toByte(),
            byteArrayOf(tempGenderValue.toByte(), age.toByte(), height.toByte(),
                weight.toByte(), langType.toByte()))
        MainEventHandler.logDebugObject("\u53d1\u9001\u7528\u6237\u4fe1\u606f " + ByteUtils.toHexStringSpaced(pack))
        sendPacket(pack)

        val stepValueInMillimeter = user.walkingStride.toInt()
        // The stride is sent as four big-endian bytes, so 700 gives 00 00 02 BC.
        val stepLnB = build(0x5A.toByte(),
            byteArrayOf((stepValueInMillimeter shr 24).toByte(),
                (stepValueInMillimeter shr 16).toByte(),
                (stepValueInMillimeter shr 8).toByte(),
                (stepValueInMillimeter and 0xFF).toByte()))
        sendPacket(stepLnB)
        MainEventHandler.logDebugObject("\u53d1\u9001\u6b65\u8ddd  " + ByteUtils.toHexStringSpaced(stepLnB))

        val stepGoalCount = user.stepGoal
        // Payload byte 0 stays 0 and the goal fills bytes 1 to 4. In the frame that is bytes 2 to
        // 5, the same layout handleReceivedData reads for code 75.
        val stepGoalInB = ByteArray(5)
        stepGoalInB[1] = (stepGoalCount shr 24).toByte()
        stepGoalInB[2] = (stepGoalCount shr 16).toByte()
        stepGoalInB[3] = (stepGoalCount shr 8).toByte()
        stepGoalInB[4] = (stepGoalCount and 0xFF).toByte()
        val stepFrame = build(0x0B.toByte(), stepGoalInB)
        MainEventHandler.logDebugObject("\u53d1\u9001\u76ee\u6807\u6b65\u6570  " + ByteUtils.toHexStringSpaced(stepFrame))
        sendPacket(stepFrame)
    }

    override fun saveReminds(reminds: List<RemindModel>) {
        // The reminds are stored first because syncRemindsToDevice reads them back from Realm.
        app.util6.saveReminds(reminds)
        syncRemindsToDevice()
    }

    override fun saveMenstruation(menses: MenstruationModel) {
    }

    fun sendPointerCommand(pointer: Int, direction: Int, action: Int) {
        // The payload is 3 when pointer is 1 and 4 otherwise. The next two bytes are 0 when
        // direction or action is 1 and 1 otherwise.
        val payload = byteArrayOf(if (pointer == 1) 0x03.toByte() else 0x04.toByte(), if (direction == 1) 0x00.toByte() else 0x01.toByte(), if (action == 1) 0x00.toByte() else 0x01.toByte())
        sendPacket(build(0x63.toByte(), payload))
    }

    override fun editDialActivity(des: Boolean, deviceDail: Boolean) {
        val dialByte = if (deviceDail) 1.toByte() else 0.toByte()
        sendPacket(build(0x0E.toByte(), ByteArray(1) { dialByte }))
    }

    override fun isCameraActivityTop(): Boolean {
        return app.util6.isCameraActivityTop()
    }

    override fun switchTimeType(is24: Boolean) {
        MainEventHandler.logDebugObject("\u5207\u6362\u5c0f\u65f6\u5236   $is24")
        // The byte is 1 for 12-hour time and 0 for 24-hour time.
        sendPacket(build(0x37.toByte(), byteArrayOf((if (!is24) 1 else 0).toByte())))
    }

    override fun onBTOff() {
        MainEventHandler.logDebugObject("\u8f93\u51faisConnected=" + isConnected())
        // Acts only when connected. The GATT handle is disconnected, closed and cleared before the
        // state goes back to 102.
        if (isConnected()) {
            val bleManager = BleManagerHolder.instance.bleManager
            val gatt = bleManager.gatt
            if (gatt != null) {
                gatt.disconnect()
                gatt.close()
            }
            bleManager.gatt = null
            connectionState = 102
        }
    }

    override fun disConnectBle() {
        MainEventHandler.logDebugObject("disConnectBle")
        // Runs whether or not the link is up. It clears the pairing flag, closes and clears GATT,
        // drops queued commands and reports CONNECTION_FAILED. connectionState is not changed
        // here.
        PrefsStore.putValue(false, "oplayer_device_pair")
        MainEventHandler.logDebugObject("\u89e3\u9664\u7ed1\u5b9a unbindBytesZD " + DeviceAddressHelper.getDeviceAddress())
        val bleManager = BleManagerHolder.instance.bleManager
        val gatt = bleManager.gatt
        if (gatt != null) {
            gatt.disconnect()
            gatt.close()
        }
        bleManager.gatt = null
        pendingCommands.clear()
        commandLock.w(2000L, CallbackDispatcher(this, 20))
        BleDeviceManager.instance.notifyState("CONNECTION_FAILED")
    }

    fun sendPacket(value: ByteArray) {
        // Frames are dropped without notice while disconnected. Otherwise each one is sent 100 ms
        // later on the single timer thread, so frames from one sequence of calls go out in call
        // order.
        if (!isConnected()) return
        sendTimer.schedule(InstructionSendTask(value, 2), 100L, TimeUnit.MILLISECONDS)
    }

    override fun onTempChange(isFh: Boolean) {
        // isFh is not read. The byte is 1 only when the CURR_UNIT preference is 1.
        sendPacket(build(0x0F.toByte(), ByteArray(1) { if (PrefsStore.getInt("CURR_UNIT", 0) == 1) 1.toByte() else 0.toByte() }))
    }

    override fun onMetricUnitChange(isUseMetric: Boolean) {
    }

    override fun todayQuery(time: Date) {
        MainEventHandler.logDebugObject("\u6570\u636e\u540c\u6b65 todayQuery ")
        // The sendPacket calls here all fire about 100 ms later, in order: 43, 0x4F, 38, 0x4E,
        // 0x5B and 0x61. Each matches a reply code that handleReceivedData handles (43, 79, 38,
        // 78, 91, 97). WatchCommandTask 1 to 7 follow at one-second steps.
        sendPacket(build(43.toByte()))

        sendTimer.schedule(WatchCommandTask(this, 1), 1000L, TimeUnit.MILLISECONDS)

        sendTimer.schedule(WatchCommandTask(this, 2), 2000L, TimeUnit.MILLISECONDS)

        sendTimer.schedule(WatchCommandTask(this, 3), 3000L, TimeUnit.MILLISECONDS)

        sendTimer.schedule(WatchCommandTask(this, 4), 4000L, TimeUnit.MILLISECONDS)

        sendTimer.schedule(WatchCommandTask(this, 5), 5000L, TimeUnit.MILLISECONDS)

        sendTimer.schedule(WatchCommandTask(this, 6), 6000L, TimeUnit.MILLISECONDS)

        sendTimer.schedule(WatchCommandTask(this, 7), 7000L, TimeUnit.MILLISECONDS)

        sendPacket(build(0x4F.toByte()))

        PrefsStore.putValue(true, "device_support_hr")

        sendPacket(build(38.toByte()))
        sendPacket(build(0x4E.toByte()))
        sendPacket(build(0x5B.toByte()))
        sendPacket(build(0x61.toByte()))

        pendingCommands.size
    }

    override fun resetWatch() {
        val payload = byteArrayOf(0.toByte())
        // Code 4 is sent with a single 0 byte of payload.
        sendPacket(build(0x04.toByte(), payload))
    }

    override fun syncAgps() {
    }

    override fun SendWeather2Device(currCity: String, todayTemp: Double, maxTemp: Double, minTemp: Double, weater: Int, forecastList: List<*>) {
        @Suppress("UNCHECKED_CAST") val sevenDaysForecasts = forecastList as List<LocalWeatherModel?>
        val maxTempValue = maxTemp.toInt()
        var minTempValue = minTemp.toInt()
        val todayTempValue = todayTemp.toInt()

        val map = HashMap<String, Int>()
        // Equal low and high values are pulled apart by lowering the low one, so 20/20 becomes
        // 19/20.
        if (minTempValue == maxTempValue) {
            minTempValue--
        }
        map["lowTemp"] = minTempValue
        map["highTemp"] = maxTempValue
        map["code"] = weater
        map["temp"] = todayTempValue
        Date()

        val weatherBeans = ArrayList<WeatherBean>()
        val bean = WeatherBean()
        bean.maxTemp = maxTempValue
        bean.minTemp = minTempValue
        bean.temp = todayTempValue
        bean.weatherType = weater
        weatherBeans.add(bean)
        var b: WeatherBean

        // \u6392\u51fa\u7a7a\u6307\u9488\u5f02\u5e38
        for (w in sevenDaysForecasts) {
            if (w != null) {
                b = WeatherBean()
                b.maxTemp = w.maxTemp.toInt()
                b.minTemp = w.minTemp.toInt()
                b.temp = w.currTemp.toInt()
                b.weatherType = w.weatherCode
                weatherBeans.add(b)
            }
        }
    }

    override fun onDestroy() {
    }

    fun openCameraScreen() {
        openCamera()
    }

    override fun isOpenCamera(isOpen: Boolean) {
        // The byte is inverted: 1 when isOpen is false and 0 when it is true.
        sendPacket(build(0x4C.toByte(), byteArrayOf((if (!isOpen) 1 else 0).toByte())))
    }

    override fun syncWorldClock(clockList: List<*>) {
        @Suppress("UNCHECKED_CAST") val worldClockDataList = clockList as MutableList<WorldClockModel>
    }
}
