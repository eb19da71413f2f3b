/*
 * Checks the Drive connection for a backup manager. Without a client it reports state 5 and
 * returns. Otherwise it lists files, and any exception from listing or from the result check
 * reports state 3 and cancels the given scope.
 */
package com.dradanor.orunningplus.function.googleDrive

import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.LogConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import support.ResultChecks

private suspend fun DriveBackupManager.driveUploadCoroutine( scope : CoroutineScope){
    val separator = LogConfig.LINE_SEPARATOR
    val driveHelp = driveClient
    if (driveHelp == null) {
        MainEventHandler.logErrorObject( "driveHelper 为空")
        stateListener(5)
        return
    }
    try {
        val fileList = listFiles(driveHelp)
        // never returns normally, the failure is handled below
        ResultChecks.rejectResult(fileList)
    } catch (e: Exception) {
        stateListener(3)
        scope.cancel()
    }
}
