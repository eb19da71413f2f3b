/*
 * Receives OTA-related messages on an Android Handler and acts on each message code. Most codes
 * only write a debug log. Code 5 opens a new Bluetooth LE GATT connection to the stored target
 * address, using an OtaGattCallback that is given this same handler. Code 8 turns a percentage
 * into EventBus progress or completion events. The mode fixed at construction selects one of three
 * branches, which behave the same except that the fallback branch also writes a preference once
 * progress reaches 100. Each code casts obj straight to the payload type it expects.
 */
package com.dradanor.orunningplus.manager

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.a_2
import com.dradanor.orunningplus.AppContextHolder
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.PrefsStore
import app.event.MessageEvent
import app.ble.ota.OtaState as IPCConstant
import app.ble.ota.OtaGattCallback
import org.greenrobot.eventbus.EventBus

/**
 * Handler subclass whose behaviour is fixed by mode at construction; handleMessage runs on
 * whatever looper the instance was built with.
 */
internal class EventListener2 : Handler {
    /**
     * Selects the branch in handleMessage: 0 and 1 behave identically, and any other value takes
     * the fallback branch with the extra preference write on completion.
     */
    val mode: Int

    /**
     * Binds the handler to the given looper, so message handling and the connectGatt call in code
     * 5 run on that looper's thread.
     */
    constructor(looper: Looper, mode: Int) : super(looper) {
        this.mode = mode
    }

    /**
     * The no-argument Handler constructor takes the calling thread's looper and throws if that
     * thread has none; mode is fixed at 0.
     */
    constructor() : super() {
        this.mode = 0
    }

    /**
     * Dispatches first on mode, then on msg.what; what values outside 0..8 fall to the else branch
     * and are only logged.
     */
    override fun handleMessage(msg: Message) {
        when (mode) {
            0 -> {
                when (msg.what) {
                    0 -> {
                        // Codes 0, 1 and 4 expect a String in obj; any other type, or a null obj,
                        // makes the cast throw inside handleMessage.
                        val str = msg.obj as String
                        MainEventHandler.logDebugObject(StringBuilder().append("消息  UI_CMD_UPDATE_OTA_STEP  ").append(str).toString())
                    }
                    1 -> {
                        val str = msg.obj as String
                        MainEventHandler.logDebugObject(StringBuilder().append("消息  UI_CMD_UPDATE_ERROR_MSG  ").append(str).toString())
                    }
                    2 -> {
                        MainEventHandler.logDebugObject("消息  UI_CMD_SCAN_BTN_CHECK  ")
                    }
                    3 -> {
                        MainEventHandler.logDebugObject("消息  UI_CMD_SCAN_BTN_UNCHECK  ")
                    }
                    4 -> {
                        val str = msg.obj as String
                        MainEventHandler.logDebugObject(StringBuilder().append("消息  UI_CMD_UPDATE_TIMER_COUNTE  ").append(str).toString())
                    }

                    5 -> {
                        MainEventHandler.logDebugObject("消息  UI_CMD_RECONNECT  ")

                        // getRemoteDevice throws IllegalArgumentException for an invalid Bluetooth
                        // address, so the target address must be set before code 5 is sent.
                        val bluetoothDevice =
                            BluetoothAdapter.getDefaultAdapter().getRemoteDevice(IPCConstant.targetDeviceAddress)

                        val bluetoothGattCallback = OtaGattCallback(0).apply {
                            val appContext = AppContextHolder.getAppContext()
                            // The new callback is handed this same instance as its handler.
                            setHandler(this@EventListener2)

                            // This return inside the inline apply block is a non-local return that
                            // leaves handleMessage, so without BLUETOOTH_CONNECT granted no
                            // connection is attempted and nothing more happens for this message.
                            if (ContextCompat.checkSelfPermission(
                                    appContext,
                                    Manifest.permission.BLUETOOTH_CONNECT
                                ) != PackageManager.PERMISSION_GRANTED
                            ) {
                                return
                            }
                            // autoConnect false asks Android for a direct connection attempt
                            // instead of waiting in the background, and TRANSPORT_LE forces
                            // Bluetooth Low Energy.
                            bluetoothDevice.connectGatt(
                                appContext,
                                false,
                                this,
                                BluetoothDevice.TRANSPORT_LE
                            )
                        }
                    }
                    6 -> {
                        MainEventHandler.logDebugObject("消息  UI_CMD_DEVICE_BEING_CLICKED  ")
                    }
                    7 -> {
                        MainEventHandler.logDebugObject("消息  UI_CMD_DEVICE_CLICK_RESPONSED  ")

                    }
                    8 -> {
                        // Code 8 expects a boxed Int in obj. For example, 99 posts
                        // FIRMWARE_UPDATE_PROGRESS carrying 99, while 100 or 105 both post
                        // FIRMWARE_UPDATE_END with true.
                        val percent = msg.obj as Int
                        a_2.o("消息  升级进度  ", percent)
                        if (percent < 100) {
                            EventBus.getDefault().post(MessageEvent("FIRMWARE_UPDATE_PROGRESS", percent))
                        } else {
                            EventBus.getDefault().post(MessageEvent("FIRMWARE_UPDATE_END" as Any, true as Any))
                        }

                    }
                    else -> {
                        // Unknown codes are logged and otherwise ignored.
                        MainEventHandler.logDebugObject("PXI  未知   ")
                    }
                }
            }
            // Mode 1 repeats mode 0 case for case, including the reconnect on code 5 and the
            // threshold of 100 on code 8.
            1 -> {
                when (msg.what) {
                    0 -> {
                        val str = msg.obj as String
                        MainEventHandler.logDebugObject(StringBuilder().append("消息  UI_CMD_UPDATE_OTA_STEP  ").append(str).toString())
                    }
                    1 -> {
                        val str = msg.obj as String
                        MainEventHandler.logDebugObject(StringBuilder().append("消息  UI_CMD_UPDATE_ERROR_MSG  ").append(str).toString())
                    }
                    2 -> {
                        MainEventHandler.logDebugObject("消息  UI_CMD_SCAN_BTN_CHECK  ")
                    }
                    3 -> {
                        MainEventHandler.logDebugObject("消息  UI_CMD_SCAN_BTN_UNCHECK  ")
                    }
                    4 -> {
                        val str = msg.obj as String
                        MainEventHandler.logDebugObject(StringBuilder().append("消息  UI_CMD_UPDATE_TIMER_COUNTE  ").append(str).toString())
                    }

                    5 -> {
                        MainEventHandler.logDebugObject("消息  UI_CMD_RECONNECT  ")

                        val bluetoothDevice =
                            BluetoothAdapter.getDefaultAdapter().getRemoteDevice(IPCConstant.targetDeviceAddress)

                        val bluetoothGattCallback = OtaGattCallback(0).apply {
                            val appContext = AppContextHolder.getAppContext()
                            setHandler(this@EventListener2)

                            // As in mode 0, a missing BLUETOOTH_CONNECT permission ends
                            // handleMessage before connectGatt runs.
                            if (ContextCompat.checkSelfPermission(
                                    appContext,
                                    Manifest.permission.BLUETOOTH_CONNECT
                                ) != PackageManager.PERMISSION_GRANTED
                            ) {
                                return
                            }
                            bluetoothDevice.connectGatt(
                                appContext,
                                false,
                                this,
                                BluetoothDevice.TRANSPORT_LE
                            )
                        }
                    }
                    6 -> {
                        MainEventHandler.logDebugObject("消息  UI_CMD_DEVICE_BEING_CLICKED  ")
                    }
                    7 -> {
                        MainEventHandler.logDebugObject("消息  UI_CMD_DEVICE_CLICK_RESPONSED  ")

                    }
                    8 -> {
                        // Uses the same split as mode 0: values under 100 count as progress and
                        // everything else counts as completion.
                        val percent = msg.obj as Int
                        a_2.o("消息  升级进度  ", percent)
                        if (percent < 100) {
                            EventBus.getDefault().post(MessageEvent("FIRMWARE_UPDATE_PROGRESS", percent))
                        } else {
                            EventBus.getDefault().post(MessageEvent("FIRMWARE_UPDATE_END" as Any, true as Any))
                        }

                    }
                    else -> {
                        MainEventHandler.logDebugObject("PXI  未知   ")
                    }
                }
            }
            else -> {


                // Fallback for every mode other than 0 and 1; it matches mode 0 except for the
                // preference write when code 8 reports completion.
                when (msg.what) {
                    0 -> {
                        val str = msg.obj as String
                        MainEventHandler.logDebugObject(StringBuilder().append("消息  UI_CMD_UPDATE_OTA_STEP  ").append(str).toString())
                    }
                    1 -> {
                        val str = msg.obj as String
                        MainEventHandler.logDebugObject(StringBuilder().append("消息  UI_CMD_UPDATE_ERROR_MSG  ").append(str).toString())
                    }
                    2 -> {
                        MainEventHandler.logDebugObject("消息  UI_CMD_SCAN_BTN_CHECK  ")
                    }
                    3 -> {
                        MainEventHandler.logDebugObject("消息  UI_CMD_SCAN_BTN_UNCHECK  ")
                    }
                    4 -> {
                        val str = msg.obj as String
                        MainEventHandler.logDebugObject(StringBuilder().append("消息  UI_CMD_UPDATE_TIMER_COUNTE  ").append(str).toString())
                    }

                    5 -> {
                        MainEventHandler.logDebugObject("消息  UI_CMD_RECONNECT  ")

                        val bluetoothDevice =
                            BluetoothAdapter.getDefaultAdapter().getRemoteDevice(IPCConstant.targetDeviceAddress)

                        // Each code 5 message builds a fresh callback and starts a fresh
                        // connection attempt.
                        val bluetoothGattCallback = OtaGattCallback(0).apply {
                            val appContext = AppContextHolder.getAppContext()
                            setHandler(this@EventListener2)

                            if (ContextCompat.checkSelfPermission(
                                    appContext,
                                    Manifest.permission.BLUETOOTH_CONNECT
                                ) != PackageManager.PERMISSION_GRANTED
                            ) {
                                return
                            }
                            bluetoothDevice.connectGatt(
                                appContext,
                                false,
                                this,
                                BluetoothDevice.TRANSPORT_LE
                            )
                        }
                    }
                    6 -> {
                        MainEventHandler.logDebugObject("消息  UI_CMD_DEVICE_BEING_CLICKED  ")
                    }
                    7 -> {
                        MainEventHandler.logDebugObject("消息  UI_CMD_DEVICE_CLICK_RESPONSED  ")

                    }
                    8 -> {
                        // At 100 or above, this branch posts the end event first and then writes
                        // the preference below.
                        val percent = msg.obj as Int
                        a_2.o("消息  升级进度  ", percent)
                        if (percent < 100) {
                            EventBus.getDefault().post(MessageEvent("FIRMWARE_UPDATE_PROGRESS", percent))
                        } else {
                            EventBus.getDefault().post(MessageEvent("FIRMWARE_UPDATE_END" as Any, true as Any))
                            // this mode also forgets the stored DFU file once the update has finished
                            PrefsStore.putValue("", "zd_device_dfu_file_path")
                        }

                    }
                    else -> {
                        // Unknown codes are only logged in this mode too.
                        MainEventHandler.logDebugObject("PXI  未知   ")
                    }
                }
            }
        }
    }
}
