/*
 * Reads and writes a NewWeatherDataModel's objectId, which the base class knows as "_id"; set
 * throws for null or any non-BsonObjectId value.
 */
package app.db.property

import com.dradanor.db.model.NewWeatherDataModel
import org.mongodb.kbson.BsonObjectId

object NewWeatherDataIdAccessor2 : kotlin.jvm.internal.o_2(NewWeatherDataModel::class.java, "_id", "get_id()Lorg/mongodb/kbson/BsonObjectId;") {
    override fun get(any: Any?) = (any as NewWeatherDataModel).objectId
    override fun set(any: Any?, any2: Any?) {
        (any as NewWeatherDataModel).objectId = any2 as BsonObjectId
    }
}
