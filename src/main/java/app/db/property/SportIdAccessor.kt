/*
 * Gets and sets the int id of a SportModel, not a BsonObjectId _id.
 */
package app.db.property

import com.dradanor.db.model.SportModel
import kotlin.jvm.internal.o_2

object SportIdAccessor : o_2(
    SportModel::class.java,
    "id",
    "getId()I"
) {
    override fun get(obj: Any?): Any? {
        (obj as SportModel).run {
            return id
        }
    }

    /**
     * toInt truncates, so 10.7 becomes 10.
     */
    override fun set(obj: Any?, value: Any?) {
        (obj as SportModel).apply {
            id = (value as Number).toInt()
        }
    }
}
