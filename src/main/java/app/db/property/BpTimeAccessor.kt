/*
 * Gets and sets time on a BPModel, held as a long per the J descriptor.
 */
package app.db.property

import com.dradanor.db.model.BPModel
import kotlin.jvm.internal.o_2

object BpTimeAccessor : o_2(
    BPModel::class.java,
    "time",
    "getTime()J"
) {
    override fun get(obj: Any?): Any? {
        (obj as BPModel).run {
            return time
        }
    }

    /**
     * Fractions are dropped by toLong, so 12.9 becomes 12.
     */
    override fun set(obj: Any?, value: Any?) {
        (obj as BPModel).apply {
            time = (value as Number).toLong()
        }
    }
}
