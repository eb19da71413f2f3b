package holder

import android.widget.ScrollView
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.utils.MapTrackUtils

/**
 * Where the sport and map screens take the helper MapTrackUtils from: every field names the one object.
 */
object AppDeviceHolder {
    @JvmField val mapTrackUtils: MapTrackUtils = MapTrackUtils
    @JvmField val instance: MapTrackUtils = mapTrackUtils
    @JvmField val INSTANCE: MapTrackUtils = mapTrackUtils
    @JvmField val utils: MapTrackUtils = mapTrackUtils
    @JvmField val appUtils: MapTrackUtils = mapTrackUtils
    @JvmField val preferenceHelper: MapTrackUtils = mapTrackUtils
    @JvmField val shareHelper: MapTrackUtils = mapTrackUtils

    /** Captures [scrollView] of the sport detail screen and shares the picture. */
    suspend fun shareScrollView(context: BaseActivity<*>, baseActivity: BaseActivity<*>, scrollView: ScrollView) =
        mapTrackUtils.shareScrollViewSuspend(context, baseActivity, scrollView)
}
