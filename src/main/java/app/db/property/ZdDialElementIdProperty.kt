/*
 * Property reference for ZdDialElementModel._id.
 */
package app.db.property

import com.dradanor.db.model.ZdDialElementModel
import kotlin.jvm.internal.MutablePropertyReference1Impl
import org.mongodb.kbson.BsonObjectId

object ZdDialElementIdProperty : MutablePropertyReference1Impl(
    ZdDialElementModel::class.java, "_id", "get_id()Lorg/mongodb/kbson/BsonObjectId;", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ZdDialElementModel)._id
    }

    /**
     * Swaps in the given BsonObjectId unchanged; both casts run before assignment, so a failing
     * cast leaves the existing id in place.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ZdDialElementModel)._id = value as BsonObjectId
    }
}
