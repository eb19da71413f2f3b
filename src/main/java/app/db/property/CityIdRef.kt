/*
 * Exposes NewWeatherDataModel.cityId through a mutable property reference; get boxes the Int
 * field, and set unboxes the argument, throwing for null or non-Int values.
 */
package app.db.property

import com.dradanor.db.model.NewWeatherDataModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object CityIdRef : MutablePropertyReference1Impl(
    NewWeatherDataModel::class.java,
    "cityId",
    "getCityId()I",
    0
) {

    override fun get(receiver: Any?): Any? {
        return (receiver as NewWeatherDataModel).cityId
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as NewWeatherDataModel).cityId = value as Int
    }

}
