/*
 * Gives untyped access to NewWeatherDataModel.maxTemp under the descriptor "getMaxTemp()D"; set
 * throws unless the value is a non-null Double, with no conversion from other numbers.
 */
package app.db.property

import com.dradanor.db.model.NewWeatherDataModel
import kotlin.jvm.internal.o_2

object NewWeatherMaxTempProperty : o_2(
    NewWeatherDataModel::class.java,
    "maxTemp",
    "getMaxTemp()D"
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as com.dradanor.db.model.NewWeatherDataModel).maxTemp
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as com.dradanor.db.model.NewWeatherDataModel).maxTemp = value as Double
    }
}
