/*
 * Maps LocalWeatherModel.date, a String, onto a mutable property reference named "date"; set casts
 * to non-null String, so null throws instead of being stored.
 */
package app.db.property

import com.dradanor.db.model.LocalWeatherModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object LocalWeatherDateRef : MutablePropertyReference1Impl(
    LocalWeatherModel::class.java,
    "date",
    "getDate()Ljava/lang/String;",
    0
) {

    override fun get(receiver: Any?): Any? {
        return (receiver as LocalWeatherModel).date
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as LocalWeatherModel).date = value as String
    }

}
