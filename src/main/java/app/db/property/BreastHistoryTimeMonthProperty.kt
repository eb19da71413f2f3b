/*
 * Gets and sets BreastHistoryTimeModel.month through untyped accessors.
 */
package app.db.property

import com.dradanor.db.model.BreastHistoryTimeModel

// Mutable property reference to BreastHistoryTimeModel.month
object BreastHistoryTimeMonthProperty : kotlin.jvm.internal.o_2(BreastHistoryTimeModel::class.java, "month", "getMonth()I") {
    override fun get(receiver: Any?): Any? = (receiver as BreastHistoryTimeModel).month
    /**
     * toInt narrows any Number, so a Long 12L stores 12 and a Double 3.7 stores 3.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as BreastHistoryTimeModel).month = (value as Number).toInt()
    }
}
