/*
 * Reads and writes a ZdDialInfoModel's objectId under the name "_id"; both methods first cast the
 * untyped receiver to that model.
 */
package app.db.property

import com.dradanor.db.model.ZdDialInfoModel
import org.mongodb.kbson.BsonObjectId

object ZdDialInfoIdAccessor2 : kotlin.jvm.internal.o_2(ZdDialInfoModel::class.java, "_id", "get_id()Lorg/mongodb/kbson/BsonObjectId;") {
    override fun get(any: Any?) = (any as ZdDialInfoModel).objectId
    override fun set(any: Any?, any2: Any?) {
        (any as ZdDialInfoModel).objectId = any2 as BsonObjectId
    }
}
