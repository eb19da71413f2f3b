/*
 * Builds the screen for sharing one finished workout: a themed header with the user's avatar, name
 * and date, a grid of summary values, and a map with the route coloured by pace. Item values come
 * from the launching intent in initView. The workout itself arrives as a sticky EventBus event
 * that sets sportModel and gpsPoints. Once the map fragment reports ready in either callback, the
 * route is drawn. Route drawing runs in setPaceLine on a background dispatcher, which switches to
 * the main thread only for calls that touch the map.
 */
package com.dradanor.orunningplus.function.details.sportDetails.share

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.view.View
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.obvelio.fundo.q_2
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.OnMapReadyCallback
import com.just.agentweb.R
import com.dradanor.db.model.GpsModel
import com.dradanor.db.model.SportModel
import com.dradanor.orunningplus.AppContextHolder
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.PatriarchBean
import com.dradanor.orunningplus.databinding.ActivitySportShareBinding
import com.dradanor.orunningplus.manager.HealthRecordDao
import com.dradanor.orunningplus.realmUpdate.logDebugObject
import com.dradanor.orunningplus.realmUpdate.mapHelper
import com.dradanor.orunningplus.utils.DateUtilsHolder
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore
import com.vicpin.krealmextensions.n
import app.support.AppUtils
import app.event.MessageEvent
import geo.GeoDistance
import app.maps.MapDelegateWrapper as MapHandle
import app.maps.OnMapReadyCallback2
import com.permissionx.guolindev.PermissionMediator as PermissionRequester
import app.resources.StringResources
import v7.ActivityStyleHolder
import app.device.Helpers
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Date
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements two map-ready callbacks so that either map provider set up by mapHelper can hand back
 * its map, and implements CoroutineScope through the scope field so that cancel() in onDestroy
 * stops work started on it.
 */
class SportShareActivity :
    BaseActivity<ActivitySportShareBinding>(), OnMapReadyCallback2, CoroutineScope, OnMapReadyCallback {
    /**
     * Set only by the "SPORT_DATE" event. The map callbacks skip drawing while it is still null.
     */
    var sportModel: SportModel? = null
    var gpsPoints: List<GpsModel>? = null
    val currentUser = Helpers.currentUserInfo()
    /**
     * True when the workout has no GPS points. In that case the map frame is hidden and the
     * picture background is selected.
     */
    var isNotGps = true
    /**
     * Chosen background: 0 when there is a GPS route (map image bordered), 1 when there is none
     * (picture image bordered).
     */
    var bgType = 0
    /**
     * Backs coroutineContext. It is cancelled in onDestroy, so coroutines launched on this
     * activity as a scope end with it.
     */
    val scope = MainScope()
    /**
     * Guards onResume so the map fragment is created on the first resume only.
     */
    var firstResume = true

    /**
     * Registered while the activity is being constructed, because activity-result launchers must
     * be registered before the activity reaches STARTED. requestMedia launches it on Android 13
     * and newer.
     */
    val pickMediaLauncher =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { }

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    override fun getLayoutId(): Int =
        LayoutIds.activity_sport_share

    /**
     * Themes the toolbar and background, wires the four action buttons and fills the data grid
     * from the intent. The workout details themselves are filled in later by onGetEvent.
     */
    override fun initView() {
        registerEventBus(this)
        initToolbar(mBind.includeToolbar, getString(StringResources.plan_share), true)
        // Theming applies only when the theme defines a global text color. Toolbar colors fall
        // back to white when a nav color is null or empty.
        if (getThemeColor()?.globalTextColor != null) {
            if (!(q_2.z().b() && getThemeColor()?.themeName == "white")) {
                val navBackColor = getThemeColor()?.navBackColor
                mBind.includeToolbar.layoutContainer.setBackgroundColor(if (!navBackColor.isNullOrEmpty()) Color.parseColor(
                    navBackColor) else ContextCompat.getColor(this, R.color.white))
                val navTextColor = getThemeColor()?.navTextColor
                mBind.includeToolbar.toolbarTitle.setTextColor(if (!navTextColor.isNullOrEmpty()) Color.parseColor(
                    navTextColor) else ContextCompat.getColor(this, R.color.white))
            }
            mBind.userNameText.setTextColor(ZenmefenUtils.parseColorOrDefault("#ffffff"))
            mBind.dateText.setTextColor(ZenmefenUtils.parseColorOrDefault("#ffffff"))
            // Exactly two configured colors give a left-to-right gradient. Any other count uses
            // the first color, or null when the list is empty, and leaves the fallback to
            // parseColorOrDefault.
            if (getBackGroundColorLists()?.size == 2) {
                mBind.rootLayout.setBackground(GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.get(0)),
                        ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.get(1)))))
            } else {
                mBind.rootLayout.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)))
            }
        }
        // The back icon is tinted unless the nav image color is an empty string or the theme is
        // "white". A null color still tints it, using white.
        if ((getThemeColor()?.navImageColor != "") && (getThemeColor()?.themeName != "white")) {
            val navImageColor = getThemeColor()?.navImageColor
            mBind.includeToolbar.ivBack.setColorFilter(if (!navImageColor.isNullOrEmpty()) Color.parseColor(
                navImageColor) else ContextCompat.getColor(this, R.color.white))
        }
        // Each button shares one listener class, and the index tells the action apart: 0 save, 1
        // more, 2 map, 3 picture, following the layouts they are attached to.
        mBind.saveLayout.setOnClickListener(ShareActionClickListener(this, 0))
        mBind.moreLayout.setOnClickListener(ShareActionClickListener(this, 1))
        mBind.mapLayout.setOnClickListener(ShareActionClickListener(this, 2))
        mBind.picLayout.setOnClickListener(ShareActionClickListener(this, 3))
        intent?.let { intent ->
            intent.getStringExtra("shareSportItemDataList")?.let { itemDataStr ->
                val datas = mutableListOf<SportItemData>()
                // The extra is one flat comma-separated string. For example "a,b,c,d,e,f" splits
                // into six parts and yields two SportItemData items, (a,b,c) and (d,e,f).
                val datapacketParts = itemDataStr.split(*(arrayOf<String>(",")))
                // each item is stored as three consecutive values
                for (datapacketIdx in 0..datapacketParts.size - 1 step 3) {
                    datas.add(SportItemData(datapacketParts[datapacketIdx],
                        datapacketParts[datapacketIdx + 1],
                        datapacketParts[datapacketIdx + 2]))
                }
                // Two columns with reverseLayout, so the items are laid out from the opposite end
                // to the list order.
                mBind.sportDataList.layoutManager =
                    GridLayoutManager(this@SportShareActivity, 2).apply {
                        reverseLayout = true
                    }
                mBind.sportDataList.adapter =
                    SportItemAdapter(LayoutIds.item_sport_share, datas.toList().toMutableList())
            }
        }
    }

    override fun initInfo() {

    }

    override fun initData() {

    }

    override fun onClick(v: View) {

    }

    /**
     * Removes the map fragment only when it is visible, cancels the activity's coroutine scope and
     * unregisters the media launcher.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this)
        val mapFragment: Fragment? = supportFragmentManager?.findFragmentById(ViewIds.rl_map)
        if (mapFragment != null) {
            val isVisible = mapFragment.isVisible

            if (isVisible) {
                val ft = supportFragmentManager?.beginTransaction()
                ft?.remove(mapFragment)
                ft?.commit()
            }
        }
        cancel()
        pickMediaLauncher.unregister()
    }

    /**
     * Sticky, so an event posted before registerEventBus in initView is still delivered on
     * registration. POSTING runs the handler on the poster's thread, and the handler updates views
     * directly.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    fun onGetEvent(messageEvent: MessageEvent) {
        val type = messageEvent.messageType
        val mObject = messageEvent.message
        when (type) {
            "SPORT_DATE" -> {
                // The cast assumes every "SPORT_DATE" message carries a SportModel.
                sportModel = (mObject as SportModel)
                logDebugObject(("显示运动报表  ") + sportModel)
                sportModel?.let { model ->

                    gpsPoints = HealthRecordDao.getGpsByIndex(model.oneLap)
                    logDebugObject("运动详情：$model $gpsPoints")
                    isNotGps = gpsPoints.isNullOrEmpty()

                    if (isNotGps) {
                        mBind.noGpsLayout.visibility = View.VISIBLE
                        mBind.mapFrame.visibility = View.GONE
                        mBind.mapLayout.visibility = View.GONE
                        bgType = 1
                        mBind.mapImage.setBorderWidth(0)
                        mBind.picImage.setBorderWidth(4)
                        mBind.speedLine2Layout.visibility = View.GONE
                    } else {
                        mBind.noGpsLayout.visibility = View.GONE
                        mBind.mapFrame.visibility = View.VISIBLE
                        mBind.mapLayout.visibility = View.VISIBLE
                        bgType = 0
                        mBind.mapImage.setBorderWidth(4)
                        mBind.picImage.setBorderWidth(0)
                        mBind.speedLine2Layout.visibility = View.VISIBLE
                    }
                    val appCode = AppUtils.localizedString(
                        OSportApplication.appContextHolder, ActivityStyleHolder.current
                    )
                    logDebugObject("setData  isNotGps：" + isNotGps + " bgType: " + bgType)
                    // For these two app codes the avatar comes from a stored preset index rather
                    // than the current user's profile.
                    if (appCode == "com.dradanor.fitness4kids" || appCode == "com.abyxfit.abyxfitkiddo") {
                        run {
                            // The stored value "0" to "11" picks one of twelve presets. The
                            // default "12", or any other value, gives null and falls through to
                            // the stored icon path.
                            val drawableRes: Int? = when (
                                PrefsStore.getString(
                                    "avatar_selection", "12"
                                )
                            ) {
                                "0" -> DrawableRes.portrait_preset01
                                "1" -> DrawableRes.portrait_preset02
                                "2" -> DrawableRes.portrait_preset03
                                "3" -> DrawableRes.portrait_preset04
                                "4" -> DrawableRes.portrait_preset05
                                "5" -> DrawableRes.portrait_preset06
                                "6" -> DrawableRes.portrait_preset07
                                "7" -> DrawableRes.portrait_preset08
                                "8" -> DrawableRes.portrait_preset09
                                "9" -> DrawableRes.portrait_preset10
                                "10" -> DrawableRes.portrait_preset11
                                "11" -> DrawableRes.portrait_preset12
                                else -> null
                            }

                            if (drawableRes != null) {
                                mBind.userAvatar.setImageResource(drawableRes)
                            } else {
                                val patriarchBean = PatriarchBean().n { }
                                val iconPath = patriarchBean?.iconPath
                                // The stored icon is loaded only when a path exists and the
                                // "name_path" flag is set. Otherwise the first preset is shown.
                                if (iconPath != null && PrefsStore.getBoolean("name_path", false)) {
                                    Glide.with(AppContextHolder.getAppContext())
                                        .load(iconPath)
                                        .into(mBind.userAvatar)
                                } else {
                                    mBind.userAvatar.setImageResource(DrawableRes.portrait_preset01)
                                }
                            }
                        }

                    } else {
                        val userModel = currentUser


                        val iconPath = userModel.iconPath
                        val userName = userModel.name
                        // Empty values leave the layout's defaults in place. Name and avatar are
                        // set independently.
                        if (iconPath != "") {
                            Glide.with(this).load(iconPath).into(mBind.userAvatar)
                        }
                        if (userName != "") {
                            mBind.userNameText.text = userName
                        }
                    }

                    // model.time is multiplied by 1000, so it is treated as seconds and Date
                    // receives milliseconds.
                    mBind.dateText.text = DateUtilsHolder.formatTimeAndDate(Date(model.time * 1000))
                    // Maps the numeric sport type to its icon. Types 1 to 7 use gray variants, and
                    // unknown types show the walking icon.
                    mBind.sportIcon.setImageResource(
                        when (model.sportType) {
                            1 -> DrawableRes.sport_type_walking_gray
                            2 -> DrawableRes.sport_type_running_gray
                            3 -> DrawableRes.sport_type_runindoor_gray
                            4 -> DrawableRes.sport_type_hiking_gray
                            5 -> DrawableRes.sport_type_running_gray
                            6 -> DrawableRes.sport_type_cycling_gray
                            7 -> DrawableRes.sport_type_swimming_gray

                            8 -> DrawableRes.sport_type_badminton2
                            9 -> DrawableRes.sport_type_baseball2
                            10 -> DrawableRes.sport_type_basketball2
                            11 -> DrawableRes.sport_type_football2
                            12 -> DrawableRes.sport_type_skipping2
                            13 -> DrawableRes.sport_type_tabletennis2
                            14 -> DrawableRes.sport_type_volleyball2
                            15 -> DrawableRes.sport_type_yoga2
                            16 -> DrawableRes.sport_type_tennis2
                            17 -> DrawableRes.sport_type_rower_unselete
                            18 -> DrawableRes.sport_type_elliptical_unselete
                            19 ->
                                DrawableRes.sport_type_stair_climber_unselete
                            20 -> DrawableRes.sport_type_workout_unselete
                            21 -> DrawableRes.sport_type_golf_unselete
                            22 -> DrawableRes.sport_type_gym_unselete
                            27 ->
                                DrawableRes.sport_type_spinning_unselect
                            28 ->
                                DrawableRes.sport_type_pilates_unselect
                            29 ->
                                DrawableRes.sport_type_aerobic_exercise_unselect
                            30 ->
                                DrawableRes.sport_type_boxing_unselecte
                            31 ->
                                DrawableRes.sport_type_skating_unselect
                            23 -> DrawableRes.sport_type_cricket_unselect
                            24 -> DrawableRes.sport_type_aerobic_exercise_unselect
                            25 -> DrawableRes.sport_type_lazycar_unselecte
                            26 -> DrawableRes.sport_type_rugby_unselecte

                            else -> DrawableRes.sport_type_walking_gray

                        }
                    )
                }
            }
        }
    }

    /**
     * Drawing needs both the workout and a non-empty point list. If the event has not yet arrived
     * when the map is ready, nothing is drawn from here.
     */
    override fun onMapReady2(map: MapHandle) {
        mapHelper.setMapHandle(map)
        if (sportModel != null) {
            if (!gpsPoints.isNullOrEmpty()) {
                // Launched on the lifecycle scope with Dispatchers.Default, so it is cancelled
                // when the lifecycle is destroyed. setPaceLine switches back to the main thread
                // for the map calls.
                lifecycle.coroutineScope.launch(Dispatchers.Default) {
                    sportModel?.let { model ->
                        gpsPoints?.let { points ->
                            setPaceLine(this@SportShareActivity, model, points)
                        }
                    }
                }
            }
        }
    }

    /**
     * Same flow as onMapReady2, for the HuaweiMap callback. The map is stored through setHuaweiMap
     * instead.
     */
    override fun onMapReady(p0: HuaweiMap) {
        mapHelper.setHuaweiMap(p0)
        if (sportModel != null) {
            if (!gpsPoints.isNullOrEmpty()) {
                lifecycle.coroutineScope.launch(Dispatchers.Default) {
                    sportModel?.let { model ->
                        gpsPoints?.let { points ->
                            setPaceLine(this@SportShareActivity, model, points)
                        }
                    }
                }
            }
        }
    }

    /** Draws the record's route and pace line on the share map (setPaceLine), as the map callbacks do. */
    suspend fun prepareShareData(model: SportModel, points: List<GpsModel>) {
        // Passes the points list on unchecked, so callers must ensure it is non-empty, because
        // setPaceLine reads its first element. It runs on the caller's dispatcher.
        setPaceLine(this, model, points)
    }

    /**
     * Below Android 13 the READ_EXTERNAL_STORAGE permission is requested, and
     * SharePermissionCallback handles the result. From Android 13 the system photo picker is
     * launched for images only, which needs no storage permission.
     */
    fun requestMedia() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            PermissionRequester(this).permissions(mutableListOf("android.permission.READ_EXTERNAL_STORAGE")).request(SharePermissionCallback(this))
        } else {
            val request =
                PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
            pickMediaLauncher.launch(request)
        }
    }

    override fun onResume() {
        super.onResume()
        // Creating the map fragment on the first resume attaches it once. Later resumes reuse it,
        // and onDestroy removes it.
        if (firstResume) {
            firstResume = false
            mapHelper.initMapFragment(
                supportFragmentManager, ViewIds.rl_map, this
            )
        }
    }

    companion object {
        const val INITIAL_INDEX = 0

        /**
         * Walks the GPS points in order, accumulating distance and splitting the route into
         * pace-coloured segments plus one marker per kilometre. The list must be non-empty.
         */
        @JvmStatic
        suspend fun setPaceLine(
            sportShareActivity: SportShareActivity,
            sportModel: SportModel,
            gPSList: List<GpsModel>
        ) {

            logDebugObject(
                ("setPaceLine ") + sportModel + " " + gPSList
            )

            // Average seconds per recorded point. For example, sportTime 1800 over 600 points
            // gives 3.
            val paceAll = sportModel.sportTime.toFloat() / gPSList.size.toFloat()

            // Starting from the first point makes the distance at index 0 measure from that point
            // to itself.
            var lastGps = gPSList.first()
            var totalTime = 0L
            var totalDistance = 0.0f
            var km = 0
            var lastPace = 0f

            // The map's location calls run on Main, while the loop itself stays on the caller's
            // dispatcher.
            withContext(Dispatchers.Main) {
                mapHelper.setLocationLatlon(gPSList)
            }
            for (i in gPSList.indices) {
                val second = gPSList[i]
                totalTime += second.timeDifference
                // The result is divided by 1000, and totalDistance is later compared against 1.0
                // to count km.
                val distance =
                    GeoDistance.calculateDistance(lastGps.lon, lastGps.lat, second.lon, second.lat) / 1000

                totalDistance += distance
                // Scales the step distance by 3600 over the per-point average. For example, 0.01 ×
                // 3600 / 3 = 12.
                val pace = distance * 3600 / paceAll
                // Seeds lastPace from the second point, so the comparison at index 1 sees the same
                // level and starts no segment there.
                if (i == 1) {
                    lastPace = pace
                }
                // a new pace segment starts when the pace level changes, and always at the last point
                if (!mapHelper.isSamePaceLevel(lastPace, pace) || i == gPSList.size - 1) {
                    // At the last index the final point is added before the segment is closed, so
                    // the closing line reaches the end of the route.
                    if (i == gPSList.size - 1) {
                        mapHelper.addPoint(second.lat, second.lon)

                    }
                    withContext(Dispatchers.Main) {
                        // The segment runs from the previous pace level to the current one.
                        // lastPace is then moved forward so that the next change compares against
                        // the new level.
                        mapHelper.setPaceLine(lastPace, pace)
                        lastPace = pace
                    }
                }
                mapHelper.addPoint(second.lat, second.lon)
                // The remainder carries over rather than being reset. For example, 0.98 + 0.05 =
                // 1.03 leaves 0.03, km becomes 1, and a marker is placed at this point.
                if (totalDistance > 1.0f) {
                    totalDistance -= 1.0f
                    km++
                    withContext(Dispatchers.Main) {
                        mapHelper.setPaceHark(sportShareActivity, km, second)
                    }
                }
                lastGps = second
            }


        }
    }
}
