/*
 * Gets and sets time on a SportModel, stored as a long.
 */
package app.db.property

import com.dradanor.db.model.SportModel
import kotlin.jvm.internal.o_2

object SportTimeAccessor : o_2(
    SportModel::class.java,
    "time",
    "getTime()J"
) {
    override fun get(obj: Any?): Any? {
        (obj as SportModel).run {
            return time
        }
    }

    /**
     * Fractional Numbers are truncated, so 1.8 becomes 1.
     */
    override fun set(obj: Any?, value: Any?) {
        (obj as SportModel).apply {
            time = (value as Number).toLong()
        }
    }
}
