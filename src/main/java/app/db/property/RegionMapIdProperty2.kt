package app.db.property

import org.mongodb.kbson.BsonObjectId
import com.dradanor.db.model.RegionMapModel
import kotlin.jvm.internal.o_2

/**
 * Maps the "_id" field to getObjectId/setObjectId; set requires an BsonObjectId value.
 */
object RegionMapIdProperty2 : o_2(RegionMapModel::class.java, "_id", "get_id()Lorg/mongodb/kbson/BsonObjectId;") {
    override fun get(obj: Any?): Any? = (obj as RegionMapModel).objectId
    override fun set(obj: Any?, value: Any?) {
        (obj as RegionMapModel).objectId = value as BsonObjectId
    }
}
