package com.dradanor.orunningplus.utils.map

import android.location.Location
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import logging.DebugLog

/**
 * The Google tracker's task callbacks, picked by kind:
 * 0 - the last known location arrived (it becomes the tracker's latest point); as a timer task it
 *     runs when no location update came for five minutes, and the GPS level falls to 0;
 * 1 - the remote config values are in place, and the tracker applies them.
 */
class TrackerTaskListener(private val tracker: SportMapTracker, private val kind: Int) :
    Runnable, OnCompleteListener<Location> {

    override fun onComplete(task: Task<Location>) {
        if (kind != 0) return
        val location = if (task.isSuccessful) task.result else null
        DebugLog.d("GPS last location $location")
        if (location != null) {
            tracker.lastLatLng = LatLng(location.latitude, location.longitude)
        }
    }

    override fun run() {
        when (kind) {
            0 -> {
                DebugLog.d("GPS no location update for five minutes")
                tracker.gpsSignalLevel = 0
            }
            else -> tracker.syncFirebaseConfig()
        }
    }
}
