/*
 * Callback that saves the given switch state for package com.discord.
 */
package com.dradanor.orunningplus.function.notification

internal class DiscordNotifToggle(private val activity: NotifiManagerActivity) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) = activity.saveNotificationSwitch("com.discord", p1)
}
