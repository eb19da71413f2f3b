/*
 * Accessor object for NewWeatherDataModel.cityName, registered with a String getter signature; set
 * throws if the value is null or not a String.
 */
package app.db.property

import com.dradanor.db.model.NewWeatherDataModel
import kotlin.jvm.internal.o_2

object NewWeatherCityNameProperty : o_2(NewWeatherDataModel::class.java, "cityName", "getCityName()Ljava/lang/String;") {
   override fun get(receiver: Any?): Any? { return (receiver as NewWeatherDataModel).cityName
}
   override fun set(receiver: Any?, value: Any?) { (receiver as NewWeatherDataModel).cityName = value as String
}
}
