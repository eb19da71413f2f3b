package app.db.property

import com.dradanor.db.model.SportModel
import kotlin.jvm.internal.o_2

/**
 * Reference adapter for SportModel.mac property.
 *
 * Field: mac
 * Type: String
 */
object SportMacRef : o_2(
    SportModel::class.java,
    "mac",
    "getMac()Ljava/lang/String;",
) {
    /**
     * The setter requires a non-null String; null or another type throws ClassCastException.
     */
    override fun get(receiver: Any?): Any? = (receiver as SportModel).mac
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SportModel).mac = value as String
    }
}
