/*
 * Callback that saves the given switch state for package com.zhiliaoapp.musically.
 */
package com.dradanor.orunningplus.function.notification

internal class TikTokNotifToggle(private val activity: NotifiManagerActivity) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) = activity.saveNotificationSwitch("com.zhiliaoapp.musically", p1)
}
