/*
 * Mutable property reference for NewWeatherDataModel.showGpsWeather, a Boolean per the Z
 * descriptor.
 */
package app.db.property

import com.dradanor.db.model.NewWeatherDataModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object NewWeatherShowGpsWeatherProperty : MutablePropertyReference1Impl(
    NewWeatherDataModel::class.java, "showGpsWeather", "getShowGpsWeather()Z", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as NewWeatherDataModel).showGpsWeather
    }

    /**
     * Requires a real Boolean; values like 1 or "true" are not converted and fail the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as NewWeatherDataModel).showGpsWeather = value as Boolean
    }
}
