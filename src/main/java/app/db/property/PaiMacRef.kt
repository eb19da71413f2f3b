package app.db.property

import com.dradanor.db.model.PAIModel
import kotlin.jvm.internal.o_2

/**
 * Reference adapter for PAIModel.mac property.
 *
 * Field: mac
 * Type: String
 */
object PaiMacRef : o_2(
    PAIModel::class.java,
    "mac",
    "getMac()Ljava/lang/String;",
) {
    /**
     * The setter requires a String, so null or any non-String value throws ClassCastException.
     */
    override fun get(receiver: Any?): Any = (receiver as PAIModel).mac
    override fun set(receiver: Any?, value: Any?) {
        (receiver as PAIModel).mac = value as String
    }
}
