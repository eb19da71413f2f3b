package com.dradanor.orunningplus.manager

import app.fc.connector.FcComponent
import app.fc.connector.FcConnector
import com.dradanor.orunningplus.AppContextHolder
import com.dradanor.orunningplus.realmUpdate.MainEventHandler

/** The MelriTec family's manager is this controller. */
typealias MelriTecManager = DeviceController

/**
 * Manager of the MelriTec (FC) family. The link is the SDK's FcConnector (melriTecHub);
 * DeviceEventHandler follows its state stream and keeps connectionState.
 */
class DeviceController : FamilyManagerBase() {

    companion object {
        @JvmField
        val melriTecSdkLazy: Lazy<DeviceController> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { DeviceController() }

        /** Reads the watch's settings into the app once connected (see DeviceEventHandler). */
        @JvmStatic
        suspend fun syncWatchSettings(controller: DeviceController) {
            controller.syncDeviceSettings()
        }
    }

    @JvmField
    val disconnectedState: Int = 0
    @JvmField
    val connectingState: Int = 1
    @JvmField
    val connectedState: Int = 2
    @JvmField
    var connectionState: Int = disconnectedState

    /** True while the watch reconnects in DFU mode, when a disconnect is expected. */
    @JvmField
    var reconnectingDfu: Boolean = false

    /** Play state toggled by the watch's music key. */
    @JvmField
    var control: Boolean = false

    @JvmField
    var dfuPackagePath: String = ""
    @JvmField
    var uiPackagePath: String = ""
    @JvmField
    var directUpgrade: Boolean = false

    /** The SDK's connector, created with the SDK component on first use. */
    val melriTecHub: FcConnector
        get() = (AppContextHolder.getContext().fcSDK as FcComponent).connector

    override fun isConnected(): Boolean = connectionState == connectedState

    override fun connDevice(deviceMac: String, isDfuOk: String) = unsupported("connDevice $deviceMac")

    override fun disConnectBle() {
        connectionState = disconnectedState
        melriTecHub.disconnect()
    }

    fun syncDeviceSettings() = unsupported("syncDeviceSettings")

    fun syncDeviceData() = unsupported("syncDeviceData")

    /** Pushes a dial file to the watch (the FC dial transfer is not written yet, so it is logged). */
    suspend fun sendDialFile(path: String?) = unsupported("sendDialFile $path")

    fun saveSleepData(sleeps: List<*>) {
        MainEventHandler.logDebugObject("MelriTec sleep records ${sleeps.size}")
    }
}
