/*
 * Gets and sets mac on a TempModel as a String.
 */
package app.db.property

import com.dradanor.db.model.TempModel
import kotlin.jvm.internal.o_2

object TempMacAccessor : o_2(
    TempModel::class.java,
    "mac",
    "getMac()Ljava/lang/String;"
) {
    override fun get(obj: Any?): Any? {
        (obj as TempModel).run {
            return mac
        }
    }

    /**
     * A null or non-String value throws at the cast.
     */
    override fun set(obj: Any?, value: Any?) {
        (obj as TempModel).apply {
            mac = value as String
        }
    }
}
