/*
 * Gives untyped access to the BsonObjectId _id of a FirmwareUpdateInfoModel, and the getter name
 * in the descriptor keeps the leading underscore.
 */
package app.db.property

import com.dradanor.db.model.FirmwareUpdateInfoModel
import kotlin.jvm.internal.o_2
import org.mongodb.kbson.BsonObjectId

object FirmwareUpdateInfoIdProperty: o_2(FirmwareUpdateInfoModel::class.java, "_id", "get_id()Lorg/mongodb/kbson/BsonObjectId;")  {
    override fun get(receiver: Any?): Any? {
        return ((receiver as FirmwareUpdateInfoModel)._id)
     }

    /**
     * Only a non-null BsonObjectId is accepted, so a string form of the id fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as FirmwareUpdateInfoModel)._id = value as BsonObjectId
    }
}
