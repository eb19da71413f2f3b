/*
 * Writes an oxygen saturation record through a Health Connect writer, inserting at start only
 * after confirming write permission for that record type. Otherwise it only logs.
 */
package com.dradanor.orunningplus.manager

import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.OxygenSaturationRecord
import com.dradanor.orunningplus.function.googleFit.HealthConnectWriter
import java.time.ZonedDateTime

internal class OxygenHealthConnectSaver(private val healthConnectManager: HealthConnectWriter, private val start: ZonedDateTime, private val end: ZonedDateTime) {

    suspend operator fun invoke() {
        // A one-item set is passed, so the result reflects only the oxygen saturation write
        // permission.
        val isSave = healthConnectManager.hasAllPermissions(setOf(HealthPermission.getWritePermission(OxygenSaturationRecord::class)))
        "isSave==$isSave".e()
        if (isSave) {
            "保存血氧到Health Connect".e()
            healthConnectManager.insertOxygenSaturation(start)
        }
    }
}
