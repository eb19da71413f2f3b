package app.db.property

import com.dradanor.db.model.RemindModel
import kotlin.jvm.internal.o_2

object RemindTypeAccessor : o_2(
    RemindModel::class.java,
    "type",
    "getType()I"
) {
    override fun get(obj: Any?): Any? {
        (obj as RemindModel).run {
            return type
        }
    }

    /**
     * toInt truncates, so 2.9 is stored as 2.
     */
    override fun set(obj: Any?, value: Any?) {
        (obj as RemindModel).apply {
            type = (value as Number).toInt()
        }
    }
}
