/*
 * RxAndroidBle scan consumer that watches results for one target MAC. On a match it sets the
 * shared flag, has the owning BleDeviceManager parse the result and connect, and then disposes the
 * scan subscription. Mode 0 also rejects matches whose advertised name is null, while other modes
 * accept any name. An unknown device type passes scan_device_mismatch and the default EventBus to
 * a_2.s instead of connecting, and a DEVICE_YC device also initialises BleSupport. Because
 * searchedFlag is a Ref, the caller can see afterwards whether the target was ever found.
 */
package com.dradanor.orunningplus.manager

import androidx.viewpager.widget.a_2
import com.dradanor.orunningplus.AppContextHolder
import com.dradanor.orunningplus.bean.BluetoothDeviceInfo
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.polidea.rxandroidble3.scan.ScanResult
import app.jalritro.BleSupport
import functions.Consumer2
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus

/**
 * 搜索设备回调
 */
class ScanResultConsumer(
    val targetMac: String, // 待配对 Mac
    val searchedFlag: Ref.BooleanRef, // 是否已搜索到目标设备
    val owner: BleDeviceManager,
    val mode: Int // 0 时还要求设备名称不为空
) : Consumer2<ScanResult> {

    /**
     * 处理一次扫描结果回调
     */
    fun handleScanResult(it: ScanResult) {
        // Both branches run the same steps. Mode 0 adds the null-name check and logs before the
        // empty-MAC check rather than after it.
        when (mode) {
            0 -> {
                MainEventHandler.logDebugObject("connectPairedDevice: onNext 设备 ${it.bleDevice.name}  address ${it.bleDevice.macAddress} ")
                // 判断是否扫描到设备且是否名称不为空
                if (it.bleDevice.macAddress.isNullOrEmpty()) {
                    return
                }

                // This is an exact, case-sensitive string comparison, so targetMac must use the
                // same letter case the scanner reports.
                if (targetMac != it.bleDevice.macAddress || it.bleDevice.name == null) {
                    return
                }
                // The flag is set before parsing and connecting, so the caller sees the device as
                // found even if parseScanResult or connBle throws.
                searchedFlag.element = true
                MainEventHandler.logDebugObject("connectPairedDevice: searched = true")

                val bluetoothDeviceInfo: BluetoothDeviceInfo = owner.parseScanResult(it)
                MainEventHandler.logDebugObject("connectPairedDevice: bluetoothDeviceInfo $bluetoothDeviceInfo ")
                if (bluetoothDeviceInfo.deviceType != "DEVICE_UNKNOWN") {
                    owner.connBle(bluetoothDeviceInfo, false)
                } else {
                    a_2.s("scan_device_mismatch", EventBus.getDefault())
                }
                if (bluetoothDeviceInfo.deviceType == "DEVICE_YC") {
                    // runCatching swallows any exception from initClient, so a failure there
                    // doesn't stop the subscription from being disposed below.
                    kotlin.runCatching {
                        BleSupport.initClient(AppContextHolder.appContext)
                    }
                }
                // 取消
                owner.scanSubscription?.dispose()
            }

            else -> {
                if ((it.bleDevice.macAddress ?: "").isEmpty()) {
                    return
                }
                // 判断是否扫描到设备
                MainEventHandler.logDebugObject("connectPairedDevice: onNext 设备 ${it.bleDevice.name}  address ${it.bleDevice.macAddress} ")

                // Results from other devices return early and leave the scan running.
                if (targetMac != it.bleDevice.macAddress) {
                    return
                }
                searchedFlag.element = true
                MainEventHandler.logDebugObject("connectPairedDevice: searched = true")

                val bluetoothDeviceInfo: BluetoothDeviceInfo = owner.parseScanResult(it)
                MainEventHandler.logDebugObject("connectPairedDevice: bluetoothDeviceInfo $bluetoothDeviceInfo ")
                if (bluetoothDeviceInfo.deviceType != "DEVICE_UNKNOWN") {
                    owner.connBle(bluetoothDeviceInfo, false)
                } else {
                    a_2.s("scan_device_mismatch", EventBus.getDefault())
                }
                if (bluetoothDeviceInfo.deviceType == "DEVICE_YC") {
                    kotlin.runCatching {
                        BleSupport.initClient(AppContextHolder.appContext)
                    }
                }
                // Disposing ends the scan after the matching device whether or not a connection
                // was started; the safe call skips this when no subscription is stored.
                owner.scanSubscription?.dispose()
            }
        }
    }

    /**
     * Both mode branches delegate to handleScanResult, which does its own mode split; the non-null
     * assertion throws only if a null result arrives from Java.
     */
    override fun accept(it: ScanResult) {
        when(mode) {
            0 -> {
                handleScanResult(it!!)
            }
            else -> {
                handleScanResult(it!!)
            }
        }
    }
}
