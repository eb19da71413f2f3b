/*
 * Gets and sets the BsonObjectId _id of a HeartRateModel.
 */
package app.db.property

import com.dradanor.db.model.HeartRateModel
import kotlin.jvm.internal.o_2
import org.mongodb.kbson.BsonObjectId

object HeartRateIdAccessor : o_2(
    HeartRateModel::class.java,
    "_id",
    "get_id()Lorg/mongodb/kbson/BsonObjectId;"
) {
    override fun get(obj: Any?): Any? {
        (obj as HeartRateModel).run {
            return _id
        }
    }

    /**
     * The cast value goes straight to the property; null or a non-BsonObjectId value throws.
     */
    override fun set(obj: Any?, value: Any?) {
        (obj as HeartRateModel).apply {
            _id = value as BsonObjectId
        }
    }
}
