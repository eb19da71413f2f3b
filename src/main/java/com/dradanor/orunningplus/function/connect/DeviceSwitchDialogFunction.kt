/*
 * Runs when a device is picked from the device list. It reads the selected model's address and
 * name, closes the screen if that device is already current and connected, and otherwise builds a
 * switch or connect prompt. Confirm and cancel handling goes to DeleteDeviceDialogListener, which
 * gets a new reference holding the selected address.
 */
package com.dradanor.orunningplus.function.connect

import com.dradanor.db.model.DeviceInfoManageModel
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.MapTrackUtils
import db.RealmManager
import kotlin.jvm.internal.Ref
import app.resources.StringResources
import org.greenrobot.eventbus.EventBus

/**
 * 设备切换对话框显示函数
 */
class DeviceSwitchDialogFunction(
    private val activity: MySmartDevicesActivity
) : (Any?) -> Unit {
    
    override fun invoke(param: Any?) {
        val worldClockBean = param as DeviceInfoManageModel
        
        val currDeviceType = MySmartDevicesActivity.getCurrentDevice(activity)?.deviceType
        // 在写事务中读取所选设备的地址和名称
        var updateBleAddress: String? = ""
        var updateDeviceName: String? = ""
        RealmManager.db.writeBlocking {
            updateBleAddress = worldClockBean.bleAddress
            updateDeviceName = worldClockBean.bleName
        }

        MainEventHandler.logDebugObject("currDevicecurrDevice=${MySmartDevicesActivity.getCurrentDevice(activity)}")
        // The current device's address is compared with the selected one; when it matches and a
        // watch is connected, nothing needs switching.
        if (MySmartDevicesActivity.getCurrentDevice(activity)?.bleAddress == updateBleAddress && MainEventHandler.getWorldClockManager().isConnected()) {
            androidx.viewpager.widget.a_2.s("my_devices_date_null", EventBus.getDefault())
            activity.finish()
            return
        }
        
        // 防快速点击，避免多次触发对话框
        val currentTime = System.currentTimeMillis()
        // Clicks less than 100 ms apart are dropped: with a last click at 1000 ms, a click at 1060
        // ms shows nothing, while one at 1100 ms shows the dialog.
        if (currentTime - activity.lastClickTime >= 100) {
            activity.lastClickTime = System.currentTimeMillis()

            var tip = MapTrackUtils.getString2(StringResources.settings_mydevices_change_connect_tip)
            // String.replace swaps every occurrence, so the first call already fills all %s slots
            // and the third finds none. A null type or name shows up as the text null.
            tip = tip.replace("%s", "" + currDeviceType)
                .replace("%p", "" + updateDeviceName)
                .replace("%s", "" + currDeviceType)
            // With no watch connected there is nothing to switch from, so the tip instead asks to
            // connect to the selected device.
            if (!MainEventHandler.getWorldClockManager().isConnected()) {
                tip = MapTrackUtils.getString2(StringResources.settings_mydevices_connect_tip).replace("%s", "" + updateDeviceName)
            }
            val dialog = activity.getDialog(
                activity,
                MapTrackUtils.getString2(StringResources.reminder),
                tip
            )
                .setNegtive(MapTrackUtils.getString2(StringResources.button_cancel))
                .setPositive(MapTrackUtils.getString2(StringResources.ok))
            activity.setDiologColor(dialog)
            // 设置对话框点击监听器
            dialog.setOnClickBottomListener(
                DeleteDeviceDialogListener(
                    dialog = dialog,
                    device = worldClockBean,
                    activity = activity,
                    bleAddress = Ref.ObjectRef<String?>().apply { element = updateBleAddress }
                )
            )
            dialog.show()
        }
    }
}
