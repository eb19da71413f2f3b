/*
 * Defers one of several device jobs into a plain Runnable. run() reads the three untyped fields
 * target, extra and data according to taskType, and each branch casts them to the types its task
 * needs, so a caller must pass values that match the chosen type or the casts throw
 * ClassCastException. The tasks bind a scanned device, attach firmware-update callbacks, forward
 * dial-theme and function-status events, run a queued operation, and group incoming SMS by sender.
 */
package com.dradanor.orunningplus.manager

import android.content.Context
import android.content.Intent
import android.provider.Telephony
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.orunningplus.AppContextHolder
import com.dradanor.orunningplus.base.WatchDeviceService
import com.dradanor.orunningplus.bean.BluetoothDeviceInfo
import com.dradanor.orunningplus.function.details.ixbeBexDetails.MultiModeObserver
import com.polidea.rxandroidble3.scan.ScanResult
import com.pritezo.melritec.sdk.v2.utils.notification.AbsSmsBroadcastReceiver
import com.evmero.protocol.VPOperateManager
import com.evmero.protocol.listener.data.IDeviceFunctionStatusChangeListener
import com.evmero.protocol.model.datas.UIDataServer
import com.evmero.protocol.model.enums.EFunctionStatus
import app.firmware.DfuController
import io.reactivex.rxjava3.core.Scheduler
import kotlin.jvm.internal.Ref
import logging.DfuLogger

// taskType selects which of the deferred tasks run() performs
class BleTaskRunnable(
    val target: Any?,
    val extra: Any?,
    val taskType: Int,
    val data: Any?
) : Runnable {

    /**
     * Argument order differs from the primary constructor: service becomes target, filePath
     * becomes extra and deviceInfo becomes data, which is the layout the firmware-update branches
     * read.
     */
    constructor(
        taskType: Int,
        deviceInfo: DeviceInfoModel,
        service: WatchDeviceService,
        filePath: String
    ) : this(service, filePath, taskType, deviceInfo)

    override fun run() {
        // Any taskType other than 0 to 5, negative values included, falls to the else branch,
        // which posts a function status change on the VPOperateManager held in target.
        when (taskType) {
            0 -> handleConnectDevice()
            1 -> handleUpdateDevice()
            2 -> {
                val bluetoothManager = target as FundoBluetoothManager
                val deviceInfoModel = data as DeviceInfoModel
                val string = extra as String

                // Each run creates a new DfuController and sets it as the manager's dataCallback
                // before the helper callback is added to its dfuManager; the 2 passed to
                // DfuHelperCallback matches this task type.
                val controller = DfuController(AppContextHolder.getContext())
                bluetoothManager.dataCallback = controller

                val callback = DfuHelperCallback(2, deviceInfoModel, bluetoothManager, string)
                controller.dfuManager.addDfuHelperCallback(callback)
            }
            3 -> {
                EvmeroManager.onServerDialTheme(target as UIDataServer, extra as Ref.ObjectRef<*>, data as Ref.ObjectRef<*>)
            }
            4 -> handleAuthTransform()
            5 -> {
                val receiver = target as AbsSmsBroadcastReceiver
                val context = extra as Context
                val intent = data as Intent

                val callback = receiver.b()
                val appContext = context.applicationContext

                // The count of messages read from the intent is logged, as 0 when none are
                // returned, and the task stops when there is nothing to process.
                val messages = Telephony.Sms.Intents.getMessagesFromIntent(intent)
                DfuLogger.tag("Fc#SMS")
                DfuLogger.log(arrayOf<Any?>(messages?.size ?: 0))
                if (messages.isNullOrEmpty()) return

                // Consecutive messages from the same address are joined, and each sender's run is
                // delivered once: for A:"Hel", A:"lo", B:"Hi" the loop sends (A, "Hello") when B
                // appears, and the final check sends (B, "Hi"). A, B, A gives three deliveries.
                // Null messages and messages without an address are skipped without ending the
                // current run.
                var phone: String? = null
                var content = ""
                for (m in messages) {
                    if (m == null) continue
                    val address = m.originatingAddress
                    if (address.isNullOrEmpty()) continue

                    if (phone != null && phone != address) {
                        AbsSmsBroadcastReceiver.a(callback, appContext, phone, content)
                        phone = null
                    }
                    if (phone == null) {
                        phone = address
                        content = ""
                    }
                    content = content + m.messageBody
                }
                // Sends the last group. Nothing is sent when no message had an address or when the
                // joined body is empty.
                if (phone.isNullOrEmpty() || content.isEmpty()) return
                AbsSmsBroadcastReceiver.a(callback, appContext, phone, content)
            }
            else -> {
                (target as VPOperateManager).postFunctionStatusChanged(
                    extra as IDeviceFunctionStatusChangeListener.DeviceFunction,
                    data as EFunctionStatus
                )
            }
        }
    }

    /**
     * Binds the scanned device through the manager's lastManager, tagged with the device type
     * stored in the model; when lastManager is null the call is skipped silently.
     */
    private fun handleConnectDevice() {
        val manager = (target as BleDeviceManager)
        val scanResult = extra as ScanResult
        val info = data as DeviceInfoModel

        manager.lastManager?.bindBle(
            BluetoothDeviceInfo(
                scanResult = scanResult,
                type = info.deviceType
            )
        )
    }

    private fun handleUpdateDevice() {
        val manager = (target as OplayerBluetoothManager)
        val info = data as DeviceInfoModel
        val string = extra as String

        // Follows the same steps as task 2 but for an OplayerBluetoothManager: the controller is
        // set as deviceCallback first, and DfuHelperCallback gets 1 to match this task type.
        val controller = DfuController(AppContextHolder.getContext())
        manager.deviceCallback = controller

        val callback = DfuHelperCallback(1, info, manager, string)

        controller.dfuManager.addDfuHelperCallback(callback)
    }

    private fun handleAuthTransform() {

        // Posted by app.queue.QueuedOperation.dispatch: runs the queued operation with the
        // queue's release callback on the scheduler, its results going to the entry's subject.
        val entry = (target as app.queue.QueuedOperation)
        val releaseCallback = extra as callback.Callback
        // With unsubscribeOn, only disposal of the subscription runs on this scheduler; this chain
        // does not move the subscription itself onto it.
        val subscribeScheduler = data as Scheduler

        // The observer is given the entry and mode 3 to handle the result.
        entry.operation.run(releaseCallback)
            .unsubscribeOn(subscribeScheduler)
            .subscribe(MultiModeObserver(entry, 3))
    }

}
