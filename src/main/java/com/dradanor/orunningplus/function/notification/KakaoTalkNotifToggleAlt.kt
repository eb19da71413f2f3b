/*
 * Called with a Boolean, it hands that value and a fixed package name to saveNotificationSwitch.
 */
package com.dradanor.orunningplus.function.notification

internal class KakaoTalkNotifToggleAlt(private val activity: NotifiManagerActivity) : (Boolean) -> Unit {
   override fun invoke(on: Boolean) {
      this.activity.saveNotificationSwitch("com.kakao.talk", on);
   }
}
