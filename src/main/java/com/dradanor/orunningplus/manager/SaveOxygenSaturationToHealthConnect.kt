/*
 * Suspending step that checks the oxygen-saturation write permission through the
 * HealthConnectWriter, logs whether it is granted, and when it is, logs again and asks the writer
 * to insert an oxygen-saturation record for the start time.
 */
package com.dradanor.orunningplus.manager

import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.OxygenSaturationRecord
import androidx.viewpager.widget.a_2
import com.dradanor.orunningplus.function.googleFit.HealthConnectWriter
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import java.time.ZonedDateTime

class SaveOxygenSaturationToHealthConnect(
    private val healthConnectManager: HealthConnectWriter,
    private val start: ZonedDateTime,
    private val  end: ZonedDateTime)
{

    suspend operator fun invoke() {
        // Write permission for oxygen saturation records
        val yourHealthPermission =
            HealthPermission.getWritePermission(OxygenSaturationRecord::class)

        // Check if the user has already granted permission
        val hasPermission = healthConnectManager.hasAllPermissions(setOf(yourHealthPermission))
        // The check runs on every call, so a permission the user revokes later is seen here and
        // the insert is skipped without any error raised.
        a_2.t("isSave==", hasPermission)
        // Only write when the permission is granted
        if (hasPermission) {
            MainEventHandler.logDebugObject("保存血氧到Health Connect")
            // Only start reaches the writer.
            healthConnectManager.insertOxygenSaturation(start)
        }
    }
}
