/*
 * Called with a Boolean, it hands that value and a fixed package name to saveNotificationSwitch.
 */
package com.dradanor.orunningplus.function.notification

internal class GmailNotifToggle(private val activity: NotifiManagerActivity) : (Boolean) -> Unit {
   override fun invoke(on: Boolean) {
      this.activity.saveNotificationSwitch("com.google.android.gm", on);
   }
}
