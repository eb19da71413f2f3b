package com.dradanor.orunningplus.function.main.startSport

import android.Manifest
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.permissionx.guolindev.callback.RequestCallback

/**
 * The answer to the start page's permission requests (requestCalendarPermissions: the calendar
 * permissions at start, location after the location dialog of the Go button). Once location is
 * granted the workout the user asked for starts; a refusal was already handled by the page's
 * explain handler (StartSportEventHandler), which offers the settings page.
 */
class StartSportPermissionCallback(private val fragment: StartSportFragment) : RequestCallback {
    override fun onResult(allGranted: Boolean, grantedList: List<String>, deniedList: List<String>) {
        MainEventHandler.logDebugObject("权限结果 granted=$grantedList denied=$deniedList")
        if (allGranted && grantedList.contains(Manifest.permission.ACCESS_FINE_LOCATION)) {
            fragment.startGpsSport()
        }
    }
}
