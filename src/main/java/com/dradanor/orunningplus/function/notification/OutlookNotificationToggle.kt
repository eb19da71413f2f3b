/*
 * Hands the toggled Boolean to the activity, which records it under one fixed package-name key.
 */
package com.dradanor.orunningplus.function.notification

import kotlin.jvm.internal.Lambda

class OutlookNotificationToggle(private val activity: NotifiManagerActivity) : Lambda<Unit>(1),
    Function1<Boolean, Unit> {
    override fun invoke(enabled: Boolean) {
        activity.saveNotificationSwitch("com.microsoft.office.outlook", enabled)
    }
}
