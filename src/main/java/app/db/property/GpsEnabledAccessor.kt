/*
 * Gets and sets isGps on a NewWeatherDataModel, the same model whose isCurrentSendWeather flag
 * CurrentSendWeatherAccessor handles.
 */
package app.db.property

import com.dradanor.db.model.NewWeatherDataModel
import kotlin.jvm.internal.o_2

object GpsEnabledAccessor : o_2(
    NewWeatherDataModel::class.java,
    "isGps",
    "isGps()Z"
) {
    override fun get(obj: Any?): Any? {
        (obj as NewWeatherDataModel).run {
            return isGps
        }
    }

    /**
     * Requires a non-null Boolean; anything else throws.
     */
    override fun set(obj: Any?, value: Any?) {
        (obj as NewWeatherDataModel).apply {
            isGps = value as Boolean
        }
    }
}
