/*
 * Exposes RemindTextModel.endHour as an Int via untyped get and set; set stores any non-null Int
 * as given, performing no range check.
 */
package app.db.property

import com.dradanor.db.model.RemindTextModel
import kotlin.jvm.internal.o_2

object RemindTextEndHourProperty : o_2(
    RemindTextModel::class.java,
    "endHour",
    "getEndHour()I"
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as com.dradanor.db.model.RemindTextModel).endHour
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as com.dradanor.db.model.RemindTextModel).endHour = value as Int
    }
}
