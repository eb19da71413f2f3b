/*
 * Write-block function returning google_id from DriveSyncStore.getSyncModel(); the passed realm is
 * not read.
 */
package com.dradanor.orunningplus.function.googleDrive

import io.realm.kotlin.MutableRealm

internal class DriveIdLookup(
    private val syncStore: DriveSyncStore
) : (MutableRealm) -> String {

    override fun invoke(r: MutableRealm): String {
        return DriveSyncStore.getSyncModel().google_id
    }
}
