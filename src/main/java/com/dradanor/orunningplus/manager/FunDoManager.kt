package com.dradanor.orunningplus.manager

import com.dradanor.db.model.ZdDialInfoModel
import com.valbelia.bluetooth.KCTBluetoothManager
import app.firmware.DfuController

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

    /** The SDK listener this manager registers while bound. */
    @JvmField
    var bleCallback: Any? = null

    @JvmField
    var dfuController: DfuController? = null

    @JvmField
    var dialInfo: ZdDialInfoModel? = null

    /** The FunDo SDK in this tree offers no raw write, so the frame is logged and dropped. */
    fun sendCommand(command: ByteArray) = unsupported("sendCommand ${command.size} bytes")

    fun sendPacket(packet: ByteArray) = sendCommand(packet)

    fun enqueueData(data: ByteArray) = sendCommand(data)

    /**
     * Asks the watch which dials it supports (the clock-face page's FunDo branch; the answer comes
     * back through the SDK listener). The FunDo SDK in this tree has no such request, so it is logged.
     */
    fun supportDial() = unsupported("supportDial")

    override fun isConnected(): Boolean = KCTBluetoothManager.getInstance().connectState == 3

    override fun connDevice(deviceMac: String, isDfuOk: String) = unsupported("connDevice $deviceMac")

    override fun disConnectBle() {
        KCTBluetoothManager.getInstance().unPair()
    }
}
