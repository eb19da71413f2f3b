package com.dradanor.orunningplus.function.googleFit

import android.content.Intent
import androidx.health.connect.client.HealthConnectClient
import com.dradanor.orunningplus.realmUpdate.MainEventHandler

suspend fun HealthConnectActivity.checkPermissions() {
    // A null appComponent gives null here, and neither branch runs, so nothing is requested.
    val granted = appComponent?.hasAllPermissions(writePermissions)
    if (granted == false) {
        MainEventHandler.logDebugObject("请求权限！！！")
        // Opens the Health Connect settings screen and also launches the permission request for
        // writePermissions.
        Intent(HealthConnectClient.ACTION_HEALTH_CONNECT_SETTINGS).run {
            startActivity(this)
        }
        permissionLauncher.launch(writePermissions)
    } else if (granted == true) {
        MainEventHandler.logDebugObject("已获得所有权限！！！")
    }
}

/** The launch block the Java dialog listener hands to a coroutine launch: checks the permissions. */
class HealthConnectPermissionCoroutine(
    private val activity: HealthConnectActivity,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = activity.checkPermissions()
}
