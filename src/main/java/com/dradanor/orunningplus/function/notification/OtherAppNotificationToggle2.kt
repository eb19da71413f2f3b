/*
 * Boolean callback that passes the fixed key APP_PACKAGE_OTHEER and the value to the activity's
 * saveNotificationSwitch.
 */
package com.dradanor.orunningplus.function.notification

class OtherAppNotificationToggle2(
    private val activity: NotifiManagerActivity,
) : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        activity.saveNotificationSwitch("APP_PACKAGE_OTHEER", value)
    }
}
