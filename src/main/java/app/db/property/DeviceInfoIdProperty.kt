/*
 * Lets callers read and replace DeviceInfoModel._id, a BsonObjectId, through untyped get and set;
 * the receiver must be a DeviceInfoModel or the cast throws.
 */
package app.db.property

import com.dradanor.db.model.DeviceInfoModel
import kotlin.jvm.internal.o_2
import org.mongodb.kbson.BsonObjectId

object DeviceInfoIdProperty : o_2(DeviceInfoModel::class.java, "_id", "get_id()Lorg/mongodb/kbson/BsonObjectId;") {
   override fun get(receiver: Any?): Any? { return (receiver as DeviceInfoModel)._id
}
   override fun set(receiver: Any?, value: Any?) { (receiver as DeviceInfoModel)._id = value as BsonObjectId
}
}
