/*
 * Wraps TodayQuoteTextModel's id for untyped access, registered as "_id" with a BsonObjectId
 * getter descriptor; get and set go through objectId.
 */
package app.db.property

import com.dradanor.db.model.TodayQuoteTextModel
import kotlin.jvm.internal.o_2
import org.mongodb.kbson.BsonObjectId

object TodayQuoteTextIdProperty2 : o_2(
    TodayQuoteTextModel::class.java,
    "_id",
    "get_id()Lorg/mongodb/kbson/BsonObjectId;"
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as com.dradanor.db.model.TodayQuoteTextModel).objectId
    }

    /**
     * set throws if the value is null or not a BsonObjectId.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as com.dradanor.db.model.TodayQuoteTextModel).objectId = value as BsonObjectId
    }
}
