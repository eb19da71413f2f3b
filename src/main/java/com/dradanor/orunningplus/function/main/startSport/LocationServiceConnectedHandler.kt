/*
 * Runs once the location settings check succeeds and starts fused location updates, using the
 * activity's locationModle request and locationCallback.
 */
package com.dradanor.orunningplus.function.main.startSport

import android.os.Looper
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
// The location-settings check's success result, which the handler ignores.
import com.google.android.gms.location.LocationSettingsResponse as ServiceBinder

class LocationServiceConnectedHandler(private val activity: GpsSportActivity) : Function1<ServiceBinder, Any> {
    override fun invoke(p1: ServiceBinder): Any {
        MainEventHandler.logDebugObject("服务连接成功 可以初始化客户端")
        activity.apply {
            fusedLocationClient.let {
                // Passing the main looper makes every location callback run on the UI thread.
                it.requestLocationUpdates(locationModle, locationCallback, Looper.getMainLooper())
            }
        }
        return Unit
    }
}
