package app.db.property

import org.mongodb.kbson.BsonObjectId
import com.dradanor.db.model.SleepModel
import kotlin.jvm.internal.o_2

/**
 * Maps "_id" to getId/setId on SleepModel; set requires an BsonObjectId value.
 */
object SleepIdProperty2 : o_2(SleepModel::class.java, "_id", "get_id()Lorg/mongodb/kbson/BsonObjectId;") {
    override fun get(obj: Any?): Any? = (obj as SleepModel).id
    override fun set(obj: Any?, value: Any?) {
        (obj as SleepModel).id = value as BsonObjectId
    }
}
