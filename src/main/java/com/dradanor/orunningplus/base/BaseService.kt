package com.dradanor.orunningplus.base

import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import com.dradanor.orunningplus.AppContextHolder
import com.dradanor.orunningplus.R
import org.greenrobot.eventbus.EventBus

/**
 * Base for services: it has no binding, it sets up a context and a notification manager, and it
 * clears EventBus registration on destroy.
 */
abstract class BaseService : Service() {
    val appNameResId = R.string.app_name
    /**
     * 出事化上下文
     */
    lateinit var context: Context
    /**
     * 通知管理对象
     */
    lateinit var notificationManager: NotificationManager

    open override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    /**
     * 方法功能：初始化通知管理对象
     */
    override fun onCreate() {
        super.onCreate()
        // Uses the application context rather than the service itself, so holders of this
        // reference do not keep the service alive.
        context = AppContextHolder.getAppContext()
        // Both lateinit fields are only assigned here, so subclasses must not read them before
        // super.onCreate() has run.
        notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    override fun onDestroy() {
        // Subclasses may or may not register with EventBus; the check avoids unregistering an
        // object that was never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    /**
     * Called by the system every time a client explicitly starts the service by
     * calling [android.content.Context.startService], providing the arguments it supplied and a
     * unique integer token representing the start request.  Do not call this method directly.
     *
     * @param intent The Intent supplied to [android.content.Context.startService],
     * as given.
     * @param flags  Additional data about this start request.
     * @param startId A unique integer representing this specific request to
     * start.
     *
     * @return The return value indicates what semantics the system should
     * use for the service's current started state.
     */
    final override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Final so that subclasses cannot change the restart semantics; whatever Service returns
        // by default applies to every subclass.
        return super.onStartCommand(intent, flags, startId)
    }
}
