package com.dradanor.orunningplus.function.diagnostics

import android.app.Activity
import android.content.Intent
import androidx.core.app.NotificationManagerCompat

/** The notification-access step of the diagnostics screen. */
object ReverseSwimmingManager {
    /**
     * Whether this app may read notifications. When it may not and [quiet] is false, the system's
     * notification-access page is opened so the user can allow it.
     */
    @JvmStatic
    fun jumpNotificationAccess(activity: Activity, quiet: Boolean): Boolean {
        val granted = NotificationManagerCompat.getEnabledListenerPackages(activity).contains(activity.packageName)
        if (!granted && !quiet) {
            activity.startActivity(Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"))
        }
        return granted
    }
}
