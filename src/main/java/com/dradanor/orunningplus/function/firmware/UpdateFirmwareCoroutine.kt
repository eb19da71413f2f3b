package com.dradanor.orunningplus.function.firmware

import com.dradanor.orunningplus.manager.BleDeviceManager
import com.dradanor.orunningplus.manager.SaveDeviceFilePathLambda
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import db.RealmManager
import io.realm.kotlin.internal.d2_2

//
// Saves the file path for the current device, then starts its firmware update with that file.
//
internal suspend fun updateFirmwareCoroutine(filePath: String) {
        val worldClockManager = MainEventHandler.getWorldClockManager()
        // The current device is set before the path is saved and the update is started, because
        // both of those steps read it from the manager.
        worldClockManager.currentDevice = BleDeviceManager.queryDevice()
        (RealmManager.db as d2_2).p(SaveDeviceFilePathLambda(worldClockManager, filePath))
        MainEventHandler.logDebug("updateFirmware   " + worldClockManager.currentDevice + "  " + filePath)
        // If there is no current manager, nothing is started, although the path has already been
        // saved.
        worldClockManager.currManager?.updateFirmware(filePath)
}

/** The launch block that runs [updateFirmwareCoroutine] for one file. */
class UpdateFirmwareCoroutine(private val filePath: String) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = updateFirmwareCoroutine(filePath)
}
