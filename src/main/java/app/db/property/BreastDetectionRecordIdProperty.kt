/*
 * Untyped get and set for BreastDetectionRecordModel._id, registered with o_2 under the name "_id"
 * and a getter returning BsonObjectId.
 */
package app.db.property

import com.dradanor.db.model.BreastDetectionRecordModel
import kotlin.jvm.internal.o_2
import org.mongodb.kbson.BsonObjectId

@Suppress("UNCHECKED_CAST")
public object BreastDetectionRecordIdProperty : o_2(BreastDetectionRecordModel::class.java, "_id", "get_id()Lorg/mongodb/kbson/BsonObjectId;") {
    /**
     * A receiver of any other model type makes this cast throw ClassCastException.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as BreastDetectionRecordModel)._id
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as BreastDetectionRecordModel)._id = value as BsonObjectId
    }
}
