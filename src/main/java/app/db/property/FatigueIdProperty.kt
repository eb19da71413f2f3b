/*
 * Reads and writes FatigueModel._id, a BsonObjectId, through Kotlin's mutable property reference
 * interface with an untyped receiver.
 */
package app.db.property

import org.mongodb.kbson.BsonObjectId

@Suppress("ClassName")
object FatigueIdProperty :
    kotlin.jvm.internal.MutablePropertyReference1Impl(
        com.dradanor.db.model.FatigueModel::class.java,
        "_id",
        "get_id()Lorg/mongodb/kbson/BsonObjectId;", 0
    ) {
    override fun get(receiver: Any?): Any? {
        return (receiver as com.dradanor.db.model.FatigueModel)._id
    }

    /**
     * The value is cast to non-null BsonObjectId, so null throws and nothing is assigned.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as com.dradanor.db.model.FatigueModel)._id =
            value as BsonObjectId
    }
}
