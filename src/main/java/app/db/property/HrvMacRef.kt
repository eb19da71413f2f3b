package app.db.property

import com.dradanor.db.model.HrvModel
import kotlin.jvm.internal.o_2

/**
 * Reference adapter for HrvModel.mac property.
 *
 * Field: mac
 * Type: String
 */
object HrvMacRef : o_2(
    HrvModel::class.java,
    "mac",
    "getMac()Ljava/lang/String;",
) {
    /**
     * The setter requires a String; passing null or another type throws instead of clearing mac.
     */
    override fun get(receiver: Any?): Any = (receiver as HrvModel).mac
    override fun set(receiver: Any?, value: Any?) {
        (receiver as HrvModel).mac = value as String
    }
}
