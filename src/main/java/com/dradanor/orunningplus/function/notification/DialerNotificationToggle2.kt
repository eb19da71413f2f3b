/*
 * Saves a notification switch keyed by whichever app handles dial intents, so the key follows the
 * device's dialer rather than a fixed package.
 */
package com.dradanor.orunningplus.function.notification

import android.content.Intent
import com.dradanor.orunningplus.OSportApplication
import kotlin.jvm.internal.Lambda

class DialerNotificationToggle2(private val activity: NotifiManagerActivity) : Lambda<Unit>(1),
    Function1<Boolean, Unit> {
    override fun invoke(enabled: Boolean) {
        val activity = activity
        // Holds the action string, not a package name; it is only the fallback key.
        val packageName = "android.intent.action.DIAL"
        val intent = Intent(Intent.ACTION_DIAL)
        // Gives the best matching activity, or null when nothing handles ACTION_DIAL.
        val resolveInfo = OSportApplication.appContextHolder.appContext.packageManager.resolveActivity(intent, 0)
        // without a resolving app the action string is used as the key
        activity.saveNotificationSwitch(if (resolveInfo != null) resolveInfo.activityInfo.packageName else packageName, enabled)
    }
}
