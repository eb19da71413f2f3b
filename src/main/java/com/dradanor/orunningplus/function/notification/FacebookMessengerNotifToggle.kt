/*
 * Callback that saves the given switch state for package com.facebook.orca.
 */
package com.dradanor.orunningplus.function.notification

internal class FacebookMessengerNotifToggle(private val activity: NotifiManagerActivity) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) = activity.saveNotificationSwitch("com.facebook.orca", p1)
}
