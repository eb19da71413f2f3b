/*
 * Untyped get and set for ZdDialElementModel._id, handing o_2 a getter descriptor that returns
 * BsonObjectId.
 */
package app.db.property

import com.dradanor.db.model.ZdDialElementModel
import kotlin.jvm.internal.o_2
import org.mongodb.kbson.BsonObjectId

@Suppress("UNCHECKED_CAST")
public object ZdDialElementIdProperty2 : o_2(ZdDialElementModel::class.java, "_id", "get_id()Lorg/mongodb/kbson/BsonObjectId;") {
    /**
     * The id is returned typed as Any?, so callers have to cast it back to BsonObjectId.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as ZdDialElementModel)._id
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as ZdDialElementModel)._id = value as BsonObjectId
    }
}
