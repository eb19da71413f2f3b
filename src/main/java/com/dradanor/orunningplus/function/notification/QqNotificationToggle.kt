/*
 * Boolean callback that passes the fixed key com.tencent.mobileqq and the value to the activity's
 * saveNotificationSwitch.
 */
package com.dradanor.orunningplus.function.notification

class QqNotificationToggle(
    private val activity: NotifiManagerActivity,
) : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        activity.saveNotificationSwitch("com.tencent.mobileqq", value)
    }
}
