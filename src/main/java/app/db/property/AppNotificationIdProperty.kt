package app.db.property

import com.dradanor.db.model.AppNotificationModel
import kotlin.jvm.internal.o_2
import org.mongodb.kbson.BsonObjectId

/**
 * The schema name is "_id", but the model member is objectId; the setter requires BsonObjectId and
 * throws on other types.
 */
object AppNotificationIdProperty : o_2(AppNotificationModel::class.java, "_id", "get_id()Lorg/mongodb/kbson/BsonObjectId;") {
    override fun get(receiver: Any?): Any? {
        return (receiver as AppNotificationModel).objectId
    }
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AppNotificationModel).objectId = (value as BsonObjectId)
    }
}
