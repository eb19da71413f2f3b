/*
 * Provides a mutable property reference to SportKilometerModel._id, a BsonObjectId; get returns
 * the stored id and set replaces it, throwing for null or any other type.
 */
package app.db.property

import com.dradanor.db.model.SportKilometerModel
import kotlin.jvm.internal.MutablePropertyReference1Impl
import org.mongodb.kbson.BsonObjectId

object SportKilometerIdRef : MutablePropertyReference1Impl(
    SportKilometerModel::class.java,
    "_id",
    "get_id()Lorg/mongodb/kbson/BsonObjectId;",
    0
) {

    override fun get(receiver: Any?): Any? {
        return (receiver as SportKilometerModel)._id
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as SportKilometerModel)._id = value as BsonObjectId
    }

}
