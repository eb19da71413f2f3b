/*
 * Exposes the BsonObjectId _id of an EmoBreathModel as a mutable property reference; its
 * descriptor get_id() mirrors the underscore field name.
 */
package app.db.property

import org.mongodb.kbson.BsonObjectId

@Suppress("ClassName")
object EmoBreathIdProperty :
    kotlin.jvm.internal.MutablePropertyReference1Impl(
        com.dradanor.db.model.EmoBreathModel::class.java,
        "_id",
        "get_id()Lorg/mongodb/kbson/BsonObjectId;", 0
    ) {
    override fun get(receiver: Any?): Any? {
        return (receiver as com.dradanor.db.model.EmoBreathModel)._id
    }

    /**
     * The value must already be a BsonObjectId instance; null or a String throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as com.dradanor.db.model.EmoBreathModel)._id =
            value as BsonObjectId
    }
}
