/*
 * Gets and sets name on a WorldClockModel, a String per its getter signature.
 */
package app.db.property

import com.dradanor.db.model.WorldClockModel
import kotlin.jvm.internal.o_2

object WorldClockNameAccessor : o_2(
    WorldClockModel::class.java,
    "name",
    "getName()Ljava/lang/String;"
) {
    override fun get(obj: Any?): Any? {
        (obj as WorldClockModel).run {
            return name
        }
    }

    /**
     * The value is cast to String, so null or any other type throws.
     */
    override fun set(obj: Any?, value: Any?) {
        (obj as WorldClockModel).apply {
            name = value as String
        }
    }
}
