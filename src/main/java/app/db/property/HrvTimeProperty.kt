/*
 * Maps "time" on HrvModel to untyped get and set calls.
 */
package app.db.property

import com.dradanor.db.model.HrvModel
import kotlin.jvm.internal.o_2

object HrvTimeProperty : o_2(HrvModel::class.java, "time", "getTime()J") {
    override fun get(receiver: Any?): Any? {
        return (receiver as HrvModel).time
    }
    /**
     * Any Number widens via toLong, so Int 60 stores 60L; null throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as HrvModel).time = (value as Number).toLong()
    }
}
