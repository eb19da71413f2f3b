/*
 * Writes heart-rate data to Health Connect, but only if the heart-rate write permission has
 * already been granted. Without that permission it returns and writes nothing.
 */
package com.dradanor.orunningplus.manager

import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.HeartRateRecord
import com.dradanor.orunningplus.function.googleFit.HealthConnectWriter
import java.time.ZonedDateTime

class HeartRateWriteCoroutine2(
    private val healthConnectManager: HealthConnectWriter,
    private val start: ZonedDateTime,
    private val end: ZonedDateTime,
    private val samples: List<HeartRateRecord.Sample>
) {
    suspend fun write() {
        val permissions = setOf(
            HealthPermission.getWritePermission(HeartRateRecord::class)
        )
        val hasPermissions = healthConnectManager.hasAllPermissions(permissions)

        if (hasPermissions) {
            // Only start is passed to the insert call.
            healthConnectManager.insertHeartRate(start)
        }
    }
}
