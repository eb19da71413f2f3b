/*
 * Saves a notification switch keyed by whichever app would handle sending a text to a fixed smsto
 * address, so the key follows the device's messaging app.
 */
package com.dradanor.orunningplus.function.notification

import android.content.Intent
import android.net.Uri
import com.dradanor.orunningplus.OSportApplication
import kotlin.jvm.internal.Lambda

class SmsNotificationToggle(private val activity: NotifiManagerActivity) : Lambda<Unit>(1),
    Function1<Boolean, Unit> {
    override fun invoke(enabled: Boolean) {
        val activity = activity
        // The smsto scheme is what lets resolveActivity match a messaging app for ACTION_SENDTO.
        val smsToUri = Uri.parse("smsto:10086")
        // Holds the action string, not a package name; it is only the fallback key.
        val packageName = "android.intent.action.SENDTO"
        val intent = Intent(Intent.ACTION_SENDTO, smsToUri)
        // Gives the best match, or null when no app handles this intent.
        val resolveInfo = OSportApplication.appContextHolder.appContext.packageManager.resolveActivity(intent, 0)
        // without a resolving app the action string is used as the key
        activity.saveNotificationSwitch(if (resolveInfo != null) resolveInfo.activityInfo.packageName else packageName, enabled)
    }
}
