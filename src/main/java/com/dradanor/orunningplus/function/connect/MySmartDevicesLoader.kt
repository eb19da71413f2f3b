/*
 * Realm write block that loads every DeviceInfoManageModel and the first DeviceInfoModel and turns
 * them into the activity's display list through buildDeviceList. It returns the Job of the
 * main-thread coroutine that pushes that list into the adapter.
 */
package com.dradanor.orunningplus.function.connect

import androidx.lifecycle.lifecycleScope
import com.valbelia.bluetooth.pkt.FunDo.b0_2
import com.dradanor.db.model.DeviceInfoManageModel
import com.dradanor.db.model.DeviceInfoModel
import io.realm.kotlin.internal.m3_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import io.realm.kotlin.MutableRealm as RealmWriteScope

class MySmartDevicesLoader(private val activity: MySmartDevicesActivity) : (RealmWriteScope) -> Job {
    override fun invoke(realm: RealmWriteScope): Job {
        val writeRealm = realm as m3_2
        activity.deviceList = writeRealm.query(DeviceInfoManageModel::class, "TRUEPREDICATE").find().toMutableList()
        val deviceInfo = writeRealm.query(DeviceInfoModel::class, "TRUEPREDICATE").find().firstOrNull() as DeviceInfoModel?
        activity.deviceList = MySmartDevicesActivity.buildDeviceList(activity, activity.deviceList, deviceInfo).toMutableList()
        b0_2.y("输出mDevice==￥", activity.deviceList)
        // The coroutine reads activity.deviceList when it runs, so it sees the list assigned
        // above.
        return activity.lifecycleScope.launch(Dispatchers.Main) { smartDeviceRefreshCoroutine(activity) }
    }
}
