/*
 * Gets and sets week on a RestingHrModel as an int.
 */
package app.db.property

import com.dradanor.db.model.RestingHrModel
import kotlin.jvm.internal.o_2

object RestingHrWeekAccessor : o_2(
    RestingHrModel::class.java,
    "week",
    "getWeek()I"
) {
    override fun get(obj: Any?): Any? {
        (obj as RestingHrModel).run {
            return week
        }
    }

    /**
     * Any Number is accepted; toInt turns 4.5 into 4.
     */
    override fun set(obj: Any?, value: Any?) {
        (obj as RestingHrModel).apply {
            week = (value as Number).toInt()
        }
    }
}
