/*
 * Property reference for BannerImageModel._id: get returns the stored BsonObjectId and set
 * replaces it, with the cast in set throwing for any value that is not a BsonObjectId.
 */
package app.db.property

import com.dradanor.db.model.BannerImageModel
import kotlin.jvm.internal.MutablePropertyReference1Impl
import org.mongodb.kbson.BsonObjectId

object BannerImageIdProperty : MutablePropertyReference1Impl(
    BannerImageModel::class.java, "_id", "get_id()Lorg/mongodb/kbson/BsonObjectId;", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as BannerImageModel)._id
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as BannerImageModel)._id = value as BsonObjectId
    }
}
