/*
 * Gives get and set access to FixWatchfaceRequestRecordModel._id, which the descriptor types as
 * BsonObjectId, via a mutable property reference.
 */
package app.db.property

import org.mongodb.kbson.BsonObjectId

@Suppress("ClassName")
object FixWatchfaceIdProperty :
    kotlin.jvm.internal.MutablePropertyReference1Impl(
        com.dradanor.db.model.FixWatchfaceRequestRecordModel::class.java,
        "_id",
        "get_id()Lorg/mongodb/kbson/BsonObjectId;", 0
    ) {
    override fun get(receiver: Any?): Any? {
        return (receiver as com.dradanor.db.model.FixWatchfaceRequestRecordModel)._id
    }

    /**
     * Requires a non-null BsonObjectId; both casts run before the assignment, so a bad receiver or
     * value leaves the field unchanged.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as com.dradanor.db.model.FixWatchfaceRequestRecordModel)._id =
            value as BsonObjectId
    }
}
