/*
 * Exposes DataColorRecordModel.digest as an untyped accessor; both methods cast the receiver
 * first, so passing any other model type throws ClassCastException.
 */
package app.db.property

import com.dradanor.db.model.DataColorRecordModel
import kotlin.jvm.internal.o_2

object DataColorRecordDigestProperty : o_2(
    DataColorRecordModel::class.java,
    "digest",
    "getDigest()Ljava/lang/String;"
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as com.dradanor.db.model.DataColorRecordModel).digest
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as com.dradanor.db.model.DataColorRecordModel).digest = value as String
    }
}
