/*
 * Wraps PrefabDialModel._id: get hands back the BsonObjectId as it is, and set casts the new value
 * before assigning it, failing on any other type.
 */
package app.db.property

import com.dradanor.db.model.PrefabDialModel
import kotlin.jvm.internal.o_2
import org.mongodb.kbson.BsonObjectId

object PrefabDialIdProperty : o_2(PrefabDialModel::class.java, "_id", "get_id()Lorg/mongodb/kbson/BsonObjectId;") {
   override fun get(receiver: Any?): Any? { return (receiver as PrefabDialModel)._id
}
   override fun set(receiver: Any?, value: Any?) { (receiver as PrefabDialModel)._id = value as BsonObjectId
}
}
