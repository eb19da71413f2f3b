/*
 * Untyped accessor for the Double temperature of an HourlyWeatherModel, matching the "D" return in
 * the getter signature.
 */
package app.db.property

import com.dradanor.db.model.HourlyWeatherModel
import kotlin.jvm.internal.o_2

object HourlyWeatherTemperatureProperty: o_2(HourlyWeatherModel::class.java, "temperature", "getTemperature()D")  {
    override fun get(receiver: Any?): Any? {
        return ((receiver as HourlyWeatherModel).temperature)
     }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as HourlyWeatherModel).temperature = (value as Number).toDouble()
    }
}
