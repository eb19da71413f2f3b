/*
 * Exposes SportTriathlonModel.averageHeartRate, an Int, through untyped get and set; both cast the
 * receiver, so any other model type throws ClassCastException.
 */
package app.db.property

import com.dradanor.db.model.SportTriathlonModel
import kotlin.jvm.internal.o_2

object SportTriathlonAverageHeartRateProperty : o_2(
    SportTriathlonModel::class.java,
    "averageHeartRate",
    "getAverageHeartRate()I"
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as com.dradanor.db.model.SportTriathlonModel).averageHeartRate
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as com.dradanor.db.model.SportTriathlonModel).averageHeartRate = value as Int
    }
}
