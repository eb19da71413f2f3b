/*
 * Provides a mutable property reference to SyncDateRecordModel._id, a BsonObjectId; get returns
 * the stored id and set replaces it, throwing for null or any other type.
 */
package app.db.property

import com.dradanor.db.model.SyncDateRecordModel
import kotlin.jvm.internal.MutablePropertyReference1Impl
import org.mongodb.kbson.BsonObjectId

object SyncDateRecordIdRef : MutablePropertyReference1Impl(
    SyncDateRecordModel::class.java,
    "_id",
    "get_id()Lorg/mongodb/kbson/BsonObjectId;",
    0
) {

    override fun get(receiver: Any?): Any? {
        return (receiver as SyncDateRecordModel)._id
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as SyncDateRecordModel)._id = value as BsonObjectId
    }

}
