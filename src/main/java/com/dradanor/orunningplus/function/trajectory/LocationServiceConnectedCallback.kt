/*
 * Once the location settings check reports success, starts fused location updates for the detail
 * activity using the activity's own request and callback.
 */
package com.dradanor.orunningplus.function.trajectory

import android.os.Looper
import com.google.android.gms.location.LocationSettingsResponse
import com.dradanor.orunningplus.realmUpdate.MainEventHandler

class LocationServiceConnectedCallback(
    private val activity: AutomaticPlanningDetailedHistoryPointActivity,
) : (LocationSettingsResponse?) -> Unit {
    override fun invoke(p1: LocationSettingsResponse?) {
        MainEventHandler.logDebugObject("服务连接成功 可以初始化客户端")
        // Passing the main looper delivers each location result to activity.locationCallback on
        // the UI thread.
        activity.fusedLocationClient.requestLocationUpdates(
            activity.locationRequest,
            activity.locationCallback,
            Looper.getMainLooper()
        )
    }
}
