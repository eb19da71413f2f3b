/*
 * Reads and writes the objectId of a QuickReplyModel, passed to the base class under the name
 * "_id" with a BsonObjectId getter descriptor.
 */
package app.db.property

import com.dradanor.db.model.QuickReplyModel
import org.mongodb.kbson.BsonObjectId

object QuickReplyIdAccessor : kotlin.jvm.internal.o_2(QuickReplyModel::class.java, "_id", "get_id()Lorg/mongodb/kbson/BsonObjectId;") {
    override fun get(any: Any?) = (any as QuickReplyModel).objectId
    override fun set(any: Any?, any2: Any?) {
        (any as QuickReplyModel).objectId = any2 as BsonObjectId
    }
}
