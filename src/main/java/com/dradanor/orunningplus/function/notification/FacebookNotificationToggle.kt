/*
 * Boolean callback that passes the fixed key com.facebook.katana and the value to the activity's
 * saveNotificationSwitch.
 */
package com.dradanor.orunningplus.function.notification

class FacebookNotificationToggle(
    private val activity: NotifiManagerActivity,
) : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        activity.saveNotificationSwitch("com.facebook.katana", value)
    }
}
