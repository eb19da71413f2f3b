/*
 * Suspending task that writes blood pressure to Health Connect through HealthConnectWriter, but
 * only after checking that the write permission for BloodPressureRecord is granted. It logs the
 * permission result, then, when granted, logs a debug line and calls insertBloodPressure with the
 * start time.
 */
package com.dradanor.orunningplus.manager

import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.BloodPressureRecord
import androidx.viewpager.widget.a_2
import com.dradanor.orunningplus.function.googleFit.HealthConnectWriter
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.LogConfig
import java.time.ZonedDateTime

class BloodPressureHealthSync(
    private val healthConnectManager: HealthConnectWriter,
    private val start: ZonedDateTime,
    private val end: ZonedDateTime
) : suspend () -> Unit {
    override suspend fun invoke() {
        // 血压保存到healthConnectManager
        val writePermissions = setOf(
            HealthPermission.getWritePermission(BloodPressureRecord::class)
        )
        // 判断是否授权
        val isSave = healthConnectManager.hasAllPermissions(writePermissions)
        LogConfig.LINE_SEPARATOR
        a_2.t("isSave==", isSave)
        if (isSave) {
            MainEventHandler.logDebugObject("保存血压到Health Connect")
            // Runs only when hasAllPermissions reported true for the whole set; without the
            // permission the task ends after logging and nothing is inserted.
            healthConnectManager.insertBloodPressure(start)
        }
    }
}
