/*
 * Runs once the location settings check succeeds for AutomaticPlanningMeasurementActivity and
 * starts fused location updates with that activity's request and callback. Those fields must be
 * set before this fires.
 */
package com.dradanor.orunningplus.function.trajectory

import android.os.Looper
import com.google.android.gms.location.LocationSettingsResponse
import com.dradanor.orunningplus.realmUpdate.MainEventHandler

class MeasurementLocationConnected(
    private val activity: AutomaticPlanningMeasurementActivity
) : (LocationSettingsResponse) -> Unit {

    override fun invoke(binding: LocationSettingsResponse) {
        MainEventHandler.logDebugObject("服务连接成功 可以初始化客户端")
        activity.run {
            // Updates are delivered on the main looper, so the activity's callback runs on the UI
            // thread.
            activity.fusedLocationClient.requestLocationUpdates(
                activity.locationRequest,
                activity.locationCallback,
                Looper.getMainLooper()
            )
        }
    }
}
