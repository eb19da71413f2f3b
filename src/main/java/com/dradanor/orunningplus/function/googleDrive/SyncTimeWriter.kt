package com.dradanor.orunningplus.function.googleDrive

import time.TimeProvider
import com.dradanor.db.model.GoogleDirveSynModel
import io.realm.kotlin.MutableRealm

internal class SyncTimeWriter(
    private val owner: DriveBackupManager
) : (MutableRealm) -> GoogleDirveSynModel {

    override fun invoke(r: MutableRealm): GoogleDirveSynModel {
        // Reads the first stored sync model in this write; the cast throws if no record exists.
        val syncRecord = r.query(GoogleDirveSynModel::class).first().find() as GoogleDirveSynModel
        // Stored time is epoch seconds, e.g. 1700000000123 ms becomes 1700000000.
        syncRecord.time = TimeProvider.currentMillis() / 1000
        return r.copyToRealm(syncRecord)
    }
}
