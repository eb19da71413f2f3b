/*
 * Untyped get and set for SportTriathlonModel.totalDistance, a float field on the same model as
 * the running distance accessor.
 */
package app.db.property

import com.dradanor.db.model.SportTriathlonModel
import kotlin.jvm.internal.o_2

@Suppress("UNCHECKED_CAST")
public object SportTriathlonTotalDistanceProperty : o_2(SportTriathlonModel::class.java, "totalDistance", "getTotalDistance()F") {
    override fun get(receiver: Any?): Any? {
        return (receiver as SportTriathlonModel).totalDistance
    }

    /**
     * Large integers can lose precision, so 16777217L becomes 16777216.0f.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SportTriathlonModel).totalDistance = (value as Number).toFloat()
    }
}
