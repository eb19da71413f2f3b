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

    override fun switchTimeType(isMode24: Boolean) {
        sendInstruction(FundoBluetoothManager.lazyConfigC.value.buildCurrentTimePacket(isMode24))
    }

    override fun disConnectBle() {
        MainEventHandler.getLegacyBleManager().bluetooth?.disconnect()
    }
}
