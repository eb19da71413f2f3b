/*
 * Callback that saves a notification switch for the app that handles ACTION_DIAL on this device,
 * after logging a debug message. When no dialer resolves, the ACTION_DIAL action string itself is
 * used as the package key.
 */
package com.dradanor.orunningplus.function.notification

import android.content.Intent
import android.content.pm.ResolveInfo
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.realmUpdate.MainEventHandler

internal class DialerNotifToggle(private val activity: NotifiManagerActivity) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        MainEventHandler.logDebugObject("执行电话函数")
        val intent = Intent(Intent.ACTION_DIAL)
        val resolveInfo: ResolveInfo? = OSportApplication.appContext.packageManager.resolveActivity(intent, 0)
        val packageName: String = if (resolveInfo != null) resolveInfo.activityInfo.packageName else Intent.ACTION_DIAL
          activity.saveNotificationSwitch(packageName, p1)
    }
}
