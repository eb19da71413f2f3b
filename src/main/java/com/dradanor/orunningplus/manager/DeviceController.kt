package com.dradanor.orunningplus.manager

import app.fc.connector.FcComponent
import app.fc.connector.FcConnector
import com.dradanor.orunningplus.AppContextHolder
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import app.util.AppUtils
import capabilities.DeviceCapabilities
import common.getAppLanguage
import connection.ConnectionState
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import melritec.sync.SyncRequestMapper
import priority.TaskPriority
import syncmodel.SyncPacket

/** The MelriTec family's manager is this controller. */
typealias MelriTecManager = DeviceController

/**
 * Manager of the MelriTec (FC) family. The link is the SDK's FcConnector (melriTecHub);
 * DeviceEventHandler follows its state stream and keeps connectionState.
 */
class DeviceController : FamilyManagerBase() {

    companion object {
        /**
         * The data types a sync asks for, in order: those SyncDataProcessor saves (steps, sleep,
         * heart rate, oxygen, pressure, workouts, temperature, the measured heart rate, oxygen and
         * blood pressure). The day summary (255) is todayQuery's.
         */
        @JvmField
        val SYNC_TYPES: List<Int> = listOf(1, 2, 3, 4, 5, 16, 17, 131, 132, 133)

        /** The sync type of the day summary (todayQuery). */
        const val DAY_SUMMARY: Int = 255

        /** The packet type of a file pushed to the watch (sendDialFile) and the most bytes a piece carries. */
        const val FILE_TYPE: Byte = 6
        const val FILE_PIECE: Int = 512

        /** The config key the wrist is written under (this class's choice, as the language's 0x0B). */
        const val WEAR_CONFIG_KEY: Int = 0x0C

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

    /** The SDK's connector, created with the SDK component on first use (getConnector builds it). */
    val melriTecHub: FcConnector
        get() = (AppContextHolder.getContext().fcSDK as FcComponent).getConnector()

    override fun isConnected(): Boolean = connectionState == connectedState

    /** Follows the connector's state for DeviceEventHandler (type 0); made on the first connect. */
    private var stateSubscription: Disposable? = null

    /**
     * Connects the watch at [deviceMac] through the connector, authenticating with the id the app
     * keeps for this phone. The connector's state changes from then on reach DeviceEventHandler
     * (type 0) on the main thread, as the link's ordered states (mo.e).
     */
    override fun connDevice(deviceMac: String, isDfuOk: String) {
        val connector = melriTecHub
        if (stateSubscription == null) {
            stateSubscription = connector.stateSubject.distinctUntilChanged()
                .skip(1)
                .map { state ->
                    when (state) {
                        ConnectionState.CONNECTED -> mo.e.CONNECTED
                        ConnectionState.PRE_CONNECTED -> mo.e.AUTHENTICATING
                        ConnectionState.CONNECTING -> mo.e.CONNECTING
                        else -> mo.e.DISCONNECTED
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(DeviceEventHandler(this, 0), OtaCallback.THROWABLE_LOGGER)
        }
        MainEventHandler.logDebugObject("MelriTec connect $deviceMac")
        connector.connect(deviceMac, com.dradanor.orunningplus.utils.PrefsStore.getString("android_id", ""))
    }

    override fun disConnectBle() {
        connectionState = disconnectedState
        melriTecHub.disconnect()
    }

    fun syncDeviceSettings() = unsupported("syncDeviceSettings")

    /** The running sync of the watch's records, if any. */
    private var syncSubscription: Disposable? = null

    /**
     * Syncs the watch's records: each data type that SyncDataProcessor saves is asked for in turn
     * (SyncRequestMapper kind 0 on the connector's sync session, with the watch's reported
     * features), and each result is saved by SyncDataProcessor. The session's state stream gets 0
     * at the start and 127 at the end (a failure's message is logged). A sync still running is
     * replaced.
     */
    fun syncDeviceData() {
        val connector = melriTecHub
        val session = connector.ancsLazy.value
        val reported = DeviceCapabilities(connector.stateStore.features.bytes())
        val request = SyncRequestMapper(session, TaskPriority.NORMAL, 0, reported)
        syncSubscription?.dispose()
        session.syncing = true
        session.stateSubject.onNext(0)
        syncSubscription = Observable.fromIterable(SYNC_TYPES)
            .concatMapSingle { type -> request.apply(type) as Single<SyncPacket> }
            .map(SyncDataProcessor(this))
            .subscribe({ }, {
                session.syncing = false
                MainEventHandler.logDebugObject("MelriTec sync failed ${it.message}")
            }, {
                session.syncing = false
                session.stateSubject.onNext(127)
                MainEventHandler.logDebugObject("MelriTec sync done")
            })
    }

    /**
     * Asks the watch for today's totals (the day summary, sync type 255: steps, distance, calories,
     * average heart rate ...), which SyncDataProcessor saves as today's step record and heart rate.
     */
    override fun todayQuery(date: java.util.Date) {
        val connector = melriTecHub
        val request = SyncRequestMapper(connector.ancsLazy.value, TaskPriority.NORMAL, 0,
            DeviceCapabilities(connector.stateStore.features.bytes()))
        (request.apply(DAY_SUMMARY) as Single<SyncPacket>)
            .map(SyncDataProcessor(this))
            .subscribe({ }, { MainEventHandler.logDebugObject("MelriTec today query failed ${it.message}") })
    }

    /** Sends the app's language (its code as AppUtils gives it) to the watch's settings. */
    override fun chageLanguage() {
        val code = AppUtils.getLanguageCode(getAppLanguage())
        melriTecHub.settings().setLanguage(code).subscribe(
            { MainEventHandler.logDebugObject("MelriTec language $code set") },
            { MainEventHandler.logDebugObject("MelriTec language failed ${it.message}") })
    }

    /**
     * Sends the app's device settings to the watch again after one changed: the wrist the watch is
     * worn on (WATCH_WEAR: 1 right, 0 left) as a config value under [WEAR_CONFIG_KEY], written as
     * the language is.
     */
    fun initDeviceConfig() {
        val wear = com.dradanor.orunningplus.utils.PrefsStore.getBoolean("WATCH_WEAR", false)
        melriTecHub.settings().session.writeConfig(WEAR_CONFIG_KEY, byteArrayOf(if (wear) 1 else 0)).subscribe(
            { MainEventHandler.logDebugObject("MelriTec wear $wear set") },
            { MainEventHandler.logDebugObject("MelriTec wear failed ${it.message}") })
    }

    /**
     * Pushes a dial or sport-mode file to the watch and tells whether the watch took it all. The FC
     * file transfer is not in this tree, so the file goes in packets of this manager's own layout
     * (type [FILE_TYPE]): command 1 starts it with the size (4 bytes, high first) and the file
     * name, command 2 carries each piece of at most [FILE_PIECE] bytes in order, command 3 ends it;
     * the watch answers each with the same type and command. The progress and the end are posted as
     * the dial pages hear them (DIAL_SEND_PROGRESS 0-100, DIAL_SEND_END).
     */
    suspend fun sendDialFile(path: String?): Boolean {
        val file = path?.let { java.io.File(it) }?.takeIf { it.isFile }
        if (file == null) {
            unsupported("sendDialFile: no file $path")
            return false
        }
        val sent = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
            try {
                val bytes = file.readBytes()
                val name = file.name.toByteArray(Charsets.UTF_8)
                val size = ByteArray(4) { (bytes.size shr (24 - 8 * it)).toByte() }
                sendFilePacket(1, size + name)
                for (offset in bytes.indices step FILE_PIECE) {
                    sendFilePacket(2, bytes.copyOfRange(offset, minOf(bytes.size, offset + FILE_PIECE)))
                    org.greenrobot.eventbus.EventBus.getDefault().post(app.event.MessageEvent("DIAL_SEND_PROGRESS",
                        (minOf(bytes.size, offset + FILE_PIECE) * 100L / bytes.size).toInt()))
                }
                sendFilePacket(3, ByteArray(0))
                true
            } catch (e: Exception) {
                MainEventHandler.logDebugObject("MelriTec file send failed ${e.message}")
                false
            }
        }
        org.greenrobot.eventbus.EventBus.getDefault().post(app.event.MessageEvent("DIAL_SEND_END", sent as Any))
        return sent
    }

    /** Sends one file packet and waits for the watch's answer to it. */
    private fun sendFilePacket(command: Int, data: ByteArray) {
        request.LanguageHelper.sendForResult(melriTecHub, packet.FilterTask(FILE_TYPE, command.toByte(), data)).blockingGet()
    }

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
         * The FC firmware transfer is not written in this tree, so the request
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
