/*
 * Property reference for SporadicNapsModel._id.
 */
package app.db.property

import com.dradanor.db.model.SporadicNapsModel
import kotlin.jvm.internal.MutablePropertyReference1Impl
import org.mongodb.kbson.BsonObjectId

object SporadicNapsIdProperty : MutablePropertyReference1Impl(
    SporadicNapsModel::class.java, "_id", "get_id()Lorg/mongodb/kbson/BsonObjectId;", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as SporadicNapsModel)._id
    }

    /**
     * Replaces the model's BsonObjectId with the given one; the value is stored without
     * conversion, and anything that is not a BsonObjectId throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SporadicNapsModel)._id = value as BsonObjectId
    }
}
