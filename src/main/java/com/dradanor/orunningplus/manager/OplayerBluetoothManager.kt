package com.dradanor.orunningplus.manager

import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import app.firmware.DfuController

/**
 * Manager of the OPLAYER family: connects through the legacy BLE link (ConnectTask) and writes
 * frames to its to-device queue (InstructionSendTask).
 */
class OplayerBluetoothManager : FamilyManagerBase() {

    companion object {
        @JvmField
        val lazyInstance: Lazy<OplayerBluetoothManager> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { OplayerBluetoothManager() }
        @JvmField
        val logger: Lazy<OplayerBluetoothManager> = lazyInstance
        @JvmField
        val lazyFirmwareConfig: Lazy<OplayerBluetoothManager> = lazyInstance

        /** Frames waiting for the (one, shared) legacy link, written one after another as each write completes. */
        private val pending = ArrayDeque<ByteArray>()
        private var writing = false

        /** Writes one frame to the watch over the legacy link (the FunDo link holder's frames while it is the one up). */
        @JvmStatic
        fun sendFrame(data: ByteArray) = lazyInstance.value.sendInstruction(data)
    }

    /** DFU controller of a running firmware update, or null. */
    @JvmField
    var deviceCallback: DfuController? = null

    /** Writes one frame to the watch, over the legacy link this manager connects. */
    fun sendInstruction(data: ByteArray) {
        synchronized(pending) { pending.addLast(data) }
        writeNext()
    }

    private fun writeNext() {
        val frame = synchronized(pending) {
            if (writing || pending.isEmpty()) return
            writing = true
            pending.removeFirst()
        }
        val link = link()
        link.writeCallback = callback.WriteCallback {
            synchronized(pending) { writing = false }
            writeNext()
        }
        if (!link.writePacket(frame)) {
            MainEventHandler.logDebugObject("OPLAYER link not ready, ${frame.size} bytes dropped")
            synchronized(pending) { writing = false }
        }
    }

    /**
     * The legacy link, made with the application context on first use; the frames the watch sends
     * on it (1003) go to the protocol handler of the FunDo-protocol families (the OPLAYER and
     * pointer watches speak the same frames, BluetoothCommandBuilder / WatchProtocolHandler).
     */
    private fun link(): legacy.LegacyBleBluetooth {
        val link = MainEventHandler.getLegacyBleManager().init(com.dradanor.orunningplus.AppContextHolder.getContext())
        if (link.listeners.none { it is FrameHandler }) {
            link.listeners.add(FrameHandler())
        }
        return link
    }

    private class FrameHandler : android.os.Handler(android.os.Looper.getMainLooper()) {
        override fun handleMessage(msg: android.os.Message) {
            if (msg.what == legacy.LegacyBleBluetooth.DATA_RECEIVED) {
                FundoBluetoothManager.getInstance().onWatchFrame(msg.obj as ByteArray)
            }
        }
    }

    override fun isConnected(): Boolean = MainEventHandler.getLegacyBleManager().bluetooth?.connectionState == 2

    override fun connDevice(deviceMac: String, isDfuOk: String) {
        MainEventHandler.logDebugObject("OPLAYER connect $deviceMac")
        link()
        ConnectTask(deviceMac, false, 0).run()
    }

    /** Asks the watch for its step history (the query the pointer family sends, FundoBluetoothManager.todayQuery). */
    override fun todayQuery(date: java.util.Date) {
        sendInstruction(FundoBluetoothManager.lazyConfigC.value.buildSimpleCommand(FundoBluetoothManager.HEALTH_HISTORY, FundoBluetoothManager.STEP_HISTORY))
    }

    /**
     * Stores the reminders set on the phone and sends the watch its alarms (the stored reminders of
     * the bound watch that are alarms, up to five) in the FunDo alarm frame
     * (BluetoothCommandBuilder.buildAlarmPacket: hour, minute, repeat, label, on/off).
     */
    override fun saveReminds(reminds: List<com.dradanor.db.model.RemindModel>) {
        app.util6.saveReminds(reminds)
        sendAlarms(null)
    }

    /** A reminder removed on the phone: the watch gets the alarms left. */
    override fun delReminds(remind: com.dradanor.db.model.RemindModel) = sendAlarms(remind)

    private fun sendAlarms(removed: com.dradanor.db.model.RemindModel?) {
        val alarms = db.RealmManager.db.query(com.dradanor.db.model.RemindModel::class, "bleMac == $0 AND remind == $1",
            androidx.viewpager.widget.a_2.f(), false).find().filter { removed == null || it._id != removed._id }
        val beans = ArrayList(alarms.map {
            app.bluetooth.model.RemindBean2(it.open, it.startHour.toByte(), it.startMinute.toByte(), it.repeat.padEnd(7, '0'), it.type.toByte())
        })
        sendInstruction(FundoBluetoothManager.lazyConfigC.value.buildAlarmPacket(beans))
    }

    /** Distance (0 metric, 1 imperial) and temperature (0 Celsius, 1 Fahrenheit) units, in the unit frame (buildUnitSettingPacket). */
    override fun onMetricUnitChange(isMetric: Boolean) = sendUnits(if (isMetric) 0 else 1, com.dradanor.orunningplus.utils.PrefsStore.getInt("CURR_UNIT_TEMP", 0))

    override fun onTempChange(isTempC: Boolean) = sendUnits(com.dradanor.orunningplus.utils.PrefsStore.getInt("CURR_UNIT", 0), if (isTempC) 0 else 1)

    private fun sendUnits(distance: Int, temperature: Int) =
        sendInstruction(FundoBluetoothManager.lazyConfigC.value.buildUnitSettingPacket(distance, temperature))

    /**
     * The world clocks (WorldClockModel: zone id in gmt, the short name the list shows): 0x02/0x10,
     * one item a clock, [zone offset in tenths of an hour (signed), name length, name], the layout of
     * the watch's 0x02/0x13 world-clock report (WorldClockParser), whose 0x02/0x11 answer is the ack;
     * the request's subtype is this manager's reading.
     */
    override fun syncWorldClock(clocks: List<*>) {
        val out = java.io.ByteArrayOutputStream()
        for (clock in clocks.filterIsInstance<com.dradanor.db.model.WorldClockModel>()) {
            val name = clock.abbreviation.ifEmpty { clock.name }.toByteArray(Charsets.UTF_8).let { it.copyOf(minOf(it.size, 255)) }
            out.write(java.util.TimeZone.getTimeZone(clock.gmt).getOffset(System.currentTimeMillis()) / 360_000)
            out.write(name.size)
            out.write(name)
        }
        sendInstruction(FundoBluetoothManager.lazyConfigC.value.buildPacket(0x02, 0x10, out.toByteArray()))
    }

    /**
     * Makes the watch ring: 0xA8/0x50, no payload. The tree holds only the watch's find-phone frame
     * (0xA8/0x51); this request beside it is a layout of this manager's own.
     */
    override fun findDevice() = sendInstruction(FundoBluetoothManager.lazyConfigC.value.buildPacket(0xA8.toByte(), 0x50, ByteArray(0)))

    /**
     * The phone-led workout on the watch (the watch's 0x81 frames: 2 started, 4/5 paused, 6/7
     * restarted, 8/9 ended): the app's state 1 (end), 2 (pause) or 3 (resume) goes as 0x81/0x08,
     * 0x04 or 0x06, the subtype before the watch's answer (a layout of this manager's own).
     */
    fun sendSportState(state: Int) {
        val subtype = when (state) { 1 -> 0x08; 2 -> 0x04; 3 -> 0x06; else -> return }
        sendInstruction(FundoBluetoothManager.lazyConfigC.value.buildPacket(0x81.toByte(), subtype.toByte(), ByteArray(0)))
    }

    /**
     * The phone-led workout's values each second: 0x81/0x0A with seconds, steps and metres (4 bytes
     * each), kcal, pace (s/km) and speed in 0.1 km/h (2 bytes each), heart rate (1 byte), all low byte
     * first. The tree holds no such frame: the layout is this manager's own.
     */
    fun sendSportData(seconds: Int, steps: Int, distance: Float, calories: Float, heartRate: Int, pace: Float, speed: Float) {
        val out = java.io.ByteArrayOutputStream()
        for (value in intArrayOf(seconds, steps, (distance * 1000).toInt())) for (i in 0 until 4) out.write(value shr (8 * i))
        for (value in intArrayOf(calories.toInt(), pace.toInt(), (speed * 10).toInt())) for (i in 0 until 2) out.write(value shr (8 * i))
        out.write(heartRate)
        sendInstruction(FundoBluetoothManager.lazyConfigC.value.buildPacket(0x81.toByte(), 0x0A, out.toByteArray()))
    }

    /*
     * User info, sedentary and do-not-disturb reminders: the tree holds only the watch's system
     * report (0x02/0x2F, WatchProtocolHandler), not the frames that set them; each goes in a type-2
     * frame of a subtype of this manager's own (0x30, 0x31, 0x32) with its block laid out as that
     * report reads it. Notifications likewise (0x02/0x2C, the app's package, title and text, each
     * UTF-8 led by its length).
     */

    /** Sex (1 male), age, height cm, weight kg (one byte each), step goal (3 bytes, high first). */
    override fun saveUserInfo(userInfoModel: com.dradanor.db.model.UserInfoModel) {
        val born = java.util.Calendar.getInstance().apply { timeInMillis = userInfoModel.birthday * 1000 }
        val age = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) - born.get(java.util.Calendar.YEAR)
        val goal = userInfoModel.stepGoal
        sendSetting(0x30, byteArrayOf(if (userInfoModel.gender == 1) 1 else 0, age.toByte(), userInfoModel.height.toInt().toByte(),
            userInfoModel.weight.toInt().toByte(), (goal shr 16).toByte(), (goal shr 8).toByte(), goal.toByte()))
    }

    /** On, start hour, end hour, repeat bits, interval minutes and step threshold (2 bytes each, high first). */
    override fun saveSedentaryRemidns(infoModel: com.dradanor.db.model.RemindModel) {
        val repeat = infoModel.repeat.filter { it == '0' || it == '1' }.ifEmpty { "0" }.toInt(2)
        sendSetting(0x31, byteArrayOf(if (infoModel.open) 1 else 0, infoModel.startHour.toByte(), infoModel.endHour.toByte(), repeat.toByte(),
            (infoModel.interval shr 8).toByte(), infoModel.interval.toByte(), (infoModel.threshold shr 8).toByte(), infoModel.threshold.toByte()))
    }

    /** On, start hour and minute, end hour and minute. */
    override fun saveDisturbRemidns(model: com.dradanor.db.model.RemindModel) = sendSetting(0x32, byteArrayOf(if (model.open) 1 else 0,
        model.startHour.toByte(), model.startMinute.toByte(), model.endHour.toByte(), model.endMinute.toByte()))

    override fun sendNotification(date: com.dradanor.orunningplus.bean.NotificationDate) {
        val out = java.io.ByteArrayOutputStream()
        for (text in listOf(date.pkg, date.contentTitle, date.contentText)) {
            val bytes = text.orEmpty().toByteArray(Charsets.UTF_8).let { it.copyOf(minOf(it.size, 255)) }
            out.write(bytes.size)
            out.write(bytes)
        }
        sendSetting(0x2C, out.toByteArray())
    }

    private fun sendSetting(subtype: Int, payload: ByteArray) =
        sendInstruction(FundoBluetoothManager.lazyConfigC.value.buildPacket(0x02, subtype.toByte(), payload))

    override fun switchTimeType(isMode24: Boolean) {
        sendInstruction(FundoBluetoothManager.lazyConfigC.value.buildCurrentTimePacket(isMode24))
    }

    override fun disConnectBle() {
        MainEventHandler.getLegacyBleManager().bluetooth?.disconnect()
    }
}
