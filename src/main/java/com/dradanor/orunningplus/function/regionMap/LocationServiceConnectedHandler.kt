/*
 * Handles a location-settings response, which may be null and is never read. It calls h on the
 * activity's fusedLocationClient with the activity's locationRequest and locationCallback and the
 * main Looper.
 */
package com.dradanor.orunningplus.function.regionMap

import android.os.Looper
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.LogConfig
import com.google.android.gms.location.LocationSettingsResponse

class LocationServiceConnectedHandler(
    private val activity: RegionMapChooseActivity,
) : (LocationSettingsResponse?) -> Unit {

    override fun invoke(service: LocationSettingsResponse?) {
        val s = LogConfig.LINE_SEPARATOR
        MainEventHandler.logDebugObject("服务连接成功 可以初始化客户端")
        activity.fusedLocationClient.h(
            activity.locationRequest,
            activity.locationCallback,
            Looper.getMainLooper(),
        )
    }
}
