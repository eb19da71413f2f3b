/*
 * Boolean callback that passes the fixed key com.google.android.gm and the value to the activity's
 * saveNotificationSwitch.
 */
package com.dradanor.orunningplus.function.notification

class GmailNotificationToggle2(
    private val activity: NotifiManagerActivity,
) : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        activity.saveNotificationSwitch("com.google.android.gm", value)
    }
}
