/*
 * Accessor for LocalWeatherModel.isfuture; the registered signature getIsfuture()Z names a boolean
 * getter, and set accepts only a non-null Boolean.
 */
package app.db.property

import com.dradanor.db.model.LocalWeatherModel
import kotlin.jvm.internal.o_2

object LocalWeatherIsFutureProperty : o_2(LocalWeatherModel::class.java, "isfuture", "getIsfuture()Z") {
   override fun get(receiver: Any?): Any? { return (receiver as LocalWeatherModel).isfuture
}
   override fun set(receiver: Any?, value: Any?) { (receiver as LocalWeatherModel).isfuture = value as Boolean
}
}
