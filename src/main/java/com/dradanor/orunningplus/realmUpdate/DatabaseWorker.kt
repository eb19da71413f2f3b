/*
 * WorkManager worker whose doWork runs a newly constructed RealmMigrator's migrate().
 */
package com.dradanor.orunningplus.realmUpdate

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters

class DatabaseWorker(
    context: Context,
    workerParams: WorkerParameters
) : Worker(context, workerParams) {
    override fun doWork(): Result {
        return try {
            RealmMigrator().migrate()
            Result.success()
        } catch (e: Exception) {
            MainEventHandler.d(e)
            Result.failure()
        }
    }
}
