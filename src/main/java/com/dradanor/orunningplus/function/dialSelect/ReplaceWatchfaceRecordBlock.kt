/*
 * Realm write block that deletes every WatchfaceRequestRecordModel whose mac equals bleAddress,
 * then stores newRecord and returns its managed copy.
 */
package com.dradanor.orunningplus.function.dialSelect

import com.dradanor.db.model.WatchfaceRequestRecordModel
import io.realm.kotlin.MutableRealm

class ReplaceWatchfaceRecordBlock(private val bleAddress: String, private val newRecord: WatchfaceRequestRecordModel) : (MutableRealm) -> WatchfaceRequestRecordModel {
    override fun invoke(realm: MutableRealm): WatchfaceRequestRecordModel {
        realm.delete(realm.query(WatchfaceRequestRecordModel::class, "mac == $0", bleAddress).find())
        return realm.copyToRealm(newRecord)
    }
}
