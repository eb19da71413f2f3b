/*
 * Passes the path of the given firmware file to the BLE device manager's cacheFirmwareFile call.
 */
package com.dradanor.orunningplus.function.firmware

import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import java.io.File

suspend fun cacheFirmwareFileCoroutine(firstFile: File) {
    MainEventHandler.getBleDeviceManager().cacheFirmwareFile(firstFile.path)
}
