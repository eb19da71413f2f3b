/*
 * Suspending callable that asks the BLE device manager to send the dial file at the stored path.
 */
package com.dradanor.orunningplus.function.main.clockface

import com.dradanor.orunningplus.realmUpdate.MainEventHandler

class DialPathSaveCoroutine(private val filePath: String) {
    suspend operator fun invoke() {
        MainEventHandler.bleDeviceManager().sendDialFile(filePath)
    }
}
