/*
 * Main-thread handler for sync status: for message code 0 it refreshes the activity label with the
 * last sync time and shows the message text carried in obj as a toast.
 */
package com.dradanor.orunningplus.function.googleDrive

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.realmUpdate.MainEventHandler

internal class SyncStatusHandler(
    val owner: GoogleDrivePresenter,
    looper: Looper
) : Handler(looper) {

    override fun handleMessage(msg: Message) {
        if (msg.what == 0) {
            // For code 0, obj must be a String, or this cast throws.
            val message = msg.obj as String
            val lastSyncDate = DriveSyncStore.getLastSyncDate()
            var lastSyncedFormatted = ""
            // With no stored sync date, the label is set to an empty string.
            if (lastSyncDate != null) {
                val string = OSportApplication.appContextHolder.resources.getString(R.string.last_synced)
                lastSyncedFormatted =
                    string + " " + MainEventHandler.formatDate("MM/dd/yyyy 'at' HH:mm", lastSyncDate)
            }
            (owner.view as GoogleDirveActivity).mBind.m.text = lastSyncedFormatted
            owner.view.showToast(message)
        }
        super.handleMessage(msg)
    }
}
