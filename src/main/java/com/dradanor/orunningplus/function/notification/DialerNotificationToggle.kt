/*
 * Implements a Boolean callback that uses the package of the default dial handler as the key and
 * passes that key and the value to the activity's saveNotificationSwitch.
 */
package com.dradanor.orunningplus.function.notification

import android.content.Intent
import android.content.pm.ResolveInfo
import com.dradanor.orunningplus.AppContextHolder

class DialerNotificationToggle(
    private val activity: NotifiManagerActivity,
) : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        val dialIntent: Intent = Intent("android.intent.action.DIAL")
        // resolveActivity returns the best match for the DIAL intent or null, so the key can
        // change with the installed apps.
        val resolveInfo: ResolveInfo? =
            AppContextHolder.getAppContext().packageManager.resolveActivity(dialIntent, 0)
        // Without a handling app, the intent action itself is used as the key
        val packageName: String =
            if (resolveInfo != null) resolveInfo.activityInfo.packageName else "android.intent.action.DIAL"
        activity.saveNotificationSwitch(packageName, value)
    }
}
