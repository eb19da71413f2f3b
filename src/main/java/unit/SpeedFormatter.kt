package unit

/** Pace and speed texts in the user's distance unit (km or mile), for the triathlon page. */
object SpeedFormatter {

    /** Average pace as mm'ss" per distance unit; distance in km, time in seconds. */
    @JvmStatic
    fun getPace(distance: Float, time: Number): String = PaceUtils.pace(distance, time)

    /** Average speed per hour in the user's unit; time in seconds, distance in km. */
    @JvmStatic
    fun getSpeed(time: Number, distance: Float): String = PaceUtils.speed(time, distance)

    @JvmStatic
    fun getDistanceUnit(): String = PaceUtils.distanceUnit()

    @JvmStatic
    fun getSpeedUnit(): String = PaceUtils.speedUnit()

    @JvmStatic
    fun isMetric(): Boolean = PaceUtils.isMetric()
}
