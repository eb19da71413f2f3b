// Members of realmUpdate.MainEventHandler (object MainEventHandler in
// src/main/java/com/dradanor/orunningplus/realmUpdate/MainEventHandler.kt) that wait outside the build:
// they hand out manager.BleDeviceManager, manager.UserDeviceRepository and utils.map.ConfigHolder,
// which don't compile yet, and with them in, MainEventHandler itself (imported by ~840 files) would
// leave the build. They join the object, with these imports, when those three classes compile.
// Survey-mode work (the whole tree handed to Kotlin) should paste them in first.
import com.dradanor.orunningplus.manager.BleDeviceManager
import com.dradanor.orunningplus.manager.UserDeviceRepository
import com.dradanor.orunningplus.utils.map.ConfigHolder
import legacy.LegacyBleManager
import com.dradanor.orunningplus.utils.map.XmsManager
    // ---------------------------------------------------------------- the shared managers

    /** The selector of the bound watch's family manager (one per process); the screens name it several ways. */
    @JvmStatic fun getWorldClockManager(): BleDeviceManager = BleDeviceManager.getInstance()
    @JvmStatic fun getDeviceManager(): BleDeviceManager = BleDeviceManager.getInstance()
    @JvmStatic fun getBleManager(): BleDeviceManager = BleDeviceManager.getInstance()
    @JvmStatic fun getBleDeviceManager(): BleDeviceManager = BleDeviceManager.getInstance()
    @JvmStatic fun getWorkSetManager(): BleDeviceManager = BleDeviceManager.getInstance()
    @JvmStatic fun getConnection(): BleDeviceManager = BleDeviceManager.getInstance()

    val worldClockManager: BleDeviceManager
        @JvmName("worldClockManagerValue") get() = BleDeviceManager.getInstance()
    @JvmStatic fun deviceManager(): BleDeviceManager = BleDeviceManager.getInstance()
    @JvmStatic fun bleDeviceManager(): BleDeviceManager = BleDeviceManager.getInstance()

    /** The repository of the bound device and the user's profile (one per process). */
    @JvmStatic fun getUserDeviceRepository(): UserDeviceRepository = UserDeviceRepository.instance
    @JvmStatic fun getUserRepository(): UserDeviceRepository = UserDeviceRepository.instance
    @JvmStatic fun getDeviceRepository(): UserDeviceRepository = UserDeviceRepository.instance
    @JvmStatic fun getDeviceStore(): UserDeviceRepository = UserDeviceRepository.instance
    /** The device records again, as the dial transfer listener names them (getCurrentDevice) (d9). */
    @JvmStatic fun getDeviceDao(): UserDeviceRepository = UserDeviceRepository.instance

    @JvmStatic fun userDeviceRepository(): UserDeviceRepository = UserDeviceRepository.instance
    @JvmStatic fun userRepository(): UserDeviceRepository = UserDeviceRepository.instance
    @JvmStatic fun deviceRepository(): UserDeviceRepository = UserDeviceRepository.instance

    /** The repository again, under the name most screens reach it by (device info, menstruation). */
    @JvmStatic fun getInstance(): UserDeviceRepository = UserDeviceRepository.instance

    /** The map and location settings holder (Google or Huawei services, the map tracker in use). */
    @JvmStatic fun getPreferenceHelper(): ConfigHolder = ConfigHolder.instance
    val instance: ConfigHolder
        @JvmName("instanceValue") get() = ConfigHolder.instance

    // ---------------------------------------------------------------- as the device managers name them (d5)
    /** Where connection states are announced (BleDeviceManager.notifyState). */
    @JvmStatic fun getConnectionStateNotifier(): BleDeviceManager = BleDeviceManager.getInstance()
    /** The holder of the bound device's record (queryDevice). */
    @JvmStatic fun appRealmHolder(): BleDeviceManager = BleDeviceManager.getInstance()
    /** The stored device record and user profile. */
    @JvmStatic fun getDeviceInfoStore(): UserDeviceRepository = UserDeviceRepository.instance
    @JvmStatic fun getRealmHelper(): UserDeviceRepository = UserDeviceRepository.instance
    /** The device-management records (getCurrent: the current watch's record), as the auth consumer names it (d9). */
    @JvmStatic fun getDeviceInfoDao(): UserDeviceRepository = UserDeviceRepository.instance

    // ---------------------------------------------------------------- as the screens name them (ab7)
    /** The bound watch's manager, as the GPS sport screens send the live sport data and state through it. */
    @JvmStatic fun getAppBtOperate(): BleDeviceManager = BleDeviceManager.getInstance()
    /** The map helper that turns stored GPS records into the points the trajectory views draw. */
    @JvmStatic fun getTrackConverter(): ConfigHolder = ConfigHolder.instance
    @JvmStatic fun getLocationFilter(): ConfigHolder = ConfigHolder.instance
    /** The user's profile store, as the calibration screen saves the profile through it. */
    @JvmStatic fun getUserInfoManager(): UserDeviceRepository = UserDeviceRepository.instance
    /** The user's profile store, as the Today step card names it before it reads the step goal. */
    @JvmStatic fun getUserManager(): UserDeviceRepository = UserDeviceRepository.instance

    /** The OPLAYER (Manridy) watches' link holder (one per process). */
    @JvmStatic fun getLegacyBleManager(): LegacyBleManager = LegacyBleManager.getInstance()

    /** The Google/Huawei services state (cloud backup sign-in, screen share); waits on utils.MapTrackUtils (j9). */
    @JvmStatic fun getXmsManager(): XmsManager = XmsManager.getInstance()

    /** The pointer (analogue hands) setup's store, where the first setup screen records its date; waits on utils.PrefsStore (j9). */
    @JvmStatic fun getPointerStore(): app.pointer.ui.PointerStore = app.pointer.ui.PointerStore
