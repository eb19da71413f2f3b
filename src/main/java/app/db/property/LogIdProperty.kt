/*
 * Exposes LogModel's id for untyped access; unlike the other "_id" accessors here, it reads and
 * writes the model's id member, typed BsonObjectId, rather than objectId.
 */
package app.db.property

import com.dradanor.db.model.LogModel
import kotlin.jvm.internal.o_2
import org.mongodb.kbson.BsonObjectId

object LogIdProperty : o_2(
    LogModel::class.java,
    "_id",
    "get_id()Lorg/mongodb/kbson/BsonObjectId;"
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as com.dradanor.db.model.LogModel).id
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as com.dradanor.db.model.LogModel).id = value as BsonObjectId
    }
}
