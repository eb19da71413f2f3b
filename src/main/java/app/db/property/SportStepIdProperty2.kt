/*
 * Exposes SportStepModel's id through untyped get and set, registered under "_id" with a
 * BsonObjectId getter descriptor, while the model member used is objectId.
 */
package app.db.property

import com.dradanor.db.model.SportStepModel
import kotlin.jvm.internal.o_2
import org.mongodb.kbson.BsonObjectId

object SportStepIdProperty2 : o_2(
    SportStepModel::class.java,
    "_id",
    "get_id()Lorg/mongodb/kbson/BsonObjectId;"
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as com.dradanor.db.model.SportStepModel).objectId
    }

    /**
     * Null or any non-BsonObjectId value throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as com.dradanor.db.model.SportStepModel).objectId = value as BsonObjectId
    }
}
