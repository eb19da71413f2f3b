/*
 * Untyped get/set for TempModel._id; set requires a BsonObjectId, and a receiver that is not a
 * TempModel makes either method throw.
 */
package app.db.property

import com.dradanor.db.model.TempModel
import kotlin.jvm.internal.o_2
import org.mongodb.kbson.BsonObjectId

object TempIdProperty : o_2(TempModel::class.java, "_id", "get_id()Lorg/mongodb/kbson/BsonObjectId;") {
   override fun get(receiver: Any?): Any? { return (receiver as TempModel)._id
}
   override fun set(receiver: Any?, value: Any?) { (receiver as TempModel)._id = value as BsonObjectId
}
}
