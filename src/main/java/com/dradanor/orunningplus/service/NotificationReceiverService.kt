/*
 * Listens for posted notifications and, while a Bluetooth device is connected, filters them by
 * package, reads each package's on/off setting from the Realm database and posts a MessageEvent on
 * EventBus for enabled ones. The service also runs in the foreground with its own channel
 * notification. Once it holds notification-listener access, it registers a media session listener
 * and a RemoteController whose metadata callback pushes changed track title and artist to the
 * device managers. onStartCommand sets up these media hooks, onNotificationPosted registers them
 * lazily while activeSessions is still null, and onDestroy removes them along with the EventBus
 * subscription.
 */
package com.dradanor.orunningplus.service

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioManager
import android.media.MediaMetadataRetriever
import android.media.RemoteController
import android.media.session.MediaController
import android.media.session.MediaSessionManager
import android.os.Build
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.obvelio.fundo.q_2
import com.dradanor.db.model.NotificationModel
import com.dradanor.orunningplus.AppResources
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.bean.NotificationDate
import com.dradanor.orunningplus.function.details.ixbeBexDetails.IxbeBexViewHelper
import com.dradanor.orunningplus.function.main.MainActivity
import com.dradanor.orunningplus.manager.BleConnectionManager
import com.dradanor.orunningplus.manager.FundoBluetoothManager
import com.dradanor.orunningplus.manager.EvmeroManager
import com.dradanor.orunningplus.manager.EvmeroManagerProvider
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.PrefsStore
import db.RealmManager
import app.event.MessageEvent
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.shared.ExcludedPackages
import com.dradanor.orunningplus.manager.BleDeviceManager
import app.device.Helpers
import app.util2.CommonUtils

class NotificationReceiverService : NotificationListenerService(),
    RemoteController.OnClientUpdateListener {
    /**
     * Controllers from the last getActiveSessions call; null until registerMediaSessionListener
     * has run, which is what onNotificationPosted checks to decide whether to register.
     */
    @JvmField var activeSessions: List<MediaController>? = null
    /**
     * Callback that onDestroy unregisters from each controller in activeSessions; nothing is
     * unregistered while it is null.
     */
    var sessionCallback: MediaController.Callback? = null
    /**
     * Created in onStartCommand and registered with AudioManager; onStartCommand and onDestroy
     * unregister the previous instance before replacing or clearing it.
     */
    var remoteController: RemoteController? = null
    /**
     * Artist and title last sent to the device, used by onClientMetadataUpdate to skip repeated
     * metadata.
     */
    var lastArtist: String? = null
    var lastTitle: String? = null
    /**
     * Kept so a later registration or onDestroy can remove the exact listener that was added.
     */
    private var sessionsChangedListener: MediaSessionManager.OnActiveSessionsChangedListener? = null

    override fun onCreate() {
        super.onCreate()
        // The isRegistered check avoids the exception EventBus throws when the same subscriber
        // registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases everything the service registered: the EventBus subscription, per-controller
        // callbacks, the sessions-changed listener and the RemoteController, nulling the fields so
        // they are not unregistered twice.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        activeSessions?.forEach { mediaController ->
            sessionCallback?.let {
                mediaController.unregisterCallback(it)
            }
        }

        sessionsChangedListener?.let {
            (getSystemService(Context.MEDIA_SESSION_SERVICE) as MediaSessionManager).removeOnActiveSessionsChangedListener(it)
        }
        sessionsChangedListener = null
        remoteController?.let {
            (getSystemService(AUDIO_SERVICE) as AudioManager).unregisterRemoteController(it)
        }
        remoteController = null

        MainEventHandler.logDebugTag(logTag, "onDestroy: ")
    }

    /**
     * Replaces any earlier sessions-changed listener with one tied to this listener component,
     * then reloads the active controllers and hands them to registerSessionCallbacks.
     */
    fun registerMediaSessionListener() {
        val mediaSessionManager =
            getSystemService(Context.MEDIA_SESSION_SERVICE) as MediaSessionManager
        val compName = ComponentName(this, NotificationReceiverService::class.java)
        try {
            // Removing first keeps at most one listener registered, since both onStartCommand and
            // onNotificationPosted call this method.
            sessionsChangedListener?.let { mediaSessionManager.removeOnActiveSessionsChangedListener(it) }
            val listener = SessionsChangedListener(this)
            mediaSessionManager.addOnActiveSessionsChangedListener(listener,
                compName)
            sessionsChangedListener = listener
        } catch (e: Exception) {
            MainEventHandler.logErrorObject(e)

        }

        // The lock makes swapping the session list and starting callback registration one step
        // against other callers on this instance.
        synchronized(this) {
            activeSessions = mediaSessionManager.getActiveSessions(compName)
            registerSessionCallbacks()
        }
    }

    /**
     * Starts registerAllControllers on a new IO-dispatcher coroutine and returns at once, so
     * registration finishes after this call; the four Ref holders start out holding null and are
     * shared only with that call.
     */
    fun registerSessionCallbacks() {
        val unregisterSession = Ref.ObjectRef<String?>()
        val lifecycleNotModifiedListener = Ref.ObjectRef<String?>()
        val registerController = Ref.ObjectRef<String?>()
        val registerAllControllersCoroutine = Ref.ObjectRef<String?>()

        MainEventHandler.logDebugObject("registerSessionCallbacks")

        CoroutineScope(Dispatchers.IO).launch {
            registerAllControllers(this@NotificationReceiverService,
                unregisterSession,
                lifecycleNotModifiedListener,
                registerController,
                registerAllControllersCoroutine)
        }


    }

    /**
     * Only logs; the media hooks are set up from onStartCommand and onNotificationPosted.
     */
    override fun onListenerConnected() {
        super.onListenerConnected()
        MainEventHandler.logDebugTag(logTag, "onListenerConnected:  ")


    }

    /**
     * 通知关闭了
     */
    override fun onNotificationRemoved(sbn: StatusBarNotification?) {
        super.onNotificationRemoved(sbn)
        MainEventHandler.logDebugTag(logTag, "onNotificationRemoved:  $sbn")

    }

    /**
     *
     *
     * 所有在这里面弹出的通知都会走这个回调
     * 在这里可以通过 sbn.getPackageName()来区分是哪个应用的通知
     */
    @SuppressLint("MissingPermission")
    override fun onNotificationPosted(sbn: StatusBarNotification?) {
        super.onNotificationPosted(sbn)
        // While no device is connected nothing is forwarded, and the media-session check at the
        // end is skipped too.
        if (!BleDeviceManager.instance.isConnected()) {
            return
        }
        var strReceiveName: String?
        var strReceiveText: String?
        if (sbn != null) {
            // Title and text come from the standard notification extras keys; either may be
            // missing, which leaves the string null.
            val extras = sbn.notification.extras
            //新信息的发送者
            var extraTitle = extras.get("android.title")
            strReceiveName = extraTitle?.toString()
            //新信息内容
            var extraText = extras.get("android.text")
            strReceiveText = extraText?.toString()
            //新信息的置顶者
            var extraSubText = extras.get("android.subText")
            extraSubText?.toString()
            try {
                // Packages are routed first: some are dropped outright, some get extra checks, and
                // any other package goes straight on to the settings lookup.
                val packageName = sbn.packageName
                val skype = packageName == "com.skype.raider"
                if (skype) {
                    // The return inside run leaves onNotificationPosted itself, so a notification
                    // from this package with an id of 0 or below is dropped and the media-session
                    // check at the end is skipped.
                    run {
                        if (sbn.id <= 0) {
                            return
                        }
                    }
                } else if (packageName == "com.viber.voip") {
                    // As on the general path, a missing text stays null and fails the non-empty
                    // check below.
                    strReceiveText = extras.get("android.text")?.toString()
                } else if (packageName == "com.whatsapp" || packageName == "com.twitter.android" || packageName == "jp.naver.line.android") {
                    MainEventHandler.logDebug(logTag,
                        "onNotificationPosted数据为空++" + sbn.tag + " +" + (sbn.tag != null) + "+" + sbn.packageName)
                    // For these three packages a notification without a tag is dropped, except one
                    // from the first package whose text is the incoming voice call message in
                    // either language.
                    if (sbn.tag.isNullOrEmpty() || sbn.packageName.isNullOrEmpty()) {
                        MainEventHandler.logDebugTag(logTag,
                            "onNotificationPosted  数据为空"
                        )
                        if (!(sbn.packageName == "com.whatsapp" && (strReceiveText == "语音通话来电" || strReceiveText == "Incoming voice call"))) {
                            return
                        }
                    }
                } else if (packageName == ExcludedPackages.secondaryPackageName) {
                    // This package and the two system message packages below are never forwarded
                    // from here; the log notes that SMS is not pushed this way.
                    MainEventHandler.logDebugTag(logTag,
                        "短信不使用这种方式推送")
                    return
                } else if (packageName == "com.android.mms.service") {
                    MainEventHandler.logDebugTag(logTag,
                        "短信不使用这种方式推送")
                    return
                } else if (packageName == "com.android.mms") {
                    MainEventHandler.logDebugTag(logTag,
                        "短信不使用这种方式推送")
                    return
                } else if (packageName == "com.android.incallui") {
                    MainEventHandler.logDebugTag(logTag,
                        "过滤掉的内容: " + sbn.packageName)
                    return
                } else if (packageName == "com.dradanor.orunningplus") {
                    return
                } else if (packageName == "com.github.kr328.clash.foss") {
                    return
                }

                //发送端id
                val id = sbn.tag
                var date = MessageEvent(ExcludedPackages.realmUpdateHelper,
                    NotificationDate(packageName, id, strReceiveName, strReceiveText))
                //开始发送

                if (!strReceiveName.isNullOrEmpty() && !strReceiveText.isNullOrEmpty()) {
                    // Settings lookup: first the row for this package, then the shared
                    // APP_PACKAGE_OTHEER row; if neither exists, initNotificationSettings runs and
                    // both queries are repeated. For a package with no row of its own, the
                    // catch-all row's isOpen decides.
                    var notificationModel = RealmManager.db.query(NotificationModel::class,
                        "pkg == $0",
                        sbn.packageName).find().firstOrNull() as NotificationModel?
                    if (notificationModel == null) {
                        val APP_PACKAGE_OTHEER = "APP_PACKAGE_OTHEER"
                        notificationModel = RealmManager.db.query(NotificationModel::class,
                            "pkg == $0",
                            APP_PACKAGE_OTHEER).find().firstOrNull() as NotificationModel?
                            ?: let {
                                OSportApplication.Companion.appContextHolder.googleFitManager
                                OSportApplication.Companion.initNotificationSettings()
                                notificationModel = RealmManager.db.query(NotificationModel::class,
                                    "pkg == $0",
                                    sbn.packageName).find().firstOrNull() as NotificationModel?

                                notificationModel ?: RealmManager.db.query(NotificationModel::class,
                                    "pkg == $0",
                                    APP_PACKAGE_OTHEER).find().firstOrNull() as NotificationModel?
                            }
                    }
                    MainEventHandler.logDebugObject("notificationnotification=" + notificationModel)
                    // A null model or isOpen false means nothing is posted, and system UI and
                    // settings notifications are never posted even when enabled.
                    if (notificationModel?.isOpen == true) {
                        if (sbn.packageName == "com.android.systemui" || sbn.packageName == "com.android.settings") {
                            MainEventHandler.logDebugTag(logTag,
                                "通知被阻止  " + sbn.packageName
                            )
                        } else {
                            // Subscribers receive the NotificationDate wrapped in a MessageEvent
                            // typed with ExcludedPackages.realmUpdateHelper.
                            EventBus.getDefault().post(date)
                            MainEventHandler.logAndRecord(4, LogConfig.TAG,
                                StringBuilder().append("通知信息發送 ").append(date)
                                    .toString())
                        }
                    }

                    // Notifications from these two messaging packages are sent a second time under
                    // ExcludedPackages.secondaryPackageName, gated by that package's own isOpen,
                    // so one message can produce two events.
                    if (sbn.packageName == "com.google.android.apps.messaging" || sbn.packageName == "com.samsung.android.messaging") {

                        val tag = sbn.tag
                        // A tag containing the incoming-message marker returns before the second
                        // event; the first event may already have been posted.
                        if (tag != null && tag.contains("com.google.android.apps.messaging:incoming_message", false)) return
                        date = MessageEvent(ExcludedPackages.realmUpdateHelper,
                            NotificationDate(ExcludedPackages.secondaryPackageName,
                                sbn.tag,
                                strReceiveName,
                                strReceiveText))

                        notificationModel = RealmManager.db.query(NotificationModel::class,
                            "pkg == $0",
                            ExcludedPackages.secondaryPackageName).find().firstOrNull() as NotificationModel?
                        if (notificationModel?.isOpen == true) {
                            EventBus.getDefault().post(date)
                            MainEventHandler.logAndRecord(4, LogConfig.TAG,
                                StringBuilder().append("通知信息發送 ").append(date)
                                    .toString())

                        }
                    }
                } else {
                    MainEventHandler.logDebugTag(logTag, "通知信息为空  " + date)
                    return
                }

            } catch (e: Exception) {
                // Any exception in the filtering or database work is only logged, and the
                // media-session check below still runs.
                MainEventHandler.logDebugObject(e)

            }
        }

        // Lazy registration: when this app holds notification-listener access and no sessions are
        // loaded yet, the media session listener is set up from here; this also runs when sbn is
        // null.
        val enabledPackages =
            NotificationManagerCompat.getEnabledListenerPackages(this)
        // 沒有就註冊
        if (enabledPackages.contains(packageName) && activeSessions == null) {
            registerMediaSessionListener()
        }

    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, whatever thread posted it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: MessageEvent) {
        // On a Bluetooth message the service stops when IxbeBexViewHelper.isEnabled is false.
        if (event.messageType == "BLUETOOTH_MESSAGE") {
            if (!IxbeBexViewHelper.isEnabled()) {
                MainEventHandler.logDebugObject("关闭 NotificationReceiverService !!!!")
                // Failures while stopping are logged and not rethrown; if stopForeground throws,
                // stopSelf is not reached.
                try {
                    stopForeground(STOP_FOREGROUND_REMOVE)
                    stopSelf()
                } catch (e: Exception) {
                    MainEventHandler.logDebugObject(" 停止前台服务错误  $e ")
                }
            }
        }
    }

    /**
     * Asks the system to bind the listener again by disabling and then re-enabling the component;
     * DONT_KILL_APP keeps the process alive across both changes.
     */
    override fun onListenerDisconnected() {
        super.onListenerDisconnected()
        MainEventHandler.logDebugTag(logTag, "onListenerDisconnected: ")
    	val componentName = ComponentName(
    		this,
    		NotificationReceiverService::class.java
    	)
    	MainEventHandler.logDebugTag(logTag, "onListenerDisconnected: 24服务重新绑定")
    	val pm = packageManager
    	pm.setComponentEnabledSetting(
    		componentName,
    		PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
    		PackageManager.DONT_KILL_APP
    	)
    	pm.setComponentEnabledSetting(
    		componentName,
    		PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
    		PackageManager.DONT_KILL_APP
    	)
    }

    /**
     * Only metadata updates are acted on; the other RemoteController callbacks are left empty.
     */
    override fun onClientChange(clearing: Boolean) {
    }

    override fun onClientPlaybackStateUpdate(state: Int) {
    }

    override fun onClientPlaybackStateUpdate(state: Int, stateChangeTimeMs: Long, currentPosMs: Long,
                                             speed: Float) {
    }

    override fun onClientTransportControlUpdate(transportControlFlags: Int) {
    }

    override fun onClientMetadataUpdate(metadataEditor: RemoteController.MetadataEditor) {
        // The default is a null reference, so a track without metadata is filtered by the null
        // checks below.
        val artist: String? = metadataEditor.getString(MediaMetadataRetriever.METADATA_KEY_ARTIST,
            null)

        metadataEditor.getString(MediaMetadataRetriever.METADATA_KEY_ALBUM, "null")
        val name: String? = metadataEditor.getString(MediaMetadataRetriever.METADATA_KEY_TITLE,
            null)
        // 获取歌曲总时长
        metadataEditor.getLong(MediaMetadataRetriever.METADATA_KEY_DURATION, -1);
        try {
            // Example: after title A by artist B has been sent, another update with A and B sends
            // nothing, while title C with artist B sends C and B to all three targets.
            if (lastTitle != name || lastArtist != artist) {
                val device = BleDeviceManager.instance.currManager
                // Only these three manager types get music info, and only when the music_info
                // preference is on and both values are present.
                if (device is FundoBluetoothManager || device is EvmeroManager || device is BleConnectionManager) {
                    if (PrefsStore.getBoolean("music_info",
                            false) && name != null && artist != null) {
                        // lastTitle and lastArtist are set only after every sync call returns, so
                        // if one throws, the next update with the same track is tried again.
                        if (lastTitle != name || lastArtist != artist) {
                            val instance = q_2.y()
                            instance.syncMusicInfo(name, artist)
                            EvmeroManagerProvider.getInstance().syncMusicInfo(name, artist)
                            q_2.x()
                                .syncMusicInfo(name, artist)
                            lastTitle = name
                            lastArtist = artist
                        }
                    }
                }


            }

        } catch (e: Exception) {
            MainEventHandler.logErrorObject(e)
        }
    }

    /**
     * Tag for this service's tagged log calls; as a property initializer it is set during
     * construction, before any lifecycle callback runs.
     */
    val logTag: String = "NotificationReceiverService"

    /**
     * Puts the service in the foreground with a low-importance channel notification. If listener
     * access is granted, it then sets up the media session listener and a new RemoteController. It
     * can run many times, so earlier registrations are replaced rather than added to.
     */
    @SuppressLint("MissingPermission")
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        MainEventHandler.logDebugTag(logTag, "onStartCommand  intent $intent   flags  $flags  startId $startId")
        // 创建前台服务的通知
        val builder = androidx.core.app.NotificationCompat.Builder(
            applicationContext,
            "1000") // 获取一个Notification构造器
        val nfIntent =
            Intent(applicationContext, MainActivity::class.java) // 点击后跳转的界面，可以设置跳转数据

        // 设置PendingIntent
        val pendingIntent =
            PendingIntent.getActivity(
                applicationContext,
                0,
                nfIntent,
                PendingIntent.FLAG_IMMUTABLE
            )
        builder.setContentIntent(pendingIntent) // 设置PendingIntent

            .setSmallIcon(DrawableRes.start_img_icon) // 设置状态栏内的小图标
            .setContentTitle(
                Helpers.concat(getString(AppResources.app_name), " Media")
            ) // 设置下拉列表里的标题
            .setContentText("Media Service") // 设置上下文内容
            .setWhen(System.currentTimeMillis()) // 设置该通知发生的时间
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setPriority(Notification.PRIORITY_MAX)
        val drawable = resources.getDrawable(DrawableRes.ic_launcher, null)
        val bitmapw = drawable.minimumWidth
        val bitmaph = drawable.minimumHeight
        drawable.setBounds(0, 0, bitmapw, bitmaph)


        // Channel 1000 is created at low importance with no lights, badge or vibration; creating
        // an existing channel again does not change its importance.
        val channel = NotificationChannel(
            "1000", "app_service_notify",
            NotificationManager.IMPORTANCE_LOW
        )
        channel.enableLights(false)
        channel.setShowBadge(false)
        channel.enableVibration(false)
        channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        // If channel creation throws, the error is logged and the channel id is not set on the
        // builder here.
        try {
            (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(
                channel)
            builder.setChannelId("1000")
        } catch (e: Exception) {
            CommonUtils.logError("e:", e)
        }
        val notification = builder.build()
        notification.defaults = Notification.DEFAULT_SOUND // 设置为默认的声音
        // The notification id is 16 (1 shl 4) on Android 14 and later and 1 below that; both are
        // non-zero, as startForeground requires.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            startForeground(1 shl 4, notification)
        } else {
            startForeground(1, notification)
        }

        var enabled = false
        val enabledPackages =
            NotificationManagerCompat.getEnabledListenerPackages(this)
        // 沒有就註冊
        if (enabledPackages.contains(packageName)) {
            registerMediaSessionListener()

            // The old controller is unregistered first so that repeated start commands leave only
            // one registered.
            remoteController?.let {
                (getSystemService(AUDIO_SERVICE) as AudioManager).unregisterRemoteController(it)
            }
            remoteController = RemoteController(this, this)
            // registerRemoteController reports success as a Boolean; a NullPointerException is
            // swallowed and leaves enabled false, which skips the configuration below.
            try {
                enabled =
                    (getSystemService(AUDIO_SERVICE) as AudioManager).registerRemoteController(
                        remoteController!!)
            } catch (ignored: NullPointerException) {
            }
            if (enabled) {
                try {
                    // Artwork is requested at 100 by 100 pixels and position updates use the check
                    // synchronization mode; a rejected argument is only printed.
                    remoteController!!.setArtworkConfiguration(100, 100)
                    remoteController!!.setSynchronizationMode(RemoteController.POSITION_SYNCHRONIZATION_CHECK)
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                }
            }
        }
        // The base class's return value decides how the system restarts the service.
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onUnbind(intent: Intent?): Boolean {
        // Only logs, then defers to the listener base class.
        MainEventHandler.logDebugTag(logTag, "onUnbind   intent  $intent")
        return super.onUnbind(intent)
    }


}
