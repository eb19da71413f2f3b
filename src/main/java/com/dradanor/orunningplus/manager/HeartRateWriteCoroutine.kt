/*
 * Wraps a heart-rate write to Health Connect in a suspend callable. It first checks the write
 * permission for HeartRateRecord and calls insertHeartRate with the start time only when that
 * permission is granted.
 */
package com.dradanor.orunningplus.manager

import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.HeartRateRecord
import com.dradanor.orunningplus.function.googleFit.HealthConnectWriter
import java.time.ZonedDateTime

internal class HeartRateWriteCoroutine(
    private val healthConnectManager: HealthConnectWriter,
    private val start: ZonedDateTime,
    private val end: ZonedDateTime,
    private val samples: List<HeartRateRecord.Sample>,
) {
    suspend operator fun invoke() {
        val PERMISSIONS =
            setOf(
                HealthPermission.getWritePermission(HeartRateRecord::class)
            )
        // Without the permission nothing is written.
        if (healthConnectManager.hasAllPermissions(PERMISSIONS)) {
            healthConnectManager.insertHeartRate(start)
        }
    }
}
