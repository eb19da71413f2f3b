/*
 * Maps "year" on BreastHistoryTimeModel to untyped get and set calls.
 */
package app.db.property

import com.dradanor.db.model.BreastHistoryTimeModel
import kotlin.jvm.internal.o_2

object BreastHistoryTimeYearProperty : o_2(BreastHistoryTimeModel::class.java, "year", "getYear()I") {
    override fun get(receiver: Any?): Any? {
        return (receiver as BreastHistoryTimeModel).year
    }
    /**
     * Any Number is narrowed with toInt, so Double 7.9 stores 7; null throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as BreastHistoryTimeModel).year = (value as Number).toInt()
    }
}
