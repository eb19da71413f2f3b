/*
 * Suspend block that writes a body temperature entry through HealthConnectWriter only when write
 * permission for BodyTemperatureRecord is held; without that permission it only logs and returns.
 */
package com.dradanor.orunningplus.manager

import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.BodyTemperatureRecord
import com.dradanor.orunningplus.function.googleFit.HealthConnectWriter
import com.dradanor.orunningplus.utils.LogConfig
import java.time.ZonedDateTime

class SaveBodyTemperatureCoroutine(
    private val healthConnectManager: HealthConnectWriter,
    private val start: ZonedDateTime
) : suspend () -> Unit {
    override suspend fun invoke() {
        //保存体温到Health Connect
        var isSave = false
        // Permission is checked on every invocation, so a grant or revoke between runs takes
        // effect on the next run.
        isSave = healthConnectManager.hasAllPermissions(
            setOf(
                HealthPermission.getWritePermission(
                    BodyTemperatureRecord::class
                )
            )
        )
        LogConfig.d("isSave==$isSave")
        if (isSave) {
            LogConfig.d("保存体温到Health Connect")
            healthConnectManager.insertBodyTemperature(start)

        }
    }
}
