/*
 * Gives untyped access to the BsonObjectId _id of a ZdDialModel.
 */
package app.db.property

import com.dradanor.db.model.ZdDialModel
import kotlin.jvm.internal.o_2
import org.mongodb.kbson.BsonObjectId

object ZdDialIdProperty: o_2(ZdDialModel::class.java, "_id", "get_id()Lorg/mongodb/kbson/BsonObjectId;")  {
    override fun get(receiver: Any?): Any? {
        return ((receiver as ZdDialModel)._id)
     }

    /**
     * Only a non-null BsonObjectId is stored, and other values throw before _id changes.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ZdDialModel)._id = value as BsonObjectId
    }
}
