/*
 * Once location settings are confirmed for AutomaticPlanningActivity, requests fused location
 * updates using that activity's locationRequest and locationCallback. Those fields must be
 * initialised before the settings check completes.
 */
package com.dradanor.orunningplus.function.trajectory

import android.os.Looper
import com.google.android.gms.location.LocationSettingsResponse
import com.dradanor.orunningplus.realmUpdate.MainEventHandler

class PlanningLocationConnected(
    private val activity: AutomaticPlanningActivity
) : (LocationSettingsResponse) -> Unit {

    override fun invoke(binding: LocationSettingsResponse) {
        MainEventHandler.logDebugObject("服务连接成功 可以初始化客户端")
        activity.run {
            // The main looper is passed, so location results reach the callback on the UI thread.
            activity.fusedLocationClient.requestLocationUpdates(
                activity.locationRequest,
                activity.locationCallback,
                Looper.getMainLooper()
            )
        }
    }
}
