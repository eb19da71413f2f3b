/*
 * Gets and sets mac on a PressureModel, a String per the getter descriptor.
 */
package app.db.property

import com.dradanor.db.model.PressureModel
import kotlin.jvm.internal.o_2

object PressureMacAccessor : o_2(
    PressureModel::class.java,
    "mac",
    "getMac()Ljava/lang/String;"
) {
    override fun get(obj: Any?): Any? {
        (obj as PressureModel).run {
            return mac
        }
    }

    /**
     * Null or a non-String value throws.
     */
    override fun set(obj: Any?, value: Any?) {
        (obj as PressureModel).apply {
            mac = value as String
        }
    }
}
