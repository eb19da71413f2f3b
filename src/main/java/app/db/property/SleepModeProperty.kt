/*
 * Maps "sleepMode" on SleepModel to untyped get and set calls.
 */
package app.db.property

import com.dradanor.db.model.SleepModel
import kotlin.jvm.internal.o_2

object SleepModeProperty : o_2(SleepModel::class.java, "sleepMode", "getSleepMode()I") {
    override fun get(receiver: Any?): Any? {
        return (receiver as SleepModel).sleepMode
    }
    /**
     * Any Number converts via toInt, so Long 3 stores 3; a null value throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SleepModel).sleepMode = (value as Number).toInt()
    }
}
