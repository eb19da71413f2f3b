/*
 * Wraps FirmwareUpdateTimeModel's id for untyped access: registered under "_id" with a
 * BsonObjectId getter descriptor, yet get and set read and write objectId.
 */
package app.db.property

import com.dradanor.db.model.FirmwareUpdateTimeModel
import kotlin.jvm.internal.o_2
import org.mongodb.kbson.BsonObjectId

object FirmwareUpdateTimeIdProperty2 : o_2(
    FirmwareUpdateTimeModel::class.java,
    "_id",
    "get_id()Lorg/mongodb/kbson/BsonObjectId;"
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as com.dradanor.db.model.FirmwareUpdateTimeModel).objectId
    }

    /**
     * A null or non-BsonObjectId value makes the cast throw before anything is assigned.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as com.dradanor.db.model.FirmwareUpdateTimeModel).objectId = value as BsonObjectId
    }
}
