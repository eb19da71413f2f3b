/*
 * Forwards each switch change to the activity, which saves it under one fixed package-name key.
 */
package com.dradanor.orunningplus.function.notification

import kotlin.jvm.internal.Lambda

class LineNotificationToggle(private val activity: NotifiManagerActivity) : Lambda<Unit>(1),
    Function1<Boolean, Unit> {
    override fun invoke(enabled: Boolean) {
        activity.saveNotificationSwitch("jp.naver.line.android", enabled)
    }
}
