/*
 * Forwards each Boolean it receives, with one fixed package name, to the held activity's
 * saveNotificationSwitch.
 */
package com.dradanor.orunningplus.function.notification

internal class OutlookNotifToggle2(private val activity: NotifiManagerActivity) : (Boolean) -> Unit {
   override fun invoke(on: Boolean) {
      this.activity.saveNotificationSwitch("com.microsoft.office.outlook", on);
   }
}
