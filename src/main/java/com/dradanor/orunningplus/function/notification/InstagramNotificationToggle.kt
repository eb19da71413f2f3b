/*
 * Boolean callback that passes the fixed key com.instagram.android and the value to the activity's
 * saveNotificationSwitch.
 */
package com.dradanor.orunningplus.function.notification

class InstagramNotificationToggle(
    private val activity: NotifiManagerActivity,
) : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        activity.saveNotificationSwitch("com.instagram.android", value)
    }
}
