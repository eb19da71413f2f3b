/*
 * Wraps SportTriathlonModel.runningDistance for untyped access, described to o_2 by name and a
 * float getter descriptor.
 */
package app.db.property

import com.dradanor.db.model.SportTriathlonModel
import kotlin.jvm.internal.o_2

@Suppress("UNCHECKED_CAST")
public object SportTriathlonRunningDistanceProperty : o_2(SportTriathlonModel::class.java, "runningDistance", "getRunningDistance()F") {
    override fun get(receiver: Any?): Any? {
        return (receiver as SportTriathlonModel).runningDistance
    }

    /**
     * Whole numbers within float precision convert exactly, so 5000 becomes 5000.0f.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SportTriathlonModel).runningDistance = (value as Number).toFloat()
    }
}
