/*
 * Maps "week" on SportOneLapModel to untyped get and set calls.
 */
package app.db.property

import com.dradanor.db.model.SportOneLapModel
import kotlin.jvm.internal.o_2

object SportOneLapWeekProperty : o_2(SportOneLapModel::class.java, "week", "getWeek()I") {
    override fun get(receiver: Any?): Any? {
        return (receiver as SportOneLapModel).week
    }
    /**
     * Any Number is narrowed by toInt, so Long 3 stores 3; null throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SportOneLapModel).week = (value as Number).toInt()
    }
}
