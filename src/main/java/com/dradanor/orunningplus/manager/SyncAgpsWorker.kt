package com.dradanor.orunningplus.manager

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.dradanor.orunningplus.realmUpdate.manager

class SyncAgpsWorker(context: Context, workerParams: WorkerParameters): Worker(context, workerParams) {

    /**
     * Always reports success, even with no connection or a failed sync, so WorkManager never
     * retries.
     */
    override fun doWork(): Result {

         val deviceManager =  manager()
        runCatching {
            deviceManager.connection?.syncAgps()
        }

        return Result.success()
    }
}
