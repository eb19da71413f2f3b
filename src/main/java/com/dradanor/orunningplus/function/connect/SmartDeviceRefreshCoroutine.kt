/*
 * Marks the first load done and shows the activity's device list.
 */
package com.dradanor.orunningplus.function.connect

suspend fun smartDeviceRefreshCoroutine(activity: MySmartDevicesActivity) {
    activity.isFirstLoad = false
    activity.mMySmartDeviceAdapter.setNewData(activity.deviceList)
}
