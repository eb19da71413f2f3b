/*
 * Suspending task that writes a sleep session to Health Connect through HealthConnectWriter once
 * the write permission for SleepSessionRecord is confirmed. Without that permission it returns
 * without writing. The session it inserts spans the caller-supplied startLocalTime to
 * endLocalTime.
 */
package com.dradanor.orunningplus.manager

import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.SleepSessionRecord
import com.dradanor.db.model.SleepModel
import com.dradanor.orunningplus.function.googleFit.HealthConnectWriter
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Date

class SleepSessionWriter(
    private val healthConnectManager: HealthConnectWriter,
    private val firstSleep: SleepModel,
    private val lastSleep: SleepModel,
    private val startLocalTime: ZonedDateTime,
    private val endLocalTime: ZonedDateTime
) : suspend () -> Unit {
    override suspend fun invoke() {
        // 睡眠时间保存到healthConnectManager
        val writePermissions = setOf(
            HealthPermission.getWritePermission(SleepSessionRecord::class)
        )
        val isOk = healthConnectManager.hasAllPermissions(writePermissions)
        if (!isOk) {
            return
        }
        // SleepModel.time is treated as seconds and multiplied by 1000 to get milliseconds for
        // Date, so 3600 becomes 3600000 ms, converted to the device's default zone.
        val startTime: ZonedDateTime = Date(firstSleep.time * 1000).toInstant().atZone(ZoneId.systemDefault())
        val endTime: ZonedDateTime = Date(lastSleep.time * 1000).toInstant().atZone(ZoneId.systemDefault())
        // The insert uses the zoned times passed to the constructor.
        healthConnectManager.insertSleepSession(startLocalTime,endLocalTime)
    }
}
