/*
 * Untyped get and set for SportPushUrlModel._id, with o_2 given a getter descriptor that returns
 * BsonObjectId.
 */
package app.db.property

import com.dradanor.db.model.SportPushUrlModel
import kotlin.jvm.internal.o_2
import org.mongodb.kbson.BsonObjectId

@Suppress("UNCHECKED_CAST")
public object SportPushUrlIdProperty : o_2(SportPushUrlModel::class.java, "_id", "get_id()Lorg/mongodb/kbson/BsonObjectId;") {
    override fun get(receiver: Any?): Any? {
        return (receiver as SportPushUrlModel)._id
    }

    /**
     * A hex string form of an id is not converted; it simply fails the BsonObjectId cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SportPushUrlModel)._id = value as BsonObjectId
    }
}
