/*
 * Reads and writes a SportPushOSDModel's objectId, known to the base class as "_id"; a receiver of
 * any other class makes either method throw.
 */
package app.db.property

import com.dradanor.db.model.SportPushOSDModel
import org.mongodb.kbson.BsonObjectId

object SportPushOsdIdAccessor : kotlin.jvm.internal.o_2(SportPushOSDModel::class.java, "_id", "get_id()Lorg/mongodb/kbson/BsonObjectId;") {
    override fun get(any: Any?) = (any as SportPushOSDModel).objectId
    override fun set(any: Any?, any2: Any?) {
        (any as SportPushOSDModel).objectId = any2 as BsonObjectId
    }
}
