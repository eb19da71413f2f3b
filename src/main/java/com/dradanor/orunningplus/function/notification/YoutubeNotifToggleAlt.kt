/*
 * Callback that saves the given switch state for package com.google.android.youtube.
 */
package com.dradanor.orunningplus.function.notification

internal class YoutubeNotifToggleAlt(private val activity: NotifiManagerActivity) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) = activity.saveNotificationSwitch("com.google.android.youtube", p1)
}
