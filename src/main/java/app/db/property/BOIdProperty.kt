/*
 * Reads and writes the _id of a BOModel through untyped get and set, casting the receiver to
 * BOModel and the value to BsonObjectId.
 */
package app.db.property

import com.dradanor.db.model.BOModel
import org.mongodb.kbson.BsonObjectId

// Mutable property reference to BOModel._id
object BOIdProperty : kotlin.jvm.internal.o_2(BOModel::class.java, "_id", "get_id()Lorg/mongodb/kbson/BsonObjectId;") {
    override fun get(receiver: Any?): Any? = (receiver as BOModel)._id
    override fun set(receiver: Any?, value: Any?) {
        (receiver as BOModel)._id = value as BsonObjectId
    }
}
