/*
 * Starts the process. onCreate first fills the companion's static state (the application instance,
 * sContext and the lifecycle observer). It then picks the map tracker from GMS and HMS
 * availability, opens the encrypted Realm file and recreates it when opening fails, and seeds
 * theme and notification data. After that it initializes several watch Bluetooth SDKs, binds
 * BleService and queues one unique database WorkManager job. The companion extends
 * AppContextHolder, so the rest of the app reads context, server parameters and the Health Connect
 * writer through it. Because AppContextHolder.instance and sContext are set only at the top of
 * onCreate, every companion member that reads them throws if called earlier.
 */
package com.dradanor.orunningplus

import android.bluetooth.BluetoothAdapter
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.location.Location
import android.os.Build
import android.provider.Settings
import android.util.Log
import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDex
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import bleconfig.ConnectionConfiguration
import bleconfig.ScanConfiguration
import ble.BleBluetooth
import callback.BleCallback
import com.huawei.hms.api.HuaweiApiAvailability
import com.valbelia.bluetooth.KCTBluetoothManager
import com.manridy.sdk_mrd2019.Manridy
import com.dradanor.db.model.NotificationModel
import com.dradanor.orunningplus.bean.CommonServerParameter
import com.dradanor.orunningplus.function.googleFit.HealthConnectWriter
import com.dradanor.orunningplus.manager.fcSDK
import com.dradanor.orunningplus.manager.MyProcessLifecycleManager
import com.dradanor.orunningplus.manager.WatchProtocolManager
import com.dradanor.orunningplus.realmUpdate.AppRealmMigration
import com.dradanor.orunningplus.realmUpdate.DatabaseWorker
import com.dradanor.orunningplus.realmUpdate.DeviceInfoMigrationStep
import com.dradanor.orunningplus.realmUpdate.RealmMigrator
import com.dradanor.orunningplus.service.BleService
import com.dradanor.orunningplus.service.NotificationReceiverService
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore
import com.dradanor.orunningplus.utils.map.ConfigHolder
import com.dradanor.orunningplus.utils.map.GpsMapTracker
import com.dradanor.orunningplus.utils.map.SportMapTracker
import com.polidea.rxandroidble3.LogOptions
import com.polidea.rxandroidble3.RxBleClient
import com.polidea.rxandroidble3.exceptions.BleException
import com.pritezo.melritec.sdk.exception.FcException
import com.evmero.protocol.VPOperateManager
import com.zhapp.ble.ControlBleTools
import com.zhapp.ble.utils.SaveLog
import app.binding.ConnectionDispatcher
import db.RealmManager
import com.dradanor.orunningplus.NotificationInitAction
import app.fc.connector.FcComponent
import app.handlers.SwitchedConsumer
import app.bluetooth3.FundoBluetoothManager
import gms.GmsAvailabilityChecker
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.exceptions.RealmFileException
import io.realm.kotlin.ext.query
import kotlinx.coroutines.runBlocking
import language.LanguageHelper
import app.util4.ThemeLog
import watch.BleConnection
import watchble.BleBluetoothAdapter
import watchble.BleManagerHolder2
import java.util.Locale
import java.util.concurrent.TimeoutException
import kotlin.jvm.internal.Ref
import kotlin.properties.Delegates

class OSportApplication : Application() {
    /**
     * The companion is itself the AppContextHolder, so appContextHolder and contextHolder below
     * point to this same object, and its inherited members read AppContextHolder.Companion's
     * state.
     */
    companion object : AppContextHolder() {
        /**
         * Assigned at the start of onCreate; as a lateinit property, any read before that throws
         * UninitializedPropertyAccessException.
         */
        lateinit var sContext: Context

        var connectionConfig: ConnectionConfiguration? = null
        var scanConfig: ScanConfiguration? = null
        var rxBleClient: RxBleClient? = null

        var initialized = false
        lateinit var processLifecycleManager: MyProcessLifecycleManager

        var lastLocation: Location? = null

        /** A watch connection is under way (BleDeviceManager.updateConnectionState keeps it in step). */
        @JvmField
        var isConnecting = false

        /**
         * Exposes the Delegates.notNull delegate that backs AppContextHolder.instance.
         */
        val instanceDelegate get() = AppContextHolder.instanceDelegate

        // The accessors below are the names the rest of the app reads the application by; the
        // companion is itself the app's AppContextHolder (context, instance, resources ...).
        @JvmField val appContextHolder: AppContextHolder = this
        @JvmField val contextHolder: AppContextHolder = this

        /**
         * These four names and the two below all return the one process-wide CommonServerParameter
         * object that getProp() returns.
         */
        val serverParameter: CommonServerParameter get() = defaultServerParameter
        val commonServerParameter: CommonServerParameter get() = defaultServerParameter
        val parameter: CommonServerParameter get() = defaultServerParameter
        val commonParameter: CommonServerParameter get() = defaultServerParameter
        /** The device facts of the server parameters (android id ...), as the route key pick reads them. */
        val deviceInfo: CommonServerParameter get() = defaultServerParameter

        /**
         * Both getters return the application assigned in onCreate; calling either earlier throws
         * IllegalStateException from the notNull delegate.
         */
        @JvmStatic fun getInstance(): OSportApplication = AppContextHolder.instance

        @JvmStatic fun getAppContextHolder(): OSportApplication = AppContextHolder.instance

        /** The build's server parameters (bt device name, protocol ...) under the name MainActivity reads. */
        val appConfig: CommonServerParameter get() = defaultServerParameter

        /** The app's Health Connect / Google Fit writer, made once by the application. */
        fun getGoogleFitManager(): HealthConnectWriter = AppContextHolder.instance.getGoogleFitManager()

        /* 初始化信息通知数据库数据*/
        fun initNotificationSettings() {
            try {
                // Returns early when Realm.init has not run; onCreate calls this after its Realm
                // setup, so it normally proceeds.
                if (Realm.getApplicationContext() == null) {
                    return
                }
                //处理消息通知
                LogConfig.d("App 初始化消息通知配置！！")
                // Reads every stored NotificationModel row through the Kotlin Realm handle.
                val results = RealmManager.db.query<NotificationModel>().find()
                // Seeds the table when it is empty or when the add_notification flag still has its
                // default value true; the flag is cleared after the write, so later starts that
                // already have rows skip this.
                if (results.isEmpty() || PrefsStore.getBoolean("add_notification", true)){
                    var isAdds = true
                    val packageName = ZenmefenUtils.getAppPackageName(AppContextHolder.context)
                    // For this package, NotificationInitAction receives false instead of
                    // true.
                    if ("com.abyxfit.abyxfitkiddo" == packageName){
                        isAdds = false
                    }
                    // NotificationInitAction runs as the blocking write transaction and receives
                    // the flag wrapped in a Ref.BooleanRef.
                    RealmManager.db.writeBlocking(NotificationInitAction(Ref.BooleanRef().apply { element = isAdds }))
                    // Cleared only after writeBlocking returns; if the write throws, the catch
                    // below logs the error and the flag stays true, so the next start tries again.
                    PrefsStore.put(false, "add_notification")
                }
            }catch (e:Exception){
                LogConfig.d(e)
            }
        }
    }

    /**
     * GoogleFitFactory builds the HealthConnectWriter on first access, and every later call
     * returns that same writer.
     */
    private val googleFitLazy by lazy(GoogleFitFactory(this))

    fun getGoogleFitManager(): HealthConnectWriter = googleFitLazy

    /**
     * Runs before onCreate. It wraps the base context through LanguageHelper, installs MultiDex
     * and puts CrashHandler in front of the previous default uncaught-exception handler. Any
     * exception is swallowed, so a failure in LanguageHelper.wrap also skips MultiDex and the
     * crash handler.
     */
    override fun attachBaseContext(base: Context?) {
        try {
            super.attachBaseContext(LanguageHelper.wrap(base))
            MultiDex.install(this)
            Thread.setDefaultUncaughtExceptionHandler(
                CrashHandler(
                    Thread.getDefaultUncaughtExceptionHandler()
                )
            )
        } catch (ignored: Exception) {
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Must come first, because AppContextHolder's members, initNotificationSettings and
        // initTheme all read instance or sContext.
        AppContextHolder.instance = this
        sContext = this
        com.dradanor.orunningplus.utils.TrackPreferenceHelper.attach(this)
        processLifecycleManager = MyProcessLifecycleManager()
        // Registering with ProcessLifecycleOwner delivers process-wide lifecycle events to
        // processLifecycleManager.
        ProcessLifecycleOwner.get().lifecycle.addObserver(processLifecycleManager)

        // True for debuggable builds; used below to pass setVisible(false) to ConfigHolder in
        // debug.
        val DEBUG = try {
            applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        } catch (e: Exception) {
            false
        }

        // 初始化全局环境配置 - 检查GMS和HMS可用性
        ConfigHolder.instance.let { env ->
            env.useGms = try {
                // A result of 0 means Google Play services are available; any exception is treated
                // as unavailable.
                val gmsResult = GmsAvailabilityChecker.instance.check(AppContextHolder.context)
                LogConfig.d("GlobalEnvSetting: GMS check result: $gmsResult (0 means available)")
                gmsResult == 0
            } catch (e: Exception) {
                LogConfig.d("GlobalEnvSetting: GMS not available - ${e.message}")
                false
            }
            env.useHms = try {
                // HMS is probed by reflection, so a missing HuaweiApiAvailability class or method
                // throws and ends in the catch as false.
                val method = HuaweiApiAvailability::class.java.getMethod("getInstance").invoke(null)
                val hmsResult = HuaweiApiAvailability::class.java.getMethod("isHuaweiMobileServicesAvailable", Context::class.java).invoke(method, AppContextHolder.context) as Int

                LogConfig.d("GlobalEnvSetting: HMS check result: $hmsResult (0 means available)")
                // Even when HMS is available, it is used only for the four listed package names;
                // any other package gets useHms false.
                if (hmsResult == 0) {
                    val appPackage = ZenmefenUtils.getAppPackageName(AppContextHolder.context)
                    appPackage == "com.dradanor.orunningplus" || appPackage == "com.dradanor.tikkers" || appPackage == "com.dradanor.radleylondon" || appPackage == "com.dradanor.reflexactive"
                } else {
                    false
                }

            } catch (e: Exception) {
                LogConfig.d("GlobalEnvSetting: HMS check failed - ${e.message}")
                false
            }

            // 特殊优先处理：华为和荣耀设备优先使用HMS
            val fingerprint = Build.FINGERPRINT.uppercase(Locale.ROOT)
            // When both services are usable, HMS is kept only if the build fingerprint contains
            // HUAWEI or HONOR. For example, a fingerprint with neither word ends with useGms true
            // and useHms false.
            if (env.useGms && env.useHms) {
                env.useHms = fingerprint.contains("HUAWEI") || fingerprint.contains("HONOR")
            }

            LogConfig.d(
                "GlobalEnvSetting: Using HMS: ${env.useHms} , Using GMS: ${env.useGms} , fingerprint: $fingerprint"
            )
        }

        // The tracker chosen here becomes ConfigHolder's delegate before configure, setEnabled,
        // setVisible and init are called.
        ConfigHolder.instance.delegate = if(ConfigHolder.instance.useHms){
            GpsMapTracker.lazyTrackLock.value
        }else{
            SportMapTracker.instance
        }


        LogConfig.d("getManager  currServerManager  ${ConfigHolder.instance.delegate}")
        ConfigHolder.instance.configure(this, false)
        ConfigHolder.instance.setEnabled(true)
        ConfigHolder.instance.setVisible(!DEBUG)
        // The ?. call skips init when delegate is null.
        ConfigHolder.instance.delegate?.init(applicationContext)
        // Must run before the Realm configuration below and before every
        // Realm.getApplicationContext check in this method.
        Realm.init(this)

        // The loop appends '0' characters until the string is 64 characters long, since Realm
        // expects a 64-byte key. toByteArray encodes as UTF-8, so 64 characters give 64 bytes only
        // while every character is single-byte.
        var key = "REALM_ENCRYPTION_KEY_PLACEHOLDER"

        // Realm 加密密钥需要 64 字节，不足部分补 0
        while (key.length < 64) {
            key += "0"
        }
        val keyArray = key.toByteArray()

        val realmConfig = RealmConfiguration.Builder()
            .also {
                it.name("oplayer.realm")
                it.encryptionKey(keyArray)
                // A file with an older schema version is migrated to version 42 by
                // AppRealmMigration when opened.
                it.schemaVersion(42)
                it.f = true
                it.m = true
                it.migration(AppRealmMigration())
            }.build()

        try {

            // Registered as the default before the test open, so later default-instance lookups
            // use this name, key and migration even when the open below fails.
            Realm.setDefaultConfiguration(realmConfig)

            // 访问或操作 Realm 数据库
            Realm.getInstance(realmConfig).close()

            LogConfig.w("RealmError正常")

        }  catch (e: RealmFileException) {
            // When the open fails, the file is deleted and an empty database is created in its
            // place, so stored data is lost but start-up continues.
            LogConfig.e("RealmError异常","Failed to open Realm database$e")

            try {
                Realm.deleteRealm(realmConfig)
                LogConfig.e("RealmError","已删除旧数据库文件")
            } catch (deleteException: Exception) {
                LogConfig.e("RealmError","删除 Realm 文件失败: $deleteException")
            }

            // 重新初始化 Realm 数据库
            try {
                Realm.getInstance(realmConfig).close()
                LogConfig.e("RealmError","新的 Realm 实例已创建")
            } catch (reInitException: Exception) {
                LogConfig.e("RealmError","重新初始化 Realm 失败，跳过数据库功能: $reInitException")
                // 不抛出异常，让应用继续启动
            }
        } catch (e: IllegalStateException) {
            // IllegalStateException and any other Exception go down the same delete-then-reopen
            // path; only the log text differs.
            LogConfig.e("RealmError异常","Failed to open Realm database$e")
            try {
                Realm.deleteRealm(realmConfig)
            } catch (deleteException: Exception) {
                LogConfig.e("RealmError异常","Failed to open Realm database: $e")
            }
            // 重新初始化 Realm 数据库
            try {
                Realm.getInstance(realmConfig).close()
                LogConfig.e("RealmError","新的 Realm 实例已创建")
            } catch (reInitException: Exception) {
                LogConfig.e("RealmError","重新初始化 Realm 数据库失败: $reInitException")
                // 不抛出异常，让应用继续启动
            }
        } catch (e: Exception) {
            LogConfig.e("RealmError异常","Failed to open Realm database: $e")

            try {
                Realm.deleteRealm(realmConfig)
                LogConfig.e("RealmError","已删除旧数据库文件")
            } catch (deleteException: Exception) {
                LogConfig.e("RealmError","删除 Realm 文件失败: $deleteException")
            }

            // 重新初始化 Realm 数据库
            try {
                Realm.getInstance(realmConfig).close()
                LogConfig.e("RealmError","新的 Realm 实例已创建")
            } catch (reInitException: Exception) {
                LogConfig.e("RealmError","重新初始化 Realm 数据库失败: $reInitException")
                // 不抛出异常，让应用继续启动
            }
        }

        try {
            // Runs InitDataLaunchFunction to completion on the main thread before the theme
            // seeding below reads Realm; any exception is logged and start-up continues.
            runBlocking { InitDataLaunchFunction() }
        } catch (e: Exception) {
            LogConfig.e("RealmError", "后台初始化 Realm 失败: $e")
        }

        try {
            // Theme color data is seeded only when Realm was initialized.
            if (Realm.getApplicationContext()!=null) {
                // There are three cases. For the one listed package in day mode, the color models
                // are rewritten and the theme applied. Otherwise, a first start or a pending
                // migration writes the alternate color models, then migrates when only the
                // migration flag is still set, or initializes defaults when IS_FIRST is set. Every
                // other start only loads the stored theme.
                if (packageName == "com.dradanor.avonsmart" && !PrefsStore.getBoolean("IS_NIGHT", false)) {
                    RealmManager.db.writeBlocking(com.brinevia.openai.client.internal.a_2.writeColorModels)
                    ThemeLog.applyTheme()
                } else if (PrefsStore.getBoolean("IS_FIRST", true) || PrefsStore.getBoolean("is_database_migration", true)) {
                    RealmManager.db.writeBlocking(com.brinevia.openai.client.internal.a_2.writeColorModelsAlt)
                    if (PrefsStore.getBoolean("is_database_migration", true) && !PrefsStore.getBoolean("IS_FIRST", true)) {
                        ThemeLog.migrate()
                    } else {
                        ThemeLog.initDefaults()
                        ThemeLog.applyTheme()
                    }
                } else {
                    ThemeLog.load()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }


        /*绑定后台服务*/
        val bindServiceIntent = Intent(this, BleService::class.java)
        // BIND_AUTO_CREATE creates BleService if needed; the binding arrives asynchronously
        // through serviceConnection, so bleService is still null when the next lines run.
        bindService(bindServiceIntent, serviceConnection, BIND_AUTO_CREATE)

        // Placed after the Realm setup and color model writes, because initTheme looks up a
        // DataColorModel row by the stored THEME index.
        AppContextHolder.initTheme()
        initNotificationSettings()
        KCTBluetoothManager.getInstance().init(this)
        run {
            val bleManager = FundoBluetoothManager.getInstance()
            // The adapter and callback are created only when none exist yet; initialize() is
            // called either way, and a failure is only logged.
            if (bleManager.bleBluetooth == null) {
                val bleBluetoothFactory = BleBluetooth(this)
                bleManager.bleBluetooth = bleBluetoothFactory
                Log.d("[FundoBluetoothManager]", "init Acme Bluetooth ")
                bleManager.dataQueue = BleCallback(bleManager.bleBluetooth)
            }
            if (!bleManager.bleBluetooth.initialize()) {
                Log.e("[FundoBluetoothManager]", "Local Bluetooth adapter initialize fail.")
            }
        }
        run {
            // The same one-time setup is done for the second Bluetooth manager, which stores its
            // callback in bleCallback.
            val bleManager = BleManagerHolder2.getInstance()
            if (bleManager.bleBluetooth == null) {
                val bleBluetoothFactory = BleBluetoothAdapter(this)
                bleManager.bleBluetooth = bleBluetoothFactory
                Log.d("[FundoBluetoothManager]", "init Acme Bluetooth ")
                bleManager.bleCallback = BleCallback(bleManager.bleBluetooth)
            }
            if (!bleManager.bleBluetooth.initialize()) {
                Log.e("[FundoBluetoothManager]", "Local Bluetooth adapter initialize fail.")
            }
        }
        run {
            // Attaches the shared BleConnection to WatchProtocolManager and gives that connection
            // the application context.
            val deviceManager = WatchProtocolManager.instance
            val bleConnectionValue = BleConnection.instance
            deviceManager.bleManager = bleConnectionValue
            BluetoothAdapter.getDefaultAdapter()
            bleConnectionValue.context = this
        }
        run {
            VPOperateManager.getInstance().init(this)
        }
        run {
            // Turns off logging of attribute values and scanned peripherals; the remaining
            // settings are passed through unchanged.
            val logOptions: LogOptions = LogOptions.Builder()
                .setShouldLogAttributeValues(false)
                .setShouldLogScannedPeripherals(false)
                .setMacAddressLogSetting(Int.MAX_VALUE)
                .setUuidsLogSetting(Int.MAX_VALUE)
                .setLogLevel(4)
                .build()
            RxBleClient.updateLogOptions(logOptions)
        }

        // The first call creates the component. The second call below reuses it to build its connector.
        fcSDK
        run {
            val fcExceptionList = HashSet<Class<*>>()
            // Exceptions of these types are passed to the RxJava error handler as one set.
            fcExceptionList.addAll(listOf(BleException::class.java, FcException::class.java, TimeoutException::class.java, InterruptedException::class.java))
            // Installed before the connector is built, so errors that reach RxJava's global
            // handler from now on go to SwitchedConsumer along with this set.
            RxJavaPlugins.setErrorHandler(SwitchedConsumer(fcExceptionList))

            // The cast throws ClassCastException unless fcSDK is an FcComponent; the connector
            // that getConnector returns is not stored here.
            val fcComponent = fcSDK as FcComponent
            fcComponent.getConnector()

            // runCatching swallows any failure of Manridy.init.
            runCatching {
                Manridy.init(this)
            }
        }
        ControlBleTools.getInstance().init(this)

        val IS_DEBUG: Boolean = try {
            applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        } catch (e: Exception) {
            false
        }

        // SaveLog is initialized only in debuggable builds.
        if (IS_DEBUG){
            SaveLog.init(this)
        }

        // start and then load run only after the delegate was chosen and initialized above.
        ConfigHolder.instance.start()
        ConfigHolder.instance.load()

        // This secure setting lists the components the user has granted notification access. If
        // the string contains this package name, NotificationReceiverService is enabled without
        // killing the app.
        val enabledListeners = Settings.Secure.getString(contentResolver, "enabled_notification_listeners")
        if (enabledListeners != null && enabledListeners.contains(packageName, ignoreCase = false)) {
            val componentName = ComponentName(this, NotificationReceiverService::class.java)
            packageManager.setComponentEnabledSetting(
                componentName,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP
            )
            Log.i("TAG", "NotificationReceiverService enabled")
        }

        try {
            val realmMigrator = RealmMigrator()
            // The device-info migration runs only for an existing install (IS_FIRST false) whose
            // is_realm_kotlin_sync flag is still false; new installs skip it.
            if (!PrefsStore.getBoolean("IS_FIRST", true) && !PrefsStore.getBoolean("is_realm_kotlin_sync", false)) {
                realmMigrator.database.writeBlocking(DeviceInfoMigrationStep(realmMigrator))
            }

        } catch (e: Exception) {
            LogConfig.d(e)
        }
        val workManager = WorkManager.getInstance(this)
        val databaseWork = OneTimeWorkRequestBuilder<DatabaseWorker>()
            .addTag("db_work")
            .build()
        // KEEP leaves an already pending or running UniqueDatabaseWork in place, so repeated
        // starts do not stack DatabaseWorker jobs.
        workManager.enqueueUniqueWork("UniqueDatabaseWork", ExistingWorkPolicy.KEEP, databaseWork)

        // pruneWork deletes WorkManager's records of finished work.
        WorkManager.getInstance(this).pruneWork()

    }

    /**
     * Backing field for bleService.
     */
    var bleService1:BleService? = null

    /** The bound BleService (set by serviceConnection once the bind completes). */
    var bleService: BleService?
        get() = bleService1
        set(value) { bleService1 = value }
    /**
     * Created with the application object, so it already exists when onCreate passes it to
     * bindService.
     */
    private val serviceConnection = ConnectionDispatcher(this, 3)
}
