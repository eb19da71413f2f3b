/*
 * Gets and sets the BsonObjectId _id of a UserInfoModel, with obj cast from Any? in both methods.
 */
package app.db.property

import com.dradanor.db.model.UserInfoModel
import kotlin.jvm.internal.o_2
import org.mongodb.kbson.BsonObjectId

object UserInfoIdAccessor : o_2(
    UserInfoModel::class.java,
    "_id",
    "get_id()Lorg/mongodb/kbson/BsonObjectId;"
) {
    override fun get(obj: Any?): Any? {
        (obj as UserInfoModel).run {
            return _id
        }
    }

    /**
     * Null or a value that is not a BsonObjectId throws before assignment.
     */
    override fun set(obj: Any?, value: Any?) {
        (obj as UserInfoModel).apply {
            _id = value as BsonObjectId
        }
    }
}
