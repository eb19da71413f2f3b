/*
 * Gets and sets NewWeatherDataModel.latitude through untyped accessors.
 */
package app.db.property

import com.dradanor.db.model.NewWeatherDataModel

// Mutable property reference to NewWeatherDataModel.latitude
object NewWeatherDataLatitudeProperty : kotlin.jvm.internal.o_2(NewWeatherDataModel::class.java, "latitude", "getLatitude()D") {
    override fun get(receiver: Any?): Any? = (receiver as NewWeatherDataModel).latitude
    override fun set(receiver: Any?, value: Any?) {
        (receiver as NewWeatherDataModel).latitude = (value as Number).toDouble()
    }
}
