/*
 * Runs inside a Realm write to make the given device the only current one. Every record flagged
 * current is cleared first, then the record with the same BLE address is flagged. It then rebuilds
 * the activity's device list from all records plus the first DeviceInfoModel and refreshes the
 * adapter on the main thread. Five seconds later, the shared bleAddress holder is checked from the
 * main looper.
 */
package com.dradanor.orunningplus.function.connect

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.lifecycleScope
import com.dradanor.db.model.DeviceInfoManageModel
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import io.realm.kotlin.internal.m3_2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import io.realm.kotlin.MutableRealm as RealmWriteScope

class DeviceConnectStateUpdater(private val device: DeviceInfoManageModel,private val activity: MySmartDevicesActivity,private val bleAddress: Ref.ObjectRef<String?>) : (RealmWriteScope) -> Unit {
    override fun invoke(realm: RealmWriteScope) {
        val writeRealm = realm as m3_2
        writeRealm.query(DeviceInfoManageModel::class, "isCurrentDevice == $0", true).find().toMutableList().forEach { device ->
            (writeRealm.t(device) as DeviceInfoManageModel?)?.isCurrentDevice = false
        }
        val bleAddress1 = device.bleAddress
        // Only the first match is flagged. With no match, nothing becomes current and the delayed
        // check below never clears the holder.
        val currentDevice = writeRealm.query(DeviceInfoManageModel::class, "bleAddress == $0", bleAddress1).find().firstOrNull() as DeviceInfoManageModel?
        if (currentDevice != null) {
            (writeRealm.t(currentDevice) as DeviceInfoManageModel?)?.isCurrentDevice = true
        }
        //5 秒后若记录的地址不是所选设备的地址，则清空
        Handler(Looper.getMainLooper()).postDelayed({
            if (currentDevice != null && bleAddress.element != bleAddress1) {
                bleAddress.element = ""
            }
        }, 5000L)
        activity.deviceList = writeRealm.query(DeviceInfoManageModel::class, "TRUEPREDICATE").find().toMutableList()
        val deviceInfo = writeRealm.query(DeviceInfoModel::class, "TRUEPREDICATE").find().firstOrNull() as DeviceInfoModel?
        activity.deviceList = MySmartDevicesActivity.buildDeviceList(activity, activity.deviceList, deviceInfo).toMutableList()
        // The list is built inside the write, but the adapter is only touched from a coroutine on
        // the main dispatcher.
        activity.lifecycleScope.launch(Dispatchers.Main) { smartDeviceRefreshCoroutine(activity) }
        MainEventHandler.logDebugObject("mDevicemDevice=￥$device  mDevice=${activity.deviceList}")
    }
}
