/*
 * Registers the identifier of LogModel with o_2 under the name "_id" and the getter get_id, typed
 * as BsonObjectId.
 */
package app.db.property

import com.dradanor.db.model.LogModel
import kotlin.jvm.internal.o_2
import org.mongodb.kbson.BsonObjectId

/**
 * Reference adapter for LogModel._id property.
 *
 * Field: _id
 * Type: BsonObjectId
 */
object LogIdRef : o_2(
    LogModel::class.java,
    "_id",
    "get_id()Lorg/mongodb/kbson/BsonObjectId;",
) {
    /**
     * The Kotlin property read here is id, while o_2 is given the name "_id".
     */
    override fun get(receiver: Any?): Any = (receiver as LogModel).id
    override fun set(receiver: Any?, value: Any?) {
        (receiver as LogModel).id = value as BsonObjectId
    }
}
