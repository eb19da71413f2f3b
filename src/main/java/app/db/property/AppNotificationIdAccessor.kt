/*
 * Gives typed get and set on an AppNotificationModel's objectId, passed to the base class as field
 * "_id".
 */
package app.db.property

import com.dradanor.db.model.AppNotificationModel
import org.mongodb.kbson.BsonObjectId

object AppNotificationIdAccessor : kotlin.jvm.internal.o_2(AppNotificationModel::class.java, "_id", "get_id()Lorg/mongodb/kbson/BsonObjectId;") {
    override fun get(any: Any?) = (any as AppNotificationModel).objectId
    /**
     * Any value that is not a BsonObjectId, null included, fails the cast.
     */
    override fun set(any: Any?, any2: Any?) {
        (any as AppNotificationModel).objectId = any2 as BsonObjectId
    }
}
