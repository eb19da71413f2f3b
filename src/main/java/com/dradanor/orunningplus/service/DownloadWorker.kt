/*
 * A WorkManager coroutine worker that moves the existing BleService.service into the foreground
 * with that service's notification. Where the API level allows, it is typed as a connected-device
 * service. Any exception thrown on the way, including the one from a null notification, ends the
 * work with Result.failure(). Otherwise the work returns success.
 */
package com.dradanor.orunningplus.service

import android.app.ForegroundServiceStartNotAllowedException
import android.content.Context
import android.content.pm.ServiceInfo
import android.os.Build
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

class DownloadWorker(
    appContext: Context,
    params: WorkerParameters
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        try {
            // On API 29 this stays 0, so the typed overload there receives 0. Below API 29 no type
            // is passed at all.
            val foregroundServiceType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                @Suppress("INLINE_FROM_HIGHER_PLATFORM")
                ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE
            } else 0
            // What ServiceCompat.startForeground does (androidx.core 1.12; the build has 1.6): the
            // typed overload from API 29, the plain one before.
            val service = BleService.service
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                service.startForeground(service.appNameResId, service.notification!!, foregroundServiceType)
            } else {
                service.startForeground(service.appNameResId, service.notification!!)
            }
        } catch (e: Exception) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                e is ForegroundServiceStartNotAllowedException
            }
            return Result.failure()
        }
        return Result.success()
    }
}
