/*
 * Gives generic callers get/set access to BannerTextModel._id; the owner class, name and JVM
 * getter descriptor passed to the superclass describe the property, while the overrides do the
 * actual access.
 */
package app.db.property

import com.dradanor.db.model.BannerTextModel
import kotlin.jvm.internal.MutablePropertyReference1Impl
import org.mongodb.kbson.BsonObjectId

object BannerTextIdProperty : MutablePropertyReference1Impl(
    BannerTextModel::class.java, "_id", "get_id()Lorg/mongodb/kbson/BsonObjectId;", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as BannerTextModel)._id
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as BannerTextModel)._id = value as BsonObjectId
    }
}
