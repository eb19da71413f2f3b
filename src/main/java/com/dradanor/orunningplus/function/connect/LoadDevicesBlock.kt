package com.dradanor.orunningplus.function.connect

import android.view.View
import com.valbelia.bluetooth.pkt.FunDo.FunDoLogger
import com.dradanor.db.model.DeviceInfoManageModel
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.orunningplus.databinding.ActivityMySmartDevicesBinding
import io.realm.kotlin.internal.m3_2

/**
 * Loads saved devices, leaving out entries whose bleAddress is empty, and sets the empty-state
 * views.
 */
class LoadDevicesBlock(private val activity: MySmartDevicesActivity) : Function1<bs.d, Unit> {
    override fun invoke(scope: bs.d) {
        val writeScope = scope as m3_2
        activity.deviceList = writeScope.x(DeviceInfoManageModel::class, "bleAddress != \$0", "").a().toMutableList()
        // first() throws if no DeviceInfoModel row exists.
        val userInfo = writeScope.x(DeviceInfoModel::class, "TRUEPREDICATE").a().first()
        activity.deviceList = activity.buildDeviceList(activity.deviceList, userInfo)
        FunDoLogger.logList("输出mDevice==￥", activity.deviceList)
        // The delete button is shown together with the empty layout, and both are hidden when
        // there are devices.
        if (activity.deviceList.isEmpty()) {
            (activity.mBind as ActivityMySmartDevicesBinding).emptyLayout.visibility = View.VISIBLE
            (activity.mBind as ActivityMySmartDevicesBinding).deleteDevice.visibility = View.VISIBLE
        } else {
            (activity.mBind as ActivityMySmartDevicesBinding).emptyLayout.visibility = View.GONE
            (activity.mBind as ActivityMySmartDevicesBinding).deleteDevice.visibility = View.GONE
        }
    }
}
