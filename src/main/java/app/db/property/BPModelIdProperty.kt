/*
 * Reads and writes BPModel._id through the property-reference contract; both methods cast the
 * receiver, so passing any other object, or null, throws instead of returning a value.
 */
package app.db.property

import com.dradanor.db.model.BPModel
import kotlin.jvm.internal.MutablePropertyReference1Impl
import org.mongodb.kbson.BsonObjectId

object BPModelIdProperty : MutablePropertyReference1Impl(
    BPModel::class.java, "_id", "get_id()Lorg/mongodb/kbson/BsonObjectId;", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as BPModel)._id
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as BPModel)._id = value as BsonObjectId
    }
}
