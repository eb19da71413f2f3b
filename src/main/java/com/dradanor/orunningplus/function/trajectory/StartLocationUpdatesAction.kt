/*
 * When invoked with a location-settings response, which it does not read, it starts fused location
 * updates. It uses the activity's locationRequest and locationCallback and delivers callbacks on
 * the main looper.
 */
package com.dradanor.orunningplus.function.trajectory

import android.os.Looper
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.google.android.gms.location.LocationSettingsResponse

class StartLocationUpdatesAction(
    private val activity: TrajectoryManualPlanningActivity
) : Function1<LocationSettingsResponse?, Unit> {
    override fun invoke(serviceEvent: LocationSettingsResponse?) {
        MainEventHandler.logDebugObject("服务连接成功 可以初始化客户端").also {
            // The app must already hold location permission, or this call throws
            // SecurityException.
            activity.fusedLocationClient.requestLocationUpdates(
                activity.locationRequest,
                activity.locationCallback,
                Looper.getMainLooper()
            )
        }
    }
}
