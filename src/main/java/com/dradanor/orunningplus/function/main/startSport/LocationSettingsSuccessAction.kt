package com.dradanor.orunningplus.function.main.startSport

import android.os.Looper
import com.dradanor.orunningplus.realmUpdate.MainEventHandler

/**
 * The phone's location settings passed the check (GPS workouts only): the workout screen's
 * location updates start, on the main looper so the callback may touch the map (as the HMS
 * screen's LocationTaskCallback does).
 */
class LocationSettingsSuccessAction(private val activity: GpsSportActivity) : (Any?) -> Unit {
    override fun invoke(response: Any?) {
        MainEventHandler.logDebugObject("定位设置检查通过 开始定位")
        try {
            activity.fusedLocationClient.requestLocationUpdates(
                activity.locationModle, activity.locationCallback, Looper.getMainLooper()
            )
        } catch (e: UninitializedPropertyAccessException) {
            // The client and the callback are made only once location permission was granted;
            // without them no updates start.
            MainEventHandler.logDebugObject("定位客户端未初始化")
        }
    }
}
