package u4

import com.dradanor.orunningplus.OSportApplication
import com.huawei.hms.maps.MapsInitializer

/**
 * A minified helper that the HMS workout screen (GpsSportActivityHms) calls once as it is built,
 * before its map fragment exists. Its only caller shows no more (inferred): it makes sure the HMS
 * map SDK is initialised with the app's context (as GpsMapTracker initialises it, "LATEST"
 * renderer), so the screen's SupportMapFragment finds it ready.
 */
object e {
    @JvmStatic
    fun p(): Int = MapsInitializer.initialize(OSportApplication.getContext(), "LATEST")
}
