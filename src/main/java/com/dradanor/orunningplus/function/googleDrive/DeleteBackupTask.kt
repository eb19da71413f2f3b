package com.dradanor.orunningplus.function.googleDrive

import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.google.android.gms.tasks.TaskExecutors
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * "Delete backup" on the Drive screen (DriveDeleteDialogListener): deletes every backup file the
 * Drive listing holds and reports state 4 (deleted) to the screen; a failure, and a delete with no
 * signed-in client, reports state 3 (the screen's failure message). [completion] is the
 * continuation slot of the Java call site; it is always null there.
 */
class DeleteBackupTask(
    private val manager: DriveBackupManager,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val client = manager.driveClient
        if (client == null) {
            MainEventHandler.logError("driveHelper \u4e3a\u7a7a")
            manager.stateListener(3)
            return
        }
        try {
            val files = manager.listFiles(client).files ?: emptyList()
            for (file in files) {
                suspendCoroutine<Unit> { cont ->
                    val task = client.deleteFile(file.id)
                    task.addOnSuccessListener(TaskExecutors.MAIN_THREAD) { cont.resume(Unit) }
                    task.addOnFailureListener { cont.resumeWithException(it) }
                }
            }
            manager.stateListener(4)
        } catch (e: Exception) {
            MainEventHandler.logError("deleteDriveSyncFile: $e")
            manager.stateListener(3)
        }
    }
}
