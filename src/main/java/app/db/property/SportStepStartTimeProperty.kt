/*
 * Maps "startTime" on SportStepModel to untyped get and set calls.
 */
package app.db.property

import com.dradanor.db.model.SportStepModel
import kotlin.jvm.internal.o_2

object SportStepStartTimeProperty : o_2(SportStepModel::class.java, "startTime", "getStartTime()J") {
    override fun get(receiver: Any?): Any? {
        return (receiver as SportStepModel).startTime
    }
    /**
     * Any Number widens via toLong, so Int 1000 stores 1000L; null throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SportStepModel).startTime = (value as Number).toLong()
    }
}
