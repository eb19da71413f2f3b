/*
 * Boolean callback that passes the fixed key com.zhiliaoapp.musically and the value to the
 * activity's saveNotificationSwitch.
 */
package com.dradanor.orunningplus.function.notification

class TikTokNotificationToggle(
    private val activity: NotifiManagerActivity,
) : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        activity.saveNotificationSwitch("com.zhiliaoapp.musically", value)
    }
}
