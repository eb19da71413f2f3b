package syncmodel

/**
 * One record of an FC workout: its time offset, distance (km and the raw value in metres),
 * calories (kcal), steps and the average heart rate of the record.
 */
class SportSegment(
    @JvmField val time: Int,
    @JvmField val distanceKm: Float,
    @JvmField val distance: Int,
    @JvmField val calories: Float,
    @JvmField val steps: Int,
    @JvmField val heartRate: Int
) {
    override fun toString(): String =
        "SportSegment(time=$time, distanceKm=$distanceKm, calories=$calories, steps=$steps, heartRate=$heartRate)"
}
