/*
 * Forwards each Boolean it receives, with one fixed package name, to the activity's
 * saveNotificationSwitch.
 */
package com.dradanor.orunningplus.function.notification

internal class FacebookNotifToggle(private val activity: NotifiManagerActivity) : (Boolean) -> Unit {
   override fun invoke(on: Boolean) {
      this.activity.saveNotificationSwitch("com.facebook.katana", on);
   }
}
