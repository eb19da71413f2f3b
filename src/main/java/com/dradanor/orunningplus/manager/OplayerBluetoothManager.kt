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
    }

    /** DFU controller of a running firmware update, or null. */
    @JvmField
    var deviceCallback: DfuController? = null

    /** Writes one frame to the watch. */
    fun sendInstruction(data: ByteArray) {
        InstructionSendTask(data, 0).run()
    }

    override fun isConnected(): Boolean = MainEventHandler.getLegacyBleManager().bluetooth?.connectionState == 2

    override fun connDevice(deviceMac: String, isDfuOk: String) {
        MainEventHandler.logDebugObject("OPLAYER connect $deviceMac")
        ConnectTask(deviceMac, false, 0).run()
    }

    override fun disConnectBle() {
        MainEventHandler.getLegacyBleManager().bluetooth?.disconnect()
    }
}
