/*
 * Feeds each file-info state from the SDK's DFU manager back into the SDK, suspending for as long
 * as that stream keeps emitting.
 */
package com.dradanor.orunningplus.function.main

import com.dradanor.orunningplus.manager.DeviceController
import kotlinx.coroutines.rx3.asFlow

class MainStateCollector {
    suspend operator fun invoke() {
        val sdk = DeviceController.melriTecSdkLazy.value
        sdk.dfuManager.fileInfoStates.asFlow().collect {
            sdk.onFileInfoState(it)
        }
    }
}
