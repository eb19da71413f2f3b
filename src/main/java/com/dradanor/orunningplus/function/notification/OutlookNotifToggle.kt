/*
 * Callback that saves the given switch state for package com.microsoft.office.outlook.
 */
package com.dradanor.orunningplus.function.notification

internal class OutlookNotifToggle(private val activity: NotifiManagerActivity) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) = activity.saveNotificationSwitch("com.microsoft.office.outlook", p1)
}
