package camera

import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng

/** The maps SDK's camera-update factory under the name the map screens use. */
object CameraUpdates {
    /** The renderer's camera-update delegate, set when the maps renderer is initialised. */
    @JvmField
    var delegate: Any? = null

    @JvmStatic
    fun newLatLngZoom(target: LatLng, zoom: Float): CameraUpdate = CameraUpdateFactory.newLatLngZoom(target, zoom)

    @JvmStatic
    fun forLatLngZoom(target: LatLng, zoom: Float): CameraUpdate = CameraUpdateFactory.newLatLngZoom(target, zoom)

    @JvmStatic
    fun zoomTo(target: LatLng, zoom: Float): CameraUpdate = CameraUpdateFactory.newLatLngZoom(target, zoom)

    @JvmStatic
    fun zoomTo(zoom: Float): CameraUpdate = CameraUpdateFactory.zoomTo(zoom)

    @JvmStatic
    fun latLngUpdate(target: LatLng): CameraUpdate = CameraUpdateFactory.newLatLng(target)
}
