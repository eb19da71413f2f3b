/*
 * Suspend helper that checks Health Connect write permission for HeartRateRecord and, only if it
 * is granted, calls the writer's insertHeartRate with the start time.
 */
package com.dradanor.orunningplus.manager

import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.HeartRateRecord
import com.dradanor.orunningplus.function.googleFit.HealthConnectWriter
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import java.time.ZonedDateTime

suspend fun saveHeartRateToHealthConnect(
    healthConnectManager: HealthConnectWriter,
    start: ZonedDateTime,
    end: ZonedDateTime,
    samples: List<HeartRateRecord.Sample>
) {
    val permissions = setOf(HealthPermission.getWritePermission(HeartRateRecord::class))
    // Without the permission it returns silently, so the caller gets no signal that nothing was
    // written.
    if (!healthConnectManager.hasAllPermissions(permissions)) {
        return
    }
    MainEventHandler.d("保存心率到Health Connect")

    healthConnectManager.insertHeartRate(start)

}
