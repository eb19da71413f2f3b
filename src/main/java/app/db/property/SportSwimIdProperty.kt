/*
 * get returns the model's objectId unchanged. set casts obj to SportSwimModel first, so a wrong
 * model type fails before the value itself is checked.
 */
package app.db.property

import org.mongodb.kbson.BsonObjectId
import com.dradanor.db.model.SportSwimModel
import kotlin.jvm.internal.o_2

/**
 * Maps "_id" to getObjectId/setObjectId; set requires an BsonObjectId value.
 */
object SportSwimIdProperty : o_2(SportSwimModel::class.java, "_id", "get_id()Lorg/mongodb/kbson/BsonObjectId;") {
    override fun get(obj: Any?): Any? = (obj as SportSwimModel).objectId
    override fun set(obj: Any?, value: Any?) {
        (obj as SportSwimModel).objectId = value as BsonObjectId
    }
}
