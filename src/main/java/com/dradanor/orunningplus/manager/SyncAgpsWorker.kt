/*
 * Asks the current device manager to sync AGPS. A null manager or any thrown exception is ignored,
 * and doWork still returns success, so WorkManager does not retry.
 */
package com.dradanor.orunningplus.manager

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters

class SyncAgpsWorker(context: Context, workerParams: WorkerParameters): Worker(context, workerParams) {

    override fun doWork(): Result {

         val deviceManager = BleDeviceManager.instance
        runCatching {
            deviceManager.getManager()?.syncAgps()
        }

        return Result.success()
    }
}
