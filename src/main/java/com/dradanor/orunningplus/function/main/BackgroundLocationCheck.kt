package com.dradanor.orunningplus.function.main

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/** Request code of the background-location question asked when a GPS workout starts. */
const val REQUEST_BACKGROUND_LOCATION_CODE = 1003

/**
 * A GPS workout keeps recording with the screen off only with background location (Android 10+).
 * It can be asked for only once foreground location is held, so nothing is asked before that or
 * when it is already granted.
 */
fun checkAndRequestBackgroundLocation(activity: Activity) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
        return
    }
    val fineGranted = ContextCompat.checkSelfPermission(
        activity,
        Manifest.permission.ACCESS_FINE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED
    val backgroundGranted = ContextCompat.checkSelfPermission(
        activity,
        Manifest.permission.ACCESS_BACKGROUND_LOCATION
    ) == PackageManager.PERMISSION_GRANTED
    if (fineGranted && !backgroundGranted) {
        ActivityCompat.requestPermissions(
            activity,
            arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION),
            REQUEST_BACKGROUND_LOCATION_CODE
        )
    }
}
