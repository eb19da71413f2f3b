package holder

import com.dradanor.orunningplus.utils.MapTrackUtils

/** Where the share screens take the helper MapTrackUtils from. */
object UtilsHolder {
    @JvmField val mapTrackUtils: MapTrackUtils = MapTrackUtils
}
