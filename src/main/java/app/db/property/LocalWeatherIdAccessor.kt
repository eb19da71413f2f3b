/*
 * Gets and sets the _id of a LocalWeatherModel as a BsonObjectId, the same kind of key the other
 * _id accessors handle.
 */
package app.db.property

import com.dradanor.db.model.LocalWeatherModel
import kotlin.jvm.internal.o_2
import org.mongodb.kbson.BsonObjectId

object LocalWeatherIdAccessor : o_2(
    LocalWeatherModel::class.java,
    "_id",
    "get_id()Lorg/mongodb/kbson/BsonObjectId;"
) {
    override fun get(obj: Any?): Any? {
        (obj as LocalWeatherModel).run {
            return _id
        }
    }

    /**
     * Null or a value of another type throws; no conversion from strings is attempted.
     */
    override fun set(obj: Any?, value: Any?) {
        (obj as LocalWeatherModel).apply {
            _id = value as BsonObjectId
        }
    }
}
