package coordinate

import location.LatLng2

/** The names the map screens use for [CoordinateConverter]'s WGS-84 to GCJ-02 shift. */
object CoordinateUtils {
    @JvmStatic
    fun outOfChina(latitude: Double, longitude: Double): Boolean =
        CoordinateConverter.isOutOfChina(latitude, longitude)

    @JvmStatic
    fun wgs84ToGcj02(latitude: Double, longitude: Double): LatLng2 {
        val point = CoordinateConverter.convert(latitude, longitude)
        return LatLng2(point.latitude, point.longitude, 2)
    }
}
