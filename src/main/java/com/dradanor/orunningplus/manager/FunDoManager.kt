package com.dradanor.orunningplus.manager

import com.dradanor.db.model.ZdDialInfoModel
import android.bluetooth.BluetoothAdapter
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.valbelia.bluetooth.KCTBluetoothManager
import com.valbelia.bluetooth.callback.IConnectListener
import com.valbelia.command.BLEBluetoothManager
import app.firmware.DfuController
import java.util.Date

/**
 * Manager of the FunDo family, whose link belongs to the FunDo SDK (KCTBluetoothManager, state 3
 * = connected); frames are built by the SDK's packet builders (BLEBluetoothManager).
 */
class FunDoManager : FamilyManagerBase() {

    companion object {
        @JvmField
        val INSTANCE: Lazy<FunDoManager> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { FunDoManager() }

        @JvmField
        val serviceUuidLazy: Lazy<FunDoManager> = INSTANCE
    }

    /**
     * The SDK listener this manager registers while bound: the link state goes to the selector, and
     * the watch's step history (one day a reply, 24 hours) is saved as history step records of the
     * bound watch.
     */
    @JvmField
    var bleCallback: Any? = object : IConnectListener {
        override fun onConnectState(state: Int) {
            MainEventHandler.logDebugObject("FunDo onConnectState $state")
            when (state) {
                3 -> BleDeviceManager.instance.updateConnectState("CONNECTION_SUCCESS")
                0 -> BleDeviceManager.instance.updateConnectState("CONNECTION_FAILED")
            }
        }

        override fun onReceive(what: Int, values: HashMap<String, Any>) {
            MainEventHandler.logDebugObject("FunDo receive $what $values")
            if (what == KCTBluetoothManager.RECEIVE_STEP_HISTORY) {
                val mac = androidx.viewpager.widget.a_2.f()
                val hourSteps = values["hourSteps"] as List<*>
                for ((hour, steps) in hourSteps.withIndex()) {
                    if (steps is Int && steps > 0) {
                        HealthRecordDao.saveHourlyStep(
                            mac, values["year"] as Int, values["month"] as Int, values["day"] as Int, hour, steps, 0f, 0f
                        )
                    }
                }
            }
        }
    }

    @JvmField
    var dfuController: DfuController? = null

    @JvmField
    var dialInfo: ZdDialInfoModel? = null

    /** Writes one frame to the watch through the SDK; with no watch connected it is dropped. */
    fun sendCommand(command: ByteArray) {
        if (!KCTBluetoothManager.getInstance().sendCommand_a2d(command)) {
            MainEventHandler.logDebugObject("FunDo sendCommand: no watch connected, ${command.size} bytes dropped")
        }
    }

    fun sendPacket(packet: ByteArray) = sendCommand(packet)

    fun enqueueData(data: ByteArray) = sendCommand(data)

    /**
     * Asks the watch which dials it supports (the clock-face page's FunDo branch; the answer comes
     * back through the SDK listener). The FunDo SDK in this tree has no such request, so it is logged.
     */
    fun supportDial() = unsupported("supportDial")

    override fun isConnected(): Boolean = KCTBluetoothManager.getInstance().connectState == 3

    override fun connDevice(deviceMac: String, isDfuOk: String) {
        MainEventHandler.logDebugObject("FunDo connect $deviceMac")
        val adapter = BluetoothAdapter.getDefaultAdapter() ?: return
        if (!BluetoothAdapter.checkBluetoothAddress(deviceMac)) return
        KCTBluetoothManager.getInstance().connect(adapter.getRemoteDevice(deviceMac))
    }

    override fun registerListener() {
        KCTBluetoothManager.getInstance().registerListener(bleCallback)
    }

    override fun unregisterListener() {
        KCTBluetoothManager.getInstance().unregisterListener(bleCallback)
    }

    /** Asks the watch for its step history (every day it holds; the SDK hands each day to bleCallback). */
    override fun todayQuery(date: Date) {
        sendCommand(BLEBluetoothManager.BLE_COMMAND_a2d_synHistoryStep_pack())
    }

    /** Sets the watch clock to now, in 12-hour display when [is12] (the callers pass IS_12HOURFORMAT). */
    override fun switchTimeType(is12: Boolean) {
        sendPacket(BLEBluetoothManager.BLE_COMMAND_a2d_settime_pack(Date(), is12))
    }

    override fun disConnectBle() {
        KCTBluetoothManager.getInstance().unPair()
    }
}
