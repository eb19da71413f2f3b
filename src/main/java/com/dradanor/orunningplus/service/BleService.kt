/*
 * Runs the long-lived service that keeps the bound watch connected and acts on its behalf.
 * onCreate wires receivers for Bluetooth power, time and zone, SMS, calls and volume, and
 * registers on EventBus; onDestroy undoes the same set. Most work arrives as MessageEvent posts on
 * the main thread in onGetEvent. It routes commands to the current watch manager, starts or
 * cancels the reconnect timer on connection changes, and refreshes the status notification through
 * updateNotifyState. It also throttles firmware checks before handing them to checkFirmwareUpdate
 * and the network call in checkFirmwareVersion. The reconnect timer must exist before any receiver
 * or event can reach it.
 */
package com.dradanor.orunningplus.service

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import android.os.IBinder
import android.os.Looper
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.viewpager.widget.a_2
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkInfo
import androidx.work.WorkManager

import com.google.android.gms.internal.measurement.a5_2
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.valbelia.command.BLEBluetoothManager
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.db.model.FirmwareUpdateTimeModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseService
import com.dradanor.orunningplus.bean.CommonServerParameter
import com.dradanor.orunningplus.bean.NotificationDate
import com.dradanor.orunningplus.function.googleDrive.DriveBackupManager
import com.dradanor.orunningplus.function.notification.CallStateListener
import com.dradanor.orunningplus.function.notification.SmsService
import com.dradanor.orunningplus.function.evmeroManualDetection.ManualDetectionTask
import com.dradanor.orunningplus.function.welcome.WelcomeActivity
import com.dradanor.orunningplus.realmUpdate.logDebug
import com.dradanor.orunningplus.realmUpdate.logDebugObject
import logging.logError
import com.dradanor.orunningplus.realmUpdate.logErrorObject
import logging.logException
import com.dradanor.orunningplus.manager.BleDeviceManager
import com.dradanor.orunningplus.manager.DeviceResponseConsumer
import com.dradanor.orunningplus.manager.MelriTecManager
import com.dradanor.orunningplus.manager.FunDoManager
import com.dradanor.orunningplus.manager.FundoBluetoothManager
import com.dradanor.orunningplus.manager.SportSession
import com.dradanor.orunningplus.manager.UserDeviceRepository
import com.dradanor.orunningplus.manager.EvmeroManager
import com.dradanor.orunningplus.manager.WatchProtocolManager
import com.dradanor.orunningplus.manager.ZHManager
import app.util4.DeviceVersionUtils
import app.util5.SegmentUtils
import app.shared.ExcludedPackages
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.NotificationUtils
import com.dradanor.orunningplus.utils.PrefsStore
import com.dradanor.orunningplus.utils.RetrofitClient
import com.dradanor.orunningplus.utils.map.ConfigHolder
import app.update.api.UpdateApi
import audio.AudioHelper
import constants.BluetoothStatus
import db.RealmManager
import app.event.MessageEvent
import language.LanguageHelper
import app.bluetooth.TypedReceiver
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.realm.kotlin.ext.query
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import java.io.IOException
import java.util.Calendar
import java.util.Date
import kotlin.properties.Delegates

/**
 * Bound service. onBind returns a BleBinder and starts the reconnect timer, so connection work
 * begins when a client binds, not when the service is created.
 */
class BleService : BaseService() {

    /**
     * Created in onCreate. The Bluetooth-off receiver and the connection events call it, so
     * reading it before onCreate throws the lateinit error.
     */
    private lateinit var reconnectTimer: DeviceTimer
    /**
     * Non-null once the SMS receiver has been set up. initSmsAndCallService uses it to avoid
     * registering twice, and onDestroy uses it to decide whether to unregister.
     */
    private var smsService: SmsService? = null
    // 电话监听
    private var phoneStateListener: CallStateListener? = null
    /**
     * Last status notification built by updateNotifyState, with the ongoing flag set on it.
     */
    var notification: Notification? = null

    /**
     * Wall-clock millis of the last "connected" notification shown. updateNotifyState drops a
     * repeat that comes within 5000 ms.
     */
    private var lastConnectedTime = 0L
    /**
     * Unix seconds of the last automatic firmware check that passed the 60 s throttle. It is set
     * even when the later interval or battery test skips the check.
     */
    private var lastAutoCheckTime: Long = 0
    /**
     * Unix seconds of the last manual firmware check attempt, used for the 60 s throttle on
     * repeated taps.
     */
    private var lastCheckTime: Long = 0

    /**
     * Application context. The SMS receiver and telephony listener are registered and released on
     * this same context.
     */
    private val appContext: Context = OSportApplication.getContext()
    /**
     * Shared device manager. Its currManager is the protocol-specific watch manager that commands
     * and time syncs go to, and it is null until one has been made.
     */
    private val deviceManager: BleDeviceManager = BleDeviceManager.instance

    /**
     * Registered in onCreate and unregistered in onDestroy. It pushes the phone's time to the
     * watch when the time or time zone changes.
     */
    private val timezoneReceiver = TimezoneReceiver()

    /////定时服务
    val scheduler: a5_2 = a5_2(17, 0)


    /**
     * Latest connection state string from BLUETOOTH_MESSAGE. It starts as the failed-reconnect
     * state, so the first onBind shows the not-connected text.
     */
    private var lastBluetoothState = "CONNECTION_FAILED_RECONNECT"


    /**
     * Follows the system Bluetooth power state. When Bluetooth turns on, it schedules a manual
     * detection task after 2 s; when it turns off, it stops reconnect attempts and tells the watch
     * manager.
     */
    private val bluetoothStateReceiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == BluetoothAdapter.ACTION_STATE_CHANGED) {
                val state =
                    intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0)

                // Intermediate states such as turning on or turning off match no branch and are
                // ignored, and so does the 0 default from getIntExtra.
                when (state) {
                    BluetoothAdapter.STATE_ON -> {
                        logDebugObject(" 打开蓝牙")
                        EventBus.getDefault().post(MessageEvent("bluetooth_enabled_change"))
                        // 执行蓝牙开启之后的操作

                        android.os.Handler(Looper.getMainLooper()).postDelayed(
                            ManualDetectionTask(this@BleService, 6),
                            2000
                        )

                        // Above R means Android 12 (S) and later; the new state is stored in the
                        // flag that matches the running API range.
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
                            BluetoothStatus.enabledFromS = true
                        } else {
                            BluetoothStatus.enabledBelowS = true
                        }
                    }


                    BluetoothAdapter.STATE_OFF -> {
                        logDebugObject(" 蓝牙关闭   ---------- 断开连接")

                        EventBus.getDefault().post(MessageEvent("bluetooth_enabled_change"))
                        // 执行蓝牙关闭之后的操作
                        reconnectTimer.cancelTask()
                        // Pending reconnects are cancelled first, since none can succeed while the
                        // adapter is off. currManager is null when no watch manager has been made
                        // yet.
                        deviceManager.currManager?.onBTOff()

                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
                            BluetoothStatus.enabledFromS = false
                        } else {
                            BluetoothStatus.enabledBelowS = false
                        }
                    }
                }

            }
        }
    }

    private lateinit var volumeChangeObserver: AudioHelper

    companion object {

        /**
         * Set in onCreate. Delegates.notNull throws IllegalStateException if it is read before
         * that.
         */
        var service: BleService by Delegates.notNull()

        /**
         * Read fresh from the repository on every access, so callers see the latest bind state,
         * version and battery. Several methods below read it more than once.
         */
        val deviceInfo: DeviceInfoModel
            get() = UserDeviceRepository.instance.getDeviceInfo()
    }

    /** Held while a firmware or dial update runs, so the phone does not sleep mid-transfer. */
    private var updateWakeLock: android.os.PowerManager.WakeLock? = null

    /** Takes (hold) or releases the update wake lock; at most 10 minutes, released when the update ends. */
    fun wakeLockOnUpdate(hold: Boolean) {
        // A hold request while the lock is already held returns early, so at most one lock is
        // held. PARTIAL_WAKE_LOCK keeps the CPU running while the screen may turn off, and the
        // 10-minute timeout frees the lock even if release is never called.
        if (hold) {
            if (updateWakeLock?.isHeld == true) return
            val powerManager = appContext.getSystemService(Context.POWER_SERVICE) as android.os.PowerManager
            updateWakeLock = powerManager.newWakeLock(android.os.PowerManager.PARTIAL_WAKE_LOCK, "BleService:update").apply {
                acquire(10 * 60 * 1000L)
            }
        } else {
            // The lock is released only if it is still held, because releasing an expired,
            // no-longer-held lock throws.
            updateWakeLock?.let { if (it.isHeld) it.release() }
            updateWakeLock = null
        }
    }

    /**
     * Hands out the same timer instance that the Bluetooth receiver and connection events start
     * and cancel.
     */
    fun getReconnectTimer(): DeviceTimer {
        return reconnectTimer
    }

    /** The selector that (re)connects the bound watch, as the reconnect task names it. */
    fun getDeviceConnector(): BleDeviceManager = deviceManager


    /**
     * Sends the update-check request. It returns without any request, and without any reply event,
     * when the version, device type code or platform code is empty, or when the domain string is
     * empty or does not start with http (a check that also covers https). The request runs on the
     * io scheduler; its result or error is delivered on the main thread.
     */
    fun checkFirmwareVersion(
        version: String,
        platformCode: String,
        parameter: CommonServerParameter,
        autoFirmCheck: Boolean?
    ) {
        // Computed from the saved device info, not from the parameters, so it can be empty even
        // when version and platformCode are both set.
        val deviceType = DeviceVersionUtils.getDeviceTypeCode(deviceInfo)
        // Empty when the key was never stored, and sent as is.
        val testKey = PrefsStore.getString("TEST_KEY_VALUE", "")
        if (version.isEmpty()
            || deviceType.isEmpty()
            || platformCode.isEmpty()
        ) {     // 接口参数不全  不调用接口
            return
        }

        logDebugObject("请求参数   ver              $version")
        logDebugObject("请求参数   deviceType       $deviceType")
        logDebugObject("请求参数   platformCode     $platformCode")
        logDebugObject("请求参数   testKey          $testKey")

        val strDomain = m_2.r()
        if (strDomain.isNotEmpty() && (strDomain.startsWith("https") || strDomain.startsWith("http"))) {
            // A new Retrofit instance is built for each check, on the domain just read.
            val retrofit = RetrofitClient.shared.buildRetrofit(strDomain)
            val api = retrofit.create(UpdateApi::class.java)

            // Arguments in order: the value map built with the auto flag, the CRC map, the current
            // version and the test key.
            api.checkUpdate(
                parameter.getValueMap(autoFirmCheck),
                parameter.getCrcValueMap(),
                version,
                testKey
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    FirmwareCheckResultHandler(this),
                    DeviceResponseConsumer.firmwareCheckError
                )
        }

    }

    /**
     * Builds a low-importance notification that opens WelcomeActivity when tapped. The channel is
     * created on every call; Android keeps an existing channel with the same id and only updates
     * its name, so repeated calls keep the user's channel settings.
     */
    fun buildNotification(
        context: Context,
        resId: Int,
        contextText: String
    ): Notification {
        val name = OSportApplication.getContext().resources.getString(R.string.app_name)
        val channel = NotificationChannel(
            "com.dradanor.orunningplus",
            name,
            NotificationManager.IMPORTANCE_LOW
        )
        channel.setShowBadge(false)
        try {
            // A failure here is logged and ignored, and the builder below still uses the channel
            // id.
            notificationManager.createNotificationChannel(channel)
        } catch (e: Exception) {
            logError("e:", e)
        }

        val intent1 = Intent(applicationContext, WelcomeActivity::class.java)


        // With request code 0 and no update flag, every call gets the same PendingIntent for this
        // intent. FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later.
        val pendingIntent =
            PendingIntent.getActivity(
                applicationContext,
                0,
                intent1,
                PendingIntent.FLAG_IMMUTABLE
            )


        // The channel id must match the one created above; on Android 8 and later a notification
        // posted to a missing channel is not shown.
        return Notification.Builder(context, "com.dradanor.orunningplus")
            .setContentIntent(pendingIntent)
            .setContentTitle(name)
            .setSmallIcon(resId)
            .setContentText(contextText)
            .setWhen(System.currentTimeMillis())
            .build()
    }


    /**
     * Calls on this instance run one at a time, so two checks never read the DFU prefs and start
     * requests concurrently.
     */
    @Synchronized
    fun checkFirmwareUpdate(autoFirmCheck: Boolean?) {
        val defaultServerParameter = OSportApplication.defaultServerParameter
        val curDeviceInfo = deviceInfo
        var curVersion = curDeviceInfo.version
        var protoID = curDeviceInfo.platformCode

        // When a watch update was left unfinished, the stored DFU version and platform replace the
        // live ones, so the check uses the values saved for that unfinished update.
        val kctUndoneDFUState = PrefsStore.getBoolean("kct_device_dfu_state", false)

        logDebugObject("getServiceTime: kctUndoneDFUState = $kctUndoneDFUState")

        if (kctUndoneDFUState) {
            curVersion = PrefsStore.getString("kct_device_dfu_version", "")
            protoID = PrefsStore.getString("kct_device_dfu_platform", "")
        }

        // Missing data ends the flow by posting FIRMWARE_UPDATE_END with false. onGetEvent handles
        // that event by clearing the device-info flag in Realm.
        if (curVersion.isNullOrEmpty() || protoID.isNullOrEmpty()) {
            logErrorObject(" 适配号 或 版本为空  $curDeviceInfo")
            EventBus.getDefault()
                .post(MessageEvent("FIRMWARE_UPDATE_END", false as Any))
        } else {
            checkFirmwareVersion(
                curVersion,
                protoID,
                defaultServerParameter,
                autoFirmCheck
            )
        }

    }

    /**
     * Registers the call-state listener and the SMS receiver, each only when its permission is
     * granted. The null checks stop later calls from registering a second copy.
     */
    private fun initSmsAndCallService() {
        logDebugObject("BleService initSmsAndCallService!!!")
        val context = OSportApplication.getContext()

        val telCall = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
        val smsService = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_SMS) == PackageManager.PERMISSION_GRANTED
        val global = appContext

        if (telCall && this.phoneStateListener == null) {
            // Built on the application context, the same one onDestroy uses to stop listening.
            this.phoneStateListener = CallStateListener(global)
            val tm = global.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                // LISTEN_CALL_STATE delivers ringing, off-hook and idle changes to the listener.
                tm.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE)
            }else{
                EventBus.getDefault().post(MessageEvent("dynamic_telephone_call"))
            }
        }


        if (smsService && this.smsService == null) {
            logDebugObject("--registerSmservice  ")
            val filter = IntentFilter().apply {
                addAction("android.provider.Telephony.SMS_RECEIVED")
            }
            if (this.smsService == null) {
                this.smsService = SmsService()
            }
            try {
                // From API 33 the flag argument is available. RECEIVER_EXPORTED lets the system's
                // SMS broadcast reach a receiver registered at runtime.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    global.registerReceiver(this.smsService, filter, Context.RECEIVER_EXPORTED)
                } else {
                    global.registerReceiver(this.smsService, filter)
                }
            } catch (e: Exception) {
                // Registration errors are only printed, and smsService stays set.
                e.printStackTrace()
            }
        }
    }


    /**
     * Refreshes the persistent connection notification from a state string. When no watch is
     * bound, it instead removes the foreground notification and the tip notifications and stops
     * the service. An unknown state gives an empty status, so the text is just the watch name and
     * a space.
     */
    fun updateNotifyState(state: String) {
        val isBind = deviceInfo.isBind

        logDebugObject("输出updateNotifyState $isBind $state")

        if (isBind) {
            // Both failure states show the same not-connected text.
            val status = when (state) {
                "CONNECTION_SUCCESS" -> OSportApplication.getContext().resources.getString(R.string.device_state_success)
                "CONNECTION_FAILED_RECONNECT", "CONNECTION_FAILED" -> OSportApplication.getContext().resources.getString(R.string.device_state_not_conn)
                "CONNECTIONNTING" -> OSportApplication.getContext().resources.getString(R.string.device_state_connecting)
                else -> ""
            }

            val msg = deviceInfo.bleName + " " + status

            val currentTime = System.currentTimeMillis()
            // Only the success state is throttled. Example: a success at t=10 000 ms is shown;
            // another at 13 000 ms (3 000 ms later) returns here; one at 15 000 ms is shown again.
            if (state == "CONNECTION_SUCCESS" && currentTime - lastConnectedTime < 5000) { // 5秒内只显示一次连接成功
                return
            }
            if (state == "CONNECTION_SUCCESS") {
                lastConnectedTime = currentTime
            }

            val context = OSportApplication.getContext()
            val dl = R.drawable.start_img_icon
            val notification = buildNotification(context, dl, msg)
            this.notification = notification
            notification.flags = Notification.FLAG_ONGOING_EVENT
            // Used as the notification id in both branches, so each update replaces the same
            // notification.
            val safeNotificationId = appNameResId


            // From Android 12 this method does not call startForeground; only the branch for older
            // versions below does.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val workManager = WorkManager.getInstance(this)

                // The WorkManager answer is read in a listener on the main executor, so the
                // calling thread is not blocked. This method runs from onBind and main-thread events.
                val workInfosFuture = workManager.getWorkInfosForUniqueWork("DownloadWorker")
                workInfosFuture.addListener({
                    // get does not block here, because the listener runs only after the future has
                    // completed.
                    val workInfos = workInfosFuture.get()
                    // A new worker is enqueued only when none exists or the last one has finished.
                    // KEEP also leaves any running instance alone, so the worker runs once at
                    // a time.
                    if (workInfos.isNullOrEmpty() || workInfos[0].state.isFinished) {
                        // Runs expedited when quota allows; otherwise it runs as ordinary work
                        // instead of failing.
                        val work = OneTimeWorkRequest.Builder(DownloadWorker::class.java)
                            .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                            .build()
                        // Example: no earlier work, or last state SUCCEEDED, leads to an enqueue;
                        // state RUNNING leads to posting the notification in the else branch
                        // instead.
                        workManager.enqueueUniqueWork(
                            "DownloadWorker",
                            ExistingWorkPolicy.KEEP,
                            work
                        )
                        logDebug("TAG", "创建任务，未重复启动")
                    } else {
                        val notification = buildNotification(context, dl, msg)
                        val notifMan =
                            context.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                        // Same id as above, so the existing notification is replaced in place.
                        notifMan.notify(safeNotificationId, notification)
                        logDebug("TAG", "已有任务运行中，未重复启动")
                    }
                }, ContextCompat.getMainExecutor(this))
            } else {
                // Below Android 12 the ongoing notification is made the foreground notification.
                startForeground(safeNotificationId, notification)
            }

        } else {
            // With no bound watch the service has nothing to keep alive, so it leaves the
            // foreground, clears the tip notifications and stops itself.
            try {
                // STOP_FOREGROUND_REMOVE also removes the notification.
                stopForeground(STOP_FOREGROUND_REMOVE)
                NotificationUtils.cancelNotification(OSportApplication.getContext(), "low_power_tip")
                NotificationUtils.cancelNotification(OSportApplication.getContext(), "connect_tips")
                stopSelf()
            } catch (e: Exception) {
                logDebugObject(" 停止前台服务错误  $e ")
            }
        }


    }

    /**
     * Sets up the watch connection once the main screen has asked for the Bluetooth permissions:
     * the device manager is made and, when a watch is saved, Bluetooth is on and the user did not
     * disconnect by hand, the reconnect timer starts.
     */
    fun initBle() {
        // Creates or fetches the protocol manager before any reconnect uses it.
        BleDeviceManager.instance.getManager()
        val adapter = BluetoothAdapter.getDefaultAdapter()
        // The adapter is null on phones without Bluetooth. A watch the user disconnected by hand
        // is not reconnected.
        if (adapter != null && adapter.isEnabled && !deviceInfo.bleName.isNullOrEmpty() && !deviceInfo.isHandDisConnect) {
            reconnectTimer.startTimer(false)
        }
    }

    /**
     * Each bind refreshes the notification with the last known state, marks the app initialized
     * and starts the reconnect timer, without the checks that initBle makes.
     */
    override fun onBind(intent: Intent?): IBinder {
        logDebugObject("onBind 开启前台通知")
        updateNotifyState(lastBluetoothState)

        OSportApplication.initialized = true
        reconnectTimer.startTimer(false)
        return BleBinder(this)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Only this device type has sport state 1 resent when the configuration changes.
        if (deviceInfo.deviceType == "DEVICE_OPLAYER") {
            deviceManager.sendSportState(1)
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Published first, so code reading BleService.service during the rest of setup finds this
        // instance.
        service = this
        logDebugObject("onCreate --- BleService = $this")
        // Must come before bluetoothStateReceiver is registered, because that receiver's off
        // branch calls the timer.
        reconnectTimer = DeviceTimer(this, deviceManager)

        BleDeviceManager.instance.getManager()

        // Loads the ringtone asset into each ringer that exists. A missing asset only prints the
        // stack trace and leaves ringtoneFd unset.
        val manager = MainEventHandler.getPhoneRinger(context)
        manager?.let {
            val assetManager = it.context.assets
            try {
                it.ringtoneFd = assetManager.openFd("music/Alarm_Beep_03.ogg")
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }


        // 获取资产管理器的实例
        val manager2 = MainEventHandler.getFindPhoneRinger(context)
        manager2?.let {
            val assetManager2 = it.context.assets
            try {
                it.ringtoneFd = assetManager2.openFd("music/AVONSMARTV2.mp3")
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        // Registered on the service context and unregistered on the same context in onDestroy.
        val filter = IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(bluetoothStateReceiver, filter, Context.RECEIVER_EXPORTED)
        } else {
            registerReceiver(bluetoothStateReceiver, filter)
        }

        // Lets the language helper call back into this service.
        LanguageHelper.serviceCallback = BleServiceHolder(this)


        // EventBus throws if the same subscriber is registered twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        initSmsAndCallService()

        // When a Drive account is signed in, a blocking Realm write schedules the sync on the
        // calling thread, here the main thread.
        if (DriveBackupManager.lazyInstance.value.initSignInAccount(this)) {
            RealmManager.db.writeBlocking(ScheduleGoogleDriveSync(this))
        }

        // Listens for system volume changes. ready becomes true once registration has been
        // attempted, even if it failed, and onDestroy unregisters only when ready is true.
        volumeChangeObserver = AudioHelper(this).apply {
            this.bleClient = com.garmetor.wristband2.callback.BleResponseCallback(14)
            this.listener = TypedReceiver(this)
            val volumeFilter = IntentFilter("android.media.VOLUME_CHANGED_ACTION")
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    context.registerReceiver(this.listener, volumeFilter, Context.RECEIVER_EXPORTED)
                } else {
                    context.registerReceiver(this.listener, volumeFilter)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            this.ready = true
        }

        // 注册时区变化监听
        val filter1 = IntentFilter().apply {
            // Time-set, time-zone and date changes all trigger the same resend of the time to the
            // watch.
            addAction(Intent.ACTION_TIMEZONE_CHANGED)
            addAction(Intent.ACTION_TIME_CHANGED)
            // 可选：监听日期变化（如跨天）
            addAction(Intent.ACTION_DATE_CHANGED)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(timezoneReceiver, filter1, Context.RECEIVER_EXPORTED)
        } else {
            registerReceiver(timezoneReceiver, filter1)
        }
    }

    /**
     * Releases what onCreate set up. Each receiver is unregistered from the same context it was
     * registered on.
     */
    override fun onDestroy() {
        super.onDestroy()
        logDebugObject("服务停止")

        reconnectTimer.cancel()

        if (phoneStateListener != null) {
            val tm = appContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // LISTEN_NONE stops all callbacks to this listener.
            tm.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE)
            phoneStateListener = null
        }

        try {
            if (smsService != null) {
                // 与注册时使用同一个 Context
                appContext.unregisterReceiver(smsService)
            }
        } catch (e: Exception) {
            logException("反注册失败   $e", e)
        }

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }

        // unregisterReceiver throws if the receiver is not registered. onCreate registers both of
        // these without conditions.
        unregisterReceiver(bluetoothStateReceiver)
        unregisterReceiver(timezoneReceiver)

        volumeChangeObserver.let { observer ->
            if (observer.ready) {
                try {
                    observer.context.unregisterReceiver(observer.listener)
                    observer.bleClient = null
                    observer.ready = false
                } catch (e: Exception) {
                    a_2.n(e, StringBuilder("error"), "TAG")
                }
            }
        }
    }

    /**
     * Runs on the main thread, so the blocking Realm calls and the Toast below run there. Events
     * are dispatched by their messageType string, and message or data is cast per type; a payload
     * of the wrong type throws ClassCastException.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: MessageEvent) {
        val type = event.messageType
        val message: Any? = event.message

        val deviceManager: BleDeviceManager = this.deviceManager

        when (type) {

            "FIRMWARE_CHECK_VERSION" -> {
                logDebugObject("广播：FIRMWARE_CHECK_VERSION")

                // Per-watch record keyed by Bluetooth address. When it is absent, the values fall
                // back to the global prefs.
                val firmwareUpdateTimeModel = RealmManager.db
                    .query<FirmwareUpdateTimeModel>("bleAddress == $0", deviceInfo.bleAddress)
                    .first()
                    .find()

                val lastTime = firmwareUpdateTimeModel?.checkVersionTime ?: PrefsStore.getLong(
                    "FIRM_CHECK_TIME", 0L)
                logDebugObject("device===$lastTime")

                val updateFlag = firmwareUpdateTimeModel?.hasNewVersion ?: PrefsStore.getBoolean(
                    "firm_check_new_version", false)

                // Used as hours: it is multiplied by 3600 and compared with elapsed seconds.
                val serverTime = m_2.A()

                // Throttle for repeated manual taps: within 60 s, and with no known update, the
                // answer is "no new version" at once. Example: taps at 1000 s and 1030 s mean the
                // second one returns here.
                if (MainEventHandler.getUnixTimeSeconds() - this.lastCheckTime < 60L && !updateFlag) {
                    EventBus.getDefault().post(MessageEvent("FIRMWARE_NO_NEW_VERSION"))
                    return
                }

                this.lastCheckTime = MainEventHandler.getUnixTimeSeconds()
                // Example: serverTime 24 gives 86 400 s, so a last check 50 000 s ago with no
                // update flag sends no request. A known update always goes to the server.
                if (!updateFlag && MainEventHandler.getUnixTimeSeconds() - lastTime <= serverTime * 3600) {
                    logDebugObject("不需要检查固件 手动 " + lastTime + "  " + System.currentTimeMillis())
                    EventBus.getDefault().post(MessageEvent("FIRMWARE_NO_NEW_VERSION"))
                } else {

                    // runCatching swallows any exception from the check, so the event handler
                    // carries on.
                    runCatching {
                        // 手动点击升级检查固件
                        checkFirmwareUpdate(true)
                    }

                    logDebugObject("需要检查固件 手动")
                }
            }

            "FIRMWARE_CHECK_VERSION_AUTO" -> {
                // A null payload is passed on as a null auto flag into the value map.
                val autoFirmCheck = message as Boolean?
                logDebugObject("广播：FIRMWARE_CHECK_VERSION_AUTO $autoFirmCheck")

                // Within 60 s of the last auto check that passed, the event is dropped with no
                // reply event.
                if (MainEventHandler.getUnixTimeSeconds() - lastAutoCheckTime <60) {//60秒内不重复执行
                    return
                }



                val btName = deviceInfo
                val btDevice = OSportApplication.defaultServerParameter.getBtDevice()
                val protoID = DeviceVersionUtils.getDeviceTypeCode(btName) // 适配号

                val adapterId = BleDeviceManager.instance.getDeviceId()
                val curVersion = btName.version.toString() //当前版本

                // 确保所有参数不为空或默认值
                if (btDevice != "" && protoID != "" && adapterId != null && curVersion != "") {
                    ConfigHolder.instance.onDeviceUpdate(btDevice, protoID, adapterId, curVersion)
                    logDebugObject("输出btdevicebtdevice=" + btDevice + " protoID=" + protoID + " adapterId=" + adapterId + " curVersion=" + curVersion)

                }
                // Stamped here, before the interval and battery tests, so a skipped check still
                // counts toward the 60 s throttle.
                lastAutoCheckTime = MainEventHandler.getUnixTimeSeconds()
                logDebugObject("广播：FIRMWARE_CHECK_VERSION_AUTO System.currentTimeMillis() - lastTime > 3000")

                val firmwareUpdateTimeModel = RealmManager.db
                    .query<FirmwareUpdateTimeModel>("bleAddress == $0", deviceInfo.bleAddress)
                    .first()
                    .find()

                val updateFlag = firmwareUpdateTimeModel?.hasNewVersion
                    ?: PrefsStore.getBoolean("firm_check_new_version", false)

                // With a known update, the wait is the snooze in hours: 0 when the forced-update
                // pref is set for this watch address, otherwise the server value, or 4 when that
                // value is empty or negative. Without an update, the same shielding hours as the
                // manual path apply.
                val serverTime = if (updateFlag) {
                    val snoozeKey = "firm_forced_update_flag" + btName.bleAddress
                    val snoozePrefs = PrefsStore.getBoolean(snoozeKey, false)

                    var serverSnoozeTime: Int
                    if (snoozePrefs) {
                        serverSnoozeTime = 0
                    } else {
                        val str = m_2.e0("firmware_snooze")
                        // Example: "12" gives 12 h, "" gives 4 h, and "-1" gives 4 h.
                        serverSnoozeTime = if (str.isNotEmpty() && Integer.parseInt(str) >= 0) Integer.parseInt(str) else 4
                    }

                    a_2.o("FBRC-> firmware_snooze : ", serverSnoozeTime)
                    serverSnoozeTime.toLong()
                } else {
                    val serverShieldTime = m_2.A()
                    a_2.o("FBRC-> firmware_shielding_time : ", serverShieldTime)
                    serverShieldTime
                }

                val lastTime = firmwareUpdateTimeModel?.checkVersionTime
                    ?: PrefsStore.getLong("FIRM_CHECK_TIME", 0L)
                logDebugObject("device===$lastTime")

                // 检查条件：1. 时间间隔足够 2. 电量足够
                val timeInterval = MainEventHandler.getUnixTimeSeconds() - lastTime

                // Example: a snooze of 4 gives 14 400 s, so a last check 20 000 s ago leads to a
                // check if the battery is at least 30.
                if (timeInterval > serverTime * 3600) {
                    val curBattery = deviceInfo.battery
                    // Low battery skips the check without posting a reply and without updating the
                    // check time, so the next event after the 60 s throttle tries again.
                    if (curBattery < 30) {
                        logDebugObject("设备电量小于30%！")
                    } else {

                        val currentUnixTimeSeconds = MainEventHandler.getUnixTimeSeconds()

                        // The time is recorded before the request, both in prefs and in the
                        // per-watch Realm record, so the interval counts from the attempt, not
                        // from its result.
                        PrefsStore.putValue(currentUnixTimeSeconds, "FIRM_CHECK_TIME")

                        if (firmwareUpdateTimeModel == null){
                            RealmManager.db.writeBlocking(SaveFirmwareCheckTime(this))
                        }else{
                            RealmManager.db.writeBlocking(UpdateFirmwareCheckTime(firmwareUpdateTimeModel))
                        }

                        runCatching {
                            // 检查固件  手动：直接检查    自动：根据服务器定时，检查
                            checkFirmwareUpdate(autoFirmCheck)
                        }
                    }

                    logDebugObject("需要检查固件 自动")
                } else {
                    logDebugObject("不需要检查固件 自动 当前时间 " + System.currentTimeMillis())
                    logDebugObject("不需要检查固件 自动 上次时间 $lastTime")
                    logDebugObject("不需要检查固件 自动 间隔时间 " + serverTime * 3600 * 1000)

                    // Posted only in the interval case; the low-battery case above posts nothing.
                    EventBus.getDefault().post(MessageEvent("FIRMWARE_NO_NEW_VERSION"))
                }
            }

            "FIRMWARE_UPDATE_END" -> {
                val curDeviceInfo = deviceInfo

                // Blocking Realm write on the main thread that clears the device-info flag for the
                // current watch.
                RealmManager.db.writeBlocking(ClearDeviceInfoFlag(curDeviceInfo))

            }

            // Commands for the watch. They are sent only while it is connected; otherwise the user
            // sees a toast and a reconnect starts.
            SegmentUtils.placeholder ->
                if (deviceManager.isConnected2) {
                    // Unknown command strings match no branch and are ignored.
                    when (message as String) {

                        "TODAY_QUERY" -> {
                            // For this command, data must be a Date.
                            val date = event.data as Date
                            deviceManager.queryToday(date)
                        }

                        "FIND_DEVICE" -> {
                            logDebugObject("发送查找设备指令")

                            val watch = deviceManager.currManager
                            if (watch != null) {
                                watch.findDevice()
                            }
                        }


                        "SWITCH_HOUR_TYPE" -> {
                            logDebugObject("切换设备指令 " + PrefsStore.getBoolean("IS_12HOURFORMAT", false) + " ")

                            // The 12-hour pref is read at send time, so the watch gets the value
                            // current when the event is handled.
                            deviceManager.currManager?.switchTimeType(PrefsStore.getBoolean("IS_12HOURFORMAT", false))
                        }

                        "DEVICE_RESET" -> {
                            logDebugObject("重置设备指令")
                            deviceManager.currManager?.resetWatch()
                        }

                        "QUERY_BATTERY" -> {
                            deviceManager.currManager?.queryPower()
                        }
                    }
                } else {
                    logDebugObject("设备未连接 无法发送消息")
                    Toast.makeText(
                        this,
                        OSportApplication.getContext().resources.getString(R.string.device_state_not_conn),
                        Toast.LENGTH_LONG
                    ).show()
                    deviceManager.reconnect(false)
            }

            "PHONE_STATE_IDLE" -> {
                deviceManager.currManager?.phoneIDLE()
            }

            "BLUETOOTH_MESSAGE" -> {
                if (message != null) {
                    // The notification is updated before lastBluetoothState is stored, and a later
                    // onBind shows this same state.
                    val stateString = message as String
                    updateNotifyState(stateString)

                    lastBluetoothState = stateString

                    when (stateString) {
                        "CONNECTION_SUCCESS" -> {
                            logDebugObject("connectStatus: BluetoothState.CONNECTION_SUCCESS")
                            // Connected, so any scheduled reconnect is stopped.
                            reconnectTimer.cancelTask()
                        }

                        "CONNECTION_FAILED_RECONNECT" -> {
                            logDebugObject("connectStatus: BluetoothState.CONNECTION_FAILED_RECONNECT")
                            // Reconnects only after an unexpected drop, and only while Bluetooth
                            // is on.
                            if (!deviceInfo.isHandDisConnect && BluetoothAdapter.getDefaultAdapter().isEnabled()) {
                                logDebugObject("异常断开连接重连")
                                reconnectTimer.startTimer(false)
                            } else {
                                logDebugObject("断开连接 不需要重连")
                            }
                        }

                        "CONNECTION_FAILED" -> logDebugObject("connectStatus: BluetoothState.CONNECTION_FAILED")
                        "CONNECTIONNTING" -> logDebugObject("connectStatus: BluetoothState.CONNECTIONNTING")
                    }
                }
            }

            ExcludedPackages.realmUpdateHelper -> {
                val notificationDate = message as NotificationDate

                // A notification whose text is exactly "Media Service" is not forwarded to the
                // watch.
                if (notificationDate.contentText == "Media Service") {
                    return
                }
                deviceManager.currManager?.sendNotification(notificationDate)
            }

            "check_app_update" -> {
                logDebugObject("check app version 。。。")
                // Only logs the availability; no update flow is started here.
                val appUpdateManager = AppUpdateManagerFactory.create(this)
                val appUpdateInfoTask = appUpdateManager.appUpdateInfo
                appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
                    logDebugObject("check app version availability = ${appUpdateInfo.updateAvailability()}")
                }
            }

            "contacts_check_device_support" -> {
                val protoID = deviceInfo.platformCode
                logErrorObject("getFunDoSupportContacts: 请求分动是否支持联系人")

                val fbrcVoiceCall = m_2.e0("voicecall_device")
                logDebugObject("getVoicecallDeviceList fbrc_voicecall = $fbrcVoiceCall")

                // An empty value or the value X means no device list, so support comes out false.
                val voiceCallDeviceList =
                    if (fbrcVoiceCall.isNotEmpty() && fbrcVoiceCall != "X") fbrcVoiceCall else ""

                // The id is matched together with its quotes, so it is found only as a whole
                // quoted entry. Example: list ["101","205"] with code 205 gives true; code 10
                // gives false.
                val isSupportContacts = voiceCallDeviceList.contains("\"$protoID\"")
                // The result is stored whether true or false, but only true is announced by an
                // event.
                PrefsStore.putValue(isSupportContacts, "device_support_contact")

                logErrorObject("getFunDoSupportContacts: isSupportContacts = $isSupportContacts")
                if (isSupportContacts) {
                    EventBus.getDefault().post(MessageEvent("contacts_device_support"))
                }
            }
        }
    }

    /**
     * 时区变化广播接收器
     */
    private class TimezoneReceiver : BroadcastReceiver() {
        /**
         * Picks the time-sync call for the concrete manager type. Types not listed, and a null
         * manager, send nothing, but the refresh event at the end is posted in every case.
         */
        override fun onReceive(context: Context?, intent: Intent?) {
            logDebugObject("时区变化通知！！！")
            val currManager = BleDeviceManager.instance.currManager
            when (currManager) {
                is FunDoManager -> {
                    val fundoBluetoothManager = currManager
                    // Builds the set-time packets from the current date and the 12-hour flag.
                    val packets = BLEBluetoothManager.BLE_COMMAND_a2d_settime_pack(
                        Date(),
                        PrefsStore.getBoolean("IS_12HOURFORMAT", false)
                    )
                    fundoBluetoothManager.sendPacket(packets)
                }

                is FundoBluetoothManager -> {
                    val fundoBluetoothManager = currManager
                    // This call takes a 24-hour flag, so the 12-hour pref is negated.
                    fundoBluetoothManager.sendBytes(
                        FundoBluetoothManager.lazyConfigC.value.buildCurrentTimePacket(
                            !PrefsStore.getBoolean("IS_12HOURFORMAT", false)
                        )
                    )
                }

                is MelriTecManager -> {
                }

                is WatchProtocolManager -> {
                    currManager.syncTime()
                }

                is EvmeroManager -> {
                    currManager.syncTime()
                }

                is SportSession -> {
                    logDebugObject("输出syncTime")
                    // Six bytes in order: year, month, day, hour, minute, second.
                    val timeData = ByteArray(6)
                    for (index in 0 until timeData.size) {
                        timeData[index] = 0x0
                    }
                    val calendar = Calendar.getInstance()
                    // Each field is encoded as BCD: its decimal digits are read as a hex number.
                    // Example: year 2024 becomes 24, and "24" parsed in base 16 gives 0x24 (36).
                    val year =
                        Integer.valueOf((calendar[Calendar.YEAR] - 2000).toByte().toString(), 16)
                            .toInt() // 年份只写后面两位 2022 -> 0x22
                    // Calendar months are zero-based, so 1 is added: March is 2, becomes 3, and
                    // encodes as 0x03.
                    val month =
                        Integer.valueOf((Calendar.getInstance()[Calendar.MONTH] + 1).toString(), 16)
                            .toInt()
                    val day =
                        Integer.valueOf(Calendar.getInstance()[Calendar.DATE].toString(), 16)
                            .toInt()
                    val hour =
                        Integer.valueOf(Calendar.getInstance()[Calendar.HOUR_OF_DAY].toString(), 16)
                            .toInt()
                    // Example: minute 45 gives 0x45 (69), and second 9 gives 0x09.
                    val minute = Integer.valueOf(calendar[Calendar.MINUTE].toString(), 16).toInt()
                    val second = Integer.valueOf(calendar[Calendar.SECOND].toString(), 16).toInt()
                    timeData[0] = year.toByte()
                    timeData[1] = month.toByte()
                    timeData[2] = day.toByte()
                    timeData[3] = hour.toByte()
                    timeData[4] = minute.toByte()
                    timeData[5] = second.toByte()
                }

                is ZHManager -> {
                    currManager.syncTime2()
                }

            }

            // Posted whatever the manager type, including when nothing was sent.
            EventBus.getDefault().post(MessageEvent("TIME_REFRESH_MESSAGE"))
        }

    }

}
