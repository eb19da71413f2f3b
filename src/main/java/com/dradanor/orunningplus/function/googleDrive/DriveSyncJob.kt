package com.dradanor.orunningplus.function.googleDrive

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * "Sync now" on the Drive screen (DriveSyncDialogListener): merges the Drive backup into the
 * local data and uploads the new backup (StartSyncCoroutine). [completion] is the continuation
 * slot of the Java call site; it is always null there.
 */
class DriveSyncJob(
    private val manager: DriveBackupManager,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        StartSyncCoroutine(manager)(scope)
    }
}
