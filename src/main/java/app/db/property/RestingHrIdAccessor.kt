/*
 * Gets and sets the BsonObjectId _id of a RestingHrModel.
 */
package app.db.property

import com.dradanor.db.model.RestingHrModel
import kotlin.jvm.internal.o_2
import org.mongodb.kbson.BsonObjectId

object RestingHrIdAccessor : o_2(
    RestingHrModel::class.java,
    "_id",
    "get_id()Lorg/mongodb/kbson/BsonObjectId;"
) {
    override fun get(obj: Any?): Any? {
        (obj as RestingHrModel).run {
            return _id
        }
    }

    /**
     * Assigns the cast value directly; null or a non-BsonObjectId value throws before any change.
     */
    override fun set(obj: Any?, value: Any?) {
        (obj as RestingHrModel).apply {
            _id = value as BsonObjectId
        }
    }
}
