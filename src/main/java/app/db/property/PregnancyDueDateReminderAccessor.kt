/*
 * Gets and sets pregnancyDueDateReminder on a MenstruationModel as an int, while
 * PregnancyReminderAccessor keeps pregnancyReminder on the same model as a long.
 */
package app.db.property

import com.dradanor.db.model.MenstruationModel
import kotlin.jvm.internal.o_2

object PregnancyDueDateReminderAccessor : o_2(
    MenstruationModel::class.java,
    "pregnancyDueDateReminder",
    "getPregnancyDueDateReminder()I"
) {
    override fun get(obj: Any?): Any? {
        (obj as MenstruationModel).run {
            return pregnancyDueDateReminder
        }
    }

    /**
     * A Double such as 3.6 is truncated to 3.
     */
    override fun set(obj: Any?, value: Any?) {
        (obj as MenstruationModel).apply {
            pregnancyDueDateReminder = (value as Number).toInt()
        }
    }
}
