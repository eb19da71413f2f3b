/*
 * Realm write block that sets time to curTime on the first WatchfaceRequestRecordModel whose mac
 * matches bleAddress; with no match it does nothing.
 */
package com.dradanor.orunningplus.function.dialSelect

import com.dradanor.db.model.WatchfaceRequestRecordModel
import io.realm.kotlin.MutableRealm

class UpdateWatchfaceTimeBlock(private val bleAddress: String, private val curTime: Long) : (MutableRealm) -> Unit {
    override fun invoke(mutableRealm: MutableRealm) = mutableRealm.query(WatchfaceRequestRecordModel::class, "mac == $0", bleAddress)
        .find().toList().firstOrNull().let {
            it?.time = curTime
        }
}
