/*
 * Runs inside a Realm write scope to load every stored device record. The records are passed,
 * together with the first user-info record, through buildDeviceList and stored as the activity's
 * deviceList. A main-thread coroutine then toggles the empty layout and delete view and gives the
 * list to the adapter. Finally, a showing progress dialog is closed and its pending dismiss task
 * is cancelled.
 */
package com.dradanor.orunningplus.function.connect

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.valbelia.bluetooth.pkt.FunDo.FunDoHelpers as FunDoLogger
import com.dradanor.db.model.DeviceInfoManageModel
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.orunningplus.databinding.ActivityMySmartDevicesBinding
import io.realm.kotlin.internal.m3_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LoadDevicesAction(private val activity: MySmartDevicesActivity) : Function1<io.realm.kotlin.MutableRealm, Unit> {
    override fun invoke(scope: io.realm.kotlin.MutableRealm) {
        val writeScope = scope as m3_2
        // TRUEPREDICATE matches every record, so nothing is filtered here.
        activity.deviceList = writeScope.query(DeviceInfoManageModel::class, "TRUEPREDICATE").find().toMutableList()
        // first() throws NoSuchElementException when no DeviceInfoModel record exists.
        val userInfo = writeScope.query(DeviceInfoModel::class, "TRUEPREDICATE").find().first()
        activity.deviceList = MySmartDevicesActivity.buildDeviceList(activity, activity.deviceList, userInfo).toMutableList()
        FunDoLogger.logList("输出mDevice==￥", activity.deviceList)
        // The launch doesn't wait, so the progress dialog below may close before the list is
        // shown.
        activity.lifecycleScope.launch(Dispatchers.Main) {
            if (activity.deviceList.isEmpty()) {
                (activity.mBind as ActivityMySmartDevicesBinding).emptyLayout.visibility = View.VISIBLE
                (activity.mBind as ActivityMySmartDevicesBinding).deleteDevice.visibility = View.VISIBLE
            } else {
                (activity.mBind as ActivityMySmartDevicesBinding).emptyLayout.visibility = View.GONE
                (activity.mBind as ActivityMySmartDevicesBinding).deleteDevice.visibility = View.GONE
            }
            activity.mMySmartDeviceAdapter.setNewData(activity.deviceList)
        }
        if (activity.progressDialog?.isShowing == true) {
            activity.progressDialog?.dismiss()
            // The pending dismissTask is removed only when the dialog was showing and has just
            // been dismissed here.
            activity.handler.removeCallbacks(activity.dismissTask)
        }
    }
}
