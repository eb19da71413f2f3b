package com.dradanor.orunningplus.function.sportPush

import com.dradanor.orunningplus.manager.DeviceController
import java.io.File

internal suspend fun FirstFilePathCoroutine(firstFile: File){
    DeviceController.melriTecSdkLazy.value.sendDialFile(firstFile.path)
}
