/*
 * Decides, inside a Realm write, whether a freshly fetched watch face response replaces the stored
 * request record for a device, and returns the JSON the caller should use.
 */
package com.dradanor.orunningplus.function.main.clockface.mvp

import androidx.viewpager.widget.a_2
import com.dradanor.db.model.WatchfaceRequestRecordModel
import com.dradanor.orunningplus.bean.WatchfaceBaseResponse
import io.realm.kotlin.internal.m3_2
import io.realm.kotlin.MutableRealm as RealmWriteScope

internal class WatchfaceRecordSaveBlock(
    private val lastRecord: WatchfaceRequestRecordModel?,
    private val baseResponse: WatchfaceBaseResponse,
    private val isArray: Boolean,
    private val bleAddress: String,
    private val jsonString: String,
    private val time: Long
) : Function1<RealmWriteScope, String> {
    override fun invoke(p1: RealmWriteScope): String {

        // A new record is written only for array responses whose digest differs from the last one;
        // a null lastRecord counts as different unless the new digest is also null.
        if (lastRecord?.digest != baseResponse.digest && isArray) {
            val record = WatchfaceRequestRecordModel().apply {
                mac = bleAddress
                this.jsonStr = this@WatchfaceRecordSaveBlock.jsonString
                digest = baseResponse.digest
                this.time = this@WatchfaceRecordSaveBlock.time
            }
            a_2.m(p1 as m3_2, WatchfaceRequestRecordModel::class, "mac == $0", bleAddress)
            p1.copyToRealm(record)
            return jsonString
        }

        // Otherwise the stored JSON is reused, or an empty string when there is no record.
        return lastRecord?.jsonStr ?: ""
    }

}
