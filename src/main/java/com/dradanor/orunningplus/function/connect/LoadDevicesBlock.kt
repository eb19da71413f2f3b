/*
 * Loads device records that have a BLE address inside a Realm write scope and rebuilds the
 * activity's deviceList with the first user-info record. It then sets the empty-state views from
 * that list. Unlike the coroutine variant, it changes views on the calling thread and doesn't
 * update the adapter.
 */
package com.dradanor.orunningplus.function.connect

import android.view.View
import com.valbelia.bluetooth.pkt.FunDo.FunDoHelpers as FunDoLogger
import com.dradanor.db.model.DeviceInfoManageModel
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.orunningplus.databinding.ActivityMySmartDevicesBinding
import io.realm.kotlin.internal.m3_2

class LoadDevicesBlock(private val activity: MySmartDevicesActivity) : Function1<io.realm.kotlin.MutableRealm, Unit> {
    override fun invoke(scope: io.realm.kotlin.MutableRealm) {
        val writeScope = scope as m3_2
        // $0 is bound to the empty string, so records with an empty bleAddress are left out.
        activity.deviceList = writeScope.query(DeviceInfoManageModel::class, "bleAddress != \$0", "").find().toMutableList()
        // first() throws NoSuchElementException when no DeviceInfoModel record is stored.
        val userInfo = writeScope.query(DeviceInfoModel::class, "TRUEPREDICATE").find().first()
        activity.deviceList = MySmartDevicesActivity.buildDeviceList(activity, activity.deviceList, userInfo).toMutableList()
        FunDoLogger.logList("输出mDevice==￥", activity.deviceList)
        if (activity.deviceList.isEmpty()) {
            (activity.mBind as ActivityMySmartDevicesBinding).emptyLayout.visibility = View.VISIBLE
            (activity.mBind as ActivityMySmartDevicesBinding).deleteDevice.visibility = View.VISIBLE
        } else {
            (activity.mBind as ActivityMySmartDevicesBinding).emptyLayout.visibility = View.GONE
            (activity.mBind as ActivityMySmartDevicesBinding).deleteDevice.visibility = View.GONE
        }
    }
}
