package app.db.property

import com.dradanor.db.model.SportTriathlonModel
import kotlin.jvm.internal.o_2

object TriathlonNoOxygenValueAccessor : o_2(
    SportTriathlonModel::class.java,
    "noOxygenValue",
    "getNoOxygenValue()I"
) {
    override fun get(obj: Any?): Any? {
        (obj as SportTriathlonModel).run {
            return noOxygenValue
        }
    }

    /**
     * Any Number is converted by toInt, so 120.6 is stored as 120 and a large Long wraps.
     */
    override fun set(obj: Any?, value: Any?) {
        (obj as SportTriathlonModel).apply {
            noOxygenValue = (value as Number).toInt()
        }
    }
}
