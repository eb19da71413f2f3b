package app.db.property

import com.dradanor.db.model.SleepModel
import kotlin.jvm.internal.o_2

/**
 * Reference adapter for SleepModel.mac property.
 *
 * Field: mac
 * Type: String
 */
object SleepMacRef : o_2(
    SleepModel::class.java,
    "mac",
    "getMac()Ljava/lang/String;",
) {
    /**
     * The setter takes only a String; null or any other type throws rather than clearing mac.
     */
    override fun get(receiver: Any?): Any = (receiver as SleepModel).mac
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SleepModel).mac = value as String
    }
}
