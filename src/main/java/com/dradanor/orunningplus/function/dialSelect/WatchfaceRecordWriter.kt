/*
 * Keeps one request record per mac: inside a write, it deletes every record with this mac, then
 * inserts a fresh one holding the response digest, its JSON and the write time, and returns the
 * managed copy.
 */
package com.dradanor.orunningplus.function.dialSelect

import com.dradanor.db.model.FixWatchfaceRequestRecordModel
import com.dradanor.orunningplus.bean.DialBean
import io.realm.kotlin.MutableRealm

class WatchfaceRecordWriter(
    private val bleAddress: String,
    private val bean: DialBean,
    private val json: String,
) : Function1<MutableRealm, FixWatchfaceRequestRecordModel> {
    override operator fun invoke(realm: MutableRealm): FixWatchfaceRequestRecordModel {
        realm.delete(realm.query(FixWatchfaceRequestRecordModel::class, "mac == $0", bleAddress).find())
        return realm.copyToRealm(
            FixWatchfaceRequestRecordModel().apply {
                mac = bleAddress
                digest = bean.digest
                jsonStr = json
                // The time is stored in whole seconds, so 12_345_678 ms becomes 12_345.
                time = System.currentTimeMillis() / 1000
            }
        ) as FixWatchfaceRequestRecordModel
    }
}
