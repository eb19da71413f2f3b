package app.db.property

import com.dradanor.db.model.MeldeTixModel
import kotlin.jvm.internal.o_2

/**
 * Accessor for MeldeTixModel.lastTime, stored as Long. Any Number is converted to Long,
 * truncating fractions.
 */
object MeldeTixLastTimeAccessor : o_2(
    MeldeTixModel::class.java,
    "lastTime",
    "getLastTime()J"
) {
    override fun get(obj: Any?): Any? {
        (obj as MeldeTixModel).run {
            return lastTime
        }
    }

    override fun set(obj: Any?, value: Any?) {
        (obj as MeldeTixModel).apply {
            lastTime = (value as Number).toLong()
        }
    }
}
