/*
 * Maps "time" on PAIModel to untyped get and set calls.
 */
package app.db.property

import com.dradanor.db.model.PAIModel
import kotlin.jvm.internal.o_2

object PaiTimeProperty : o_2(PAIModel::class.java, "time", "getTime()J") {
    override fun get(receiver: Any?): Any? {
        return (receiver as PAIModel).time
    }
    /**
     * Any Number is converted with toLong, so Int 30 stores 30L; null throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as PAIModel).time = (value as Number).toLong()
    }
}
