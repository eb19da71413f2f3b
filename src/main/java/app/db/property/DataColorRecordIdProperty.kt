/*
 * Gives untyped access to DataColorRecordModel's id, registered as "_id" with a getter descriptor
 * returning org.mongodb.kbson.BsonObjectId, while get and set read and write objectId.
 */
package app.db.property

import com.dradanor.db.model.DataColorRecordModel
import kotlin.jvm.internal.o_2
import org.mongodb.kbson.BsonObjectId

object DataColorRecordIdProperty : o_2(
    DataColorRecordModel::class.java,
    "_id",
    "get_id()Lorg/mongodb/kbson/BsonObjectId;"
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as com.dradanor.db.model.DataColorRecordModel).objectId
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as com.dradanor.db.model.DataColorRecordModel).objectId = value as BsonObjectId
    }
}
