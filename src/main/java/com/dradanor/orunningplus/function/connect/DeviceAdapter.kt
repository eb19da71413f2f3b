/*
 * Binds one scanned Bluetooth device per row: a display name, a MAC address, either a
 * signal-strength icon or a bind label, and theme colours. The name and address come from the
 * sources the item carries, checked in a fixed order, with the stored device name as the last
 * resort for the name. Colours come from the theme read when the adapter is built. Each colour
 * string goes through the same fallback: null or empty gives white, and anything else is parsed.
 */
package com.dradanor.orunningplus.function.connect

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.just.agentweb.R
import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.bean.BluetoothDeviceInfo
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.ThemeManager
import com.dradanor.orunningplus.view.them.ThemeTextView
import v7.ActivityStyleHolder
import app.support.AppUtils

class DeviceAdapter(layoutResId: Int, data: ArrayList<BluetoothDeviceInfo>) :
    BaseQuickAdapter<BluetoothDeviceInfo, BaseViewHolder>(layoutResId, data) {

    /**
     * Ordered weakest to strongest; convert indexes it by RSSI band.
     */
    private val imgList: ArrayList<Int> = arrayListOf(DrawableRes.gps_weak,DrawableRes.gps_medium,DrawableRes.gps_strong)
    /**
     * Read once at construction, so a later theme change shows only in a new adapter.
     */
    private val themeColor: DataColorModel? = ThemeManager.getInstance().currentColor()

    override fun convert(helper: BaseViewHolder, item: BluetoothDeviceInfo) {
        val bluetoothDeviceInfo = item

        var deviceName: String? = ""
        var macAddress: String? = ""

        // Unknown-type devices take the name and address from bluetoothDevice only. Other types
        // try the scan result's bleDevice first and then bluetoothLeDevice, and each source fills
        // only the fields that are still empty.
        if (bluetoothDeviceInfo?.deviceType == DeviceType.DEVICE_UNKNOWN.name.toString()) {
            val scanDevice = bluetoothDeviceInfo.bluetoothDevice
            if (scanDevice != null) {

                    deviceName = scanDevice.name
                    macAddress = scanDevice.address
                }

        }else{
            val bleDevice = bluetoothDeviceInfo?.scanResult?.bleDevice
            if (bluetoothDeviceInfo != null && bluetoothDeviceInfo.scanResult != null && bleDevice != null) {
                // deviceName and macAddress are still empty at this point, so these checks always
                // pass and bleDevice supplies both values, null ones included.
                if (TextUtils.isEmpty(deviceName)) {
                    deviceName = bleDevice.name
                }
                if (TextUtils.isEmpty(macAddress)) {
                    macAddress = bleDevice.macAddress
                }
            }
            if (bluetoothDeviceInfo != null) {
                val scanDevice = bluetoothDeviceInfo.bluetoothLeDevice
                if (scanDevice != null) {
                    if (TextUtils.isEmpty(deviceName)) {
                        deviceName = scanDevice.name
                    }
                    if (TextUtils.isEmpty(macAddress)) {
                        macAddress = scanDevice.address
                    }
                }
            }
        }

        //名称为空时使用设备信息中的名称
        if (TextUtils.isEmpty(deviceName)) {
            // Only the name has this fallback; an address that stays empty or null is shown as it
            // is, or skipped below.
            deviceName =  bluetoothDeviceInfo?.deviceName
        }

        val tv_bind = helper?.getView<ThemeTextView>(ViewIds.tv_bind)
        val signal_img = helper?.getView<ImageView>(ViewIds.signal_img)
        var gps: Int
        if (bluetoothDeviceInfo != null) {
            val rssi = bluetoothDeviceInfo.scanResult.rssi
            // A scan result with no bleDevice and an RSSI of exactly 0 shows the bind label
            // instead of the signal icon; any other combination shows the icon.
            if (bluetoothDeviceInfo.scanResult.bleDevice == null&& bluetoothDeviceInfo.scanResult.rssi == 0) {
                tv_bind?.visibility = View.VISIBLE
                signal_img?.visibility = View.GONE
            }else{
                tv_bind?.visibility = View.GONE
                signal_img?.visibility = View.VISIBLE
            }

            MainEventHandler.log("蓝牙信号：" + bluetoothDeviceInfo.scanResult.rssi)
            // Bands: above -60 is strong, above -70 is medium, and -70 or below is weak. For
            // example, -60 falls to medium and -75 to weak. The icon is set even when it is
            // hidden.
            gps = if (rssi > -60) {
                imgList[2]
            } else {
                if (bluetoothDeviceInfo.scanResult.rssi > -70) {
                    imgList[1]
                } else {
                    imgList[0]
                }
            }
            helper?.setImageResource(ViewIds.signal_img,gps)
        }

        if(deviceName != null){

            // For MELRITEC devices a leading H is dropped before display, so H123 shows as 123.
            // Other types show the name unchanged.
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

        // A null address skips setText, so the view keeps whatever text it already holds.
        if(macAddress!=null){
            helper?.setText(ViewIds.tv_device_address,macAddress)
        }

        //Adapter主题更换
        val currentColor2 = themeColor
        // Nothing is recoloured when the theme is missing or has no navBackColor, so rows keep the
        // layout's colours.
        if (currentColor2?.navBackColor != null) {

            // The first comparison is between two different constants and is always true. The
            // branch therefore depends only on the localized zenmefenUtils value: the two listed
            // values use the home cell and global text colours, and every other value uses the nav
            // colours.
            if ("com.dradanor.tikkers" != "com.dradanor.radleylondon" &&
                AppUtils.localizedString(OSportApplication.appContextHolder, ActivityStyleHolder.zenmefenUtils).let {
                    it != "com.dradanor.fitness4kids" && it != "com.abyxfit.abyxfitkiddo"
                }) {

                helper?.setBackgroundColor(ViewIds.ll_bgk, if (currentColor2.navBackColor == "" || TextUtils.isEmpty(currentColor2.navBackColor)) Color.WHITE else Color.parseColor(currentColor2.navBackColor))

                helper?.setTextColor(ViewIds.tv_device_name, if (currentColor2.navTextColor == "" || TextUtils.isEmpty(currentColor2.navTextColor)) Color.WHITE else Color.parseColor(currentColor2.navTextColor))

                helper?.setTextColor(ViewIds.tv_bind, if (currentColor2.navTextColor == "" || TextUtils.isEmpty(currentColor2.navTextColor)) Color.WHITE else Color.parseColor(currentColor2.navTextColor))

                helper?.setTextColor(ViewIds.tv_device_address, if (currentColor2.navTextColor == "" || TextUtils.isEmpty(currentColor2.navTextColor)) Color.WHITE else Color.parseColor(currentColor2.navTextColor))

            } else {
                // These four values go through the same null-or-empty-to-white fallback, so a
                // theme with only navBackColor set gets white cells and white text in this branch.
                helper?.setBackgroundColor(ViewIds.ll_bgk, if (currentColor2.homeCellBackColor == "" || TextUtils.isEmpty(currentColor2.homeCellBackColor)) Color.WHITE else Color.parseColor(currentColor2.homeCellBackColor))

                helper?.setTextColor(ViewIds.tv_device_name, if (currentColor2.globalTextColor == "" || TextUtils.isEmpty(currentColor2.globalTextColor)) Color.WHITE else Color.parseColor(currentColor2.globalTextColor))

                helper?.setTextColor(ViewIds.tv_bind, if (currentColor2.globalTextColor == "" || TextUtils.isEmpty(currentColor2.globalTextColor)) Color.WHITE else Color.parseColor(currentColor2.globalTextColor))

                helper?.setTextColor(ViewIds.tv_device_address, if (currentColor2.globalTextColor == "" || TextUtils.isEmpty(currentColor2.globalTextColor)) Color.WHITE else Color.parseColor(currentColor2.globalTextColor))

            }
        }

    }
}
