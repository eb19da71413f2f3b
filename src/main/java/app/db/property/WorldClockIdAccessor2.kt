/*
 * Reads and writes a WorldClockModel's objectId, passed to the base class as "_id"; set throws if
 * the value is null or not a BsonObjectId.
 */
package app.db.property

import com.dradanor.db.model.WorldClockModel
import org.mongodb.kbson.BsonObjectId

object WorldClockIdAccessor2 : kotlin.jvm.internal.o_2(WorldClockModel::class.java, "_id", "get_id()Lorg/mongodb/kbson/BsonObjectId;") {
    override fun get(any: Any?) = (any as WorldClockModel).objectId
    override fun set(any: Any?, any2: Any?) {
        (any as WorldClockModel).objectId = any2 as BsonObjectId
    }
}
