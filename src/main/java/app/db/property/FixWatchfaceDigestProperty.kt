/*
 * Property reference over FixWatchfaceRequestRecordModel.digest, a String field, with get and set
 * both casting the receiver first.
 */
package app.db.property

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("ClassName")
object FixWatchfaceDigestProperty : MutablePropertyReference1Impl(
    com.dradanor.db.model.FixWatchfaceRequestRecordModel::class.java,
    "digest", "getDigest()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as com.dradanor.db.model.FixWatchfaceRequestRecordModel).digest
    }

    /**
     * The nullable cast lets null through to the field, while a value of any other type throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as com.dradanor.db.model.FixWatchfaceRequestRecordModel).digest = value as String?
    }
}
