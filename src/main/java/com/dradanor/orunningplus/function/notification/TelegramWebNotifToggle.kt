/*
 * Callback that saves the given switch state for package org.telegram.messenger.web.
 */
package com.dradanor.orunningplus.function.notification

internal class TelegramWebNotifToggle(private val activity: NotifiManagerActivity) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) = activity.saveNotificationSwitch("org.telegram.messenger.web", p1)
}
