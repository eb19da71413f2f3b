package syncmodel

import com.obvelio.fundo.dfu.ProgressPoint

/**
 * One workout read from an FC watch: start (epoch ms), the watch's sport type, duration
 * ([count], seconds), distance (km and metres), calories (kcal and the raw value), steps, its
 * records, the scene tag text, the extra values and the heart-rate points.
 */
class SportSession(
    @JvmField val timestamp: Long,
    @JvmField val type: Int,
    @JvmField val count: Int,
    @JvmField val distanceKm: Float,
    @JvmField val distance: Int,
    @JvmField val calories: Float,
    @JvmField val steps: Int,
    @JvmField val segments: List<SportSegment>?,
    @JvmField val tag: String?,
    @JvmField val dynamicData: IntArray?,
    @JvmField val points: List<ProgressPoint>?
) {
    override fun toString(): String =
        "SportSession(timestamp=$timestamp, type=$type, count=$count, distanceKm=$distanceKm, calories=$calories, " +
            "steps=$steps, segments=${segments?.size}, tag=$tag, points=${points?.size})"
}
