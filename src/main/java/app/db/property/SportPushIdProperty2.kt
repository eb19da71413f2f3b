/*
 * Gives untyped read and write access to SportPushModel's id; the base class gets the name "_id",
 * while both methods use the objectId member.
 */
package app.db.property

import com.dradanor.db.model.SportPushModel
import kotlin.jvm.internal.o_2
import org.mongodb.kbson.BsonObjectId

object SportPushIdProperty2 : o_2(
    SportPushModel::class.java,
    "_id",
    "get_id()Lorg/mongodb/kbson/BsonObjectId;"
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as com.dradanor.db.model.SportPushModel).objectId
    }

    /**
     * Only a non-null BsonObjectId passes the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as com.dradanor.db.model.SportPushModel).objectId = value as BsonObjectId
    }
}
