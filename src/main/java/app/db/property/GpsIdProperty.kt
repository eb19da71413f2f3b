/*
 * Gives untyped get and set over GpsModel._id; set casts the value to BsonObjectId, so any other
 * id type makes it throw.
 */
package app.db.property

import com.dradanor.db.model.GpsModel
import kotlin.jvm.internal.o_2
import org.mongodb.kbson.BsonObjectId

object GpsIdProperty : o_2(GpsModel::class.java, "_id", "get_id()Lorg/mongodb/kbson/BsonObjectId;") {
   override fun get(receiver: Any?): Any? { return (receiver as GpsModel)._id
}
   override fun set(receiver: Any?, value: Any?) { (receiver as GpsModel)._id = value as BsonObjectId
}
}
