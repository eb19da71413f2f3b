/*
 * Gets and sets the isHistory flag on a FatigueModel, casting obj in both methods.
 */
package app.db.property

import com.dradanor.db.model.FatigueModel
import kotlin.jvm.internal.o_2

object FatigueHistoryAccessor : o_2(
    FatigueModel::class.java,
    "isHistory",
    "isHistory()Z"
) {
    override fun get(obj: Any?): Any? {
        (obj as FatigueModel).run {
            return isHistory
        }
    }

    /**
     * A null or non-Boolean value throws before the flag changes.
     */
    override fun set(obj: Any?, value: Any?) {
        (obj as FatigueModel).apply {
            isHistory = value as Boolean
        }
    }
}
