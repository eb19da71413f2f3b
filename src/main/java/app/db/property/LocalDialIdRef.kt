package app.db.property

import com.dradanor.db.model.LocalDialModel
import kotlin.jvm.internal.o_2

/**
 * Reference adapter for LocalDialModel.id property.
 *
 * Field: id
 * Type: String
 */
object LocalDialIdRef : o_2(
    LocalDialModel::class.java,
    "id",
    "getId()Ljava/lang/String;",
) {
    /**
     * This id is a String, not a number, so the setter throws ClassCastException if given an Int
     * id.
     */
    override fun get(receiver: Any?): Any? = (receiver as LocalDialModel).id
    override fun set(receiver: Any?, value: Any?) {
        (receiver as LocalDialModel).id = value as String
    }
}
