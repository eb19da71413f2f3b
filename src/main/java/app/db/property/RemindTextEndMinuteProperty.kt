/*
 * Reads and writes RemindTextModel.endMinute through untyped get and set. set accepts any Number
 * and narrows it with toInt.
 */
package app.db.property

import com.dradanor.db.model.RemindTextModel
import kotlin.jvm.internal.o_2

object RemindTextEndMinuteProperty : o_2(RemindTextModel::class.java, "endMinute", "getEndMinute()I") {
    override fun get(obj: Any?): Any? = (obj as RemindTextModel).endMinute
    override fun set(obj: Any?, value: Any?) {
        (obj as RemindTextModel).endMinute = (value as Number).toInt()
    }
}
