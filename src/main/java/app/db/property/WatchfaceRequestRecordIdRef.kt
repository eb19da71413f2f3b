/*
 * Registers the BsonObjectId key of WatchfaceRequestRecordModel with o_2 under the name "_id" and
 * the getter get_id.
 */
package app.db.property

import com.dradanor.db.model.WatchfaceRequestRecordModel
import kotlin.jvm.internal.o_2
import org.mongodb.kbson.BsonObjectId

/**
 * Reference adapter for WatchfaceRequestRecordModel._id property.
 *
 * Field: _id
 * Type: BsonObjectId
 */
object WatchfaceRequestRecordIdRef : o_2(
    WatchfaceRequestRecordModel::class.java,
    "_id",
    "get_id()Lorg/mongodb/kbson/BsonObjectId;",
) {
    /**
     * Reads the Kotlin id property, which the descriptor names get_id.
     */
    override fun get(receiver: Any?): Any = (receiver as WatchfaceRequestRecordModel).id
    /**
     * Only a BsonObjectId passes the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as WatchfaceRequestRecordModel).id = value as BsonObjectId
    }
}
