package holder

import android.widget.ScrollView
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.utils.MapTrackUtils

/**
 * Static access to the app's share and map helper (MapTrackUtils) under the names the screens and
 * their dialog listeners use.
 */
class AppDeviceHolder {
    companion object {
        @JvmField val INSTANCE: MapTrackUtils = MapTrackUtils
        @JvmField val instance: MapTrackUtils = MapTrackUtils
        @JvmField val mapTrackUtils: MapTrackUtils = MapTrackUtils
        @JvmField val utils: MapTrackUtils = MapTrackUtils
        @JvmField val shareHelper: MapTrackUtils = MapTrackUtils
        @JvmField val appUtils: MapTrackUtils = MapTrackUtils
        /** The track drawing preferences the sport details screens colour and mark the track with. */
        @JvmField val preferenceHelper = com.dradanor.orunningplus.utils.TrackPreferenceHelper

        /** Captures the whole scroll view of the screen and shares it as one picture. */
        @JvmStatic
        suspend fun shareScrollView(context: BaseActivity<*>, activity: BaseActivity<*>, scrollView: ScrollView) {
            MapTrackUtils.shareScrollViewSuspend(context, activity, scrollView)
        }
    }
}
