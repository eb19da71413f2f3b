/*
 * Runs one Drive sync round with the manager's client: it lists files, takes the first file's id,
 * downloads that file, imports non-empty content on the IO dispatcher, then uploads the local
 * backup under the same id. A missing client or file id reports state 2 to stateListener and ends
 * the round. A download exception, or any exception later in the round, cancels the caller's
 * scope.
 */
package com.dradanor.orunningplus.function.googleDrive

import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

internal class StartSyncCoroutine(
    private val syncManager: DriveBackupManager
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val client = syncManager.driveClient
        // Without a client nothing can be listed, so the round ends here after reporting state 2.
        if (client == null) {
            MainEventHandler.logError("driveHelper \u4e3a\u7a7a")
            syncManager.stateListener.invoke(2)
            return
        }
        try {
            val fileList = syncManager.listFiles(client)
            // Only the first listed file is used; an empty list yields null.
            val fileId: String? = fileList.files.firstOrNull()?.id
            if (fileId == null) {
                MainEventHandler.logError("fileId \u4e3a\u7a7a")
                syncManager.stateListener.invoke(2)
            } else {
                // A download that fails has reported state 2 itself (DecryptSyncCallback).
                val driverData = try {
                    syncManager.downloadFile(client, fileId)
                } catch (e: Exception) {
                    MainEventHandler.logError("startSynData: $e")
                    // Cancelling the caller's scope and returning here means no upload follows a
                    // failed download.
                    scope.cancel()
                    return
                }

                MainEventHandler.logDebug("startSynData: driverData = $driverData")
                // Null or empty content skips the import, but the upload below still runs.
                if (!driverData.isNullOrEmpty()) {
                    withContext(Dispatchers.IO) {
                        syncManager.formJsonToDataCoroutine(driverData)
                    }
                }
                // The upload targets the same file id that was just downloaded.
                var result: String?=syncManager.uploadBackup(client, fileId, syncManager.backupFileName)
                MainEventHandler.logDebug("startSynData: syncDataToDriver = $result")
            }
        } catch (e: Exception) {
            // Any failure is logged, reported to the listener with state 2, and cancels the
            // whole caller scope.
            MainEventHandler.logError("startSynData: $e")
            syncManager.stateListener.invoke(2)
            scope.cancel()
        }
    }
}
