/*
 * Reads and writes the String countryName of a LocalWeatherModel for callers that only hold Any
 * references.
 */
package app.db.property

import com.dradanor.db.model.LocalWeatherModel
import kotlin.jvm.internal.o_2

object LocalWeatherCountryNameProperty: o_2(LocalWeatherModel::class.java, "countryName", "getCountryName()Ljava/lang/String;")  {
    override fun get(receiver: Any?): Any? {
        return ((receiver as LocalWeatherModel).countryName)
     }

    /**
     * A null value throws at the non-null String cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as LocalWeatherModel).countryName = value as String
    }
}
