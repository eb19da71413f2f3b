/*
 * Get/set reference for LocalWeatherModel.currTemp, a Double per the D descriptor.
 */
package app.db.property

import com.dradanor.db.model.LocalWeatherModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object LocalWeatherCurrTempProperty : MutablePropertyReference1Impl(
    LocalWeatherModel::class.java, "currTemp", "getCurrTemp()D", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as LocalWeatherModel).currTemp
    }

    /**
     * Widens any Number to Double, so an Int 21 is stored as 21.0.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as LocalWeatherModel).currTemp = (value as Number).toDouble()
    }
}
