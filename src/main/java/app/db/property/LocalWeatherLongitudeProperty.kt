/*
 * Exposes LocalWeatherModel.longitude, a JVM double per the descriptor's D, as a mutable property
 * reference.
 */
package app.db.property

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("ClassName")
object LocalWeatherLongitudeProperty : MutablePropertyReference1Impl(
    com.dradanor.db.model.LocalWeatherModel::class.java,
    "longitude", "getLongitude()D", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as com.dradanor.db.model.LocalWeatherModel).longitude
    }

    /**
     * The value must be a boxed Double: an Int such as 120 throws, while 120.0 is assigned.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as com.dradanor.db.model.LocalWeatherModel).longitude = value as Double
    }
}
