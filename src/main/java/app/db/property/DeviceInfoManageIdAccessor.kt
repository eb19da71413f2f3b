/*
 * Gets and sets the _id of a DeviceInfoManageModel as a kbson BsonObjectId.
 */
package app.db.property

import com.dradanor.db.model.DeviceInfoManageModel
import kotlin.jvm.internal.o_2
import org.mongodb.kbson.BsonObjectId

object DeviceInfoManageIdAccessor : o_2(
    DeviceInfoManageModel::class.java,
    "_id",
    "get_id()Lorg/mongodb/kbson/BsonObjectId;"
) {
    override fun get(obj: Any?): Any? {
        (obj as DeviceInfoManageModel).run {
            return _id
        }
    }

    /**
     * The value must already be a BsonObjectId; a String form of an id or null throws rather than
     * being parsed.
     */
    override fun set(obj: Any?, value: Any?) {
        (obj as DeviceInfoManageModel).apply {
            _id = value as BsonObjectId
        }
    }
}
