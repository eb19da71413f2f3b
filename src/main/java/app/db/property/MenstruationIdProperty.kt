package app.db.property

import com.dradanor.db.model.MenstruationModel
import kotlin.jvm.internal.o_2
import org.mongodb.kbson.BsonObjectId

/**
 * The column is "_id", while the Kotlin member is id; a value other than BsonObjectId makes the
 * setter throw.
 */
object MenstruationIdProperty : o_2(MenstruationModel::class.java, "_id", "get_id()Lorg/mongodb/kbson/BsonObjectId;") {
    override fun get(receiver: Any?): Any? {
        return (receiver as MenstruationModel).id
    }
    override fun set(receiver: Any?, value: Any?) {
        (receiver as MenstruationModel).id = (value as BsonObjectId)
    }
}
