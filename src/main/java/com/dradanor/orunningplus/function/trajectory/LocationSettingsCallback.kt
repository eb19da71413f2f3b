package com.dradanor.orunningplus.function.trajectory

import android.os.Looper
import com.google.android.gms.location.LocationSettingsResponse
import com.dradanor.orunningplus.realmUpdate.MainEventHandler

/**
 * Success of the detailed-history screen's location-settings check: starts the location updates
 * on the main looper, as the measurement screen does. The updates need the client and callback
 * that onCreate made when location permission was held; without them nothing starts.
 */
class LocationSettingsCallback(
    private val activity: AutomaticPlanningDetailedHistoryPointActivity
) : (LocationSettingsResponse) -> Unit {

    override fun invoke(response: LocationSettingsResponse) {
        MainEventHandler.logDebugObject("服务连接成功 可以初始化客户端")
        activity.startLocationUpdates()
    }
}
