/*
 * Realm write block that copies a millisecond end time, divided down with integer division, into
 * the device manager's lastUpdateAgpsTime, e.g. 90,500 becomes 90. It returns null when the
 * manager cannot be found in this realm and Unit once written.
 */
package com.dradanor.orunningplus.function.main

import com.dradanor.db.model.DeviceInfoManageModel
import io.realm.kotlin.MutableRealm

class SetDeviceManageEndTimeTransaction(
    private val manager: DeviceInfoManageModel,
    private val endTime: Long
) : (io.realm.kotlin.MutableRealm) -> Unit? {
    override fun invoke(realm: MutableRealm): Unit? {
        val latestManager = realm.findLatest(manager) ?: return null
        // Stored in seconds
        latestManager.lastUpdateAgpsTime = endTime / 1000
        return Unit
    }
}
