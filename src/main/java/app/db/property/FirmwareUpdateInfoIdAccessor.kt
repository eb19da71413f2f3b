/*
 * Reads and writes the id property of a FirmwareUpdateInfoModel, while the base class receives the
 * name "_id" and a get_id descriptor.
 */
package app.db.property

import com.dradanor.db.model.FirmwareUpdateInfoModel
import org.mongodb.kbson.BsonObjectId

object FirmwareUpdateInfoIdAccessor : kotlin.jvm.internal.o_2(FirmwareUpdateInfoModel::class.java, "_id", "get_id()Lorg/mongodb/kbson/BsonObjectId;") {
    override fun get(any: Any?) = (any as FirmwareUpdateInfoModel).id
    override fun set(any: Any?, any2: Any?) {
        (any as FirmwareUpdateInfoModel).id = any2 as BsonObjectId
    }
}
