/*
 * Acts as a (Boolean) -> Unit callback that passes the flag and a fixed package string to the
 * activity.
 */
package com.dradanor.orunningplus.function.notification

internal class SnapchatNotifToggleAlt(private val activity: NotifiManagerActivity) : (Boolean) -> Unit {
   override fun invoke(on: Boolean) {
      this.activity.saveNotificationSwitch("com.snapchat.android", on);
   }
}
