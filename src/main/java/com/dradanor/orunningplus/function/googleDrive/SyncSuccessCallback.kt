/*
 * Success callback for the upload: it stamps the sync time in a blocking write, reports state 1,
 * then resumes the waiting coroutine with a success message.
 */
package com.dradanor.orunningplus.function.googleDrive

import database.db
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class SyncSuccessCallback(
    private val syncManager: DriveBackupManager,
    private val continuation: Continuation<String>
) : (Void?) -> Unit {

    override fun invoke(point: Void?) {
       db.writeBlocking(SyncTimeWriter(syncManager))
        syncManager.stateListener.invoke(1)
        continuation.resume("syncDataToDriver success")
    }
}
