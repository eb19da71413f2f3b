/*
 * Maps "averageRunningPace" on SportTriathlonModel; its descriptor returns a primitive long, so
 * the value is never null.
 */
package app.db.property

import com.dradanor.db.model.SportTriathlonModel
import kotlin.jvm.internal.o_2

object SportTriathlonAverageRunningPaceProperty : o_2(SportTriathlonModel::class.java, "averageRunningPace", "getAverageRunningPace()J") {
    override fun get(receiver: Any?): Any? {
        return (receiver as SportTriathlonModel).averageRunningPace
    }
    /**
     * Any Number converts with toLong, so Int 300 stores 300L; null throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SportTriathlonModel).averageRunningPace = (value as Number).toLong()
    }
}
