package app.db.property

import org.mongodb.kbson.BsonObjectId

/**
 * Property reference over SportHrModel._id. The receiver must be a SportHrModel, and the value
 * must be an BsonObjectId instance.
 */
@Suppress("ClassName")
object SportHrIdProperty :
    kotlin.jvm.internal.MutablePropertyReference1Impl(
        com.dradanor.db.model.SportHrModel::class.java,
        "_id",
        "get_id()Lorg/mongodb/kbson/BsonObjectId;", 0
    ) {
    override fun get(receiver: Any?): Any? {
        return (receiver as com.dradanor.db.model.SportHrModel)._id
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as com.dradanor.db.model.SportHrModel)._id =
            value as BsonObjectId
    }
}
