package com.dradanor.orunningplus.function.firmware

import com.dradanor.orunningplus.realmUpdate.MainEventHandler

//
// Prepares the given firmware file on the device manager.
//
internal suspend fun prepareFirmwareCoroutine(filePath: String) {
                // This only prepares the file and does not save the path for the device.
                MainEventHandler.getWorldClockManager().prepareFirmware(filePath)
}

/** The launch block that runs [prepareFirmwareCoroutine] for one file. */
class PrepareFirmwareCoroutine(private val filePath: String) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = prepareFirmwareCoroutine(filePath)
}
