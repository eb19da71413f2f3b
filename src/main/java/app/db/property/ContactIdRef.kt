/*
 * Gives ContactModel._id, a BsonObjectId, a mutable property reference that casts the receiver in
 * both methods.
 */
package app.db.property

import com.dradanor.db.model.ContactModel
import kotlin.jvm.internal.MutablePropertyReference1Impl
import org.mongodb.kbson.BsonObjectId

object ContactIdRef : MutablePropertyReference1Impl(
    ContactModel::class.java,
    "_id",
    "get_id()Lorg/mongodb/kbson/BsonObjectId;",
    0
) {

    override fun get(receiver: Any?): Any? {
        return (receiver as ContactModel)._id
    }

    /**
     * The cast targets a non-null BsonObjectId, so null or another id type throws and the field is
     * left unchanged.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ContactModel)._id = value as BsonObjectId
    }

}
