/*
 * Unzips a firmware archive, chooses a firmware package path and a UI package path from the
 * extracted files, and starts the DFU transfer. The chosen paths and the directUpgrade flag are
 * stored on the shared DeviceController, which later steps read. Any failure other than
 * cancellation clears the reconnecting flag and posts failure events.
 */
package com.dradanor.orunningplus.manager

import android.net.Uri
import bus.EventDispatcher as DfuProgressEventDispatcher
import com.dradanor.orunningplus.realmUpdate.logDebugObject
import app.event.MessageEvent
import kotlinx.coroutines.rx3.await
import kotlin.coroutines.cancellation.CancellationException
import logging.logException
import app.storage.StorageUtil
import java.io.File

class FirmwareUnpackCoroutine(private val dfuFilePath: String, private val sdpathFirmware: String, private val controller: DeviceController
) {
    suspend fun unpack() {
        try {
            StorageUtil.unzipFile(dfuFilePath, sdpathFirmware)
            val listFilePaths: List<String>? = StorageUtil.listFilePaths(sdpathFirmware)
            if (listFilePaths != null) {
                for (str: String in listFilePaths) {
                    // Paths that contain "._" are skipped for name matching. They can still fill
                    // dfuPackagePath through the fallback below.
                    if (!str.contains("._")) {
                        if (str.contains("app_MP")) {
                            controller.dfuPackagePath = str
                        }
                        if (str.contains("JY")) {
                            controller.uiPackagePath = str
                        }
                    }
                    // The fallback takes the first listed path while nothing is set yet, and a
                    // later match on app_MP overwrites it. For example, with [a.bin, app_MP.zip],
                    // a.bin is stored first and then app_MP.zip replaces it.
                    if (controller.dfuPackagePath.equals("")) {
                        controller.dfuPackagePath = str
                    }
                }
            }
            logDebugObject("解析DFU地址    melriTecDfuPck  " + controller.dfuPackagePath)
            // With no UI package, directUpgrade is set before the transfer. Otherwise the flag is
            // left as it was, and the same firmware transfer starts below.
            if (controller.uiPackagePath.isEmpty()) {
                logDebugObject("UI部分为空 --直接升级固件部分   " + controller.dfuPackagePath)
                controller.directUpgrade = true
                // await suspends until the Rx result of connectionHolder completes, and an error
                // from it falls into the catch below.
                controller.dfuManager.connectionHolder(1, Uri.fromFile(File(controller.dfuPackagePath))).await()   // 参数：DFU固件路径
                return
            }
            logDebugObject("MelriTec 解压文件  先升级固件 UI部分   " + controller.uiPackagePath)
            controller.dfuManager.connectionHolder(1, Uri.fromFile(File(controller.dfuPackagePath))).await()
            return
        } catch (e: CancellationException) {
            throw e
        } catch (FlagNone: Exception) {
            FlagNone.printStackTrace()
            controller.reconnectingDfu=false
            BleDeviceManager.instance.sendEvent("CONNECTION_FAILED_RECONNECT")
            DfuProgressEventDispatcher.getDefault().post(MessageEvent("FIRMWARE_UPDATE_END", false as Any))
            logException("文件解压出错  ", FlagNone)
        }
    }
}
