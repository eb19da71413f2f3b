/*
 * Realm block that creates a sync time record for a new non-empty address, or stamps the current
 * time on an existing record.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.SyncDateRecordModel
import io.realm.kotlin.internal.m3_2
import java.util.Date

class SyncDateRecordWriter(
    private val queryFirst: SyncDateRecordModel?,
    private val bleAddress: String
) : (io.realm.kotlin.MutableRealm) -> Any? {

    override fun invoke(realmScope: io.realm.kotlin.MutableRealm): Any? {
        // With no existing record and an empty address nothing is written and null is returned.
        return if (queryFirst == null && bleAddress.length > 0) {
            val syncDate = SyncDateRecordModel()
            syncDate.mac = bleAddress
            syncDate.lastSyncTime = Date().time
            realmScope.copyToRealm(syncDate)
        } else {
            queryFirst?.let {
                (realmScope as m3_2)
                    .t(it)
                    ?.let { latest -> latest.lastSyncTime = Date().time }
            }
        }
    }
}
