package app.db.property

import com.dradanor.db.model.StepModel
import kotlin.jvm.internal.o_2
import org.mongodb.kbson.BsonObjectId

/**
 * The schema name is "_id", but the Kotlin member is id; the setter rejects any value that is not
 * BsonObjectId.
 */
object StepModelIdProperty : o_2(StepModel::class.java, "_id", "get_id()Lorg/mongodb/kbson/BsonObjectId;") {
    override fun get(receiver: Any?): Any? {
        return (receiver as StepModel).id
    }
    override fun set(receiver: Any?, value: Any?) {
        (receiver as StepModel).id = (value as BsonObjectId)
    }
}
