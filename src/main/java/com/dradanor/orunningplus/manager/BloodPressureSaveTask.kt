/*
 * Writes blood pressure to Health Connect only if the write permission for that record type is
 * held; run suspends, so it must be called from a coroutine.
 */
package com.dradanor.orunningplus.manager

import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.BloodPressureRecord
import androidx.viewpager.widget.a_2
import com.dradanor.orunningplus.function.googleFit.HealthConnectWriter
import com.dradanor.orunningplus.realmUpdate.logDebugObject
import java.time.ZonedDateTime

class BloodPressureSaveTask(
    private val healthConnectManager: HealthConnectWriter,
    private val start: ZonedDateTime,
    private val end: ZonedDateTime,
) {
    suspend fun run() {
        // The set holds one entry, so hasAllPermissions here checks just that single write
        // permission.
        val permissions: Set<String> = setOf(
            HealthPermission.getWritePermission(BloodPressureRecord::class)
        )
        val isSave = healthConnectManager.hasAllPermissions(
            permissions
        )
        a_2.t("isSave==", isSave)
        // Without the permission the task returns quietly, with no error and nothing written.
        if (isSave) {
            logDebugObject("保存血压到Health Connect")
            healthConnectManager.insertBloodPressure(
                start
            )
        }
    }
}
