/*
 * Copies today's step records into Health Connect when syncing is enabled and the steps write
 * permission is granted. The device type decides the flag passed to the step query, and only
 * records with a positive step count are inserted.
 */
package com.dradanor.orunningplus.function.main

import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.StepsRecord
import androidx.viewpager.widget.a_2
import com.valbelia.bluetooth.pkt.FunDo.b0_2
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.manager.HealthRecordDao
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import java.util.Date

suspend fun checkStepsPermission() {

    val healthConnectManager = OSportApplication.appContextHolder.instance2.getGoogleFitManager()
    val permissions =
        setOf(HealthPermission.getWritePermission(StepsRecord::class))
    // 今日の歩数ある場合その歩数を保存 歩数0の場合は保存しない
    val hasPermission = healthConnectManager.hasAllPermissions(permissions)

    a_2.t("hasPermission -> ", hasPermission)

    // hasPermission is already fetched at this point, so the permission query runs even when sync
    // is off. Both conditions must hold for anything to be written.
    if (healthConnectManager.isSyncEnabled() && hasPermission) {
        val todayDate = Date()

        // Only the OPLAYER and FUNDO device strings query with true; any other value, including an
        // unknown one, queries with false.
        when (b0_2.j()) {
            "DEVICE_OPLAYER", "DEVICE_FUNDO" -> {
                val findAllHealthDataRealmResultsList =
                    HealthRecordDao.findStepModels(todayDate, true)

                if (findAllHealthDataRealmResultsList.isNotEmpty()) {
                    val stepRecordList =
                        findAllHealthDataRealmResultsList.filter { it.steps > 0 }
                    healthConnectManager.insertSteps(stepRecordList)
                }
            }

            else -> {
                val findAllHealthDataRealmResultsList =
                    HealthRecordDao.findStepModels(todayDate, false)

                if (findAllHealthDataRealmResultsList.isNotEmpty()) {
                    val stepRecordList =
                        findAllHealthDataRealmResultsList.filter { it.steps > 0 }
                    healthConnectManager.insertSteps(stepRecordList)
                }
            }
        }
    }

}
