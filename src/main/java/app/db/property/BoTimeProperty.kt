/*
 * Exposes BOModel.time as an untyped accessor; get returns the Long boxed as Any, and set throws
 * if the value is null or not a Long.
 */
package app.db.property

import com.dradanor.db.model.BOModel
import kotlin.jvm.internal.o_2

object BoTimeProperty : o_2(
    BOModel::class.java,
    "time",
    "getTime()J"
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as com.dradanor.db.model.BOModel).time
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as com.dradanor.db.model.BOModel).time = value as Long
    }
}
