/*
 * Boolean callback that passes the fixed key com.reddit.frontpage and the value to the activity's
 * saveNotificationSwitch.
 */
package com.dradanor.orunningplus.function.notification

class RedditNotificationToggle3(
    private val activity: NotifiManagerActivity,
) : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        activity.saveNotificationSwitch("com.reddit.frontpage", value)
    }
}
