/*
 * Callback that saves the given switch state under the key Uxpp.UC.
 */
package com.dradanor.orunningplus.function.notification

internal class UxppNotifToggle(private val activity: NotifiManagerActivity) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) = activity.saveNotificationSwitch("Uxpp.UC", p1)
}
