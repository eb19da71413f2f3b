/*
 * Gets and sets pregnancyReminder on a MenstruationModel, declared long by the J in its getter
 * signature.
 */
package app.db.property

import com.dradanor.db.model.MenstruationModel
import kotlin.jvm.internal.o_2

object PregnancyReminderAccessor : o_2(
    MenstruationModel::class.java,
    "pregnancyReminder",
    "getPregnancyReminder()J"
) {
    override fun get(obj: Any?): Any? {
        (obj as MenstruationModel).run {
            return pregnancyReminder
        }
    }

    /**
     * toLong keeps 42 as 42 and truncates 9.99 to 9.
     */
    override fun set(obj: Any?, value: Any?) {
        (obj as MenstruationModel).apply {
            pregnancyReminder = (value as Number).toLong()
        }
    }
}
