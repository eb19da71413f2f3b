/*
 * Maps "date" on LogModel to untyped get and set calls.
 */
package app.db.property

import com.dradanor.db.model.LogModel
import kotlin.jvm.internal.o_2

object LogDateProperty : o_2(LogModel::class.java, "date", "getDate()J") {
    override fun get(receiver: Any?): Any? {
        return (receiver as LogModel).date
    }
    /**
     * Any Number goes through toLong, so Double 1.5 stores 1; null throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as LogModel).date = (value as Number).toLong()
    }
}
