/*
 * Forwards a switch change to the activity, which saves it under a fixed key that is not a package
 * name.
 */
package com.dradanor.orunningplus.function.notification

import kotlin.jvm.internal.Lambda

class OtherAppNotificationToggle4(private val activity: NotifiManagerActivity) : Lambda<Unit>(1),
    Function1<Boolean, Unit> {
    override fun invoke(enabled: Boolean) {
        activity.saveNotificationSwitch("APP_PACKAGE_OTHEER", enabled)
    }
}
