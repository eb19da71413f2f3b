/*
 * Gives untyped access to BannerImageModel._id; the descriptor handed to o_2 names a getter that
 * returns BsonObjectId.
 */
package app.db.property

import com.dradanor.db.model.BannerImageModel
import kotlin.jvm.internal.o_2
import org.mongodb.kbson.BsonObjectId

@Suppress("UNCHECKED_CAST")
public object BannerImageIdProperty2 : o_2(BannerImageModel::class.java, "_id", "get_id()Lorg/mongodb/kbson/BsonObjectId;") {
    override fun get(receiver: Any?): Any? {
        return (receiver as BannerImageModel)._id
    }

    /**
     * Only a BsonObjectId passes the cast, so null or any other type throws before anything is
     * assigned.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as BannerImageModel)._id = value as BsonObjectId
    }
}
