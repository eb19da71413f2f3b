package com.dradanor.orunningplus.function.sportPush

import com.dradanor.orunningplus.manager.DeviceController
import java.io.File

/** Pushes the sport-mode file to the MelriTec watch; true when the watch took it all. */
internal suspend fun FirstFilePathCoroutine(firstFile: File): Boolean {
    return DeviceController.melriTecSdkLazy.value.sendDialFile(firstFile.path)
}
