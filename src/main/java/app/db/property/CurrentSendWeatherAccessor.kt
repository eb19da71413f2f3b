/*
 * Gets and sets the isCurrentSendWeather flag of a NewWeatherDataModel, whose getter signature
 * uses the is prefix and Z for boolean.
 */
package app.db.property

import com.dradanor.db.model.NewWeatherDataModel
import kotlin.jvm.internal.o_2

object CurrentSendWeatherAccessor : o_2(
    NewWeatherDataModel::class.java,
    "isCurrentSendWeather",
    "isCurrentSendWeather()Z"
) {
    override fun get(obj: Any?): Any? {
        (obj as NewWeatherDataModel).run {
            return isCurrentSendWeather
        }
    }

    /**
     * Null or a non-Boolean value throws at the cast.
     */
    override fun set(obj: Any?, value: Any?) {
        (obj as NewWeatherDataModel).apply {
            isCurrentSendWeather = value as Boolean
        }
    }
}
