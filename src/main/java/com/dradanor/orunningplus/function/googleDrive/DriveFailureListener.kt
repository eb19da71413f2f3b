package com.dradanor.orunningplus.function.googleDrive

import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.google.android.gms.tasks.OnFailureListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * A failed Drive task (2 download, 3 upload): logs the error and resumes the waiting call with
 * null, which the backup manager treats as "nothing read / nothing written".
 */
class DriveFailureListener(
    private val manager: DriveBackupManager,
    private val continuation: Continuation<Nothing?>,
    private val kind: Int
) : OnFailureListener {
    override fun onFailure(e: Exception) {
        MainEventHandler.logDebugObject("Google Drive task $kind failed: ${e.message} ($manager)")
        continuation.resume(null)
    }
}
