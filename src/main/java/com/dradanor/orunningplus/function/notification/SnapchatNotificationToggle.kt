/*
 * Boolean callback that passes the fixed key com.snapchat.android and the value to the activity's
 * saveNotificationSwitch.
 */
package com.dradanor.orunningplus.function.notification

class SnapchatNotificationToggle(
    private val activity: NotifiManagerActivity,
) : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        activity.saveNotificationSwitch("com.snapchat.android", value)
    }
}
