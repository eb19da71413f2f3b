/*
 * Binds a shorter device row holding only a name and an address, coloured from the theme read at
 * construction. Unknown-type devices are read from bluetoothDevice only when the BLUETOOTH_CONNECT
 * permission is granted. Other types read the scan result's bleDevice and then fill gaps from
 * bluetoothLeDevice. The stored device name is the last fallback for the name, and only the two
 * text colours are themed.
 */
package com.dradanor.orunningplus.function.connect

import android.Manifest
import android.bluetooth.BluetoothDevice
import android.content.pm.PackageManager
import android.graphics.Color
import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.just.agentweb.R
import com.valbelia.bluetooth.pkt.FunDo.FunDoHelpers
import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.bean.BluetoothDeviceInfo
import com.dradanor.orunningplus.utils.ThemeManager

/**
 *  有限的蓝牙设备适配器
 */
class DeviceLimitAdapter(layoutResId: Int, data: ArrayList<BluetoothDeviceInfo>) :
    BaseQuickAdapter<BluetoothDeviceInfo, BaseViewHolder>(layoutResId, data) {

    /**
     * Captured once when the adapter is built.
     */
    private val themeColor: DataColorModel? = ThemeManager.getInstance().currentColor()

    override fun convert(helper: BaseViewHolder, item: BluetoothDeviceInfo) {
        val bluetoothDeviceInfo = item
        var deviceName: String? = ""
        var deviceAddress: String? = ""
        var localDevice: BluetoothDevice? = null

        if (bluetoothDeviceInfo?.deviceType == DeviceType.DEVICE_UNKNOWN.toString()) {

            localDevice  = bluetoothDeviceInfo.bluetoothDevice

            if (localDevice != null) {

                // Reading the name and address needs BLUETOOTH_CONNECT. Without it, the address
                // stays empty and the name falls back to the stored one.
                val mHasBluetoothConnectPer = FunDoHelpers.checkPermission(OSportApplication.appContextHolder, Manifest.permission.BLUETOOTH_CONNECT)
                if (mHasBluetoothConnectPer == PackageManager.PERMISSION_GRANTED) {
                    deviceName = localDevice.name
                    deviceAddress = localDevice.address

                }else{
                    deviceAddress = ""

                }


            }

        }else{

            val scanResult = bluetoothDeviceInfo?.scanResult
            if (bluetoothDeviceInfo != null && scanResult != null && scanResult.bleDevice != null) {

                // Assigned directly, even when null; the isEmpty checks below treat null as empty,
                // so bluetoothLeDevice can still fill a null name or address.
                deviceName = scanResult.bleDevice.name
                deviceAddress = scanResult.bleDevice.macAddress
            }

            if (bluetoothDeviceInfo != null) {
                // This local shadows the outer localDevice, which stays null on this path.
                val localDevice = bluetoothDeviceInfo.bluetoothLeDevice
                if (localDevice != null) {
                    if (TextUtils.isEmpty(deviceName)) {
                        deviceName = localDevice.name
                    }
                    if (TextUtils.isEmpty(deviceAddress)) {
                        deviceAddress = localDevice.address
                    }
                }
            }

        }

        // Covers both the denied-permission case and a device that reported no name, such as a
        // null bleDevice name with no bluetoothLeDevice.
        if (TextUtils.isEmpty(deviceName)) {
            deviceName =  bluetoothDeviceInfo?.deviceName
        }

        if(deviceName != null){

            // For MELRITEC devices a leading H is dropped before display, so H123 shows as 123.
            if (deviceName.startsWith("H")){
                if (bluetoothDeviceInfo!!.deviceType == DeviceType.DEVICE_MELRITEC.name.toString()) {
                    helper?.setText(ViewIds.tv_device_name,deviceName.substring(1))
                }else{
                    helper?.setText(ViewIds.tv_device_name,deviceName)
                }
            }else{
                helper?.setText(ViewIds.tv_device_name,deviceName)
            }

        }

        // A null address skips setText and the view keeps its current text; an empty one, as after
        // a denied permission, clears the text.
        if (deviceAddress != null) {
            helper?.setText(ViewIds.tv_device_address, deviceAddress)
        }

        val currentColor2 = themeColor

        // Only the name and address text colours change here; the row background is left as the
        // layout sets it, and null or empty colour strings give white.
        if ((currentColor2?.navBackColor != null)) {

            helper?.setTextColor(ViewIds.tv_device_name, if (currentColor2.navTextColor == "" || TextUtils.isEmpty(currentColor2.navTextColor)) Color.WHITE else Color.parseColor(currentColor2.navTextColor))

            helper?.setTextColor(ViewIds.tv_device_address, if (currentColor2.navTextColor == "" || TextUtils.isEmpty(currentColor2.navTextColor)) Color.WHITE else Color.parseColor(currentColor2.navTextColor))

        }
    }

}
