package unit

import sport.SportFormatter

/** Pace and speed texts in the user's distance unit (km or mile), for the limit triathlon page. */
object PaceUtils {

    /** Average pace as mm'ss" per distance unit; distance in km, time in seconds. */
    @JvmStatic
    fun pace(distance: Float, time: Number): String = SportFormatter.formatPace(distance, time.toFloat())

    /** Average speed per hour in the user's unit; time in seconds, distance in km. */
    @JvmStatic
    fun speed(time: Number, distance: Float): String = SportFormatter.formatSpeed(time.toDouble(), distance)

    @JvmStatic
    fun distanceUnit(): String = SportFormatter.getDistanceUnitLabel()

    @JvmStatic
    fun speedUnit(): String = SportFormatter.getDistanceUnitLabel() + "/h"

    @JvmStatic
    fun isMetric(): Boolean = SportFormatter.isMetric()
}
