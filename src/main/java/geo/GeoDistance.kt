package geo

import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/** Great-circle distance in metres between two points, each given as longitude then latitude. */
object GeoDistance {
    private const val EARTH_RADIUS_M = 6378137.0

    @JvmStatic
    fun getDistance(lon1: Double, lat1: Double, lon2: Double, lat2: Double): Float {
        val p1 = Math.toRadians(lat1)
        val p2 = Math.toRadians(lat2)
        val dp = p2 - p1
        val dl = Math.toRadians(lon2 - lon1)
        val h = sin(dp / 2) * sin(dp / 2) + cos(p1) * cos(p2) * sin(dl / 2) * sin(dl / 2)
        return (2 * EARTH_RADIUS_M * asin(sqrt(h.coerceIn(0.0, 1.0)))).toFloat()
    }

    /** The one calculator, as the route-extraction code asks for it. */
    @JvmStatic fun getInstance(): GeoDistance = this

    @JvmStatic fun distance(lon1: Double, lat1: Double, lon2: Double, lat2: Double): Float = getDistance(lon1, lat1, lon2, lat2)
    @JvmStatic fun distanceBetween(lon1: Double, lat1: Double, lon2: Double, lat2: Double): Float = getDistance(lon1, lat1, lon2, lat2)
    @JvmStatic fun calculateDistance(lon1: Double, lat1: Double, lon2: Double, lat2: Double): Float = getDistance(lon1, lat1, lon2, lat2)
    @JvmStatic fun calculate(lon1: Double, lat1: Double, lon2: Double, lat2: Double): Float = getDistance(lon1, lat1, lon2, lat2)
}
