/*
 * Gets and sets selectedIconRes on a SleepStateModel, an int per its getter signature.
 */
package app.db.property

import com.dradanor.db.model.SleepStateModel
import kotlin.jvm.internal.o_2

object SleepStateIconResAccessor : o_2(
    SleepStateModel::class.java,
    "selectedIconRes",
    "getSelectedIconRes()I"
) {
    override fun get(obj: Any?): Any? {
        (obj as SleepStateModel).run {
            return selectedIconRes
        }
    }

    /**
     * A Long above the int range wraps, so 5000000000L is stored as 705032704.
     */
    override fun set(obj: Any?, value: Any?) {
        (obj as SleepStateModel).apply {
            selectedIconRes = (value as Number).toInt()
        }
    }
}
