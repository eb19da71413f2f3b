/*
 * Reads and writes RemindModel._id, a BsonObjectId, through a mutable property reference whose
 * getter descriptor is get_id().
 */
package app.db.property

import org.mongodb.kbson.BsonObjectId

@Suppress("ClassName")
object RemindIdProperty :
    kotlin.jvm.internal.MutablePropertyReference1Impl(
        com.dradanor.db.model.RemindModel::class.java,
        "_id",
        "get_id()Lorg/mongodb/kbson/BsonObjectId;", 0
    ) {
    override fun get(receiver: Any?): Any? {
        return (receiver as com.dradanor.db.model.RemindModel)._id
    }

    /**
     * The value must be a non-null BsonObjectId, or the cast throws before assignment.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as com.dradanor.db.model.RemindModel)._id =
            value as BsonObjectId
    }
}
