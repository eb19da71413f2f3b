/*
 * Wraps ContactModel's id for untyped access: the name passed to the base constructor is "_id",
 * while get and set go through the objectId member.
 */
package app.db.property

import com.dradanor.db.model.ContactModel
import kotlin.jvm.internal.o_2
import org.mongodb.kbson.BsonObjectId

object ContactIdProperty : o_2(
    ContactModel::class.java,
    "_id",
    "get_id()Lorg/mongodb/kbson/BsonObjectId;"
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as com.dradanor.db.model.ContactModel).objectId
    }

    /**
     * set needs a BsonObjectId; any other value, or null, makes the cast throw.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as com.dradanor.db.model.ContactModel).objectId = value as BsonObjectId
    }
}
