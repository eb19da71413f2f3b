/*
 * Shows or hides the device screen's empty state from the activity's current deviceList. An empty
 * list shows both the empty layout and the delete-device view, and a non-empty list hides both.
 * The adapter is then handed the same list.
 */
package com.dradanor.orunningplus.function.connect

import android.view.View
import com.dradanor.orunningplus.databinding.ActivityMySmartDevicesBinding

class AdapterRefreshCoroutineAlt(private val activity: MySmartDevicesActivity) {
    fun refresh() {
        if (activity.deviceList.isEmpty()) {
            (activity.mBind as ActivityMySmartDevicesBinding).emptyLayout.visibility = View.VISIBLE
            (activity.mBind as ActivityMySmartDevicesBinding).deleteDevice.visibility = View.VISIBLE
        } else {
            (activity.mBind as ActivityMySmartDevicesBinding).emptyLayout.visibility = View.GONE
            (activity.mBind as ActivityMySmartDevicesBinding).deleteDevice.visibility = View.GONE
        }
        // This runs for both branches, so an empty list is also passed to the adapter.
        activity.mMySmartDeviceAdapter.setNewData(activity.deviceList)
    }
}
