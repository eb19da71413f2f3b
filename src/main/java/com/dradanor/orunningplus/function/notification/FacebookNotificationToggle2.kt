/*
 * Forwards a switch change to the activity, which stores it under a single fixed package-name key.
 */
package com.dradanor.orunningplus.function.notification

import kotlin.jvm.internal.Lambda

class FacebookNotificationToggle2(private val activity: NotifiManagerActivity) : Lambda<Unit>(1),
    Function1<Boolean, Unit> {
    override fun invoke(enabled: Boolean) {
        activity.saveNotificationSwitch("com.facebook.katana", enabled)
    }
}
