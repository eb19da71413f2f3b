/*
 * Binds NewWeatherDataModel.currTemp, a Double, to untyped get and set; a Float or Int value such
 * as 21 fails the cast in set.
 */
package app.db.property

import com.dradanor.db.model.NewWeatherDataModel
import kotlin.jvm.internal.o_2

object NewWeatherCurrTempProperty : o_2(
    NewWeatherDataModel::class.java,
    "currTemp",
    "getCurrTemp()D"
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as com.dradanor.db.model.NewWeatherDataModel).currTemp
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as com.dradanor.db.model.NewWeatherDataModel).currTemp = value as Double
    }
}
