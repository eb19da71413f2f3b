/*
 * Gets and sets time on a SportKilometerModel, a long per the J descriptor.
 */
package app.db.property

import com.dradanor.db.model.SportKilometerModel
import kotlin.jvm.internal.o_2

object SportKilometerTimeAccessor : o_2(
    SportKilometerModel::class.java,
    "time",
    "getTime()J"
) {
    override fun get(obj: Any?): Any? {
        (obj as SportKilometerModel).run {
            return time
        }
    }

    /**
     * An Int such as 30 widens to 30L; fractions are dropped.
     */
    override fun set(obj: Any?, value: Any?) {
        (obj as SportKilometerModel).apply {
            time = (value as Number).toLong()
        }
    }
}
