/*
 * Gets and sets medleyCount on a SportSwimModel as an int.
 */
package app.db.property

import com.dradanor.db.model.SportSwimModel
import kotlin.jvm.internal.o_2

object SportSwimMedleyCountAccessor : o_2(
    SportSwimModel::class.java,
    "medleyCount",
    "getMedleyCount()I"
) {
    override fun get(obj: Any?): Any? {
        (obj as SportSwimModel).run {
            return medleyCount
        }
    }

    /**
     * Any Number narrows through toInt, so 3.99 becomes 3 and a Long past the int range wraps.
     */
    override fun set(obj: Any?, value: Any?) {
        (obj as SportSwimModel).apply {
            medleyCount = (value as Number).toInt()
        }
    }
}
