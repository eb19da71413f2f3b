/*
 * Acts as a (Boolean) -> Unit callback that passes the flag and a fixed package string onward.
 */
package com.dradanor.orunningplus.function.notification

internal class SkypeNotifToggle2(private val activity: NotifiManagerActivity) : (Boolean) -> Unit {
   override fun invoke(on: Boolean) {
      this.activity.saveNotificationSwitch("com.skype.raider", on);
   }
}
