/*
 * Gets and sets ECGModel._id through untyped accessors.
 */
package app.db.property

import com.dradanor.db.model.ECGModel
import org.mongodb.kbson.BsonObjectId

// Mutable property reference to ECGModel._id
object ECGIdProperty : kotlin.jvm.internal.o_2(ECGModel::class.java, "_id", "get_id()Lorg/mongodb/kbson/BsonObjectId;") {
    override fun get(receiver: Any?): Any? = (receiver as ECGModel)._id
    /**
     * Both casts throw at runtime if the receiver is not an ECGModel or the value is not a
     * BsonObjectId.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ECGModel)._id = value as BsonObjectId
    }
}
