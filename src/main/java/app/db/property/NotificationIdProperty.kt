/*
 * Untyped get and set for the BsonObjectId _id of a NotificationModel.
 */
package app.db.property

import com.dradanor.db.model.NotificationModel
import kotlin.jvm.internal.o_2
import org.mongodb.kbson.BsonObjectId

object NotificationIdProperty: o_2(NotificationModel::class.java, "_id", "get_id()Lorg/mongodb/kbson/BsonObjectId;")  {
    override fun get(receiver: Any?): Any? {
        return ((receiver as NotificationModel)._id)
     }

    /**
     * Requires a non-null BsonObjectId, and anything else throws before _id changes.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as NotificationModel)._id = value as BsonObjectId
    }
}
