/*
 * Gets and sets WatchfaceRequestRecordModel.digest through untyped accessors that cast the
 * receiver first.
 */
package app.db.property

import com.dradanor.db.model.WatchfaceRequestRecordModel

// Mutable property reference to WatchfaceRequestRecordModel.digest
object WatchfaceRequestDigestProperty : kotlin.jvm.internal.o_2(WatchfaceRequestRecordModel::class.java, "digest", "getDigest()Ljava/lang/String;") {
    override fun get(receiver: Any?): Any? = (receiver as WatchfaceRequestRecordModel).digest
    /**
     * The cast is to non-null String, so a null or non-String value throws rather than being
     * stored.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as WatchfaceRequestRecordModel).digest = value as String
    }
}
