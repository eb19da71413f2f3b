/*
 * Reads and writes the minTemp Double of a LocalWeatherModel, described to the base class by name
 * and the D-returning getter descriptor.
 */
package app.db.property

import com.dradanor.db.model.LocalWeatherModel

object LocalWeatherMinTempAccessor : kotlin.jvm.internal.o_2(LocalWeatherModel::class.java, "minTemp", "getMinTemp()D") {
    override fun get(any: Any?) = (any as LocalWeatherModel).minTemp
    override fun set(any: Any?, any2: Any?) {
        (any as LocalWeatherModel).minTemp = (any2 as Double)
    }
}
