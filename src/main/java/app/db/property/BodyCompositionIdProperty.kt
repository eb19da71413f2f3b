/*
 * Wraps BodyCompositionModel._id as a mutable property reference.
 */
package app.db.property

import com.dradanor.db.model.BodyCompositionModel
import kotlin.jvm.internal.MutablePropertyReference1Impl
import org.mongodb.kbson.BsonObjectId

object BodyCompositionIdProperty : MutablePropertyReference1Impl(
    BodyCompositionModel::class.java, "_id", "get_id()Lorg/mongodb/kbson/BsonObjectId;", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as BodyCompositionModel)._id
    }

    /**
     * Both the receiver and value casts throw on a mismatch, so a wrong model type or a null id
     * never reaches the field.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as BodyCompositionModel)._id = value as BsonObjectId
    }
}
