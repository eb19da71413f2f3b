/*
 * Write-block function returning the sync_enable value of DriveSyncStore.getSyncModel() as Any;
 * the passed realm is not read.
 */
package com.dradanor.orunningplus.function.googleDrive

import io.realm.kotlin.MutableRealm

internal class DriveStateLookup(
    private val syncStore: DriveSyncStore
) : (MutableRealm) -> Any {

    override fun invoke(r: MutableRealm): Any {
        return DriveSyncStore.getSyncModel().sync_enable
    }
}
