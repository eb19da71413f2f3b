/*
 * Callback that saves the given switch state for package com.skype.raider.
 */
package com.dradanor.orunningplus.function.notification

internal class SkypeNotifToggle(private val activity: NotifiManagerActivity) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) = activity.saveNotificationSwitch("com.skype.raider", p1)
}
