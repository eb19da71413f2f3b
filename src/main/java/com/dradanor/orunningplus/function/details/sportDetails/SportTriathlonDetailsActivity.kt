/*
 * Shows the detail screen for one leg of a triathlon. A sticky MessageEvent carries a
 * TriathlonInfo into onGetEvent. That handler picks the leg's distances and queries Realm for the
 * GPS, heart-rate, step, lap and altitude records inside the leg's time window. It then fills the
 * summary texts and the MPAndroidChart line charts. Separately, onResume starts the map fragment
 * once; when either the Google or the Huawei map reports ready, loadGpsData runs on a background
 * dispatcher and builds the pace or speed entries, kilometre markers and the drawn track. The
 * track is loaded only if onGetEvent has already set triathlon and gpsList before the map callback
 * fires.
 */
package com.dradanor.orunningplus.function.details.sportDetails

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.AppUtils as NumberUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.obvelio.fundo.DeviceManager
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.formatter.IFillFormatter
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.OnMapReadyCallback
import com.just.agentweb.R
import com.dradanor.db.model.GpsModel
import com.dradanor.db.model.SportAltitudeModel
import com.dradanor.db.model.SportHrModel
import com.dradanor.db.model.SportModel
import com.dradanor.db.model.SportOneLapModel
import com.dradanor.db.model.SportStepModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.SportOneLapData
import com.dradanor.orunningplus.bean.TriathlonInfo
import com.dradanor.orunningplus.databinding.ActivitySportDetailsBinding
import com.dradanor.orunningplus.manager.UserDeviceRepository
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore
import com.crrepa.ble.lordanix.dfu.ResourceUtils
import com.dradanor.orunningplus.utils.SportResourceManager
import time.TimeUtils
import com.dradanor.orunningplus.utils.map.MapHelper
import com.dradanor.orunningplus.view.navigationtabstrip.NavigationTabStrip
import db.RealmManager
import app.event.MessageEvent
import geo.GeoDistance as DistanceUtils
import io.realm.kotlin.query.Sort
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.shared.DeviceDefaults
import app.handler.DateUtils as DateFormatUtils
import unit.SpeedFormatter
import java.util.Date
import kotlin.coroutines.CoroutineContext
import com.google.android.gms.maps.OnMapReadyCallback as GoogleMapReadyCallback
import com.dradanor.orunningplus.R as AppR
import resources.R as RU

/**
 * Implements both the Google and the Huawei map-ready callbacks, so the same screen works with
 * whichever map MapHelper creates, and acts as its own CoroutineScope backed by a MainScope.
 */
class SportTriathlonDetailsActivity : BaseActivity<ActivitySportDetailsBinding>(),
    GoogleMapReadyCallback, CoroutineScope, OnMapReadyCallback {
    /**
     * MainScope runs on the main dispatcher; onDestroy cancels it through cancel(), which ends any
     * coroutine launched on this activity as a scope.
     */
    private val coroutineScopeContext = MainScope()

    /**
     * Delegating to the MainScope's context means a bare launch on this activity runs on the main
     * thread and is cancelled together with the scope in onDestroy.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineScopeContext.coroutineContext

    /**
     * Set only by the Google onMapReady; on the Huawei path it stays null, so the call on it in
     * onDestroy is skipped there.
     */
    private var mapController: GoogleMap? = null
    /**
     * Filled by onGetEvent from a Realm query; both onMapReady overloads load the track only when
     * this list is non-null and non-empty.
     */
    var gpsList: List<GpsModel>? = null
    /**
     * Set only in onGetEvent; every Realm query in the chart builders reads its sportId, startTime
     * and entTime.
     */
    private var triathlon: TriathlonInfo? = null
    /**
     * Main distance of the leg, divided by 1000 from the stored triathlon value; it stays 0 for
     * swimming legs and whenever the stored value is not positive.
     */
    private var firstDiatance: Float = 0f
    /**
     * Secondary distance, also divided by 1000; for a swimming leg this holds the swimming
     * distance, since the main distance is forced to 0 there.
     */
    private var secondDiatance: Float = 0f
    private var onPause: Boolean = false

    /** Blocks repeated share taps until the task posted after one clears it (1 s later). */
    @JvmField
    var pendingFlag: Boolean = false

    //公里数 记录
    private var disMater = 0f

    /**
     * Resolved once, when the activity is constructed, through the application context; it is
     * appended after each heart-zone duration.
     */
    private val minuteshort: String =
        OSportApplication.getContext().resources.getString(RU.string.minuteshort)
    /**
     * These three flags are read once at construction, so a change to the device or night setting
     * only shows after the screen is reopened.
     */
    private val showSportData = DeviceManager.getInstance().isShowSportData()
    private val showStatusBarColor = DeviceManager.getInstance().isShowStatusBarColor()
    private val isNight = PrefsStore.getBoolean("IS_NIGHT", false)
    private val userRepository = UserDeviceRepository.getInstance()
    /**
     * Date pattern for the start date; initView replaces it from the "time_format" preference
     * before any event text is built.
     */
    var time = "dd-MM-yyyy HH:mm"
    /**
     * Guards the one-time map fragment setup in onResume, so returning to the screen does not
     * create a second map.
     */
    private var isInit = true
    /**
     * Placeholder pace text; onGetEvent overwrites it with a pace or a speed string, depending on
     * the leg's model.
     */
    private var initPace = "00'00\""

    /**
     * Chart entry lists, one per chart; each builder clears its own list before refilling, so a
     * repeated event does not double the points.
     */
    private val paceSet: ArrayList<Entry> = ArrayList()
    private val heartSet: ArrayList<Entry> = ArrayList()
    private val stepSet: ArrayList<Entry> = ArrayList()
    private val strideSet: ArrayList<Entry> = ArrayList()
    private val altitudeSet: ArrayList<Entry> = ArrayList()
    /**
     * Lap rows filled by initLapData and handed to the lap adapter; the same list instance is
     * shared, so clearing it also clears the adapter's data.
     */
    private val oneLapData: ArrayList<SportOneLapData> = ArrayList()
    /**
     * Accumulates every GPS point in order; drawTrack receives the whole list after loadGpsData
     * has walked all points.
     */
    private val coordinates: ArrayList<LatLng> = ArrayList()
    /**
     * Points of the segment currently being measured; it is emptied each time the summed distance
     * passes 1.0 and a kilometre marker is placed.
     */
    private val gpsListSet: MutableList<GpsModel> = ArrayList()

    companion object {
        const val ZERO_INT = 0
    }

    // The same state under the names the helper coroutines use (TriathlonDataLoader,
    // TriathlonDataReloader, TriathlonPaceUpdate).
    val triathlonInfo: TriathlonInfo?
        get() = triathlon
    val firstDistanceKm: Float
        get() = firstDiatance
    val paceEntries: ArrayList<Entry>
        get() = paceSet
    var defaultPace: String
        get() = initPace
        set(value) {
            initPace = value
        }

    /**
     * Lets code outside this class run the private loadGpsData with an explicit sport, info and
     * point list instead of the fields.
     */
    suspend fun buildPaceData(sport: SportModel, info: TriathlonInfo, gpsList: List<GpsModel>) =
        loadGpsData(sport, info, gpsList)

    override fun getLayoutId() = AppR.layout.activity_sport_details

    override fun initData() {}

    override fun initInfo() {}

    /**
     * Sets the date format, the tab strip and the theme colours; the data itself arrives later
     * through onGetEvent.
     */
    override fun initView() {
        registerEventBus(this)

        // Default 3 when the preference is unset, which maps to "dd-MM-yyyy HH:mm"; any value
        // outside 0..3 falls back to the same pattern.
        val formatTime = PrefsStore.getInt("time_format", 3)

        // For example, a stored 2 gives "MM-dd-yyyy HH:mm", so a start at 14:05 on 3 July prints
        // as 07-03-yyyy 14:05 with the year filled in.
        time = when (formatTime) {
            0 -> "yyyy-MM-dd HH:mm"
            1 -> "yyyy-dd-MM HH:mm"
            2 -> "MM-dd-yyyy HH:mm"
            3 -> "dd-MM-yyyy HH:mm"
            else -> "dd-MM-yyyy HH:mm"
        }

        // The share button is hidden on this screen, so pendingFlag has no tap to guard here.
        mBind.btnSportDetailsShare.visibility = View.GONE
        mBind.ibSportDetailsBack.setColorFilter(
            ContextCompat.getColor(
                OSportApplication.getContext(),
                AppR.color.toolbarIconColor
            )
        )
        mBind.ibSportDetailsBack.setOnClickListener {
            finish()
        }

        LogUtils.d("\u8fd0\u52a8\u8be6\u60c5 " + triathlon + " ")
        // This package gets only the overview tab; otherwise a chart tab is added when coordinates
        // already holds points. onMapReady later replaces these titles with map, overview and
        // chart.
        if (OSportApplication.getContext().packageName == "com.dradanor.gojiactive")
            mBind.navigationTabs.setTitles(RU.string.overview)
        else if (coordinates.isNotEmpty()) {
            mBind.navigationTabs.setTitles(
                RU.string.overview,
                RU.string.chart
            )
        } else
            mBind.navigationTabs.setTitles(RU.string.overview)

        // Called after every change of titles, so the active colour, the selected index 0 and the
        // listener are set again for the new tab set.
        setupTabStrip()
        mBind.tvRecovery.text =
            OSportApplication.getContext().resources.getString(RU.string.manage_hr)
        mBind.btnRecovery.setOnClickListener { }
        // The whole theme block runs only when the theme defines a text colour; without one, the
        // layout's own colours remain.
        if (themeColor?.textColor != null) {
            // The title text stays at its layout colour for the white, babyblue and Avonsmart
            // themes; any other theme recolours it.
            if (themeColor?.themeName != "white" && themeColor?.themeName != "babyblue" && themeColor?.themeName != "Avonsmart") {
                // An empty text colour falls back to white; otherwise the string goes through
                // Color.parseColor, which throws IllegalArgumentException on a string it cannot
                // parse.
                mBind.tvActivityName.setTextColor(if ("" == themeColor?.textColor || TextUtils.isEmpty(
                        themeColor?.textColor
                    )
                ) ContextCompat.getColor(OSportApplication.getContext(), R.color.white) else themeColor?.textColor
                    ?.let { Color.parseColor(it) } ?: ContextCompat.getColor(
                    OSportApplication.getContext(),
                    R.color.white
                )
                )
            }
            // In this package with the white theme, the recovery and share icons keep their layout
            // tint; every other combination tints them with the text colour.
            if (!(packageName == "com.dradanor.crivitwatch" && themeColor?.themeName == "white")) {
                mBind.btnRecovery.setColorFilter(if ("" == themeColor?.textColor || TextUtils.isEmpty(
                        themeColor?.textColor
                    )
                ) ContextCompat.getColor(OSportApplication.getContext(), R.color.white) else themeColor?.textColor
                    ?.let { Color.parseColor(it) } ?: ContextCompat.getColor(
                    OSportApplication.getContext(),
                    R.color.white
                )
                )

                mBind.btnSportDetailsShare.setColorFilter(
                    if ("" == themeColor?.textColor || TextUtils.isEmpty(
                            themeColor?.textColor
                        )
                    ) ContextCompat.getColor(OSportApplication.getContext(), R.color.white) else themeColor?.textColor
                        ?.let { Color.parseColor(it) } ?: ContextCompat.getColor(
                        OSportApplication.getContext(),
                        R.color.white
                    )
                )
            }
            mBind.navigationTabs.setInactiveColor(ZenmefenUtils.parseColor(themeColor?.textColor))
            mBind.tvDb.setTextColor(ZenmefenUtils.parseColor(themeColor?.textColor))
            mBind.tvName.setTextColor(ZenmefenUtils.parseColor(themeColor?.textColor))
            mBind.tvDistanceLabel.setTextColor(ZenmefenUtils.parseColor(themeColor?.textColor))
            mBind.tvTime.setTextColor(ZenmefenUtils.parseColor(themeColor?.textColor))
            mBind.tvTotalTime.setTextColor(ZenmefenUtils.parseColor(themeColor?.textColor))
            mBind.tvTimeLabel.setTextColor(ZenmefenUtils.parseColor(themeColor?.textColor))
            mBind.tvSpeedValue.setTextColor(ZenmefenUtils.parseColor(themeColor?.textColor))
            mBind.tvUnit.setTextColor(ZenmefenUtils.parseColor(themeColor?.textColor))
            mBind.tvSpeedLabel.setTextColor(ZenmefenUtils.parseColor(themeColor?.textColor))
            mBind.tvAvgStrength.setTextColor(ZenmefenUtils.parseColor(themeColor?.textColor))
            mBind.tvDurationLabel.setTextColor(ZenmefenUtils.parseColor(themeColor?.textColor))
            // These labels take the secondary text colour, while the values and titles around them
            // take the main text colour.
            mBind.tvRecovery.setTextColor(ZenmefenUtils.parseColor(themeColor?.secondaryTextColor))
            mBind.tvDhLabel.setTextColor(ZenmefenUtils.parseColor(themeColor?.secondaryTextColor))
            mBind.tvPace.setTextColor(ZenmefenUtils.parseColor(themeColor?.secondaryTextColor))
            mBind.tvCaloriesLabel.setTextColor(ZenmefenUtils.parseColor(themeColor?.secondaryTextColor))
            mBind.tvDateLabel.setTextColor(ZenmefenUtils.parseColor(themeColor?.secondaryTextColor))
            mBind.tvDate.setTextColor(ZenmefenUtils.parseColor(themeColor?.secondaryTextColor))
            mBind.tvDistanceUnit.setTextColor(ZenmefenUtils.parseColor(themeColor?.secondaryTextColor))
            mBind.tvDhValue.setTextColor(ZenmefenUtils.parseColor(themeColor?.textColor))
            mBind.tvAvgHrLabel.setTextColor(ZenmefenUtils.parseColor(themeColor?.textColor))
            mBind.tvMaxHrLabel.setTextColor(ZenmefenUtils.parseColor(themeColor?.textColor))
            mBind.tvSportTitle.setTextColor(ZenmefenUtils.parseColor(themeColor?.textColor))
            mBind.tvRecordTitle.setTextColor(ZenmefenUtils.parseColor(themeColor?.textColor))
            mBind.llHeart.tvZone1Time.setTextColor(ZenmefenUtils.parseColor(themeColor?.textColor))
            mBind.llHeart.tvZone2Time.setTextColor(ZenmefenUtils.parseColor(themeColor?.textColor))
            mBind.llHeart.tvZone3Time.setTextColor(ZenmefenUtils.parseColor(themeColor?.textColor))
            mBind.llHeart.tvZone4Time.setTextColor(ZenmefenUtils.parseColor(themeColor?.textColor))
            mBind.llHeart.tvZone5Time.setTextColor(ZenmefenUtils.parseColor(themeColor?.textColor))
            mBind.llHeart.tvZone6Time.setTextColor(ZenmefenUtils.parseColor(themeColor?.textColor))
            mBind.llHeart.tvHeartTitle.setTextColor(ZenmefenUtils.parseColor(themeColor?.textColor))
            mBind.llHeart.tvZone1Name.setTextColor(ZenmefenUtils.parseColor(themeColor?.textColor))
            mBind.llHeart.tvZone2Name.setTextColor(ZenmefenUtils.parseColor(themeColor?.textColor))
            mBind.llHeart.tvZone3Name.setTextColor(ZenmefenUtils.parseColor(themeColor?.textColor))
            mBind.llHeart.tvZone4Name.setTextColor(ZenmefenUtils.parseColor(themeColor?.textColor))
            mBind.llHeart.tvZone5Name.setTextColor(ZenmefenUtils.parseColor(themeColor?.textColor))
            mBind.llHeart.tvZone6Name.setTextColor(ZenmefenUtils.parseColor(themeColor?.textColor))
            mBind.llHeart.tvAvgHr.setTextColor(ZenmefenUtils.parseColor(themeColor?.textColor))
            mBind.llHeart.tvMaxHr.setTextColor(ZenmefenUtils.parseColor(themeColor?.textColor))
            mBind.llHeart.tvHeartUnit.setTextColor(ZenmefenUtils.parseColor(themeColor?.textColor))
            mBind.tvSportTime.setTextColor(ZenmefenUtils.parseColor(themeColor?.textColor))
            mBind.llPace.tvPaceTitle.setTextColor(ZenmefenUtils.parseColor(themeColor?.textColor))
            mBind.llPace.tvPaceValue.setTextColor(ZenmefenUtils.parseColor(themeColor?.textColor))
            mBind.llPace.tvPaceFastest.setTextColor(ZenmefenUtils.parseColor(themeColor?.textColor))
            mBind.llPace.tvPaceMax.setTextColor(ZenmefenUtils.parseColor(themeColor?.textColor))
            mBind.llPace.tvPaceMin.setTextColor(ZenmefenUtils.parseColor(themeColor?.textColor))
            mBind.llPace.tvPaceLabel.setTextColor(ZenmefenUtils.parseColor(themeColor?.textColor))
            mBind.llCadence.tvCadenceValue.setTextColor(ZenmefenUtils.parseColor(themeColor?.textColor))
            mBind.llCadence.tvCadenceFastest.setTextColor(ZenmefenUtils.parseColor(themeColor?.textColor))
            mBind.llCadence.tvCadenceTitle.setTextColor(ZenmefenUtils.parseColor(themeColor?.textColor))
            mBind.llStride.tvStrideTitle.setTextColor(ZenmefenUtils.parseColor(themeColor?.textColor))
            mBind.llStride.tvStrideValue.setTextColor(ZenmefenUtils.parseColor(themeColor?.textColor))
            mBind.llStride.tvStrideFastest.setTextColor(ZenmefenUtils.parseColor(themeColor?.textColor))
            mBind.llAltitude.tvAltitudeTitle.setTextColor(ZenmefenUtils.parseColor(themeColor?.textColor))
            mBind.llAltitude.tvAltitudeUnit.setTextColor(ZenmefenUtils.parseColor(themeColor?.textColor))
            mBind.llAltitude.tvElevationGain.setTextColor(ZenmefenUtils.parseColor(themeColor?.textColor))
            mBind.llAltitude.tvElevationLoss.setTextColor(ZenmefenUtils.parseColor(themeColor?.textColor))
            mBind.llLap.tvLapDistance.setTextColor(ZenmefenUtils.parseColor(themeColor?.textColor))
            mBind.llLap.tvLapDistance.setTextColor(ZenmefenUtils.parseColor(themeColor?.textColor))
            mBind.llLap.tvLapPaceTitle.setTextColor(ZenmefenUtils.parseColor(themeColor?.textColor))
            mBind.llLap.tvLapIndexTitle.setTextColor(ZenmefenUtils.parseColor(themeColor?.textColor))
            mBind.llLap.tvLapPaceTitle.setTextColor(ZenmefenUtils.parseColor(themeColor?.textColor))
            mBind.llLap.tvLapTimeTitle.setTextColor(ZenmefenUtils.parseColor(themeColor?.textColor))
            mBind.llLap.tvLapTotalTitle.setTextColor(ZenmefenUtils.parseColor(themeColor?.textColor))
            mBind.tvDhName.setTextColor(ZenmefenUtils.parseColor(themeColor?.textColor))
            mBind.llHeartLimit.tvLimitTitle.setTextColor(ZenmefenUtils.parseColor(themeColor?.textColor))
            mBind.llHeartLimit.tvLimitName1.setTextColor(ZenmefenUtils.parseColor(themeColor?.textColor))
            mBind.llHeartLimit.tvLimitName2.setTextColor(ZenmefenUtils.parseColor(themeColor?.textColor))
            mBind.llHeartLimit.tvLimitName3.setTextColor(ZenmefenUtils.parseColor(themeColor?.textColor))
            mBind.llHeartLimit.tvLimitValue1.setTextColor(ZenmefenUtils.parseColor(themeColor?.textColor))
            mBind.llHeartLimit.tvLimitValue2.setTextColor(ZenmefenUtils.parseColor(themeColor?.textColor))
            mBind.llHeartLimit.tvLimitValue4.setTextColor(ZenmefenUtils.parseColor(themeColor?.textColor))
            mBind.llHeartLimit.tvLimitValue3.setTextColor(ZenmefenUtils.parseColor(themeColor?.textColor))
            mBind.llHeartLimit.tvLimitUnit.setTextColor(ZenmefenUtils.parseColor(themeColor?.textColor))
            mBind.llHeartLimit.tvLimitNote.setTextColor(ZenmefenUtils.parseColor(themeColor?.textColor))
            // Exactly two background colours give a left-to-right gradient; any other count, or a
            // null list, falls back to a plain colour from the first entry, which getOrNull passes
            // as null when the list is absent or empty.
            if (backGroundColorLists != null && backGroundColorLists!!.size == 2) {
                val colors = intArrayOf(
                    ZenmefenUtils.parseColor(backGroundColorLists?.get(0)),
                    ZenmefenUtils.parseColor(backGroundColorLists?.get(1))
                )
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT, colors
                )
                mBind.includeTitle.background = gradientDrawable
            } else {
                mBind.includeTitle.setBackgroundColor(ZenmefenUtils.parseColor(backGroundColorLists?.getOrNull(0)))
            }
            // The status-bar spacer takes the theme's status-bar colour for every theme except
            // white.
            if (themeColor?.themeName != "white") {
                mBind.spaceSportDetails.setBackgroundColor(ZenmefenUtils.parseColor(themeColor?.statusBarColor))
                if (showStatusBarColor && !isNight) {
                    mBind.spaceSportDetails.setBackgroundColor(
                        ZenmefenUtils.parseColor(themeColor?.statusBarColor)
                    )
                }
            }
        }
        // A null icon colour still passes this check; inside, TextUtils.isEmpty treats null like
        // empty, so the icons become white. Only an empty string skips the block.
        if (themeColor?.iconColor != "") {
            if (themeColor?.themeName != "white") {
                mBind.ibSportDetailsBack.setColorFilter(if ("" == themeColor?.iconColor || TextUtils.isEmpty(
                        themeColor?.iconColor
                    )
                ) ContextCompat.getColor(OSportApplication.getContext(), R.color.white) else themeColor?.iconColor
                    ?.let { Color.parseColor(it) } ?: ContextCompat.getColor(
                    OSportApplication.getContext(),
                    R.color.white
                )
                )
                mBind.btnRecovery.setColorFilter(if ("" == themeColor?.iconColor || TextUtils.isEmpty(
                        themeColor?.iconColor
                    )
                ) ContextCompat.getColor(OSportApplication.getContext(), R.color.white)
                else (themeColor?.iconColor?.let { Color.parseColor(it) }
                    ?: ContextCompat.getColor(OSportApplication.getContext(), R.color.white)))
            }
            // Runs after the tint above, so for this package with the white theme the recovery
            // icon always ends up white.
            if (packageName == "com.dradanor.crivitwatch" && themeColor?.themeName == "white") {
                mBind.btnRecovery.setColorFilter(ContextCompat.getColor(OSportApplication.getContext(), R.color.white))
            }
        }
        // When the device setting hides sport data, the route map stays gone regardless of whether
        // GPS points arrive later.
        if (!showSportData) {
            mBind.routeMap.visibility = View.GONE
        }
        // The heart-limit card is always hidden here, even though its texts are coloured above.
        mBind.llHeartLimit.cardHeartLimit.visibility = View.GONE
    }

    override fun onClick(v: View) {
    }

    override fun onResume() {
        super.onResume()
        // Keeps the avatar drawn above the header views it overlaps.
        mBind.ivDetailsHead.bringToFront()
        val head = UserDeviceRepository.getInstance().getHeadUrl()
        val name = UserDeviceRepository.getInstance().getName()
        // Only non-empty values replace the avatar and the name, so a missing profile keeps the
        // layout defaults.
        if (head != "")
            Glide.with(this)
                .load(head)
                .into(mBind.ivDetailsHead)
        if (name != "")
            mBind.tvName.text = name
        // The map fragment is created on the first resume only; the map then reports back through
        // one of the two onMapReady overloads.
        if (isInit) {
            isInit = false
            MapHelper.getInstance().initMapFragment(supportFragmentManager, AppR.id.rl_map, this)
            mBind.svContainer.setScrollView(mBind.svContent)
        }
    }

    /**
     * Tears down in order: event subscription, map fragment, map, the shared MapHelper and finally
     * the coroutine scope.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this)
        val fm = supportFragmentManager
        val fragment = fm.findFragmentById(AppR.id.rl_map)
        // The fragment is removed only while it is visible; a hidden or missing fragment is left
        // to the fragment manager.
        if (fragment != null && fragment.isVisible) {
            val transaction = fm.beginTransaction()
            transaction.remove(fragment)
            transaction.commit()
        }
        mapController?.d()
        // MapHelper is a shared singleton, so its map and points are cleared here before another
        // screen uses it.
        MapHelper.getInstance().clear()
        // Cancels the MainScope behind this activity's coroutineContext; the coroutines started
        // with lifecycle.coroutineScope in onMapReady are tied to the lifecycle instead.
        cancel()
    }

    /**
     * Google map callback. It registers the map with MapHelper and, if the event data is already
     * present, builds the track off the main thread.
     */
    override fun onMapReady(map: GoogleMap) {
        MapHelper.getInstance().setMap(map)
        mapController = map
        // Cleared on the main thread before the background rebuild starts, so entries from an
        // earlier map callback are not kept.
        paceSet.clear()
        // If onGetEvent has not run yet, triathlon is null and no track or pace data is built for
        // this map.
        if (triathlon != null) {
            if (!gpsList.isNullOrEmpty()) {
                // loadGpsData itself switches to the main dispatcher for camera moves, kilometre
                // markers and the final track drawing.
                lifecycle.coroutineScope.launch(Dispatchers.Default) {
                    // The fields are read again inside the coroutine; if either became null in the
                    // meantime, the coroutine ends without work.
                    val info = triathlon ?: return@launch
                    loadGpsData(info.sport, info, gpsList ?: return@launch)
                }
                // With a map available the strip gets three titles, and setupTabStrip reselects
                // index 0.
                mBind.navigationTabs.setTitles(RU.string.map, RU.string.overview, RU.string.chart)
                setupTabStrip()
            }
        }
    }

    /**
     * Huawei map callback; it follows the same steps as the Google overload, but it does not keep
     * the map in mapController.
     */
    override fun onMapReady(p0: HuaweiMap) {
        MapHelper.getInstance().setMap(p0)
        paceSet.clear()
        if (triathlon != null) {
            if (!gpsList.isNullOrEmpty()) {
                lifecycle.coroutineScope.launch(Dispatchers.Default) {
                    val info = triathlon ?: return@launch
                    loadGpsData(info.sport, info, gpsList ?: return@launch)
                }
                mBind.navigationTabs.setTitles(RU.string.map, RU.string.overview, RU.string.chart)
                setupTabStrip()
            }
        }
    }

    /**
     * Index 0 shows the scrolling overview container, 1 the details list and 2 the map container;
     * each choice hides the other two.
     */
    private fun setupTabStrip() {
        mBind.navigationTabs.setActiveColor(
            ContextCompat.getColor(OSportApplication.getContext(), AppR.color.icon_green_color)
        )
        // Selects the first tab whenever the strip is rebuilt, so the visible panel matches index
        // 0 after every title change.
        mBind.navigationTabs.setTabIndex(0, true)
        mBind.navigationTabs.setOnTabStripSelectedIndexListener(object : NavigationTabStrip.OnTabStripSelectedIndexListener {
            override fun onStartTabSelected(title: String?, index: Int) {

            }

            // Only the end of a tab change switches panels; an index above 2 changes nothing.
            override fun onEndTabSelected(title: String?, index: Int) {
                when (index) {
                    0 -> {
                        mBind.svContainer.visibility = View.VISIBLE
                        mBind.llDetails.visibility = View.GONE
                        mBind.flMapContainer.visibility = View.GONE
                    }
                    1 -> {
                        mBind.svContainer.visibility = View.GONE
                        mBind.llDetails.visibility = View.VISIBLE
                        mBind.flMapContainer.visibility = View.GONE
                    }
                    2 -> {
                        mBind.svContainer.visibility = View.GONE
                        mBind.llDetails.visibility = View.GONE
                        mBind.flMapContainer.visibility = View.VISIBLE
                    }
                }
            }

        })
    }

    // Builds the pace points from the GPS track and draws the track on the map
    private suspend fun loadGpsData(sport: SportModel, info: TriathlonInfo, gpsList: List<GpsModel>) {
        // Time per GPS point assumes evenly spaced points: a 1800 s leg with 600 points gives 3 s
        // per point, used for the x positions, speeds and segment times.
        val pointTime = info.sportTime.toFloat() / gpsList.size
        // first() throws on an empty list; both callers check that the list is non-empty before
        // getting here.
        var lastGps = gpsList.first()
        var kmCount = 0
        gpsListSet.add(lastGps)
        LogUtils.d("\u5f53\u524d\u6a21\u5f0f\uff1a " + info.model)
        val kmPaceList = ArrayList<Map<String, Int>>()
        // Map calls are made on the main dispatcher, while the point loop itself stays on the
        // caller's background dispatcher.
        withContext(Dispatchers.Main) {
            MapHelper.getInstance().moveCamera(gpsList)
        }
        val remainingGps = gpsList.toMutableList()
        val size = gpsList.size
        for (index in 0 until size) {
            val gps = gpsList[index]
            coordinates.add(LatLng(gps.latitude, gps.longitude))
            MapHelper.getInstance().addPoint(gps.latitude, gps.longitude)
            var pace = gps.pace
            // The stored pace is limited to the range 0..1080 before it is plotted or replaced.
            if (pace < 0) {
                pace = 0
            }
            if (pace > 1080) {
                pace = 1080
            }
            // The distance between consecutive points is divided by 1000 and summed into disMater;
            // for the first point, lastGps is the point itself, so its distance is 0.
            val distance = DistanceUtils.getDistance(
                lastGps.longitude, lastGps.latitude, gps.longitude, gps.latitude
            ) / 1000
            // For example, 0.01 after the division over a 3 s point gives 0.01 / (3 / 3600) = 12
            // as the speed value.
            val speed = distance / (pointTime / 3600f)
            disMater += distance
            gpsListSet.add(gps)
            // A zero pace is derived from time over distance when the point moved: 3 s over 0.01
            // gives 300. A point that did not move keeps pace 0.
            if (pace == 0 && distance != 0f) {
                LogUtils.d("\u8ba1\u7b97\u914d\u901f\uff1a-\u300b " + pointTime + "   " + distance)
                pace = (pointTime / distance).toInt()
            }
            val kmDistance = disMater
            // When the running sum passes 1.0, one unit is subtracted and a marker is placed: 0.95
            // plus 0.08 makes 1.03, a marker is placed and 0.03 carries into the next segment.
            if (kmDistance > 1.0f) {
                disMater = kmDistance - 1.0f
                kmCount++
                withContext(Dispatchers.Main) {
                    MapHelper.getInstance().addKmMarker(kmCount, gps.latitude, gps.longitude)
                }
                // The segment's average uses the stored pace of each point, not the clamped or
                // derived value computed above.
                var paceSum = 0
                for (item in gpsListSet) {
                    paceSum += item.pace
                }
                val avgPace = paceSum / gpsListSet.size
                val kmPace = HashMap<String, Int>()
                kmPace["avgPace"] = avgPace
                // Segment time is its point count times pointTime: 200 points at 3 s give 600.
                kmPace["time"] = (gpsListSet.size * pointTime).toInt()
                kmPaceList.add(kmPace)
                // The finished segment's points leave remainingGps, and the segment list is
                // emptied so the next one starts fresh.
                remainingGps.removeAll(gpsListSet)
                gpsListSet.clear()
            }
            // Prefixing "-" negates the clamped pace, so 300 becomes -300 and 0 stays 0; smaller
            // paces therefore sit higher on the chart.
            val negativePace = ("-" + pace).toInt()
            // Models 4 and 6 plot the speed value instead of the negated pace; every other model
            // plots pace.
            if (info.model != 4 && info.model != 6) {
                // The x value is the point's index times pointTime, in seconds from the start of
                // the leg.
                paceSet.add(Entry(index * pointTime, negativePace.toFloat()))
            } else {
                paceSet.add(Entry(index * pointTime, speed))
            }
            lastGps = gps
        }

        var speed = 0.0f
        // Step records are taken from the half-open window [startTime, entTime), the same window
        // used for the GPS and heart-rate queries.
        val stepList = RealmManager.db.query(
            SportStepModel::class,
            "index == $0 AND startTime >= $1 AND startTime < $2 ",
            info.sportId, info.startTime, info.entTime
        ).find()
        LogUtils.d("\u663e\u793a\u8fd0\u52a8\u62a5\u8868\uff1a\u6b65\u6570\u6570\u636e-\u300b" + stepList)
        if (stepList.isNotEmpty()) {
            // When step records exist, they replace every GPS-derived pace entry, so the chart
            // shows one point per step record instead.
            paceSet.clear()
            var totalTime = 0
            for (step in stepList) {
                LogUtils.d("\u6b65\u6570\u8be6\u60c5-\u300b " + step)
                totalTime += step.consumeTime
                // Pace per record is time over distance divided by 1000: 300 s over 1000 gives
                // 300. A record with zero distance gets pace 0.
                val pace = if (step.distance != 0) {
                    (step.consumeTime / (step.distance / 1000.0f)).toInt()
                } else {
                    0
                }
                // Speed is 3600 over pace, so pace 300 gives 12.0; it is reset to 0 after each
                // record, so a zero-pace record plots 0 instead of the previous speed.
                if (pace != 0) {
                    speed = 3600.0f / pace
                }
                LogUtils.d("\u8ba1\u7b97\u65f6\u901f\uff1a" + speed + "   =  3600 /  " + pace)
                val speedText = String.format("%.2f", speed)
                LogUtils.d("\u8ba1\u7b97\u65f6\u901f\uff1a\u683c\u5f0f\u5316\uff1a" + speedText)
                // Formats seconds as minutes and seconds, so 305 becomes 5'05"; the text only goes
                // to the log.
                val paceText = (pace / 60).toString() + "'" + String.format("%02d", pace % 60) + "\""
                LogUtils.d("\u663e\u793a\u8fd0\u52a8\u62a5\u8868\uff1a\u914d\u901f-\u300b  " + paceText)
                val negativePace = ("-" + pace).toInt()
                if (info.model != 4 && info.model != 6) {
                    // Here the x value is the cumulative consumeTime of the step records, not a
                    // point index.
                    paceSet.add(Entry(totalTime.toFloat(), negativePace.toFloat()))
                } else {
                    paceSet.add(Entry(totalTime.toFloat(), speed))
                }
                speed = 0.0f
            }
        }
        // The full coordinate list is drawn once, on the main dispatcher, after all markers have
        // been placed.
        withContext(Dispatchers.Main) {
            MapHelper.getInstance().drawTrack(coordinates)
        }
    }

    /**
     * Sticky, so a MessageEvent posted before this screen registered is still delivered on
     * registration; POSTING runs the handler on the posting thread, and it touches views directly.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    fun onGetEvent(event: MessageEvent) {
        // Only this event type is handled; its data is cast to TriathlonInfo, and the cast throws
        // if the data has another type.
        if (event.type == "SPORT_TRIATHLON_DATE") {
            val info = event.data as TriathlonInfo
            triathlon = info
            LogUtils.d("\u663e\u793a\u8fd0\u52a8\u62a5\u8868  " + info)
            val it = triathlon
            if (it != null) {
                // GPS points are selected by gpsIndex equal to the sportId and a time inside
                // [startTime, entTime).
                gpsList = RealmManager.db.query(
                    GpsModel::class,
                    "gpsIndex == $0 AND time >= $1 AND time < $2 ",
                    it.sportId, it.startTime, it.entTime
                ).find()
                LogUtils.d(
                    "\u663e\u793a\u8fd0\u52a8\u62a5\u8868\uff1agpsList\u6570\u636e-\u300b" + it.startTime + "++ " + it.entTime + " ++" + gpsList
                )
                // Model 6 takes the cycling fields, 2 the running fields, and 7 the swimming
                // distance as the second value. Only positive stored values replace the current
                // fields, so any other model keeps whatever was set before.
                if (it.model == 6) {
                    if (it.sportTriathlon.cyclingDistance > 0f) {
                        firstDiatance = it.sportTriathlon.cyclingDistance / 1000
                    }
                    if (it.sportTriathlon.cyclingTotalDistance > 0f) {
                        secondDiatance = it.sportTriathlon.cyclingTotalDistance / 1000
                    }
                } else if (it.model == 2) {
                    if (it.sportTriathlon.runningDistance > 0f) {
                        firstDiatance = it.sportTriathlon.runningDistance / 1000
                    }
                    if (it.sportTriathlon.runningTotalDistance > 0f) {
                        secondDiatance = it.sportTriathlon.runningTotalDistance / 1000
                    }
                } else if (it.model == 7) {
                    firstDiatance = 0f
                    if (it.sportTriathlon.swimmingDistance > 0f) {
                        secondDiatance = it.sportTriathlon.swimmingDistance / 1000
                    }
                }

                val sport = it.sport
                val distance = firstDiatance
                val secondDistance = secondDiatance
                LogUtils.d("\u8fd0\u52a8\u8be6\u60c5\uff1a" + sport)
                // Without GPS points, a static logo is shown: running, cycling and swimming images
                // by sex for models 2, 6 and 7, and a generic one otherwise.
                if (gpsList.isNullOrEmpty()) {
                    mBind.ivActivityLogo.visibility = View.VISIBLE
                    mBind.ivActivityLogoS.visibility = View.GONE
                    val sportType = it.model
                    // Sex value 1 selects the male images; any other value selects the female
                    // ones.
                    val isMale = UserDeviceRepository.getInstance().getSex() == 1
                    val resId: Int = if (sportType == 2) {
                        if (isMale) AppR.mipmap.map_running_male else AppR.mipmap.map_running_female
                    } else if (sportType == 6) {
                        if (isMale) AppR.mipmap.map_cycling_male else AppR.mipmap.map_cycling_female
                    } else if (sportType == 7) {
                        if (isMale) AppR.mipmap.map_swimming_male else AppR.mipmap.map_swimming_female
                    } else {
                        AppR.mipmap.map_sport
                    }
                    mBind.ivActivityLogo.setImageResource(resId)
                    val type = ZenmefenUtils.getSportType(sportType)
                    // When remote images are available, Glide loads the header image for this
                    // sport type and falls back to the local logo as placeholder and on error.
                    val pushImageData = SportResourceManager.pushImageData
                    if (pushImageData != null) {
                        val activityHeader = pushImageData.activityHeader
                        val sportName = if (activityHeader.isNullOrEmpty()
                            || !activityHeader.containsKey(type.toString())
                        ) {
                            ""
                        } else {
                            activityHeader[type.toString()] ?: ""
                        }
                        LogUtils.d("\u8fd0\u52a8\u7c7b\u578b\u540dsportType= " + type + "\uff1a" + sportName)
                        Glide.with(OSportApplication.getContext())
                            .load(sportName)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(resId).error(resId)
                            .into(mBind.ivActivityLogo)
                    }
                } else {
                    // With GPS points, the other logo view is shown instead of the static image.
                    mBind.ivActivityLogo.visibility = View.GONE
                    mBind.ivActivityLogoS.visibility = View.VISIBLE
                }
                val sportNames = SportResourceManager.sportNames
                val sportType = ZenmefenUtils.getSportType(it.model)
                // The title comes from the remote name table when it has this sport type,
                // otherwise from ZenmefenUtils.getSportName.
                if (sportNames != null && sportNames.containsKey(sportType.toString())) {
                    val titleValue = sportNames[sportType.toString()]
                    LogUtils.d("\u8fd0\u52a8\u7c7b\u578b\u540d\uff1a" + titleValue)
                    mBind.tvActivityName.text = titleValue
                } else {
                    mBind.tvActivityName.text = ZenmefenUtils.getSportName(it.model)
                }

                val db: Float
                // CURR_UNIT 1 converts the main distance with 0.6213712 and switches the unit
                // label: 5.00 becomes 3.11.
                if (PrefsStore.getInt("CURR_UNIT", 0) == 1) {
                    db = distance * 0.6213712f
                    mBind.tvDistanceUnit.text =
                        OSportApplication.getContext().resources.getString(RU.string.imdistanceunit)
                } else {
                    db = distance
                }
                mBind.tvDb.text = ZenmefenUtils.formatDecimal(db, "0.00")
                mBind.tvDhValue.text = ZenmefenUtils.formatDecimal(secondDistance, "0.00")
                mBind.tvDhName.text = ZenmefenUtils.formatDecimal(secondDistance, "0.00")
                // Both the summary time and the sport time show the leg's sportTime, truncated to
                // whole seconds.
                mBind.tvTime.text = TimeUtils.formatDuration(it.sportTime.toInt())
                mBind.tvSportTime.text = TimeUtils.formatDuration(it.sportTime.toInt())

                mBind.tvAvgStrength.visibility = View.GONE
                mBind.llAvgSpeed.visibility = View.GONE
                mBind.llMaxSpeed.visibility = View.GONE
                mBind.llAvgCadence.visibility = View.GONE

                mBind.llPace.tvPaceTitle.text = ResourceUtils.getString(RU.string.sport_chart_pace)
                mBind.llPace.tvPaceUnit.text = "min/km"
                // Modes in supportedModes show average pace. Other modes show average speed, and
                // models 4 and 6 also retitle the pace card for speed with a per-hour unit.
                if (it.model in DeviceDefaults.supportedModes) {
                    initPace = SpeedFormatter.getPace(distance, it.sportTime)
                    mBind.tvUnit.text = SpeedFormatter.getDistanceUnit()
                    mBind.tvPace.text = ResourceUtils.getString(RU.string.sport_avg_pace)
                } else if (it.model != 4 && it.model != 6) {
                    initPace = SpeedFormatter.getSpeed(it.sportTime, distance)
                    mBind.tvUnit.text = SpeedFormatter.getSpeedUnit()
                    mBind.tvPace.text = ResourceUtils.getString(RU.string.gps_current_avgpeed)
                } else {
                    initPace = SpeedFormatter.getSpeed(it.sportTime, distance)
                    mBind.tvUnit.text = SpeedFormatter.getSpeedUnit()
                    mBind.tvPace.text = ResourceUtils.getString(RU.string.gps_current_avgpeed)
                    mBind.llPace.tvPaceTitle.text =
                        ResourceUtils.getString(RU.string.gps_current_realtimespeed)
                    mBind.llPace.tvPaceUnit.text = SpeedFormatter.getDistanceUnit() + "/h"
                }
                // Average speed is worked out from metres and seconds × 3.6. For example, 10 km in
                // 3000 s gives 10000/3000 × 3.6 = 12.00 km/h. In imperial units it is multiplied by
                // 0.6213712. The unit label set here overrides the one set above.
                var speed = NumberUtils.divide(1000 * distance, it.sportTime) * 3.6
                mBind.tvUnit.text = SpeedFormatter.getDistanceUnit() + "/h"
                if (!SpeedFormatter.isMetric()) {
                    speed *= 0.6213712f.toDouble()
                }
                LogUtils.d("speed: " + speed)
                mBind.tvSpeedValue.text = ZenmefenUtils.formatDecimal(speed.toFloat(), "0.00")

                // The pace card shows the same initPace as both its value and its fastest entry.
                mBind.llPace.tvPaceValue.text = initPace
                mBind.llPace.tvPaceFastest.text = getString(RU.string.sport_chart_pace_fast) + " " + initPace
                // The start time is multiplied by 1000 because Date takes milliseconds; it is then
                // formatted with the pattern chosen in initView.
                mBind.tvDate.text = DateFormatUtils.format(time, Date(sport.startTime * 1000))
                mBind.tvName.text = UserDeviceRepository.getInstance().getName()

                // The visibility blocks below run in order, and a later block overrides an earlier
                // one; the last block, keyed on model 2, 6 or 7, decides which data panel finally
                // shows.
                val gpsEmpty = gpsList.isNullOrEmpty()
                // Cycling shows calories only when there is no GPS track; the track row is hidden
                // either way.
                if (it.model == 6) {
                    if (gpsEmpty) {
                        showCalories(sport)
                    }
                    mBind.llTrack.visibility = View.GONE
                } else if (it.model == 7) {
                    mBind.llTrack.visibility = View.GONE
                    mBind.llRunData.visibility = View.GONE
                    mBind.llSpeedDetail.visibility = View.GONE
                    if (!(secondDistance > 0f) && !(distance > 0f)) {
                        mBind.warmDetails.visibility = View.VISIBLE
                        mBind.llSwimData.visibility = View.GONE
                    } else {
                        mBind.llSwimData.visibility = View.VISIBLE
                        mBind.warmDetails.visibility = View.GONE
                    }
                    mBind.routeMap.visibility = View.GONE
                    showCalories(sport)
                }
                // For a model outside this list with no GPS points, the same swim-style layout is
                // applied.
                if (!listOf(
                        1, 2, 3, 4, 5, 8, 9, 10, 11, 13, 14, 15, 16, 17, 18, -23, 24, 25, 26, 27, 28,
                        29, 30, 31, 32, 33, 50, 51
                    ).contains(it.model) && gpsEmpty
                ) {
                    mBind.llTrack.visibility = View.GONE
                    mBind.llRunData.visibility = View.GONE
                    mBind.llSpeedDetail.visibility = View.GONE
                    if (!(secondDistance > 0f) && !(distance > 0f)) {
                        mBind.warmDetails.visibility = View.VISIBLE
                        mBind.llSwimData.visibility = View.GONE
                    } else {
                        mBind.llSwimData.visibility = View.VISIBLE
                        mBind.warmDetails.visibility = View.GONE
                    }
                    mBind.routeMap.visibility = View.GONE
                    showCalories(sport)
                }

                // A non-positive main distance hides the speed, track and run panels and the route
                // map, whatever the model.
                if (distance <= 0f) {
                    mBind.llSpeedDetail.visibility = View.GONE
                    mBind.llTrack.visibility = View.GONE
                    mBind.llRunData.visibility = View.GONE
                    if (!(secondDistance > 0f) && !(distance > 0f)) {
                        mBind.warmDetails.visibility = View.VISIBLE
                        mBind.llSwimData.visibility = View.GONE
                    } else {
                        mBind.llSwimData.visibility = View.VISIBLE
                        mBind.warmDetails.visibility = View.GONE
                    }
                    mBind.routeMap.visibility = View.GONE
                }
                mBind.tvTotalTime.text = TimeUtils.formatDuration(it.sportTime.toInt())
                // Final override: cycling and running always end with the run panel, and swimming
                // with the swim panel, regardless of the choices above.
                if (it.model == 6) {
                    mBind.warmDetails.visibility = View.GONE
                    mBind.llSwimData.visibility = View.GONE
                    mBind.llRunData.visibility = View.VISIBLE
                } else if (it.model == 2) {
                    mBind.warmDetails.visibility = View.GONE
                    mBind.llSwimData.visibility = View.GONE
                    mBind.llRunData.visibility = View.VISIBLE
                } else if (it.model == 7) {
                    mBind.warmDetails.visibility = View.GONE
                    mBind.llRunData.visibility = View.GONE
                    mBind.llSwimData.visibility = View.VISIBLE
                }
                heartSet.clear()

                // Heart-rate samples use the half-open window [startTime, entTime); when none
                // exist, the heart card keeps its layout visibility and no heart chart is built.
                val heartDate = RealmManager.db.query(
                    SportHrModel::class,
                    "index == $0 AND startTime >= $1 AND startTime < $2 ",
                    it.sportId, it.startTime, it.entTime
                ).find()

                LogUtils.d(
                    "\u663e\u793a\u8fd0\u52a8\u62a5\u8868\uff1a\u5fc3\u7387\u6570\u636e-\u300b" + heartDate + "++ " + it.startTime + "++ " + it.entTime
                )
                val sportTime = it.sportTime.toInt()
                if (heartDate.isNotEmpty()) {
                    mBind.llHeart.cardHeart.visibility = View.VISIBLE
                    // Each sample is given an equal share of the leg time, using integer division:
                    // 3600 s with 720 samples gives 5 s per sample.
                    val heartLimit = sportTime / heartDate.size

                    var limitTime = 0f
                    var anaerobicTime = 0f
                    var aerobicTime = 0f
                    var fatBurnTime = 0f
                    var warmUpTime = 0f
                    var restTime = 0f
                    var j = 0
                    for (heart in heartDate) {
                        // The x value is that share times the sample number, so the first sample
                        // plots at 5 and not at 0.
                        j += heartLimit
                        heartSet.add(Entry(j.toFloat(), heart.heartRate.toFloat()))
                        val hr = heart.heartRate
                        // Zone boundaries: 182 and above, 161..181, 140..160, 119..139 and
                        // 98..118; anything else counts as rest.
                        if (hr >= 182) {
                            limitTime += heartLimit.toFloat()
                        } else if (hr in 161..181) {
                            anaerobicTime += heartLimit.toFloat()
                        } else if (hr in 140..160) {
                            aerobicTime += heartLimit.toFloat()
                        } else if (hr in 119..139) {
                            fatBurnTime += heartLimit.toFloat()
                        } else if (hr in 98..118) {
                            warmUpTime += heartLimit.toFloat()
                        } else {
                            restTime += heartLimit.toFloat()
                        }
                    }
                    // If the sport record stores any zone minutes, these replace the sample-based
                    // times: minutes times 60 for each zone, with rest equal to the remaining leg
                    // time.
                    if (sport.limit != 0 || sport.anaerobic != 0 || sport.aerobic != 0 || sport.fatBurning != 0 || sport.warmUp != 0) {
                        LogUtils.d(
                            "sport.limit==\uffe5" + sport.warmUp + " +" + sport.fatBurning + "+" + sport.aerobic
                        )
                        limitTime = sport.limit * 60f
                        anaerobicTime = sport.anaerobic * 60f
                        aerobicTime = sport.aerobic * 60f
                        fatBurnTime = sport.fatBurning * 60f
                        warmUpTime = sport.warmUp * 60f
                        // For example, a 3600 s leg with 10 + 20 + 15 + 5 + 0 stored minutes gives
                        // rest = 3600 − 50 × 60 = 600.
                        restTime = sportTime - (sport.limit +
                                sport.anaerobic +
                                sport.aerobic +
                                sport.fatBurning +
                                sport.warmUp) * 60f
                    }
                    mBind.llHeart.tvAvgHr.text = sport.avgHeartRate.toString()
                    mBind.llHeart.tvMaxHr.text = sport.maxHeartRate.toString()

                    // Each zone shows its duration followed by the short minute label, and its bar
                    // shows the fraction of the leg time: 600 of 3600 fills one sixth.
                    mBind.llHeart.tvZone1Time.text =
                        TimeUtils.formatDuration(limitTime.toInt()) + " " + minuteshort
                    mBind.llHeart.pbZone1.setPercent(limitTime / sportTime.toFloat())

                    mBind.llHeart.tvZone2Time.text =
                        TimeUtils.formatDuration(anaerobicTime.toInt()) + " " + minuteshort
                    mBind.llHeart.pbZone2.setPercent(anaerobicTime / sportTime.toFloat())

                    mBind.llHeart.tvZone3Time.text =
                        TimeUtils.formatDuration(aerobicTime.toInt()) + " " + minuteshort
                    mBind.llHeart.pbZone3.setPercent(aerobicTime / sportTime.toFloat())

                    mBind.llHeart.tvZone4Time.text =
                        TimeUtils.formatDuration(fatBurnTime.toInt()) + " " + minuteshort
                    mBind.llHeart.pbZone4.setPercent(fatBurnTime / sportTime.toFloat())

                    mBind.llHeart.tvZone5Time.text =
                        TimeUtils.formatDuration(warmUpTime.toInt()) + " " + minuteshort
                    mBind.llHeart.pbZone5.setPercent(warmUpTime / sportTime.toFloat())

                    mBind.llHeart.tvZone6Time.text =
                        TimeUtils.formatDuration(restTime.toInt()) + " " + minuteshort
                    mBind.llHeart.pbZone6.setPercent(restTime / sportTime.toFloat())

                    val color = ContextCompat.getColor(OSportApplication.getContext(), AppR.color.pick_heart_color)
                    val lineDataSet = LineDataSet(heartSet, "")
                    lineDataSet.color = color
                    lineDataSet.setCircleColor(color)
                    lineDataSet.lineWidth = 1.0f
                    lineDataSet.B = true
                    lineDataSet.J = false
                    lineDataSet.r(color)
                    lineDataSet.z = 80
                    lineDataSet.C = 4

                    val xAxis: XAxis = mBind.llHeart.bcHeartChart.xAxis
                    xAxis.H = 2
                    mBind.llHeart.bcHeartChart.axisRight.isEnabled = false
                    mBind.llHeart.bcHeartChart.legend.isEnabled = false
                    xAxis.s = true
                    xAxis.r = false
                    xAxis.k(6, false)
                    xAxis.h(-0.5f)
                    if (themeColor?.textColor != null) {
                        xAxis.e = if ("" == themeColor?.textColor || TextUtils.isEmpty(
                                themeColor?.textColor
                            )
                        ) ContextCompat.getColor(OSportApplication.getContext(), R.color.white) else themeColor?.textColor
                            ?.let { Color.parseColor(it) } ?: ContextCompat.getColor(
                            OSportApplication.getContext(),
                            R.color.white
                        )
                        xAxis.i = if ("" == themeColor?.textColor || TextUtils.isEmpty(
                                themeColor?.textColor
                            )
                        ) ContextCompat.getColor(OSportApplication.getContext(), R.color.white) else themeColor?.textColor
                            ?.let { Color.parseColor(it) } ?: ContextCompat.getColor(
                            OSportApplication.getContext(),
                            R.color.white
                        )
                    }
                    // The x values are seconds from the start, so the labels show them as
                    // durations.
                    xAxis.l(IAxisValueFormatter { value, _ -> TimeUtils.formatDuration(value.toInt()) })
                    mBind.llHeart.bcHeartChart.description.isEnabled = false
                    val yAxis: YAxis = mBind.llHeart.bcHeartChart.axisLeft
                    yAxis.k(7, false)
                    if (themeColor?.textColor != null) {
                        yAxis.e = ZenmefenUtils.parseColor(themeColor?.textColor)
                        yAxis.g = ZenmefenUtils.parseColor(themeColor?.textColor)
                        yAxis.i = ZenmefenUtils.parseColor(themeColor?.textColor)
                    }
                    yAxis.h(0.0f)
                    yAxis.g(199.0f)
                    yAxis.s = false
                    yAxis.c(5.0f, 5.0f)
                    val lineData = LineData(lineDataSet)
                    lineData.i()
                    mBind.llHeart.bcHeartChart.data = lineData
                    mBind.llHeart.bcHeartChart.invalidate()
                    mBind.llHeart.bcHeartChart.e(1000)
                }

                // Each chart builder runs its own Realm query over the same triathlon window and
                // hides or shows its own card.
                initCadenceChart(sport)
                initStrideChart(sport)
                initAltitudeChart(sport)
                initLapData(sport)

                // The adapter gets oneLapData after initLapData has filled it, so the lap list
                // shows the rows built just above.
                mBind.llLap.rvLaps.layoutManager = LinearLayoutManager(this)
                val sportNumberTurnsAdapter = SportNumberTurnsAdapter(
                    AppR.layout.item_number_turns, oneLapData
                )
                mBind.llLap.rvLaps.adapter = sportNumberTurnsAdapter
            }
        }
    }

    /**
     * Used when a leg has no meaningful distance. If both calorie values are 0 or less, only the
     * warm-up panel with the sport time shows; otherwise the main value slot shows calories.
     */
    fun showCalories(sport: SportModel) {
        if (!(sport.calories > 0f) && !(sport.activeCalories > 0f)) {
            mBind.warmDetails.visibility = View.VISIBLE
            mBind.llSwimData.visibility = View.GONE
            mBind.llRunData.visibility = View.GONE
            mBind.routeMap.visibility = View.GONE
            mBind.llCalories.visibility = View.GONE
            mBind.llCaloriesDetail.visibility = View.GONE
            mBind.tvSportTime.text = TimeUtils.formatDuration(sport.sportTime.toInt())
        } else {
            mBind.llSpeedDetail.visibility = View.GONE
            mBind.routeMap.visibility = View.GONE
            // This overwrites the distance value and its unit with calories and the calorie unit.
            mBind.tvDb.text = ZenmefenUtils.formatDecimal(sport.calories, "0.00")
            mBind.tvDistanceUnit.text = getString(RU.string.caloriesunit)
            mBind.warmDetails.visibility = View.GONE
            mBind.llCalories.visibility = View.VISIBLE
            mBind.llCaloriesDetail.visibility = View.VISIBLE
        }
        LogUtils.d("\u8f93\u51fasport.calories=" + sport.calories + "++" + sport.activeCalories)
    }

    /**
     * Steps per second for each step record, plotted against cumulative time; the card becomes
     * visible only when records exist.
     */
    fun initCadenceChart(sport: SportModel) {
        val stepList = RealmManager.db.query(
            SportStepModel::class,
            "index == $0 AND startTime >= $1 AND startTime < $2 ",
            triathlon?.sportId, triathlon?.startTime, triathlon?.entTime
        ).find()
        LogUtils.d("\u67e5\u8be2\u5230\u7684\u6b65\u6570\u6570\u636e\uff1a" + stepList)
        if (stepList.isNotEmpty()) {
            stepSet.clear()
            mBind.llCadence.cardCadence.visibility = View.VISIBLE
            var maxCadence = 0f
            var stepSum = 0
            var timeSum = 0
            for (value in stepList) {
                timeSum += value.consumeTime
                stepSum += value.step
                // A record with 170 steps in 60 s gives 2.83 per second; a record with zero time
                // gives 0 and never becomes the maximum.
                val cadence = if (value.consumeTime != 0) {
                    value.step.toFloat() / value.consumeTime
                } else {
                    0f
                }
                if (cadence > maxCadence) {
                    maxCadence = cadence
                }
                LogUtils.d("\u6b65\u9891\u586b\u5145\u7684\u6570\u636e\uff1a" + timeSum + "   " + cadence + "  " + stepSum)
                stepSet.add(Entry(timeSum.toFloat(), cadence))
            }
            val minute = 60f
            // The average over all records is total steps over total time times 60: 3400 steps in
            // 1200 s gives 170.
            mBind.llCadence.tvCadenceValue.text = (stepSum.toFloat() / timeSum * minute).toInt().toString()
            mBind.llCadence.tvCadenceFastest.text =
                getString(RU.string.sport_chart_pace_fast) + " " + (maxCadence * minute).toInt()
            if (stepSet.isNotEmpty()) {
                val color = ContextCompat.getColor(OSportApplication.getContext(), AppR.color.colorSportWalk)
                val set1 = LineDataSet(stepSet, "")
                set1.color = color
                set1.setCircleColor(color)
                set1.lineWidth = 1.0f
                set1.B = true
                set1.J = false
                set1.r(color)
                set1.z = 80
                set1.C = 4

                val xAxis: XAxis = mBind.llCadence.lcCadenceChart.xAxis
                xAxis.H = 2
                mBind.llCadence.lcCadenceChart.axisRight.isEnabled = false
                mBind.llCadence.lcCadenceChart.legend.isEnabled = false
                xAxis.s = true
                xAxis.r = false
                xAxis.k(6, true)
                xAxis.h(-0.5f)
                if (themeColor?.textColor != null) {
                    xAxis.e = if ("" == themeColor?.textColor || TextUtils.isEmpty(
                            themeColor?.textColor
                        )
                    ) ContextCompat.getColor(OSportApplication.getContext(), R.color.white) else themeColor?.textColor
                        ?.let { Color.parseColor(it) } ?: ContextCompat.getColor(
                        OSportApplication.getContext(),
                        R.color.white
                    )
                    xAxis.i = if ("" == themeColor?.textColor || TextUtils.isEmpty(
                            themeColor?.textColor
                        )
                    ) ContextCompat.getColor(OSportApplication.getContext(), R.color.white) else themeColor?.textColor
                        ?.let { Color.parseColor(it) } ?: ContextCompat.getColor(
                        OSportApplication.getContext(),
                        R.color.white
                    )
                }
                xAxis.l(IAxisValueFormatter { value, _ -> TimeUtils.formatDuration(value.toInt()) })
                mBind.llCadence.lcCadenceChart.description.isEnabled = false
                val yAxis: YAxis = mBind.llCadence.lcCadenceChart.axisLeft
                yAxis.k(6, false)
                val maxEntry = stepSet.maxByOrNull { it.c() }
                val minEntry = stepSet.minByOrNull { it.c() }
                yAxis.h(minEntry!!.c())
                yAxis.g(maxEntry!!.c())
                if (themeColor?.textColor != null) {
                    yAxis.e = ZenmefenUtils.parseColor(themeColor?.textColor)
                    yAxis.g = ZenmefenUtils.parseColor(themeColor?.textColor)
                    yAxis.i = ZenmefenUtils.parseColor(themeColor?.textColor)
                }
                yAxis.s = false
                yAxis.c(5.0f, 5.0f)
                // The y labels are truncated to whole numbers.
                yAxis.l(IAxisValueFormatter { value, _ -> value.toInt().toString() })
                set1.I = IFillFormatter { _, _ -> yAxis.axisMinimum }
                val lineData = LineData(set1)
                lineData.i()
                mBind.llCadence.lcCadenceChart.data = lineData
                mBind.llCadence.lcCadenceChart.invalidate()
                mBind.llCadence.lcCadenceChart.e(1000)
            }
        }
    }

    /**
     * Lap records are included up to entTime itself, unlike the half-open step and heart queries,
     * and are sorted by time so that the lap times subtract correctly.
     */
    fun initLapData(sport: SportModel) {
        val sportOneLapList = RealmManager.db.query(
            SportOneLapModel::class,
            "index == $0 AND time >= $1 AND time <= $2 ",
            triathlon?.sportId, triathlon?.startTime, triathlon?.entTime
        ).sort("time", Sort.ASCENDING).find()
        LogUtils.d("\u67e5\u8be2\u5230\u7684\u8fd0\u52a8\u5708\u6570\u6570\u636e\uff1a" + sportOneLapList)
        if (sportOneLapList.isNotEmpty()) {
            mBind.llLap.cardLap.visibility = View.VISIBLE
            // When laps exist, the lap card replaces the pace chart card.
            mBind.llPace.cardPaceChart.visibility = View.GONE

            oneLapData.clear()

            val distanceOneLap = sport.distanceOneLap
            val sportStartTime = sport.startTime
            var lastTotalTime = 0
            var index = 0
            // consumeTime is cumulative, so each lap's own time is the difference from the
            // previous one: 300 then 610 gives laps of 300 and 310.
            for (value in sportOneLapList) {
                index++
                oneLapData.add(
                    SportOneLapData(
                        index,
                        value.oneLapStep,
                        value.oneLapPack,
                        value.consumeTime.toInt() - lastTotalTime,
                        value.consumeTime.toInt(),
                        sportStartTime
                    )
                )
                lastTotalTime = value.consumeTime.toInt()
            }

            LogUtils.d("\u8f93\u51fadistanceOneLap=\uffe5" + distanceOneLap)
            // The %s in the distance label is replaced with 1.0.
            if (distanceOneLap > 0) {
                mBind.llLap.tvLapDistance.text = getString(
                    RU.string.plan_run_distance
                ).replace("%s", "1.0")
            } else {
                mBind.llLap.tvLapDistance.text = getString(
                    RU.string.plan_run_distance
                ).replace("%s", "1.0")
            }
        } else {
            mBind.llLap.cardLap.visibility = View.GONE
        }
    }

    /**
     * Stride for each step record is distance over steps, shown in centimetres. The card becomes
     * visible only when records exist.
     */
    fun initStrideChart(sport: SportModel) {
        val stepList = RealmManager.db.query(
            SportStepModel::class,
            "index == $0 AND startTime >= $1 AND startTime < $2 ",
            triathlon?.sportId, triathlon?.startTime, triathlon?.entTime
        ).find()
        LogUtils.d("\u67e5\u8be2\u5230\u7684\u6b65\u6570\u6570\u636e\uff1a" + stepList)
        if (stepList.isNotEmpty()) {
            strideSet.clear()
            mBind.llStride.cardStride.visibility = View.VISIBLE

            var maxStride = 0f
            var timeSum = 0
            var stepSum = 0
            var distanceSum = 0

            for (value in stepList) {
                timeSum += value.consumeTime
                stepSum += value.step
                distanceSum += value.distance
                // 1000 over 1250 steps gives 0.8, shown as 80; a record with zero steps gives 0.
                val stride = if (value.step != 0) {
                    value.distance.toFloat() / value.step
                } else {
                    0f
                }
                if (stride > maxStride) {
                    maxStride = stride
                }
                LogUtils.d("\u6b65\u9891\u586b\u5145\u7684\u6570\u636e\uff1a" + timeSum + "   " + stride)
                strideSet.add(Entry(timeSum.toFloat(), stride))
            }
            // If no record has a positive stride, both the stride card and the cadence card are
            // hidden.
            if (maxStride == 0f) {
                mBind.llStride.cardStride.visibility = View.GONE
                mBind.llCadence.cardCadence.visibility = View.GONE
            }
            val centimeter = 100f
            // The average is total distance over total steps times 100: 6000 over 7500 steps gives
            // 80.
            val stepLengthSum = (distanceSum.toFloat() / stepSum * centimeter).toInt()
            mBind.llStride.tvStrideValue.text = stepLengthSum.toString()
            mBind.llStride.tvStrideUnit.text = "cm"
            mBind.llStride.tvStrideFastest.text =
                getString(RU.string.sport_chart_pace_fast) + " " + (maxStride * centimeter).toInt()
            if (strideSet.isNotEmpty()) {
                val color = ContextCompat.getColor(OSportApplication.getContext(), AppR.color.colorLgreen)
                val set1 = LineDataSet(strideSet, "")
                set1.color = color
                set1.setCircleColor(color)
                set1.lineWidth = 1.0f
                set1.B = true
                set1.J = false
                set1.r(color)
                set1.z = 80
                set1.C = 4

                val xAxis: XAxis = mBind.llStride.lcStrideChart.xAxis
                xAxis.H = 2
                mBind.llStride.lcStrideChart.axisRight.isEnabled = false
                mBind.llStride.lcStrideChart.legend.isEnabled = false
                xAxis.s = true
                xAxis.r = false
                xAxis.k(6, true)
                xAxis.h(-0.5f)
                if (themeColor?.textColor != null) {
                    xAxis.e = if ("" == themeColor?.textColor || TextUtils.isEmpty(
                            themeColor?.textColor
                        )
                    ) ContextCompat.getColor(OSportApplication.getContext(), R.color.white) else themeColor?.textColor
                        ?.let { Color.parseColor(it) } ?: ContextCompat.getColor(
                        OSportApplication.getContext(),
                        R.color.white
                    )
                    xAxis.i = if ("" == themeColor?.textColor || TextUtils.isEmpty(
                            themeColor?.textColor
                        )
                    ) ContextCompat.getColor(OSportApplication.getContext(), R.color.white) else themeColor?.textColor
                        ?.let { Color.parseColor(it) } ?: ContextCompat.getColor(
                        OSportApplication.getContext(),
                        R.color.white
                    )
                }
                xAxis.l(IAxisValueFormatter { value, _ -> TimeUtils.formatDuration(value.toInt()) })
                mBind.llStride.lcStrideChart.description.isEnabled = false
                val yAxis: YAxis = mBind.llStride.lcStrideChart.axisLeft
                yAxis.k(6, false)
                val maxEntry = strideSet.maxByOrNull { it.c() }
                val minEntry = strideSet.minByOrNull { it.c() }
                yAxis.h(minEntry!!.c())
                yAxis.g(maxEntry!!.c())
                if (themeColor?.textColor != null) {
                    yAxis.e = ZenmefenUtils.parseColor(themeColor?.textColor)
                    yAxis.g = ZenmefenUtils.parseColor(themeColor?.textColor)
                    yAxis.i = ZenmefenUtils.parseColor(themeColor?.textColor)
                }
                yAxis.s = false
                yAxis.c(5.0f, 5.0f)
                yAxis.l(IAxisValueFormatter { value, _ -> value.toInt().toString() })
                set1.I = IFillFormatter { _, _ -> yAxis.axisMinimum }
                val lineData = LineData(set1)
                lineData.i()
                mBind.llStride.lcStrideChart.data = lineData
                mBind.llStride.lcStrideChart.invalidate()
                mBind.llStride.lcStrideChart.e(1000)
            }
        }
    }

    /**
     * Altitude records are included up to entTime, sorted by time, and plotted against cumulative
     * consumeTime.
     */
    fun initAltitudeChart(sport: SportModel) {
        val altitudeList = RealmManager.db.query(
            SportAltitudeModel::class,
            "index == $0 AND time >= $1 AND time <= $2 ",
            triathlon?.sportId, triathlon?.startTime, triathlon?.entTime
        ).sort("time", Sort.ASCENDING).find()
        LogUtils.d("\u67e5\u8be2\u5230\u7684\u6d77\u62d4\u6570\u636e\uff1a" + altitudeList)
        if (altitudeList.isNotEmpty()) {
            altitudeSet.clear()
            mBind.llAltitude.cardAltitude.visibility = View.VISIBLE
            var maxAltitude = 0
            var minAltitude = 0
            var elapsed = 0
            for (value in altitudeList) {
                elapsed += value.consumeTime
                // A minimum or maximum of 0 counts as unset, so the next reading always replaces
                // it: readings 0, 12, 8 end with minimum 8 and maximum 12.
                if (value.altitudeValue < minAltitude || minAltitude == 0) {
                    minAltitude = value.altitudeValue
                }
                if (value.altitudeValue > maxAltitude || maxAltitude == 0) {
                    maxAltitude = value.altitudeValue
                }
                altitudeSet.add(Entry(elapsed.toFloat(), value.altitudeValue.toFloat()))
            }
            sport.goUpAltitude
            sport.dropAltitude
            // The gain and loss labels show the sport's cumulative ascent and descent.
            mBind.llAltitude.tvElevationGain.text =
                getString(RU.string.cumulative_elevation_gain) + " " + sport.goUpAltitude
            mBind.llAltitude.tvElevationLoss.text =
                getString(RU.string.cumulative_elevation_loss) + " " + sport.dropAltitude
            val unit = getString(RU.string.mdistanceunit)
            mBind.llAltitude.tvAltitudeUnit.text = unit
            // The minimum and maximum texts come from the readings as tracked above.
            mBind.tvAltitudeMax.text = maxAltitude.toString()
            mBind.tvAltitudeMin.text = minAltitude.toString()
            if (altitudeSet.isNotEmpty()) {
                val color = ContextCompat.getColor(OSportApplication.getContext(), AppR.color.colorSportAltitude)
                val set1 = LineDataSet(altitudeSet, "")
                set1.color = color
                set1.setCircleColor(color)
                set1.lineWidth = 1.0f
                set1.B = true
                set1.J = false
                set1.r(color)
                set1.z = 80
                set1.C = 4

                val xAxis: XAxis = mBind.llAltitude.lcAltitudeChart.xAxis
                xAxis.H = 2
                mBind.llAltitude.lcAltitudeChart.axisRight.isEnabled = false
                mBind.llAltitude.lcAltitudeChart.legend.isEnabled = false
                xAxis.s = true
                xAxis.r = false
                xAxis.k(6, true)
                xAxis.h(-0.5f)
                xAxis.l(IAxisValueFormatter { value, _ -> TimeUtils.formatDuration(value.toInt()) })
                if (themeColor?.textColor != null) {
                    xAxis.e = if ("" == themeColor?.textColor || TextUtils.isEmpty(
                            themeColor?.textColor
                        )
                    ) ContextCompat.getColor(OSportApplication.getContext(), R.color.white) else themeColor?.textColor
                        ?.let { Color.parseColor(it) } ?: ContextCompat.getColor(
                        OSportApplication.getContext(),
                        R.color.white
                    )
                    xAxis.i = if ("" == themeColor?.textColor || TextUtils.isEmpty(
                            themeColor?.textColor
                        )
                    ) ContextCompat.getColor(OSportApplication.getContext(), R.color.white) else themeColor?.textColor
                        ?.let { Color.parseColor(it) } ?: ContextCompat.getColor(
                        OSportApplication.getContext(),
                        R.color.white
                    )
                }
                mBind.llAltitude.lcAltitudeChart.description.isEnabled = false
                val yAxis: YAxis = mBind.llAltitude.lcAltitudeChart.axisLeft
                yAxis.k(6, false)
                val maxEntry = altitudeSet.maxByOrNull { it.c() }
                val minEntry = altitudeSet.minByOrNull { it.c() }
                yAxis.h(minEntry!!.c())
                yAxis.g(maxEntry!!.c() + 10)
                if (themeColor?.textColor != null) {
                    yAxis.e = ZenmefenUtils.parseColor(themeColor?.textColor)
                    yAxis.g = ZenmefenUtils.parseColor(themeColor?.textColor)
                    yAxis.i = ZenmefenUtils.parseColor(themeColor?.textColor)
                }
                yAxis.s = false
                yAxis.c(5.0f, 5.0f)
                yAxis.l(IAxisValueFormatter { value, _ -> value.toInt().toString() })
                set1.I = IFillFormatter { _, _ -> yAxis.axisMinimum }
                val lineData = LineData(set1)
                lineData.i()
                mBind.llAltitude.lcAltitudeChart.data = lineData
                mBind.llAltitude.lcAltitudeChart.invalidate()
                mBind.llAltitude.lcAltitudeChart.e(1000)
            }
        }
    }
}
