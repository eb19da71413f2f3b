/*
 * Reads and writes an ECGModel's objectId, given to the base class under the name "_id" as a
 * BsonObjectId.
 */
package app.db.property

import com.dradanor.db.model.ECGModel
import org.mongodb.kbson.BsonObjectId

object EcgIdAccessor : kotlin.jvm.internal.o_2(ECGModel::class.java, "_id", "get_id()Lorg/mongodb/kbson/BsonObjectId;") {
    override fun get(any: Any?) = (any as ECGModel).objectId
    override fun set(any: Any?, any2: Any?) {
        (any as ECGModel).objectId = any2 as BsonObjectId
    }
}
