/*
 * Gives o_2 read and write access to SportAltitudeModel.mac, a String field, by casting the
 * untyped arguments.
 */
package app.db.property

import com.dradanor.db.model.SportAltitudeModel
import kotlin.jvm.internal.o_2

/**
 * Reference adapter for SportAltitudeModel.mac property.
 *
 * Field: mac
 * Type: String
 */
object SportAltitudeMacRef : o_2(
    SportAltitudeModel::class.java,
    "mac",
    "getMac()Ljava/lang/String;",
) {
    override fun get(receiver: Any?): Any = (receiver as SportAltitudeModel).mac
    /**
     * A null value fails the cast to String.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SportAltitudeModel).mac = value as String
    }
}
