package com.dradanor.orunningplus.manager

import app.event.MessageEvent
import app.firmware.DfuController
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.orunningplus.AppContextHolder
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.realsil.sdk.dfu.model.DfuProgressInfo
import com.realsil.sdk.dfu.model.Throughput
import dfuadapter.DfuAdapterCallback
import org.greenrobot.eventbus.EventBus

/**
 * Starts the Realtek-platform firmware update (board types 20 to 22) of the Manridy watch family:
 * a DfuController is made and kept on the manager and connects to the watch; once connected
 * (527) the file is loaded, the bin mode picked and the update started. Progress and outcome go
 * to the EventBus as FIRMWARE_UPDATE_PROGRESS / FIRMWARE_UPDATE_END, as in the other families'
 * updates. kind 1 is the only one posted (startRkFirmware).
 */
class RkFirmwareStarter(
    val kind: Int,
    val deviceInfo: DeviceInfoModel,
    val manager: WatchBluetoothManager,
    val filePath: String
) : Runnable {

    override fun run() {
        val controller = DfuController(AppContextHolder.getContext())
        manager.dfuController = controller
        controller.dfuManager.addDfuHelperCallback(UpdateCallback())
        MainEventHandler.logDebugObject("RK 升级 connDevice " + deviceInfo.bleAddress)
        controller.connect(deviceInfo.bleAddress)
    }

    inner class UpdateCallback : DfuAdapterCallback() {
        override fun onStateChanged(state: Int) {
            if (state != 527) {
                MainEventHandler.logDebugObject("RK onStateChanged  state $state")
                return
            }
            val controller = manager.dfuController ?: return
            controller.listener = controller.dfuManager.getDeviceInfo()
            controller.loadFile(AppContextHolder.getContext(), filePath)
            controller.updateBinType()
            controller.startUpgrade()
        }

        override fun onProcessStateChanged(state: Int, throughput: Throughput?) {
            // 258: the new image is active, the update is done.
            if (state == 258) {
                EventBus.getDefault().post(MessageEvent("FIRMWARE_UPDATE_END", true as Any))
            }
        }

        override fun onProgressChanged(progressInfo: DfuProgressInfo?) {
            if (progressInfo != null) {
                EventBus.getDefault().post(MessageEvent("FIRMWARE_UPDATE_PROGRESS", progressInfo.d_3))
            }
        }

        override fun onError(type: Int, code: Int) {
            MainEventHandler.logDebugObject("RK onError $type  $code")
            EventBus.getDefault().post(MessageEvent("FIRMWARE_UPDATE_END", false as Any))
        }
    }
}
