/*
 * Replays a recorded workout on a map and shows its time, distance and pace or speed. A sticky
 * "SPORT_DATE" event, delivered once initView registers the activity, supplies the SportModel; its
 * GPS points and the speed-or-pace mode are loaded then. The first onResume shows the map
 * fragment. Either map-ready callback then starts updatePaceLine on a background dispatcher, and
 * that pass does all map and text drawing through the main thread. isReplaying and backPressed are
 * shared with the click listener, and paceCorrection carries from one pass to the next.
 */
package com.dradanor.orunningplus.function.details.sportDetails

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.text.format.DateUtils
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.coroutineScope

import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.OnMapReadyCallback
import com.just.agentweb.R
import com.dradanor.db.model.GpsModel
import com.dradanor.db.model.SportModel
import com.dradanor.orunningplus.AppContextHolder
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivitySportPlayBackBinding
import com.dradanor.orunningplus.manager.AppRealmHolder
import com.dradanor.orunningplus.manager.RemindRepository
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore
import com.dradanor.orunningplus.utils.map.XmsMapHelper
import app.event.MessageEvent
import geo.GeoDistance
import app.maps.MapDelegateWrapper
import app.maps.OnMapReadyCallback2

import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SportPlayBackActivity : BaseActivity<ActivitySportPlayBackBinding>(), OnMapReadyCallback2, CoroutineScope, OnMapReadyCallback {

    /**
     * Backed by a MainScope, which onDestroy cancels through cancel().
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineContextHolder.coroutineContext

    var sportModel: SportModel? = null
    var gpsPoints: List<GpsModel>? = null
    private val coroutineContextHolder = MainScope()
    // Fields, as SportPlayBackClickListener (Java) reads and sets them.
    @JvmField var isReplaying = false
    /**
     * Set by onMapReady2 and read by the click listener.
     */
    @JvmField var mapViewState: MapDelegateWrapper? = null
    @JvmField var huaweiMap: HuaweiMap? = null
    @JvmField var backPressed = false
    /**
     * Guards the map fragment so it is shown on the first onResume only, not after each return to
     * the foreground.
     */
    private var firstResume = true
    /**
     * Pause before each replayed point. It stays at 100 ms for tracks of up to 180 points; longer
     * tracks get a smaller value in updatePaceLine.
     */
    var delayMs: Long = 100L
    var timeText = "00:00"
    var distanceText = "0.00"
    var paceText = "0'00\""
    var showSpeed = false
    /**
     * Per-point distance offset in km, computed at the end of one pass and applied on the next
     * pass.
     */
    private var paceCorrection = 0f

    override fun getLayoutId(): Int = com.dradanor.orunningplus.R.layout.activity_sport_play_back

    override fun initView() {
        registerEventBus(this)
        initToolbar(mBind.includeToolbar, getString(com.yalantis.ucrop.R.string.sport_map_trajectory_replay), true)
        // Header values come from the intent extras; the replay pass later overwrites the
        // on-screen texts.
        timeText = intent?.getStringExtra("time").toString()
        distanceText = intent?.getStringExtra("distance").toString()
        paceText = intent?.getStringExtra("pace").toString()
        mBind.ivPlay.setOnClickListener(SportPlayBackClickListener(this, 0))
        mBind.includeToolbar.ivBack.setOnClickListener(SportPlayBackClickListener(this, 1))
        mBind.tvDistanceUnit.text = if (PrefsStore.getInt("CURR_UNIT", 0) == 0) OSportApplication.getContext().resources.getString(com.yalantis.ucrop.R.string.kmdistanceunit) else OSportApplication.getContext().resources.getString(com.yalantis.ucrop.R.string.imdistanceunit)

        // Toolbar colours apply only when the theme defines a global text colour; an empty nav
        // colour falls back to white.
        getThemeColor()?.globalTextColor?.let {
            mBind.includeToolbar.toolbarBg.setBackgroundColor(getThemeColor()?.navBackColor.let { color -> if (color == "" || TextUtils.isEmpty(color)) ContextCompat.getColor(AppContextHolder.getAppContext(), R.color.white) else Color.parseColor(color) })
            mBind.includeToolbar.tvTitle.setTextColor(getThemeColor()?.navTextColor.let { color -> if (color == "" || TextUtils.isEmpty(color)) ContextCompat.getColor(AppContextHolder.getAppContext(), R.color.white) else Color.parseColor(color) })
        }

        // The back icon is tinted only for non-"white" themes with a nav image colour.
        if (getThemeColor()?.navImageColor != "" && getThemeColor()?.themeName != "white") {
            mBind.includeToolbar.ivBack.setColorFilter(getThemeColor()?.navImageColor.let { color -> if (color == "" || TextUtils.isEmpty(color)) ContextCompat.getColor(AppContextHolder.getAppContext(), R.color.white) else Color.parseColor(color) })
        }
        mBind.tvDistance.setTextColor(ZenmefenUtils.parseColorOrDefault("#ffffff"))
        mBind.tvDistanceUnit.setTextColor(ZenmefenUtils.parseColorOrDefault("#ffffff"))
        mBind.tvDistanceTitle.setTextColor(ZenmefenUtils.parseColorOrDefault("#ffffff"))
        mBind.tvTime.setTextColor(ZenmefenUtils.parseColorOrDefault("#ffffff"))
        mBind.tvTimeTitle.setTextColor(ZenmefenUtils.parseColorOrDefault("#ffffff"))
        mBind.tvPace.setTextColor(ZenmefenUtils.parseColorOrDefault("#ffffff"))
        mBind.tvPaceUnit.setTextColor(ZenmefenUtils.parseColorOrDefault("#ffffff"))
        mBind.tvPaceTitle.setTextColor(ZenmefenUtils.parseColorOrDefault("#ffffff"))



        // This runs after the theme colours, so for this package the white-on-black toolbar
        // replaces them.
        if (ZenmefenUtils.getAppPackageName(OSportApplication.getContext()) == "com.dradanor.crivitwatch") {

            mBind.includeToolbar.ivBack.setColorFilter(ContextCompat.getColor(AppContextHolder.getAppContext(), R.color.white))
            mBind.includeToolbar.tvTitle.setTextColor(ContextCompat.getColor(AppContextHolder.getAppContext(), R.color.white))
            mBind.includeToolbar.toolbarBg.setBackgroundColor(ContextCompat.getColor(AppContextHolder.getAppContext(), R.color.black))
        }

        getThemeColor()?.themeName?.let {

            // Exactly two background colours give a left-to-right gradient; otherwise the first
            // colour, if any, is used flat.
            if (getThemeColor()?.backGroundColorLists?.size == 2) {
                val listBg = intArrayOf(
                    ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.get(0)),
                    ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.get(1))
                )
                val gd = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, listBg)
                mBind.layoutInfo.background = gd
            } else {
                mBind.layoutInfo.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)))
            }
        }
    }

    override fun initData() {
    }

    override fun initInfo() {
    }

    override fun onClick(v: View) {
    }

    /**
     * While a replay runs, the first back press only clears isReplaying. updatePaceLine reads the
     * flag at each point, so the remaining points go to line drawing with no delays. A second
     * press leaves the activity.
     */
    override fun onBackPressed() {
        backPressed = true
        if (isReplaying) {
            isReplaying = false
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this)
        // The map fragment is removed only while it is visible.
        val fragment = supportFragmentManager.findFragmentById(com.dradanor.orunningplus.R.id.rl_map)
        if (fragment?.isVisible == true) {
            supportFragmentManager.beginTransaction().also { it.remove(fragment!!); it.commit() }
        }
        cancel()
    }

    @Suppress("UNUSED")
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    fun onGetEvent(event: MessageEvent) {
        // Only the "SPORT_DATE" type is handled. Its data must be a SportModel, or the cast
        // throws.
        if (event.messageType == "SPORT_DATE") {
            sportModel = event.data as SportModel
            LogUtils.logDebug("显示运动报表  $sportModel")
            if (sportModel != null) {
                gpsPoints = RemindRepository.getGpsByIndex(sportModel!!.sportId)
                // Sport types 4 and 6 show speed per hour instead of pace, unless the connected
                // device type is "DEVICE_FUNDO".
                showSpeed = (sportModel!!.sportType == 4 || sportModel!!.sportType == 6) && AppRealmHolder.instance.deviceInfo?.deviceType != "DEVICE_FUNDO"
                val country = if (PrefsStore.getInt("CURR_UNIT", 0) == 0) OSportApplication.getContext().resources.getString(com.yalantis.ucrop.R.string.kmdistanceunit) else OSportApplication.getContext().resources.getString(
                    com.yalantis.ucrop.R.string.imdistanceunit);
                if (showSpeed) {
                    mBind.tvPaceUnit.text = "$country/h"
                    mBind.tvPaceTitle.text = getString(com.yalantis.ucrop.R.string.gps_current_realtimespeed)
                } else {
                    mBind.tvPaceUnit.text = "/$country"
                    mBind.tvPaceTitle.text = getString(com.yalantis.ucrop.R.string.sport_chart_pace)
                }
            }


        }
    }

    override fun onMapReady(map: HuaweiMap?) {
        if (map != null) {
            huaweiMap = map
            XmsMapHelper.instance.onMapReady2(map)
            // A pass starts only when both the model and a non-empty point list are already
            // loaded.
            if (sportModel != null && gpsPoints?.isNotEmpty() == true) {
                lifecycle.coroutineScope.launch(Dispatchers.Default) { updatePaceLine(model = sportModel!!, gps = gpsPoints ?: listOf()) }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (firstResume) {
            firstResume = false
            // The activity is passed as callback, so the map arrives through onMapReady or
            // onMapReady2.
            XmsMapHelper.instance.showMap(supportFragmentManager, com.dradanor.orunningplus.R.id.rl_map, this)
        }
    }

    override fun onMapReady2(map: MapDelegateWrapper) {
        this.mapViewState = map
        XmsMapHelper.instance.setMapStyle(map)
        // Same start condition as onMapReady.
        if (sportModel != null && gpsPoints?.isNotEmpty() == true) {
            lifecycle.coroutineScope.launch(Dispatchers.Default) { updatePaceLine(sportModel!!, gpsPoints ?: listOf()) }
        }
    }

    internal companion object {
        const val defaultIndex = 0

        /** The playback loading steps' entry to the pace line of [activity]'s track. */
        internal suspend fun updatePaceLine(activity: SportPlayBackActivity, model: SportModel, gps: List<GpsModel>) =
            activity.updatePaceLine(model, gps)

        /**
         * One walk over the points, either animating a replay or building pace-coloured line
         * segments. totalDistance is sportTime divided by the point count, the seconds of one
         * point. For example, 1800 s over 900 points gives 2 s, and a 0.005 km step then gives
         * 3600 * 0.005 / 2 = 9 km/h. currentDistance starts at -paceCorrection, so the step at
         * index 0 cancels it and the correction is added once for each later point.
         */
        private suspend fun SportPlayBackActivity.updatePaceLine(model: SportModel, gps: List<GpsModel>) {
            LogUtils.logDebug("setPaceLine $model $gps")
            val totalDistance = model.sportTime.toFloat() / gps.size
            var prevGps = gps.first()
            var lastKm = 0
            var currentDistance = -paceCorrection
            var lastSpeed = 0f

            // For example, 360 points give 18000 / 360 = 50 ms. Very long tracks are clamped to 1
            // ms.
            if (gps.size > 180) {
                // Spread the replay of long tracks over about 18 seconds
                delayMs = gps.size.let { 18000.toLong().div(it).coerceIn(1, 100) }
            }
            // The camera is moved on the main thread before any point is processed.
            withContext(Dispatchers.Main) { XmsMapHelper.instance.moveCameraToTrack(gps) }

            for (i in gps.indices) {
                val gpsModel: GpsModel = gps.get(i)
                val distance = GeoDistance.calculate(prevGps.lon, prevGps.lat, gpsModel.lon, gpsModel.lat).div(1000)
                currentDistance = currentDistance + distance + paceCorrection
                // A negative correction cannot push the running distance below zero.
                if (currentDistance < 0) currentDistance = 0f
                val speedValue = 3600 * distance / totalDistance
                // isReplaying is read at every point, so the loop can switch between replay and
                // line mode mid-track.
                if (isReplaying) {
                    delay(delayMs)
                    withContext(Dispatchers.Main) { XmsMapHelper.instance.drawReplayPoint(gpsModel.lon, gpsModel.lat, speedValue) }
                } else {
                    // Index 0 is a zero-length step from the first point to itself, so the speed
                    // of index 1 starts the first segment.
                    if (i == 1) {
                        lastSpeed = speedValue
                    }
                    // Points of the same pace level stay in one line segment
                    if (!XmsMapHelper.instance.isSamePaceLevel(lastSpeed, speedValue) || i == gps.size - 1) {
                        // The last point is added before the final draw, so the closing segment
                        // reaches the end of the track.
                        if (i == gps.size - 1) {
                            XmsMapHelper.instance.addLinePoint(gpsModel.lon, gpsModel.lat)
                            // Spread the gap to the recorded distance over the points for the next pass
                            if (currentDistance - model.distance > 0.01 || model.distance * 0.9 > currentDistance) {
                                paceCorrection = (model.distance - currentDistance) / i
                            }
                        }
                        // The accumulated segment is drawn with the speed of its level. The speed
                        // that broke the level then becomes the level of the next segment.
                        withContext(Dispatchers.Main) { XmsMapHelper.instance.drawPaceLine(lastSpeed) }
                        lastSpeed = speedValue
                    }
                    XmsMapHelper.instance.addLinePoint(gpsModel.lon, gpsModel.lat)
                }

                // Texts are refreshed for every replayed point except the last.
                if (isReplaying && i != gps.size - 1) {
                    var pace = gpsModel.pace
                    if (pace < 0) pace = 0
                    // km to miles for the imperial unit
                    val unitDistance = if (PrefsStore.getInt("CURR_UNIT", 0) == 0) distance else 0.6213712f * distance
                    // A missing pace is derived as seconds per unit. For example, 2 s over 0.005
                    // km gives 400, shown as 6'40".
                    if (pace == 0 && distance != 0f) {
                        pace = (totalDistance / unitDistance).toInt()
                    }
                    val speed = unitDistance * 3600 / totalDistance
                    withContext(Dispatchers.Main) {
                        lastKm = currentDistance.toInt()
                        // Elapsed time is the per-point seconds times the index.
                        mBind.tvTime.text = DateUtils.formatElapsedTime((totalDistance * i).toLong())
                        mBind.tvDistance.text = String.format(Locale.getDefault(), "%.2f", if (PrefsStore.getInt("CURR_UNIT", 0) == 0) currentDistance else 0.6213712f * currentDistance)
                        mBind.tvPace.text = if (showSpeed) String.format(Locale.getDefault(), "%.2f", speed) else String.format(Locale.getDefault(), "%d'%02d\"", pace / 60, pace % 60)
                    }
                }

                prevGps = gpsModel

            }
        }
    }

}
