/*
 * Gets and sets the BsonObjectId _id of a PressureModel, with obj cast in both methods.
 */
package app.db.property

import com.dradanor.db.model.PressureModel
import kotlin.jvm.internal.o_2
import org.mongodb.kbson.BsonObjectId

object PressureIdAccessor : o_2(
    PressureModel::class.java,
    "_id",
    "get_id()Lorg/mongodb/kbson/BsonObjectId;"
) {
    override fun get(obj: Any?): Any? {
        (obj as PressureModel).run {
            return _id
        }
    }

    /**
     * A null value or any type other than BsonObjectId throws at the cast.
     */
    override fun set(obj: Any?, value: Any?) {
        (obj as PressureModel).apply {
            _id = value as BsonObjectId
        }
    }
}
