/*
 * Callback that resolves the package of the app handling ACTION_DIAL and saves the given switch
 * state for it. When nothing resolves, the ACTION_DIAL string is used as the key.
 */
package com.dradanor.orunningplus.function.notification

import android.content.Intent
import android.content.pm.ResolveInfo
import com.dradanor.orunningplus.OSportApplication

internal class DialerNotifToggleAlt(private val activity: NotifiManagerActivity) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        val intent = Intent(Intent.ACTION_DIAL)
        val resolveInfo: ResolveInfo? = OSportApplication.appContext.packageManager.resolveActivity(intent, 0)
        val packageName: String = if (resolveInfo != null) resolveInfo.activityInfo.packageName else Intent.ACTION_DIAL
          activity.saveNotificationSwitch(packageName, p1)
    }
}
