package units

import sport.SportFormatter

/** Speed and pace texts of the workout screen in the user's distance unit (see SportFormatter). */
object SpeedUnits {
    /** A speed in km/h in the user's unit, two decimals. */
    @JvmStatic
    fun formatSpeed(speedKmh: Float): String = SportFormatter.formatSpeed(speedKmh)

    /** The speed unit's label, e.g. km/h. */
    @JvmStatic
    fun speedUnit(): String = SportFormatter.speedUnit()

    /** A pace in seconds per distance unit as mm'ss". */
    @JvmStatic
    fun formatPace(paceSeconds: Float): String = SportFormatter.formatPace(paceSeconds)
}
