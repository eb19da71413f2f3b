/*
 * Reflective get/set handle over BloodGlucoseModel._id, usable wherever a mutable property
 * reference is expected.
 */
package app.db.property

import com.dradanor.db.model.BloodGlucoseModel
import kotlin.jvm.internal.MutablePropertyReference1Impl
import org.mongodb.kbson.BsonObjectId

object BloodGlucoseIdProperty : MutablePropertyReference1Impl(
    BloodGlucoseModel::class.java, "_id", "get_id()Lorg/mongodb/kbson/BsonObjectId;", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as BloodGlucoseModel)._id
    }

    /**
     * The value must already be a BsonObjectId; no conversion is attempted, so a string id fails
     * the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as BloodGlucoseModel)._id = value as BsonObjectId
    }
}
