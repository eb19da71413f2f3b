package app.db.property

import com.dradanor.db.model.ZdDialEntityModel
import kotlin.jvm.internal.o_2
import org.mongodb.kbson.BsonObjectId

/**
 * Stored field "_id" maps to the Kotlin property objectId.
 */
object ZdDialEntityIdProperty2 : o_2(
    ZdDialEntityModel::class.java,
    "_id",
    "get_id()Lorg/mongodb/kbson/BsonObjectId;"
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as com.dradanor.db.model.ZdDialEntityModel).objectId
    }

    /**
     * Only a non-null BsonObjectId is accepted; null throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as com.dradanor.db.model.ZdDialEntityModel).objectId = value as BsonObjectId
    }
}
