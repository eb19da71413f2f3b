/*
 * Gets and sets open on a RemindModel; although boolean (Z), its getter uses the get prefix.
 */
package app.db.property

import com.dradanor.db.model.RemindModel
import kotlin.jvm.internal.o_2

object RemindOpenAccessor : o_2(
    RemindModel::class.java,
    "open",
    "getOpen()Z"
) {
    override fun get(obj: Any?): Any? {
        (obj as RemindModel).run {
            return open
        }
    }

    /**
     * Requires a non-null Boolean value.
     */
    override fun set(obj: Any?, value: Any?) {
        (obj as RemindModel).apply {
            open = value as Boolean
        }
    }
}
