/*
 * Reads and writes the objectId of a TempModel, which the base class knows by the name "_id" as a
 * BsonObjectId.
 */
package app.db.property

import com.dradanor.db.model.TempModel
import org.mongodb.kbson.BsonObjectId

object TempIdAccessor : kotlin.jvm.internal.o_2(TempModel::class.java, "_id", "get_id()Lorg/mongodb/kbson/BsonObjectId;") {
    override fun get(any: Any?) = (any as TempModel).objectId
    override fun set(any: Any?, any2: Any?) {
        (any as TempModel).objectId = any2 as BsonObjectId
    }
}
