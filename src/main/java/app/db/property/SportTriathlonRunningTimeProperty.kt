/*
 * Gives Any-typed access to the long runningTime of a SportTriathlonModel, the same model the
 * countVersion2 accessor targets.
 */
package app.db.property

import com.dradanor.db.model.SportTriathlonModel
import kotlin.jvm.internal.o_2

object SportTriathlonRunningTimeProperty: o_2(SportTriathlonModel::class.java, "runningTime", "getRunningTime()J")  {
    override fun get(receiver: Any?): Any? {
        return ((receiver as SportTriathlonModel).runningTime)
     }

    /**
     * Any Number is converted with toLong, so 12.9 stores 12.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SportTriathlonModel).runningTime = (value as Number).toLong()
    }
}
