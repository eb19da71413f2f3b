/*
 * Writes an oxygen saturation record to Health Connect only when write permission for
 * OxygenSaturationRecord is already granted; without it nothing is written. The insert is given
 * only the start time.
 */
package com.dradanor.orunningplus.manager

import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.OxygenSaturationRecord
import com.dradanor.orunningplus.function.googleFit.HealthConnectWriter
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import java.time.ZonedDateTime

suspend fun saveOxygenToHealthConnect(
    healthConnectManager: HealthConnectWriter,
    start: ZonedDateTime,
    end: ZonedDateTime
) {
    val permissions = setOf(
        HealthPermission.getWritePermission(OxygenSaturationRecord::class)
    )
    healthConnectManager.hasAllPermissions(permissions).run {
        androidx.viewpager.widget.a_2.t("isSave==", this)
        if (this) {
            MainEventHandler.logDebugObject("保存血氧到Health Connect")
            healthConnectManager.insertOxygenSaturation(start)
        }
    }
}
