/*
 * Handles a permission-switch toggle. Switching on without permissions opens
 * HealthConnectActivity; every other case posts a true HEALTH_PERMISSION_CHAGE event. Switching
 * off while a permission is held also revokes all permissions, hides both permission layouts and
 * posts false.
 */
package com.dradanor.orunningplus.function.googleFit

import android.view.View
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import app.event.MessageEvent
import org.greenrobot.eventbus.EventBus as MessageBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class PermissionToggleCoroutine(
    private val isChecked: Boolean,
    private val activity: HealthConnectSettingActivity
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        var has = false
        // await makes the branch below wait until the permission check has finished.
        scope.async {

            has = activity.hasAnyPermission()
        }.await()
        when {
            isChecked && !has -> {
                activity.startTo(HealthConnectActivity::class.java)
            }
            else -> MessageBus.getDefault().post(MessageEvent("HEALTH_PERMISSION_CHAGE", true as Any))
        }
        // Only isChecked false with has true continues. In that case the true event was already
        // posted above, and the false event follows it.
        if(isChecked || !has) return
        MainEventHandler.logDebein("取消所有授权！！！")
        activity.viewModel?.client?.permissionController?.revokeAllPermissions()
        activity.mBind.permissionLayout.visibility = View.GONE
        activity.mBind.permissionInfoLayout.visibility = View.GONE
        MessageBus.getDefault().post(MessageEvent("HEALTH_PERMISSION_CHAGE", false as Any))
    }
}
