package com.dradanor.orunningplus.utils.map

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.location.Location
import androidx.fragment.app.FragmentManager
import com.dradanor.db.model.GpsModel
import com.dradanor.orunningplus.R
import com.google.android.gms.maps.GoogleMap
import com.huawei.hms.maps.HuaweiMap

/**
 * Draws a finished sport's track on the details, triathlon, replay and share screens, on a Google
 * map or a Huawei map (whichever the screen's map fragment hands over). The screens feed the
 * points one by one; the track is split into segments coloured by pace level, kilometres are
 * marked with numbered markers, and the camera is fitted to the track with start and end markers.
 * The map fragment itself is added by the vendor's server manager (ConfigHolder).
 *
 * Points are kept as latitude/longitude pairs so that one helper serves both vendors.
 */
class MapHelper {
    private var googleMap: GoogleMap? = null
    private var huaweiMap: HuaweiMap? = null

    /** A map object of another kind (a screen's own map wrapper); drawing is skipped for it. */
    var mapHandle: Any? = null
        private set

    /** Every point of the track fed so far. */
    private val trackPoints = ArrayList<DoubleArray>()

    /** The points of the segment being built (drawn by drawPaceLine / setPaceLine). */
    private val linePoints = ArrayList<DoubleArray>()

    private var googleReplayMarker: com.google.android.gms.maps.model.Marker? = null
    private var huaweiReplayMarker: com.huawei.hms.maps.model.Marker? = null
    private var lastReplayPoint: DoubleArray? = null

    /** Zoom chosen by the last camera fit. */
    var zoomLevel = 15f
        private set

    // ------------------------------------------------------------ map and fragment

    /** Adds the vendor's map fragment into [containerId]; [callback] is told when the map is ready. */
    fun initMapFragment(manager: FragmentManager, containerId: Int, callback: Any) =
        ConfigHolder.instance.showFragment(manager, containerId, callback)

    fun initMap(manager: FragmentManager, containerId: Int, callback: Any) = initMapFragment(manager, containerId, callback)

    fun showMap(manager: FragmentManager, containerId: Int, callback: Any) = initMapFragment(manager, containerId, callback)

    /** The Google maps handed to screens that take the app's map wrapper (OnMapReadyCallback2), by wrapper. */
    private val wrappedMaps = java.util.WeakHashMap<Any, GoogleMap>()

    /** [map] as the wrapper an OnMapReadyCallback2 screen takes (no Play services behind it): setMap draws on [map]. */
    fun wrap(map: GoogleMap) = app.maps.MapDelegateWrapper(delegates.RestApi(android.os.Binder())).also { wrappedMaps[it] = map }

    /** The map to draw on; a new map starts with an empty track. */
    fun setMap(map: Any?) {
        wrappedMaps[map]?.let { return setMap(it) }
        googleMap = null
        huaweiMap = null
        mapHandle = null
        when (map) {
            is GoogleMap -> googleMap = map
            is HuaweiMap -> huaweiMap = map
            else -> mapHandle = map
        }
        resetTrack()
    }

    fun setHuaweiMap(map: HuaweiMap?) = setMap(map)

    fun onMapReady2(map: Any?) = setMap(map)

    fun setMapStyle(map: Any?) = setMap(map)

    fun setMapHandle(map: Any?) = setMap(map)

    /** Clears what was drawn and forgets the track. */
    fun clear() {
        googleMap?.clear()
        huaweiMap?.clear()
        resetTrack()
    }

    private fun resetTrack() {
        trackPoints.clear()
        linePoints.clear()
        googleReplayMarker = null
        huaweiReplayMarker = null
        lastReplayPoint = null
    }

    // ------------------------------------------------------------ points

    fun addPoint(lat: Double, lon: Double) {
        val p = doubleArrayOf(lat, lon)
        trackPoints.add(p)
        linePoints.add(p)
    }

    fun addTrackPoint(lat: Double, lon: Double) = addPoint(lat, lon)

    /** Same as addPoint, with longitude first as the replay screen passes it. */
    fun addLinePoint(lon: Double, lat: Double) = addPoint(lat, lon)

    // ------------------------------------------------------------ camera

    /**
     * Fits the camera to [gpsList] (middle point, zoom from the distance between first and last
     * point) and puts the start and end markers.
     */
    fun moveCamera(gpsList: List<GpsModel>) {
        if (gpsList.isEmpty()) return
        val first = gpsList.first()
        val last = gpsList.last()
        val mid = gpsList[gpsList.size / 2]
        val results = FloatArray(1)
        Location.distanceBetween(first.lat, first.lon, last.lat, last.lon, results)
        zoomLevel = zoomFor(results[0])
        moveTo(mid.lat, mid.lon, zoomLevel)
        addIconMarker(first.lat, first.lon, R.drawable.map_start)
        addIconMarker(last.lat, last.lon, R.drawable.map_end)
    }

    fun moveCameraToTrack(gpsList: List<GpsModel>) = moveCamera(gpsList)

    fun setLocationLatlon(gpsList: List<GpsModel>) = moveCamera(gpsList)

    /** Starts drawing [gpsList]: the camera is fitted and the start and end are marked. */
    @JvmName("drawTrackOfGps")
    fun drawTrack(gpsList: List<GpsModel>) = moveCamera(gpsList)

    private fun zoomFor(meters: Float): Float = when {
        meters > 20000 -> 10f
        meters > 15000 -> 11f
        meters > 12000 -> 12f
        meters > 8000 -> 13f
        meters > 5000 -> 14f
        meters > 2000 -> 15f
        else -> 16f
    }

    private fun moveTo(lat: Double, lon: Double, zoom: Float) {
        googleMap?.moveCamera(
            com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(
                com.google.android.gms.maps.model.LatLng(lat, lon), zoom
            )
        )
        huaweiMap?.moveCamera(
            com.huawei.hms.maps.CameraUpdateFactory.newLatLngZoom(
                com.huawei.hms.maps.model.LatLng(lat, lon), zoom
            )
        )
    }

    // ------------------------------------------------------------ lines

    /** Draws the whole track given as Google coordinates in one colour. */
    fun drawTrack(coordinates: List<com.google.android.gms.maps.model.LatLng>) {
        drawLine(coordinates.map { doubleArrayOf(it.latitude, it.longitude) }, PACE_COLORS[0])
    }

    /** Draws every point fed so far as one line (the triathlon details' track). */
    fun showTrackDetails(activity: Any?, info: Any?, sport: Any?, gpsList: List<GpsModel>, steps: Any?) {
        val points = if (trackPoints.isNotEmpty()) ArrayList(trackPoints)
        else gpsList.map { doubleArrayOf(it.lat, it.lon) }
        drawLine(points, PACE_COLORS[0])
    }

    /** Whether two speeds (km/h) fall in the same pace level, i.e. the same line colour. */
    fun isSamePaceLevel(speed1: Float, speed2: Float): Boolean = paceLevel(speed1) == paceLevel(speed2)

    /**
     * Draws the segment built since the last call in the colour of [speed]'s level; its last point
     * starts the next segment so the line has no gaps.
     */
    fun drawPaceLine(speed: Float) {
        if (linePoints.isEmpty()) return
        drawLine(ArrayList(linePoints), PACE_COLORS[paceLevel(speed)])
        val last = linePoints.last()
        linePoints.clear()
        linePoints.add(last)
    }

    /** As drawPaceLine: the segment ends where the level changes from [lastSpeed] to [speed]. */
    fun setPaceLine(lastSpeed: Float, speed: Float) = drawPaceLine(lastSpeed)

    /** Replay: moves the runner marker to ([lat], [lon]) and extends the line in the colour of [speed]. */
    fun drawReplayPoint(lon: Double, lat: Double, speed: Float) {
        val point = doubleArrayOf(lat, lon)
        lastReplayPoint?.let { drawLine(listOf(it, point), PACE_COLORS[paceLevel(speed)]) }
        lastReplayPoint = point
        trackPoints.add(point)
        googleMap?.let { map ->
            val latLng = com.google.android.gms.maps.model.LatLng(lat, lon)
            val marker = googleReplayMarker
            if (marker == null) {
                googleReplayMarker = map.addMarker(
                    com.google.android.gms.maps.model.MarkerOptions().position(latLng)
                        .icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(R.drawable.check_select))
                        .anchor(0.5f, 0.5f)
                )
            } else {
                marker.position = latLng
            }
            map.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLng(latLng))
        }
        huaweiMap?.let { map ->
            val latLng = com.huawei.hms.maps.model.LatLng(lat, lon)
            val marker = huaweiReplayMarker
            if (marker == null) {
                huaweiReplayMarker = map.addMarker(
                    com.huawei.hms.maps.model.MarkerOptions().position(latLng)
                        .icon(com.huawei.hms.maps.model.BitmapDescriptorFactory.fromResource(R.drawable.check_select))
                        .anchor(0.5f, 0.5f)
                )
            } else {
                marker.position = latLng
            }
            map.moveCamera(com.huawei.hms.maps.CameraUpdateFactory.newLatLng(latLng))
        }
    }

    private fun drawLine(points: List<DoubleArray>, color: Int) {
        if (points.size < 2) return
        googleMap?.addPolyline(
            com.google.android.gms.maps.model.PolylineOptions()
                .addAll(points.map { com.google.android.gms.maps.model.LatLng(it[0], it[1]) })
                .width(LINE_WIDTH).color(color)
        )
        huaweiMap?.addPolyline(
            com.huawei.hms.maps.model.PolylineOptions()
                .addAll(points.map { com.huawei.hms.maps.model.LatLng(it[0], it[1]) })
                .width(LINE_WIDTH).color(color)
        )
    }

    // ------------------------------------------------------------ markers

    /** Marks kilometre [km] at ([lat], [lon]) with a numbered round marker. */
    fun addKmMarker(km: Int, lat: Double, lon: Double) {
        val bitmap = kmBitmap(km)
        googleMap?.addMarker(
            com.google.android.gms.maps.model.MarkerOptions()
                .position(com.google.android.gms.maps.model.LatLng(lat, lon))
                .icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(bitmap))
                .anchor(0.5f, 0.5f).draggable(false)
        )
        huaweiMap?.addMarker(
            com.huawei.hms.maps.model.MarkerOptions()
                .position(com.huawei.hms.maps.model.LatLng(lat, lon))
                .icon(com.huawei.hms.maps.model.BitmapDescriptorFactory.fromBitmap(bitmap))
                .anchor(0.5f, 0.5f).draggable(false)
        )
    }

    fun addKilometerMarker(km: Int, gps: GpsModel) = addKmMarker(km, gps.lat, gps.lon)

    /** The share screen's kilometre mark ([activity] is the screen drawing it). */
    fun setPaceHark(activity: Any?, km: Int, gps: GpsModel) = addKmMarker(km, gps.lat, gps.lon)

    private fun addIconMarker(lat: Double, lon: Double, iconRes: Int) {
        googleMap?.addMarker(
            com.google.android.gms.maps.model.MarkerOptions()
                .position(com.google.android.gms.maps.model.LatLng(lat, lon))
                .icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(iconRes))
                .draggable(false)
        )
        huaweiMap?.addMarker(
            com.huawei.hms.maps.model.MarkerOptions()
                .position(com.huawei.hms.maps.model.LatLng(lat, lon))
                .icon(com.huawei.hms.maps.model.BitmapDescriptorFactory.fromResource(iconRes))
                .draggable(false)
        )
    }

    private fun kmBitmap(km: Int): Bitmap {
        val size = 48
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.color = PACE_COLORS[2]
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint)
        paint.color = Color.WHITE
        paint.textSize = size * 0.5f
        paint.textAlign = Paint.Align.CENTER
        val y = size / 2f - (paint.descent() + paint.ascent()) / 2f
        canvas.drawText(km.toString(), size / 2f, y, paint)
        return bitmap
    }

    companion object {
        private const val LINE_WIDTH = 10f

        /** Line colours by pace level, slow to fast (res/values/colors.xml speed00, speed10, speed30). */
        private val PACE_COLORS = intArrayOf(
            Color.parseColor("#7E238E"),
            Color.parseColor("#8E3A23"),
            Color.parseColor("#238E30")
        )

        /** Pace level of a speed in km/h: 0 below 8 km/h, 1 up to 12 km/h, 2 above. */
        @JvmStatic
        fun paceLevel(speed: Float): Int = when {
            speed < 8f -> 0
            speed <= 12f -> 1
            else -> 2
        }

        @JvmField
        val instance: MapHelper = MapHelper()

        @JvmStatic
        fun getInstance(): MapHelper = instance
    }
}
