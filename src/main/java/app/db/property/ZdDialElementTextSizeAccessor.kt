/*
 * Gets and sets textSize on a ZdDialElementModel as an int.
 */
package app.db.property

import com.dradanor.db.model.ZdDialElementModel
import kotlin.jvm.internal.o_2

object ZdDialElementTextSizeAccessor : o_2(
    ZdDialElementModel::class.java,
    "textSize",
    "getTextSize()I"
) {
    override fun get(obj: Any?): Any? {
        (obj as ZdDialElementModel).run {
            return textSize
        }
    }

    /**
     * toInt truncates fractions, so 14.5 is stored as 14, and a Long outside the int range wraps.
     */
    override fun set(obj: Any?, value: Any?) {
        (obj as ZdDialElementModel).apply {
            textSize = (value as Number).toInt()
        }
    }
}
