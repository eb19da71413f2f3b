/*
 * Exposes FixWatchfaceRequestRecordModel's id through untyped get and set; the base class receives
 * "_id" and a BsonObjectId getter descriptor, while both methods use objectId.
 */
package app.db.property

import com.dradanor.db.model.FixWatchfaceRequestRecordModel
import kotlin.jvm.internal.o_2
import org.mongodb.kbson.BsonObjectId

object FixWatchfaceRequestIdProperty : o_2(
    FixWatchfaceRequestRecordModel::class.java,
    "_id",
    "get_id()Lorg/mongodb/kbson/BsonObjectId;"
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as com.dradanor.db.model.FixWatchfaceRequestRecordModel).objectId
    }

    /**
     * set requires a non-null BsonObjectId; any other value throws at the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as com.dradanor.db.model.FixWatchfaceRequestRecordModel).objectId =
            value as BsonObjectId
    }
}
