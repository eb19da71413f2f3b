package syncmodel

/** One step record of an FC watch's history: when (epoch ms), steps, distance (km) and calories (kcal). */
class StepSample(
    @JvmField val timestamp: Long,
    @JvmField val steps: Int,
    @JvmField val distance: Float,
    @JvmField val calories: Float
) {
    override fun toString(): String = "StepSample(timestamp=$timestamp, steps=$steps, distance=$distance, calories=$calories)"
}
