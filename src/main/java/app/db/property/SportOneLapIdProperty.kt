package app.db.property

import com.dradanor.db.model.SportOneLapModel
import kotlin.jvm.internal.o_2
import org.mongodb.kbson.BsonObjectId

/**
 * The column is "_id", but the Kotlin member is objectId; the setter casts strictly to BsonObjectId.
 */
object SportOneLapIdProperty : o_2(SportOneLapModel::class.java, "_id", "get_id()Lorg/mongodb/kbson/BsonObjectId;") {
    override fun get(receiver: Any?): Any? {
        return (receiver as SportOneLapModel).objectId
    }
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SportOneLapModel).objectId = (value as BsonObjectId)
    }
}
