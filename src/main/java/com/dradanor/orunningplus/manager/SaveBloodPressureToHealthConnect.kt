/*
 * Suspending step that asks the HealthConnectWriter whether the blood-pressure write permission is
 * granted, logs that result, and only when it is granted asks the writer to insert a
 * blood-pressure record for the start time.
 */
package com.dradanor.orunningplus.manager

import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.BloodPressureRecord
import androidx.viewpager.widget.a_2
import com.dradanor.orunningplus.function.googleFit.HealthConnectWriter
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import java.time.ZonedDateTime

class SaveBloodPressureToHealthConnect constructor(
    private val healthConnectManager: HealthConnectWriter,
    private val start: ZonedDateTime,
    private val  end: ZonedDateTime
)
{
    suspend operator fun invoke() {
        // Write permission for blood pressure records
        val yourHealthPermission =
            HealthPermission.getWritePermission(BloodPressureRecord::class)

        // Check if the user has already granted permission
        val hasPermission = healthConnectManager.hasAllPermissions(setOf(yourHealthPermission))
        // hasAllPermissions is a suspending call, so invoke must run in a coroutine; a false
        // result ends the call with no write and no error.
        a_2.t("isSave==", hasPermission)
        // Only write when the permission is granted
        if (hasPermission) {
            MainEventHandler.logDebugObject("保存血压到Health Connect")
            // Only start is handed to the writer here.
            healthConnectManager.insertBloodPressure(start)
        }
    }
}
