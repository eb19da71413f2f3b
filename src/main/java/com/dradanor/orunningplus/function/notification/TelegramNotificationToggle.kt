/*
 * Boolean callback that passes the fixed key org.telegram.messenger.web and the value to the
 * activity's saveNotificationSwitch.
 */
package com.dradanor.orunningplus.function.notification

class TelegramNotificationToggle(
    private val activity: NotifiManagerActivity,
) : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        activity.saveNotificationSwitch("org.telegram.messenger.web", value)
    }
}
