/*
 * Handles a single location fix. The first update is saved as the application's last location and
 * logged, and the listener then unregisters itself from the system LocationManager, so any later
 * fix needs a new registration.
 */
package com.dradanor.orunningplus.function.main

import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.location.LocationListener
import com.dradanor.orunningplus.AppContextHolder
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.realmUpdate.MainEventHandler

class MainActivityLocationListener : LocationListener {
    // 实现定位回调
    override fun onLocationChanged(location: Location) {
        // 将位置更新到lastLocation属性中
        OSportApplication.lastLocation = location
        MainEventHandler.logDebugObject("MainActivity 当前定位：$location")

        val managerService = AppContextHolder.appContext.getSystemService(Context.LOCATION_SERVICE)
        val locationManager = managerService as LocationManager
        // Without this, the manager would keep delivering updates to this listener.
        locationManager.removeUpdates(this)
    }

    /**
     * Provider changes are only logged; they neither register nor remove updates.
     */
    override fun onProviderDisabled(provider: String) {
        MainEventHandler.logDebugObject("override onProviderDisabled！")
    }

    override fun onProviderEnabled(provider: String) {
        MainEventHandler.logDebugObject("override onProviderEnabled!")
    }
}
