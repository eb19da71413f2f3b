/*
 * Callback that opens the notification manager screen from the settings fragment's activity
 * through startTo.
 */
package com.dradanor.orunningplus.function.main.settings

import com.dradanor.orunningplus.function.notification.NotifiManagerActivity

class OpenNotificationAction(private val fragment: SettingsFragment) : () -> Unit {
    override fun invoke() {
        fragment.startTo(fragment.mActivity, NotifiManagerActivity::class.java, false)
    }
}
