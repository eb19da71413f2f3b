/*
 * Wraps LocalDialModel's id for untyped access, registered as "_id" with a BsonObjectId getter
 * descriptor, while get and set go through objectId and require a non-null BsonObjectId.
 */
package app.db.property

import com.dradanor.db.model.LocalDialModel
import kotlin.jvm.internal.o_2
import org.mongodb.kbson.BsonObjectId

object LocalDialIdProperty2 : o_2(
    LocalDialModel::class.java,
    "_id",
    "get_id()Lorg/mongodb/kbson/BsonObjectId;"
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as com.dradanor.db.model.LocalDialModel).objectId
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as com.dradanor.db.model.LocalDialModel).objectId = value as BsonObjectId
    }
}
