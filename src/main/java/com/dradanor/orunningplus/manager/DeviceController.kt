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

    /**
     * Sends the app's device settings (the wrist the watch is worn on, WATCH_WEAR ...) to the watch
     * again after one changed; the FC settings write is not written in this tree (as sendDialFile),
     * so it is logged.
     */
    fun initDeviceConfig() = unsupported("initDeviceConfig wear=${com.dradanor.orunningplus.utils.PrefsStore.getBoolean("WATCH_WEAR", false)}")

    /** Pushes a dial file to the watch (the FC dial transfer is not written yet, so it is logged). */
    suspend fun sendDialFile(path: String?) = unsupported("sendDialFile $path")

    /** Set while a dial or firmware package is being prepared and sent (a disconnect then is expected). */
    @JvmField
    var firmwareFlag: Boolean = false

    /**
     * Where custom dials come from: the server's style list for the watch's style family, the
     * style file it offers (downloaded, or taken from the local copy: its local path), and that file.
     */
    object DialStyleSource {
        suspend fun loadStyleList(styleModel: String): com.dradanor.orunningplus.melriTec.StyleList =
            com.dradanor.orunningplus.melriTec.DialCustomLoader.load(styleModel)

        suspend fun getDownloadUrl(styleList: com.dradanor.orunningplus.melriTec.StyleList): String =
            kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn { continuation ->
                com.dradanor.orunningplus.melriTec.MelriTecStyleDownloader.downloadStyles(styleList, continuation)
            }

        fun downloadStyles(path: String): java.io.File = java.io.File(path)
    }

    val callbackHolder: DialStyleSource
        get() = DialStyleSource

    /**
     * Sends a prepared package: a dial file ([isDial]) through sendDialFile, else a firmware
     * package through the file transfer (type 1); the firmware flag is cleared afterwards. A null
     * path sends nothing.
     */
    suspend fun startFirmwareUpdate(isDial: Boolean, path: String?) {
        try {
            if (path == null) {
                MainEventHandler.logDebugObject("MelriTec no package to send")
            } else if (isDial) {
                uiPackagePath = path
                sendDialFile(path)
            } else {
                dfuPackagePath = path
                dfuManager.connectionHolder(1, android.net.Uri.fromFile(java.io.File(path)))
                    .subscribe({}, { MainEventHandler.logDebugObject("MelriTec firmware transfer failed ${it.message}") })
            }
        } finally {
            firmwareFlag = false
        }
    }

    /** The watch's screen as its settings report it: the dial's pixel size (shape). */
    class DialShape(@JvmField val width: Int, @JvmField val height: Int)

    class DeviceSetting(@JvmField var shape: DialShape? = null)

    /** The settings the watch last reported; null until they were read (the custom dial then takes 240 x 240). */
    @JvmField
    var deviceSetting: DeviceSetting? = null

    /**
     * The SDK's file-transfer side: connectionHolder starts the transfer of a package (type 1 the
     * firmware), and fileInfoStates carries the state code of each transfer as it changes (the
     * main screen follows it, MainStateCollector).
     */
    class DfuStates {
        @JvmField
        val fileInfoStates: io.reactivex.rxjava3.subjects.PublishSubject<Int> =
            io.reactivex.rxjava3.subjects.PublishSubject.create()

        /**
         * The FC firmware transfer is not written in this tree (as sendDialFile), so the request
         * reports its type as the state and fails, which ends the update as a failed one.
         */
        fun connectionHolder(type: Int, uri: android.net.Uri): io.reactivex.rxjava3.core.Completable =
            io.reactivex.rxjava3.core.Completable.defer {
                fileInfoStates.onNext(type)
                MainEventHandler.logDebugObject("MelriTec package transfer $type $uri not supported")
                io.reactivex.rxjava3.core.Completable.error(UnsupportedOperationException("MelriTec package transfer"))
            }
    }

    val dfuManager: DfuStates = DfuStates()

    /** The last file-transfer state handed back by the main screen; -1 before any. */
    @JvmField
    var fileInfoState: Int = -1

    fun onFileInfoState(state: Int) {
        fileInfoState = state
        MainEventHandler.logDebugObject("MelriTec file info state $state")
    }

    fun saveSleepData(sleeps: List<*>) {
        MainEventHandler.logDebugObject("MelriTec sleep records ${sleeps.size}")
    }
}
