/*
 * Realm write block that keeps a last-sync record per device MAC, stamped with the current epoch
 * milliseconds. If the caller found no record and the address is non-empty, it inserts straight
 * away. Otherwise it first deletes what x(...).a() returns for mac equal to the address, then
 * inserts a replacement. Either way it returns the managed copy.
 */
package com.dradanor.orunningplus.manager

import io.realm.kotlin.MutableRealm as RealmWriteScope
import com.dradanor.db.model.SyncDateRecordModel
import java.util.Date

class SyncDateRecordSaver(
    private val queryFirst: SyncDateRecordModel?,
    private val bleAddress: String
) : (RealmWriteScope) -> SyncDateRecordModel {
    override fun invoke(d: RealmWriteScope): SyncDateRecordModel {
        // queryFirst is the caller's earlier lookup; null together with a non-empty address skips
        // the delete.
        if (queryFirst == null && bleAddress.isNotEmpty()) {
            val model = SyncDateRecordModel()
            model.mac = bleAddress
            model.lastSyncTime = Date().time
            return d.copyToRealm(model) as SyncDateRecordModel
        } else {
            // Reached when a record was found or the address is empty; deleting first keeps
            // repeated syncs from stacking records for the same MAC.
            val mutableRealm = d as io.realm.kotlin.internal.m3_2
            mutableRealm.delete(
                mutableRealm.x(
                    SyncDateRecordModel::class,
                    "mac == $0",
                    bleAddress
                ).a()
            )
            val model = SyncDateRecordModel()
            model.mac = bleAddress
            model.lastSyncTime = Date().time
            return d.copyToRealm(model) as SyncDateRecordModel
        }
    }
}
