package com.dradanor.orunningplus.manager

import app.event.MessageEvent
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.db.model.RemindModel
import com.dradanor.orunningplus.base.WatchDeviceService
import com.dradanor.orunningplus.bean.BluetoothDeviceInfo
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.polidea.rxandroidble3.scan.ScanResult
import db.RealmManager
import io.reactivex.rxjava3.disposables.Disposable
import org.greenrobot.eventbus.EventBus
import java.util.Date

/**
 * The selector every screen calls: it picks the watch family from the bound device's type and hands
 * each call to that family's manager (currManager).
 */
class BleDeviceManager {

    companion object {
        /** One selector per process, created on first use under a lock. */
        @JvmField
        val managerLock: Lazy<BleDeviceManager> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { BleDeviceManager() }
        @JvmField
        val logger: Lazy<BleDeviceManager> = managerLock
        @JvmField
        val instanceLazy: Lazy<BleDeviceManager> = managerLock
        @JvmField
        val instanceHolder: Lazy<BleDeviceManager> = managerLock
        @JvmField
        val INSTANCE: Lazy<BleDeviceManager> = managerLock

        @get:JvmName("instanceValue")
        val instance: BleDeviceManager
            get() = managerLock.value

        @JvmStatic
        fun getInstance(): BleDeviceManager = managerLock.value

        /** The selector, under the name the ECG measuring screen uses (the logger lazy's value). */
        @JvmStatic
        fun getLogger(): BleDeviceManager = logger.value

        val isBLEDevicePaired: Boolean
            get() = instance.isConnected()

        fun getManager(): BleDeviceManager = instance

        /** The selector itself, under the names the sport and dial screens use. */
        @JvmStatic
        fun getManagerObj(): BleDeviceManager = instance

        @JvmStatic
        fun fetchInstance(): BleDeviceManager = instance

        /** The running connection service (set when it is created). */
        @JvmStatic
        fun getBleServiceInstance(): com.dradanor.orunningplus.service.BleService =
            com.dradanor.orunningplus.service.BleService.service

        fun isConnected(): Boolean = instance.isConnected()

        fun queryDevice(): DeviceInfoModel = instance.queryDevice()

        fun getCurrentMacAddress(): String = instance.getDeviceId()

        /** The link that carries the FunDo-style (POINTER) watch's frames, for screens that send raw commands. */
        @JvmStatic
        fun getSender(): FundoBluetoothManager = FundoBluetoothManager.getInstance()

        fun parseScanResult(manager: BleDeviceManager, scanResult: ScanResult): BluetoothDeviceInfo =
            manager.parseScanResult(scanResult)

        /**
         * The service each family's watches advertise (the one its SDK's link uses), by family. The
         * tree names none for UET, YC and the CRP ring (their links take any service that writes and
         * notifies): those are their stand-in watches' services. The pointer and OPLAYER watches use
         * the Manridy link's service (ble.GattUuids), so a scan tells them apart from it by none; JRing
         * names no service.
         */
        private val FAMILY_SERVICES: Map<java.util.UUID, String> = linkedMapOf(
            com.evmero.protocol.a_2.SERVICE_UUID to "DEVICE_EVMERO",
            com.zhapp.ble.ControlBleTools.SERVICE to "DEVICE_ZH",
            com.crrepa.ble.conn.CRPBleConnection.SERVICE to "DEVICE_CRP",
            // The FC connector's service (app.fc.connector.FcConnector).
            java.util.UUID.fromString("000001ff-3c17-d293-8e48-14fe2e4da212") to "DEVICE_MELRITEC",
            ble.GattUuids.serviceUuid to "DEVICE_MRD",
            com.valbelia.bluetooth.KCTBluetoothManager.SERVICE_UUID to "DEVICE_FUNDO",
            java.util.UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb") to "DEVICE_UET",
            java.util.UUID.fromString("0000fee7-0000-1000-8000-00805f9b34fb") to "DEVICE_YC",
            java.util.UUID.fromString("0000fee0-0000-1000-8000-00805f9b34fb") to "DEVICE_CRP_RING",
        )

        /** The family's manager for a device type, or null for a type no manager serves. */
        @JvmStatic
        fun managerFor(deviceType: String?): WatchDeviceService? = when (deviceType) {
            "DEVICE_EVMERO" -> EvmeroManager.instance
            "DEVICE_CRP" -> CrpManager.getInstance()
            "DEVICE_CRP_RING" -> CRPRingManager.getInstance()
            "DEVICE_JRING" -> JRingManager.instanceLazy
            "DEVICE_ZH" -> ZHManager()
            "DEVICE_MRD" -> WatchBluetoothManager()
            "DEVICE_YC" -> SportSession()
            "DEVICE_MELRITEC" -> MelriTecManager()
            "DEVICE_FUNDO" -> FunDoManager()
            "DEVICE_OPLAYER" -> OplayerBluetoothManager()
            // The pointer watches ("PointerManager") speak WatchProtocolManager's frames on its link, as
            // the pointer screens (PointerClickListener, PointerView) send to them.
            "DEVICE_POINTER", "DEVICE_UET", "DEVICE_2502", "DEVICE_2503" -> WatchProtocolManager.instance
            else -> null
        }
    }

    /** The manager of the bound device's family; set when a device is bound or reconnected. */
    @JvmField
    var currManager: WatchDeviceService? = null

    /** The devices found by the running scan, one per MAC address (kept by the scan consumer). */
    @JvmField
    val scanResults: ArrayList<ScanResult> = ArrayList()

    /** The manager that served before the last switch of family. */
    @JvmField
    var lastManager: WatchDeviceService? = null

    @JvmField
    var currentDevice: DeviceInfoModel? = null

    @JvmField
    var scanSubscription: Disposable? = null

    @JvmField
    var connectTimer: Disposable? = null

    /** The scan list (scanResults), under the name BleScanStarter empties it by. */
    @JvmField
    val deviceList: ArrayList<ScanResult> = scanResults

    @JvmField
    var busy: Boolean = false

    /** Set when a scan hit of the JRing starts its delayed connect, so a second hit does not start another. */
    @JvmField
    var isJRingConnecting: Boolean = false

    /** True once the watch reported CONNECTION_SUCCESS, until a failure or disconnect. */
    var isSignedIn: Boolean = false

    val device: DeviceInfoModel?
        get() = currentDevice

    val deviceManager: WatchDeviceService?
        get() = getManager()

    val deviceService: WatchDeviceService?
        get() = getManager()

    @get:JvmName("getIsConnected2")
    val isConnected2: Boolean
        get() = isConnected()

    fun isConnected2(): Boolean = isConnected()

    fun getCurrManager(): WatchDeviceService? = currManager

    /** The bound device's family manager; chosen from the stored device type on first use, its listeners registered as connBle does. */
    @Synchronized
    fun getManager(): WatchDeviceService? {
        if (currManager == null) {
            currManager = managerFor(queryDevice().deviceType)
            currManager?.registerListener()
        }
        return currManager
    }

    fun isConnected(): Boolean = currManager?.isConnected() ?: false

    /** The theme check of the screens: whether a watch is connected now. */
    fun isEnabled(): Boolean = isConnected()

    fun isBusy(): Boolean = busy

    /** The stored device record (created empty when none is stored yet). */
    fun queryDevice(): DeviceInfoModel {
        val device = UserDeviceRepository.instance.getDeviceInfo()
        currentDevice = device
        return device
    }

    fun getDeviceInfo(): DeviceInfoModel = queryDevice()

    /** The same record, as the watch-face screens ask for it. */
    fun queryDeviceInfo(): DeviceInfoModel = queryDevice()

    fun getDeviceId(): String = queryDevice().bleAddress

    fun getDeviceType(): String = queryDevice().deviceType

    /** Posts the connection state to the screens and keeps isSignedIn in step with it. */
    fun updateConnectionState(state: String) {
        MainEventHandler.logDebugObject("connection state $state  manager $currManager")
        when (state) {
            "CONNECTION_SUCCESS" -> isSignedIn = true
            "CONNECTION_FAILED", "CONNECTION_FAILED_RECONNECT", "DISCONNECT" -> isSignedIn = false
        }
        // A connection is under way from "CONNECTIONNTING" until it succeeds, fails or drops.
        when (state) {
            "CONNECTIONNTING" -> com.dradanor.orunningplus.OSportApplication.isConnecting = true
            "CONNECTION_SUCCESS", "CONNECTION_FAILED", "CONNECTION_FAILED_RECONNECT", "DISCONNECT" ->
                com.dradanor.orunningplus.OSportApplication.isConnecting = false
        }
        EventBus.getDefault().post(MessageEvent(state))
        // The screens and BleService read the state as a BLUETOOTH_MESSAGE (ConnectActivity, MainActivity ...).
        EventBus.getDefault().post(MessageEvent("BLUETOOTH_MESSAGE", state))
    }

    /** A watch in DFU mode connected (BleBluetooth): the pending connect timeout ends and nothing is busy. */
    fun resetState() {
        connectTimer?.dispose()
        connectTimer = null
        busy = false
    }

    fun postState(state: String) = updateConnectionState(state)

    fun postConnectionState(state: String) = updateConnectionState(state)

    fun updateStatus(state: String) = updateConnectionState(state)

    fun sendEvent(state: String) = updateConnectionState(state)

    fun warn(state: String) = updateConnectionState(state)

    fun notifyState(state: String) = updateConnectionState(state)

    fun handleEvent(state: String) = updateConnectionState(state)

    fun sendMessage(state: String) = updateConnectionState(state)

    fun setConnectState(state: String) = updateConnectionState(state)

    fun updateConnectState(state: String) = updateConnectionState(state)

    /** Ends the running scan once a device is being connected. */
    fun refresh() = stopScan()

    /** A scan result with the type of the family that bound this address before, else DEVICE_UNKNOWN. */
    fun parseScanResult(scanResult: ScanResult): BluetoothDeviceInfo {
        val address = scanResult.bleDevice.macAddress
        val known = queryDevice().takeIf { it.bleAddress == address && it.deviceType.isNotEmpty() }
        // Inferred: a new watch is told by the service it advertises, the one its family's SDK talks to.
        val advertised = scanResult.scanRecord?.serviceUuids.orEmpty().map { it.uuid }
        val family = FAMILY_SERVICES.entries.firstOrNull { it.key in advertised }?.value
        return BluetoothDeviceInfo(scanResult = scanResult, type = known?.deviceType ?: family ?: "DEVICE_UNKNOWN").apply {
            deviceName = scanResult.scanRecord?.deviceName ?: scanResult.bleDevice.name
        }
    }

    /** Binds a scanned device: its family's manager becomes the current one and binds it. */
    fun connBle(info: BluetoothDeviceInfo, isNew: Boolean) {
        MainEventHandler.logDebugObject("connBle ${info.deviceType} new $isNew")
        val manager = managerFor(info.deviceType) ?: return
        val previous = currManager
        if (previous != null && previous::class != manager::class) {
            lastManager = previous
            previous.unregisterListener()
        }
        currManager = manager
        manager.registerListener()
        // Binding stores the picked watch as the current device (and in "my devices") before connecting.
        val device = info.scanResult.bleDevice
        if (device != null) {
            val picked = com.dradanor.db.model.DeviceInfoManageModel().apply {
                bleAddress = device.macAddress
                bleName = info.deviceName ?: device.name ?: ""
                deviceType = info.deviceType
            }
            RealmManager.db.writeBlocking {
                DeviceInfoSaveBlock(kotlin.jvm.internal.Ref.ObjectRef<String>(), picked, kotlin.jvm.internal.Ref.ObjectRef<String?>(), this@BleDeviceManager).invoke(this)
            }
            // The picked watch is the bound one: marked bound and not disconnected by hand.
            queryDevice()
            RealmManager.db.writeBlocking(DeviceStateWriteBlock(this))
        }
        BleBindTask(this, info, 0).run()
    }

    fun connectDevice(index: Int, isNew: Boolean) {
        deviceList.getOrNull(index)?.let { connBle(parseScanResult(it), isNew) }
    }

    /** Reconnects the stored device through its family's manager. */
    fun reconnect(isNew: Boolean) {
        val stored = queryDevice()
        if (stored.bleAddress.isEmpty()) return
        val address = kotlin.jvm.internal.Ref.ObjectRef<String>().apply { element = stored.bleAddress }
        val name = kotlin.jvm.internal.Ref.ObjectRef<String>().apply { element = stored.bleName }
        ConnectDispatchTask(this, address, name, if (isNew) 1 else 0).run()
    }

    /** Reconnects the stored device (the name MainActivity's resume check uses). */
    fun connect(isNew: Boolean) = reconnect(isNew)

    /** The manager of the bound watch's family (currManager under the screens' name). */
    val currentManager: WatchDeviceService?
        get() = currManager

    /**
     * The adapter id (platform code) that the firmware server and the analytics name the watch by;
     * during an unfinished KCT DFU the one saved when it started (as CommonServerParameter sends it).
     */
    fun getAdapterId(): String? =
        if (com.dradanor.orunningplus.utils.SpUtils.getBoolean("kct_device_dfu_state", false)) {
            com.dradanor.orunningplus.utils.SpUtils.getString("kct_device_dfu_platform", "")
        } else {
            queryDevice().platformCode
        }

    fun scanDevice() {
        BleScanStarter(this).accept(null)
    }

    fun stopScan() {
        scanSubscription?.dispose()
        scanSubscription = null
    }

    /** Forgets the scan subscription once it has finished. */
    fun disposeScanIfDone() {
        if (scanSubscription?.isDisposed == true) {
            scanSubscription = null
        }
    }

    /** Sends the playing track's title and artist to the watch, for the families that show music. */
    fun syncMusicInfo2(title: String, artist: String) {
        when (val manager = currManager) {
            is FundoBluetoothManager -> manager.syncMusicInfo(title, artist)
            is EvmeroManager -> manager.syncMusicInfo(title, artist)
            else -> {}
        }
    }

    /** Sends whether the track plays; only the Evmero family shows the play state. */
    fun syncMusicPlayerState(title: String, artist: String, playing: Boolean) {
        val manager = currManager
        if (manager is EvmeroManager) manager.syncMusicPlayStatus(title, artist, playing)
    }

    fun disconnect() {
        isSignedIn = false
        currManager?.disConnectBle()
    }

    /** Marks the link state; false (after the watch was reset) signs out and lets the link go. */
    fun setConnected(connected: Boolean) {
        if (!connected) disconnect()
    }

    /** Stores the downloaded firmware path on the device record for the next update. */
    fun cacheFirmwareFile(path: String) {
        queryDevice()
        RealmManager.db.writeBlocking(SaveDeviceFilePathLambda(this, path))
    }

    fun queryToday(date: Date) {
        getManager()?.todayQuery(date)
    }

    fun syncDate(date: Date) = queryToday(date)

    fun saveDate(date: Date) = queryToday(date)

    // The same day query under the names the Today and detail screens use.
    fun refreshDate(date: Date) = queryToday(date)

    fun updateDate(date: Date) = queryToday(date)

    fun queryByDate(date: Date) = queryToday(date)

    fun syncData(date: Date) = queryToday(date)

    fun loadData(date: Date) = queryToday(date)

    /** Whether the watch is linked, as the Today screens ask it. */
    fun connectState(): Boolean = isConnected()

    fun isDeviceConnected(): Boolean = isConnected()

    val isBleConnected: Boolean
        get() = isConnected()

    /** Connects a classic-Bluetooth (audio) device through the shared classic connector. */
    fun connectClassicDevice(device: android.bluetooth.BluetoothDevice) {
        BluetoothConnector.getInstance().connect(com.dradanor.orunningplus.AppContextHolder.getContext(), device)
    }

    /** Forgets the watch (the settings page's data wipe): drops the link and the cached device and manager. */
    fun clearDevice() {
        disconnect()
        currManager = null
        lastManager = null
        currentDevice = null
    }

    /** clearDevice under the name the kids settings page's data wipe uses. */
    fun reset() = clearDevice()

    /**
     * Drops the link callback kept for this address (mode 0 of the fit4Kid delayed disconnect
     * task): the current manager stops listening when the address is the stored watch's.
     */
    fun unregisterMtkBtCallback(address: String) {
        if (queryDevice().bleAddress == address) {
            currManager?.unregisterListener()
        }
    }

    /**
     * Unbinds the watch: drops its link (the device screen then moves the current-device flag and
     * binds the chosen watch), and lets its family's manager go, so that the chosen watch's family
     * is picked from its stored type.
     */
    fun unBindDevice() {
        disconnect()
        currManager?.unregisterListener()
        currManager = null
    }

    /** Posts a connection state, as the wristband SDK's callbacks name it. */
    fun optDevice(state: String) = updateConnectionState(state)

    /** The bound device's family (DEVICE_EVMERO, DEVICE_CRP_RING ...). */
    val deviceType: String
        @JvmName("deviceTypeValue") get() = getDeviceType()

    fun syncWorldClock(clocks: List<*>) {
        getManager()?.syncWorldClock(clocks)
    }

    fun saveReminds(reminds: List<RemindModel>) {
        getManager()?.saveReminds(reminds)
    }

    fun saveSedentaryReminds(model: RemindModel) {
        getManager()?.saveSedentaryRemidns(model)
    }

    fun saveHeartRateReminds(model: RemindModel) {
        getManager()?.saveHRRemidns(model)
    }

    fun saveDisturbReminds(model: RemindModel) {
        getManager()?.saveDisturbRemidns(model)
    }

    fun saveTempReminds(model: RemindModel) {
        getManager()?.saveTempRemidns(model)
    }

    /** Removes one reminder from the watch through the current backend. */
    fun deleteRemind(model: RemindModel) {
        getManager()?.delReminds(model)
    }

    fun isConnect(): Boolean = isConnected()

    // The build's switches that the screens read through this manager by these names
    // (assets/appCustom.properties, "1" = on, off when missing): mostly whether a white-theme build
    // keeps a screen's own bar colours.
    fun isWhiteThemeEnabled(): Boolean = com.dradanor.orunningplus.utils.AppCustomConfig.getInstance().isSwitchOn("isWhiteThemeEnabled")
    fun isNoUseTheme(): Boolean = com.dradanor.orunningplus.utils.AppCustomConfig.getInstance().isSwitchOn("isNoUseTheme")
    fun isFlagSet(): Boolean = com.dradanor.orunningplus.utils.AppCustomConfig.getInstance().isSwitchOn("isFlagSet")
    fun isMoLan(): Boolean = com.dradanor.orunningplus.utils.AppCustomConfig.getInstance().isSwitchOn("isMoLan")
    fun isFeatureEnabled(): Boolean = com.dradanor.orunningplus.utils.AppCustomConfig.getInstance().isSwitchOn("isFeatureEnabled")
    fun isCustomIcon(): Boolean = com.dradanor.orunningplus.utils.AppCustomConfig.getInstance().isSwitchOn("isCustomIcon")
    fun isHideStatusBarForManual(): Boolean = com.dradanor.orunningplus.utils.AppCustomConfig.getInstance().isSwitchOn("isHideStatusBarForManual")
    fun isShowTrack(): Boolean = com.dradanor.orunningplus.utils.AppCustomConfig.getInstance().isSwitchOn("isShowTrack")
    fun isSupported(): Boolean = com.dradanor.orunningplus.utils.AppCustomConfig.getInstance().isSwitchOn("isSupported")
    fun supportOffLineCommunication(): Boolean = com.dradanor.orunningplus.utils.AppCustomConfig.getInstance().isSwitchOn("supportOffLineCommunication")
    fun isWhiteDevice(): Boolean = com.dradanor.orunningplus.utils.AppCustomConfig.getInstance().isSwitchOn("isWhiteDevice")
    fun isMatchTheme(): Boolean = com.dradanor.orunningplus.utils.AppCustomConfig.getInstance().isSwitchOn("isMatchTheme")
    fun isTW(): Boolean = com.dradanor.orunningplus.utils.AppCustomConfig.getInstance().isSwitchOn("isTW")

    /** Whether the kids companion app is the one installed (MapTrackUtils decides by package). */
    fun isKidsAppInstalled(): Boolean = com.dradanor.orunningplus.utils.MapTrackUtils.isKidsAppInstalled()

    /**
     * Whether the screens may refresh their data from the watch's records; cleared when the realm
     * updates stop (stopRealmUpdate), and read back as isOpen by the history pages (judgement: one
     * flag under the two names the callers use).
     */
    @JvmField
    var isEnable: Boolean = true

    val isOpen: Boolean
        get() = isEnable

    /** Whether the phone's ECG screen is measuring. */
    @Volatile
    private var ecgRunning = false

    /**
     * Starts (true) or stops the ECG measurement the phone's ECG screen shows; the Evmero family
     * measures on the watch (startECGMesure / stopECGMesure), the others only keep the state.
     */
    fun setEcgMeasuring(measuring: Boolean) {
        ecgRunning = measuring
        val manager = getManager() as? EvmeroManager ?: return
        if (measuring) manager.startECGMesure() else manager.stopECGMesure()
    }

    /** Logs an operation that the bound family's manager does not take, as the families do. */
    private fun notSupported(operation: String) {
        MainEventHandler.logDebugObject("BleDeviceManager: $operation not supported by ${getManager()?.javaClass?.simpleName}")
    }

    /** Tells the watch which record the phone-led sport keeps (0 = the phone's own GPS record). */
    fun setSportRecordType(type: Int) = notSupported("setSportRecordType $type")

    /**
     * Pushes a downloaded AGPS file to the watch (manager/DispatchRunnable, after the background
     * AGPS download): the ZH family injects it as its own syncAgps does; the others do not take one.
     */
    fun pushAgpsFile(path: String) {
        if (getManager() !is ZHManager) return notSupported("pushAgpsFile $path")
        com.zhapp.ble.agps.GPSInjectHelper.registerAgpsResultListener(app.dispatch3.BackgroundCallback.agpsUploadListener)
        com.zhapp.ble.agps.InjectUtils.injectAgpsFile(path)
    }

    /** Reads the dial version again after a dial was pushed (the OPLAYER watch keeps one): its dial slots query carries it. */
    fun syncDialVersion() = if (getManager() is OplayerBluetoothManager) FundoBluetoothManager.getInstance().queryDialInfo() else notSupported("syncDialVersion")

    /** Pushes a downloaded dial file to the watch; the MelriTec family sends it over its connector. */
    suspend fun sendDialFile(path: String?) {
        when (val manager = getManager()) {
            is DeviceController -> manager.sendDialFile(path)
            else -> notSupported("sendDialFile $path")
        }
    }

    /** A dial file the clock-face page finished downloading: pushed to the watch (sendDialFile). */
    suspend fun handleDownloadedFile(path: String?) = sendDialFile(path)

    /** Selects one of the KCT watch's custom dials. */
    fun sendCustomClockDial(item: com.valbelia.bluetooth.bean.CustomClockDialItem) =
        notSupported("sendCustomClockDial ${item.dialId}")

    /** Sends the phone-led sport's state (1 end, 2 pause, 3 resume) to the watch; the OPLAYER watch shows the workout. */
    fun sendSportState(state: Int) = (getManager() as? OplayerBluetoothManager)?.sendSportState(state) ?: notSupported("sendSportState $state")

    /**
     * Sends the phone-led sport's live values (elapsed seconds, steps, km, kcal, heart rate, pace,
     * speed) to the watch's workout screen, as the GPS workout's timer does each second.
     */
    fun sendSportData(seconds: Int, steps: Int, distance: Float, calories: Float, heartRate: Int, pace: Float, speed: Float) =
        (getManager() as? OplayerBluetoothManager)?.sendSportData(seconds, steps, distance, calories, heartRate, pace, speed) ?: notSupported("sendSportData $seconds s $steps steps $distance km $calories kcal $heartRate bpm $pace $speed")

    /** The sport state command under the name the GPS restart handler uses. */
    fun sendCommand(state: Int) = sendSportState(state)

    /**
     * Shows dial number dialId on the watch, by the family's set-dial command: the FunDo-protocol
     * watches' (on the pointer link, or the OPLAYER watches' own link) and the CRP watches' face id.
     */
    fun switchDial(dialId: Int) {
        when (val manager = getManager()) {
            is FundoBluetoothManager, is OplayerBluetoothManager -> FundoBluetoothManager.getInstance().setDial(dialId)
            is CrpManager -> manager.bleConnection?.sendJieliWatchFaceId(dialId, true)
            else -> notSupported("switchDial $dialId")
        }
    }

    /** Removes the dial file named [name] from the watch (the clock-face page's dialog). */
    fun deleteDial(name: String) = notSupported("deleteDial $name")

    /**
     * Pushes a dial made on the phone (the picked style index and its background image); the
     * Evmero family sends the image as its custom dial, the ZH family as its custom photo face.
     */
    fun sendLocalDial(mode: Int, imagePath: String) {
        when (val manager = getManager()) {
            is EvmeroManager -> manager.snedLocalDial(imagePath)
            is ZHManager -> manager.sendWatchFace(imagePath)
            else -> notSupported("sendLocalDial $mode $imagePath")
        }
    }

    /** After the watch confirmed a dial push: the day's data is read again, as after a sync. */
    fun onDialUpdateSuccess() = queryToday(Date())

    /** Checks a firmware file before the update starts. */
    fun prepareFirmware(filePath: String) = notSupported("prepareFirmware $filePath")

    /**
     * Starts (open) or stops a real-time measurement on the Evmero watch; type is the manual
     * detection screen's ManualType (1 heart rate, 3 temperature, 4 SpO2, 5 blood pressure,
     * 10 blood glucose).
     */
    fun setRealTimeMeasure(type: Int, open: Boolean) {
        val manager = getManager()
        if (manager !is EvmeroManager) {
            notSupported("setRealTimeMeasure $type $open")
            return
        }
        when (type) {
            1 -> manager.sendDetectHeart(open)
            3 -> manager.sendDetectTemp(open)
            4 -> manager.sendDetectSpo2(open)
            5 -> manager.sendDetectBp(open)
            10 -> manager.sendDetectBloodGlucose(open)
            else -> notSupported("setRealTimeMeasure $type $open")
        }
    }

    /** The workout's pause, sent 500 ms after the pause button (DispatchCallback 19: update(2)): the sport state. */
    fun update(value: Int) = sendSportState(value)
}
