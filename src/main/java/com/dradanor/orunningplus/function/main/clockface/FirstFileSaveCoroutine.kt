/*
 * Suspending callable that passes the given file's path to the BLE device manager to be sent as a
 * dial file.
 */
package com.dradanor.orunningplus.function.main.clockface

import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import java.io.File

class FirstFileSaveCoroutine(private val firstFile: File) {
    suspend operator fun invoke() {
        MainEventHandler.bleDeviceManager().sendDialFile(firstFile.path)
    }
}
