/*
 * Implements a Boolean callback that uses the package of the app that would handle an SMS SENDTO
 * intent as the key and passes that key and the value to the activity's saveNotificationSwitch.
 */
package com.dradanor.orunningplus.function.notification

import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import com.dradanor.orunningplus.AppContextHolder

class SmsAppNotificationToggle3(
    private val activity: NotifiManagerActivity,
) : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        // The smsto scheme on the data URI limits matching to apps that handle sending a text
        // message.
        val smsToUri: Uri = Uri.parse("smsto:10086")
        val sendIntent: Intent = Intent("android.intent.action.SENDTO", smsToUri)
        // resolveActivity returns the best match or null, so the key depends on which apps are
        // installed.
        val resolveInfo: ResolveInfo? =
            AppContextHolder.getAppContext().packageManager.resolveActivity(sendIntent, 0)
        // Without a handling app, the intent action itself is used as the key
        val packageName: String =
            if (resolveInfo != null) resolveInfo.activityInfo.packageName else "android.intent.action.SENDTO"
        activity.saveNotificationSwitch(packageName, value)
    }
}
