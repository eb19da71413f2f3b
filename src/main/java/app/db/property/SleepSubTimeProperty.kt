/*
 * Reads and writes SleepModel.subTime through untyped calls; get boxes the Int, and set needs a
 * non-null Int, so a Long such as 30L throws.
 */
package app.db.property

import com.dradanor.db.model.SleepModel
import kotlin.jvm.internal.o_2

object SleepSubTimeProperty : o_2(
    SleepModel::class.java,
    "subTime",
    "getSubTime()I"
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as com.dradanor.db.model.SleepModel).subTime
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as com.dradanor.db.model.SleepModel).subTime = value as Int
    }
}
