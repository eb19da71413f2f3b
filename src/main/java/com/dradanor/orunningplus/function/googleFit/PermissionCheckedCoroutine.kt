/*
 * Asks the activity whether any permission is granted, stores the answer in the shared boolean ref
 * and mirrors it on the permission switch.
 */
package com.dradanor.orunningplus.function.googleFit

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class PermissionCheckedCoroutine(private val flag: Ref.BooleanRef, private val activity: HealthConnectSettingActivity) {

    suspend operator fun invoke(scope: CoroutineScope) {
        flag.element = activity.hasAnyPermission()
        activity.mBind.permissionSwitch.isChecked = flag.element
    }
}
