package com.dradanor.orunningplus.manager

import android.bluetooth.BluetoothAdapter
import app.bluetooth.model.RemindTextBean2
import app.bluetooth3.BluetoothCommandBuilder
import app.event.MessageEvent
import ble.BleBluetooth
import com.dradanor.db.model.QuickReplyModel
import com.dradanor.db.model.RemindTextModel
import com.dradanor.db.model.ZdDialInfoModel
import com.dradanor.orunningplus.AppContextHolder
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import app.firmware.DfuController
import app.bluetooth3.OtaUpgrader
import db.RealmManager
import no.nordicsemi.android.dfu.DfuProgressListener
import org.greenrobot.eventbus.EventBus

/**
 * Manager of the FunDo pointer-watch family: one GATT link (ble.BleBluetooth) held by the shared
 * link holder app.bluetooth3.FundoBluetoothManager, frames built by BluetoothCommandBuilder.
 */
class FundoBluetoothManager : FamilyManagerBase() {

    companion object {
        @JvmField
        val instanceLazy: Lazy<FundoBluetoothManager> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { FundoBluetoothManager() }
        @JvmField
        val logger: Lazy<FundoBluetoothManager> = instanceLazy

        /** The frame builder of this family. */
        @JvmField
        val lazyConfigC: Lazy<BluetoothCommandBuilder> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { BluetoothCommandBuilder.getInstance() }
        @JvmField
        val lazyConfig: Lazy<BluetoothCommandBuilder> = lazyConfigC

        @JvmStatic
        fun getInstance(): FundoBluetoothManager = instanceLazy.value

        /** The health-history command and its hourly-step subtype (0xA3, as the parser reads it). */
        const val HEALTH_HISTORY: Byte = 0x05
        const val STEP_HISTORY: Byte = -93
        /** The offline-map command (0xA6) and its report of the maps and free space (8). */
        const val MAP_INFO: Byte = -90
        const val MAP_INFO_REPORT: Byte = 8

        /**
         * The frame that shows dial [dialId]: 0x16/0x07 with the id in 4 bytes, high byte first (as
         * the watch reports its dial ids); the watch answers 0x16/0x04 with the dial it shows. The
         * request's subtype and layout are this family's own choice (the tree holds only the reply;
         * 0x16/0x05 and 0x06 already carry the volume and GPS frames).
         */
        @JvmStatic
        fun setDialFrame(dialId: Int): ByteArray =
            lazyConfigC.value.buildPacket(0x16, 0x07, ByteArray(4) { (dialId shr (24 - 8 * it)).toByte() })

        /** Writes one frame through the link's write queue (the sport-push seat dialog). */
        @JvmStatic
        fun sendAppMessage(bytes: ByteArray) = instanceLazy.value.sendBytes(bytes)

        /** The manager, under the name the today quote screen uses for its watch settings. */
        @JvmStatic
        val config: FundoBluetoothManager
            get() = instanceLazy.value

        /** The shared link holder that owns the GATT link and its write queue. */
        private val link: app.bluetooth3.FundoBluetoothManager
            get() = app.bluetooth3.FundoBluetoothManager.getInstance()

        /** Connects the link again to the address it last held. */
        @JvmStatic
        fun connectContactDevice() {
            if (!link.autoConnect) return
            val bluetooth = link.bleBluetooth ?: return
            val device = bluetooth.bluetoothDevice ?: return
            bluetooth.connect(device, true)
        }
    }

    /** DFU controller of a running firmware update, or null. */
    @JvmField
    var dataCallback: DfuController? = null

    /** Nordic DFU progress listener registered for a running update. */
    @JvmField
    var dialSyncHelper: DfuProgressListener? = null

    /** 0 while a flash of the firmware runs, other values for resource flashes. */
    @JvmField
    var commandIndex: Int = 0

    /** The watch-face info last read from the watch. */
    @JvmField
    var dialInfo: ZdDialInfoModel? = null

    /** The voice recording's Opus bytes as the watch sends them (SoundRecordSaveCoroutine saves them). */
    class VoicePacketBuffer {
        /** Every byte received since the last clear, or null before any. */
        @JvmField
        var data: ByteArray? = null

        fun append(bytes: ByteArray) {
            data = data?.plus(bytes) ?: bytes.copyOf()
        }

        fun clear() {
            data = null
        }
    }

    @JvmField
    val packetBuffer = VoicePacketBuffer()

    /** Decodes a saved recording (Opus) to PCM. */
    @JvmField
    val opusManager = com.jieli.jl_audio_decode.opus.OpusManager()

    @JvmField
    var addressZ: String = ""
    @JvmField
    var addressB0: String = ""

    /** Track files still to be sent, the names requested and the send counters. */
    @JvmField
    val pendingList: ArrayList<HashMap<String, Any>> = ArrayList()
    @JvmField
    var pendingRequests: ArrayList<String> = ArrayList()
    @JvmField
    var counterZ: Int = 0
    @JvmField
    var retryCount2: Int = 0

    private var bindAddress: String = ""

    /**
     * Set once the link's first connection has been reported to the command builder (BleBluetooth
     * copies the value before setting it, so the builder hears whether this is a reconnection).
     */
    @JvmField
    var busy: Boolean = false

    /** The firmware file of an unfinished update: the one saved on the device record as it entered DFU mode. */
    val firmwarePath: String?
        get() = UserDeviceRepository.instance.currentDevice().dfuFilePath.takeIf { it.isNotEmpty() }

    /**
     * The pointer watches run on the same link and platforms (PXI, RK, Nordic) as the Manridy
     * watches, so their upgrade routines are the Manridy manager's, run on this link.
     */
    private val upgrader: WatchBluetoothManager by lazy { WatchBluetoothManager() }

    /** Whether the firmware update screen is in front (it is opened for an unfinished update). */
    fun isFirmwareUpdateTop(): Boolean = upgrader.isFirmwareActivityTop()

    /** Platform type 6 (PXI) upgrade. */
    fun startType6Firmware(filePath: String) = upgrader.startPlatform6Firmware(filePath)

    /** Platform type 10 upgrade: the PXI platform's original OTA. */
    fun startNativeFirmware(filePath: String) = upgrader.startOriginalFirmware(filePath)

    /** Platform types 20/21 (RK) upgrade. */
    fun startRkFirmware(filePath: String) = upgrader.startRkFirmware(filePath)

    /** Nordic DFU of the watch at [address]. */
    fun startFirmwareDfu(filePath: String, address: String) = upgrader.startNordicDfu(filePath, address)

    /** Drops the frames still waiting for the link (its connection failed). */
    fun clearPendingCommands() {
        backlog.clear()
        fundooWriter.clear()
        link.aToDQueue?.clear()
    }

    /** The GATT link; created on first connect with this manager as its listener. */
    private fun bluetooth(): BleBluetooth {
        val holder = link
        var bluetooth = holder.bleBluetooth
        if (bluetooth == null) {
            bluetooth = BleBluetooth(AppContextHolder.getContext())
            bluetooth.initialize()
            holder.bleBluetooth = bluetooth
        }
        // The application makes the link at start without listeners; this manager hears its states.
        if (bluetooth.listeners.isNullOrEmpty()) {
            bluetooth.setListeners(arrayListOf(DeviceListener(this)))
        }
        return bluetooth
    }

    /** Writes one frame through the link's write queue. */
    fun sendBytes(bytes: ByteArray) {
        link.writeData(bytes)
    }

    fun sendCommand(bytes: ByteArray) = sendBytes(bytes)

    fun sendData(bytes: ByteArray) = sendBytes(bytes)

    /**
     * Writes [command], then [readBack] so that the watch reports the state the command left (the
     * sport-push seat screen: the seat list, then the list query whose report redraws the screen).
     * [callback] hears whether the frames went to the link: RESULT_SUCCESS, or 1 with no link or
     * write queue (the frames are then dropped).
     */
    fun sendData(readBack: ByteArray, callback: com.obvelio.fundo.OperationResultCallback?, command: ByteArray) {
        val holder = app.bluetooth3.FundoBluetoothManager.getInstance()
        val linked = holder.bleBluetooth != null && holder.dataQueue != null
        sendBytes(command)
        sendBytes(readBack)
        callback?.onResult(
            com.obvelio.fundo.OperationResultCallback.CommandResponse(
                if (linked) com.obvelio.fundo.OperationResultCallback.RESULT_SUCCESS else 1, null
            )
        )
    }

    fun sendBytes2(bytes: ByteArray) = sendBytes(bytes)

    fun sendCmd(bytes: ByteArray) = sendBytes(bytes)

    /** Shows the playing track on the watch: the artist in the album field, then the title. */
    fun syncMusicInfo(title: String, artist: String) = sendBytes(lazyConfigC.value.buildMusicInfoPacket(artist, title))

    /** The chunks of the track file being read from the watch; cleared before each new request. */
    @JvmField
    val fundooWriter: ArrayList<ByteArray> = ArrayList()

    fun enqueueData(bytes: ByteArray) = sendBytes(bytes)

    /** Contact packets queued by the contact screen; sendContacts writes them out in order. */
    val backlog: java.util.concurrent.ConcurrentLinkedQueue<ByteArray> = java.util.concurrent.ConcurrentLinkedQueue()

    fun sendContacts() {
        while (true) {
            val packet = backlog.poll() ?: break
            sendBytes(packet)
        }
    }

    fun dispatchDeviceMessage(type: Byte, subType: Byte, data: Any?) {
        MainEventHandler.logDebugObject("FunDo message $type $subType $data")
        if (subType == STEP_HISTORY && data is List<*>) {
            saveHistorySteps(data)
        }
        if (type == 0x02.toByte() && subType == 0xF1.toByte() && data is Map<*, *>) {
            postDisplayConfig(data)
        }
        if (type == 0x16.toByte() && subType == 0x02.toByte() && data is app.bluetooth.model.ReturnDial) {
            saveDialInfo(data)
        }
        // The watch's offline-map report (0xA6/8): its free space, in KB as the map screens compare it.
        if (type == MAP_INFO && subType == MAP_INFO_REPORT && data is Map<*, *>) {
            (data["remainderSize"] as? Int)?.let { com.dradanor.orunningplus.utils.PrefsStore.putValue(it, "map_remainder_size") }
        }
        if (data != null) EventBus.getDefault().post(MessageEvent("FUNDO_MESSAGE", data))
    }

    /**
     * The watch's display settings (its 0x02/0xF1 answer to the display query, as the parser maps it)
     * for the display settings screen, as its "device_display_cof" event.
     */
    private fun postDisplayConfig(map: Map<*, *>) {
        fun int(key: String): Int = (map[key] as? Number)?.toInt() ?: 0
        val config = com.dradanor.orunningplus.manager.DeviceDisplayConfig().apply {
            luminance = int("luminance")
            dashboard = int("theDashboard")
            raiseTheWrist = int("isRaiseTheWrist")
            lightUpTime = int("lightUpTime")
            startTime = int("startTime")
            endTime = int("endTime")
            @Suppress("UNCHECKED_CAST")
            brightScaleList = map["brightScaleList"] as? List<Any?> ?: emptyList<Any?>()
        }
        EventBus.getDefault().post(MessageEvent("device_display_cof", config))
    }

    /**
     * The watch's dial slots (its 0x16/0x02 answer, parser's ReturnDial): the dial ids are kept as
     * the bound watch's dial info (DialInfoSaveBlock, which makes it this manager's dialInfo), and
     * the dial's size then saves it with its size and writes the slots (MultiTaskRunnable 23).
     */
    private fun saveDialInfo(dial: app.bluetooth.model.ReturnDial) {
        dial.customDialInfo?.let { info ->
            RealmManager.db.writeBlocking(
                DialInfoSaveBlock(this@FundoBluetoothManager, androidx.viewpager.widget.a_2.f(), info,
                    io.realm.RealmList(*(info.customDialList ?: LongArray(0)).toTypedArray()),
                    io.realm.RealmList(*(info.prefabDialList ?: LongArray(0)).toTypedArray()))
            )
        }
        if (dial.returnDialSize != null) {
            com.dradanor.orunningplus.function.main.settings.MultiTaskRunnable(23, dial, this).run()
        }
    }

    /** The parser that reads the watch's frames (WatchProtocolHandler), made on the first frame. */
    val protocolHandler: app.bluetooth.transport.WatchProtocolHandler by lazy {
        app.bluetooth.transport.WatchProtocolHandler(AppContextHolder.getContext()).also {
            it.deviceMac = bindAddress
            lazyConfigC.value.transport = it
        }
    }

    /** One frame the watch sent over the link: parsed, and its content handed to dispatchDeviceMessage. */
    fun onWatchFrame(frame: ByteArray) {
        protocolHandler.dispatchCommand(frame, UnbindTimeoutTask(this))
    }

    /**
     * Saves the watch's hourly step history (the parser's maps: year as "20yy", month, day, hour,
     * step) as history step records of the bound watch.
     */
    private fun saveHistorySteps(records: List<*>) {
        val mac = androidx.viewpager.widget.a_2.f()
        for (record in records) {
            val map = record as? Map<*, *> ?: continue
            fun int(key: String): Int = map[key]?.toString()?.toIntOrNull() ?: 0
            HealthRecordDao.saveHourlyStep(mac, int("year"), int("month"), int("day"), int("hour"), int("step"), 0f, 0f)
        }
    }

    /**
     * Asks the watch for its step history (the health history command 0x05, subtype 0xA3 = the
     * subtype the parser reads the hourly steps under; the request's layout is inferred, as the tree
     * holds only the reply's); the watch answers one frame per day it holds.
     */
    override fun todayQuery(date: java.util.Date) {
        sendBytes(lazyConfigC.value.buildSimpleCommand(HEALTH_HISTORY, STEP_HISTORY))
    }

    fun bindDeviceByAddress(address: String) {
        bindAddress = address
    }

    /** Drops the bond of the bound device and the link to it. */
    fun removePairDevice() {
        link.disconnect(true)
    }

    /**
     * Sends the text reminds stored for the bound watch (bleMac == current address) as one reminder
     * frame (BluetoothCommandBuilder.buildReminderPacket: hour, minute, repeat, type, on/off, text).
     */
    fun syncTextReminds() {
        val bleMac = androidx.viewpager.widget.a_2.f()
        val reminds = androidx.viewpager.widget.a_2.k(RealmManager.db, RemindTextModel::class, "bleMac == $0", bleMac)
        sendTextReminds(reminds)
    }

    /** Sends the given text reminds to the watch as its reminder list. */
    fun saveTextReminds(reminds: List<RemindTextModel?>) {
        sendTextReminds(reminds.filterNotNull())
    }

    /**
     * Saves one sport record the watch reported (a map of the FunDo SDK, values in any number or
     * string form, as its history-step maps): start time year/month/day/hour/minute/second, sport
     * mode, duration in seconds, steps, distance, calories and heart rates. Through
     * HealthRecordDao.saveSportData, which skips a record already stored.
     */
    fun saveSportData(map: HashMap<String, Any>) {
        fun int(key: String): Int = map[key]?.toString()?.toDoubleOrNull()?.toInt() ?: 0
        fun float(key: String): Float = map[key]?.toString()?.toFloatOrNull() ?: 0f
        HealthRecordDao.saveSportData(
            androidx.viewpager.widget.a_2.f(),
            int("year"), int("month"), int("day"), int("hour"), int("minute"), int("second"),
            int("sportType"), int("duration").toLong(), int("step"), float("distance"), float("calorie"),
            int("maxHeart"), int("minHeart"), int("avgHeart"),
            null, null, null, null, null, null
        )
    }

    private fun sendTextReminds(reminds: List<RemindTextModel>) {
        val beans = ArrayList<RemindTextBean2>()
        for (remind in reminds) {
            beans.add(
                RemindTextBean2(
                    remind.open, remind.startHour.toByte(), remind.startMinute.toByte(),
                    remind.repeat.padEnd(7, '0'), remind.type.toByte(), remind.customText
                )
            )
        }
        MainEventHandler.logDebugObject("FunDo text reminds ${beans.size}")
        sendBytes(lazyConfigC.value.buildReminderPacket(beans))
    }

    /*
     * The watch operations below are called by the screens. Where the tree holds the frame's reply
     * but not the request, the request's subtype is the one before its reply's (as the display query
     * 0xF0 is answered 0xF1); where it holds neither, the frame is built in a layout of this
     * manager's own (said at each). Texts are UTF-8, each led by its length in one byte.
     */

    /**
     * Notification push switches of the watch (NOTIFICATION_SWITCH_LONG, one bit an app): 0x02/0x2A,
     * the 8 bytes high byte first, as the watch's 0x02/0x2B report of its notification bits reads them
     * (the request's layout is this manager's own).
     */
    fun setMessagePushSwitch(switchLong: Long) {
        sendBytes(lazyConfigC.value.buildPacket(0x02, 0x2A, ByteArray(8) { (switchLong shr (56 - 8 * it)).toByte() }))
    }

    /**
     * Enters (true) or leaves (false) the pointer calibration mode of a pointer watch: 0x10/0x08
     * [1 or 0], answered by the watch's 0x10/0x09 pointer-homing report.
     */
    fun setPointerMode(enter: Boolean) {
        sendBytes(lazyConfigC.value.buildPacket(0x10, 0x08, byteArrayOf(if (enter) 1 else 0)))
    }

    /**
     * Steps one hand of a pointer watch (mode 1 or 2 as the pointer screen sets it, direction 1 or 2,
     * steps), in the frame that turns the hands (BluetoothCommandBuilder.setPointerRotation).
     */
    fun calibratePointer(mode: Int, direction: Int, steps: Int) {
        lazyConfigC.value.setPointerRotation(mode, direction, steps)
    }

    /** The pointer screen clears this as it closes; read as leaving the pointer mode it entered (inferred). */
    fun setWristRaiseFlag(enabled: Boolean) = setPointerMode(enabled)

    /**
     * Sends an offline map file (its absolute path; the region-map screen writes it with its 53-byte
     * file header, OtaUpgrader.buildOtaFrame type 5) through the family's file transfer, OtaUpgrader;
     * progress and end reach the screen as map events (DeviceEventListener2 kind 2).
     */
    fun pushMapFile(path: String) {
        val file = java.io.File(path)
        if (!file.isFile) return unsupported("pushMapFile: no file $path")
        OtaUpgrader.getInstance().listener = DeviceEventListener2(2)
        OtaUpgrader.getInstance().loadFirmware(java.io.ByteArrayInputStream(file.readBytes()))
    }

    /**
     * Sends the quick-reply texts to the watch: 0x02/0xD1 (the watch answers 0x02/0xD2, "custom
     * messages set") with the count, then each text; the layout is this manager's own.
     */
    fun sendQuickReplies(replies: List<QuickReplyModel>) {
        sendBytes(lazyConfigC.value.buildPacket(0x02, 0xD1.toByte(), texts(replies.map { it.name.orEmpty() })))
    }

    /** The count, then each text led by its length (cut to 255 bytes). */
    private fun texts(list: List<String>): ByteArray {
        val out = java.io.ByteArrayOutputStream()
        out.write(list.size)
        for (text in list) lengthLed(out, text.toByteArray(Charsets.UTF_8))
        return out.toByteArray()
    }

    private fun lengthLed(out: java.io.ByteArrayOutputStream, bytes: ByteArray) {
        val cut = bytes.copyOf(minOf(bytes.size, 255))
        out.write(cut.size)
        out.write(cut)
    }

    /**
     * Sends the watch password typed in the password dialog (six digits; "000000" when it was
     * cancelled) with the bound watch's address, in the FunDo frame that carries six password
     * bytes and the address (BluetoothCommandBuilder.buildMacPacket).
     */
    fun sendPassword(password: String) {
        sendBytes(lazyConfigC.value.buildMacPacket(androidx.viewpager.widget.a_2.f(), password.toByteArray(Charsets.US_ASCII).copyOf(6)))
    }

    /**
     * Sends the phone's altitude in metres (read once from the pressure sensor at start) to the
     * watch: 0x02/0x74 with the whole metres in 4 bytes, low byte first (this manager's own layout).
     */
    fun setAltitude(altitude: Double) {
        val metres = Math.round(altitude).toInt()
        sendBytes(lazyConfigC.value.buildPacket(0x02, 0x74, ByteArray(4) { (metres shr (8 * it)).toByte() }))
    }

    /**
     * Sends the daily quotes (today quote screen: the quote before the first unused one, then up to
     * seven) to the watch: 0x02/0x76 with the count, then per quote its id (2 bytes, low first), text
     * and author (this manager's own layout; a missing quote is left out).
     */
    fun updateDailyGreetingList(quotes: List<com.dradanor.db.model.TodayQuoteTextModel?>) {
        val present = quotes.filterNotNull()
        val out = java.io.ByteArrayOutputStream()
        out.write(present.size)
        for (quote in present) {
            out.write(quote.id)
            out.write(quote.id shr 8)
            lengthLed(out, quote.catchphrase.toByteArray(Charsets.UTF_8))
            lengthLed(out, quote.author.toByteArray(Charsets.UTF_8))
        }
        sendBytes(lazyConfigC.value.buildPacket(0x02, 0x76, out.toByteArray()))
    }

    /**
     * Announces a route file to the watch (the route send, utils.writeBinTrack): 0xA1/0x09, answered
     * by the watch's 0xA1/0x0A "track name sent" report, with the target distance in metres (4
     * bytes, low first) and the file name (this manager's own layout).
     */
    fun sendTrackFileInfo(distance: Int, fileName: String) {
        val out = java.io.ByteArrayOutputStream()
        for (i in 0 until 4) out.write(distance shr (8 * i))
        lengthLed(out, fileName.toByteArray(Charsets.UTF_8))
        sendBytes(lazyConfigC.value.buildPacket(0xA1.toByte(), 0x09, out.toByteArray()))
    }

    /**
     * Sends the route's marked points (encoded points and their names) for the route file
     * [fileName]: 0xA1/0x0B with the file name, the count, then each point's bytes and its name,
     * each led by its length (this manager's own layout).
     */
    fun sendTrackPoints(fileName: String, points: List<ByteArray>, names: List<ByteArray>) {
        val out = java.io.ByteArrayOutputStream()
        lengthLed(out, fileName.toByteArray(Charsets.UTF_8))
        out.write(points.size)
        for ((i, point) in points.withIndex()) {
            lengthLed(out, point)
            lengthLed(out, names.getOrNull(i) ?: ByteArray(0))
        }
        sendBytes(lazyConfigC.value.buildPacket(0xA1.toByte(), 0x0B, out.toByteArray()))
    }

    /**
     * Sets when the watch shows the daily quote; 0:00 turns it off: 0x02/0x78 [hour, minute] (this
     * manager's own layout).
     */
    fun setDailyGreetingTime(hour: Int, minute: Int) {
        sendBytes(lazyConfigC.value.buildPacket(0x02, 0x78, byteArrayOf(hour.toByte(), minute.toByte())))
    }

    /** Shows the watch's dial [dialId] (setDialFrame). */
    fun setDial(dialId: Int) = sendBytes(setDialFrame(dialId))

    /**
     * Asks the watch for its dial slots: 0x16/0x01 [0, kind] (BluetoothCommandBuilder.buildByteCommand),
     * which the watch answers 0x16/0x02 [version, kind, ...] (WatchProtocolHandler.parseDialConfig):
     * kind 0x81 the preset and custom dial ids, 0x84 the dial's size and shape. The dial page asks
     * as it opens; the answers are saved (dispatchDeviceMessage) and the page refreshed.
     */
    fun queryDialInfo() {
        sendBytes(lazyConfigC.value.buildByteCommand(0x81.toByte()))
        sendBytes(lazyConfigC.value.buildByteCommand(0x84.toByte()))
    }

    override fun isConnected(): Boolean = link.bleBluetooth?.connectionState == 2

    override fun connDevice(deviceMac: String, isDfuOk: String) {
        MainEventHandler.logDebugObject("FunDo connect $deviceMac")
        bindAddress = deviceMac
        val adapter = BluetoothAdapter.getDefaultAdapter() ?: return
        if (!BluetoothAdapter.checkBluetoothAddress(deviceMac)) return
        bluetooth().connect(adapter.getRemoteDevice(deviceMac), true)
    }

    override fun disConnectBle() {
        link.disconnect(false)
    }

    override fun switchTimeType(isMode24: Boolean) {
        sendBytes(lazyConfigC.value.buildCurrentTimePacket(isMode24))
    }

    override fun queryPower() {
        sendBytes(lazyConfigC.value.buildStatusRequest())
    }
}
