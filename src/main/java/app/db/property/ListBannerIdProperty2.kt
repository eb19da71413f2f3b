/*
 * Gives Any-typed read and write access to the BsonObjectId _id of a ListBannerModel.
 */
package app.db.property

import com.dradanor.db.model.ListBannerModel
import kotlin.jvm.internal.o_2
import org.mongodb.kbson.BsonObjectId

object ListBannerIdProperty2: o_2(ListBannerModel::class.java, "_id", "get_id()Lorg/mongodb/kbson/BsonObjectId;")  {
    override fun get(receiver: Any?): Any? {
        return ((receiver as ListBannerModel)._id)
     }

    /**
     * Null or any non-BsonObjectId value fails the cast and leaves _id unchanged.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ListBannerModel)._id = value as BsonObjectId
    }
}
