/*
 * Callback that saves the given switch state for package com.linkedin.android.
 */
package com.dradanor.orunningplus.function.notification

internal class LinkedInNotifToggle(private val activity: NotifiManagerActivity) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) = activity.saveNotificationSwitch("com.linkedin.android", p1)
}
