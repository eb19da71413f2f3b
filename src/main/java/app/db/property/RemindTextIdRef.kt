/*
 * Exposes the BsonObjectId key of RemindTextModel to o_2 under "_id", with the getter descriptor
 * get_id.
 */
package app.db.property

import com.dradanor.db.model.RemindTextModel
import kotlin.jvm.internal.o_2
import org.mongodb.kbson.BsonObjectId

/**
 * Reference adapter for RemindTextModel._id property.
 *
 * Field: _id
 * Type: BsonObjectId
 */
object RemindTextIdRef : o_2(
    RemindTextModel::class.java,
    "_id",
    "get_id()Lorg/mongodb/kbson/BsonObjectId;",
) {
    /**
     * Reads the id property, which o_2 knows by the name "_id".
     */
    override fun get(receiver: Any?): Any = (receiver as RemindTextModel).id
    /**
     * The value must already be a BsonObjectId, because no conversion is attempted.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RemindTextModel).id = value as BsonObjectId
    }
}
