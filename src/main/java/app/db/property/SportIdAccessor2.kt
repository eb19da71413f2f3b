/*
 * Reads and writes a SportModel's objectId under the name "_id", casting both receiver and value
 * on each call.
 */
package app.db.property

import com.dradanor.db.model.SportModel
import org.mongodb.kbson.BsonObjectId

object SportIdAccessor2 : kotlin.jvm.internal.o_2(SportModel::class.java, "_id", "get_id()Lorg/mongodb/kbson/BsonObjectId;") {
    override fun get(any: Any?) = (any as SportModel).objectId
    override fun set(any: Any?, any2: Any?) {
        (any as SportModel).objectId = any2 as BsonObjectId
    }
}
