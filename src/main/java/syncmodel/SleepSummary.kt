package syncmodel

/**
 * A day's totals read from an FC watch: when (epoch ms), steps, distance (m), calories (cal) and
 * the average heart rate.
 */
class SleepSummary(
    @JvmField val time: Long,
    @JvmField val steps: Int,
    @JvmField val distance: Int,
    @JvmField val calories: Int,
    @JvmField val heartRate: Int
) {
    override fun toString(): String =
        "SleepSummary(time=$time, steps=$steps, distance=$distance, calories=$calories, heartRate=$heartRate)"
}
