/*
 * Wraps SportHrModel's id for untyped access: registered as "_id" with a BsonObjectId getter
 * descriptor, though get and set go through objectId.
 */
package app.db.property

import com.dradanor.db.model.SportHrModel
import kotlin.jvm.internal.o_2
import org.mongodb.kbson.BsonObjectId

object SportHrIdProperty2 : o_2(
    SportHrModel::class.java,
    "_id",
    "get_id()Lorg/mongodb/kbson/BsonObjectId;"
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as com.dradanor.db.model.SportHrModel).objectId
    }

    /**
     * A null or other-typed value makes the cast throw.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as com.dradanor.db.model.SportHrModel).objectId = value as BsonObjectId
    }
}
