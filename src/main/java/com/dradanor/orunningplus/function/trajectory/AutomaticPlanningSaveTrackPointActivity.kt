/*
 * Lets the user edit the label points of a planning route held in EmptyPlanningBean.value.
 * initView copies that bean's point names, distances and coordinates into exitPointBeans for the
 * list. It also copies the per-point path, closing-time and closing-flag lists into private lists
 * that share the same indices. onGetEvent takes one edited point from EventBus, writes it at
 * selectedExitIndex and rebuilds the adapter. When the back key is released, onKeyUp packs
 * everything into a new GpsAutomaticPlanningBean, stores it back in EmptyPlanningBean.value, posts
 * it and finishes; the EventBus registration made in initView is undone in onDestroy.
 */
package com.dradanor.orunningplus.function.trajectory

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dradanor.orunningplus.manager.BleDeviceManager as DeviceManager
import com.google.android.gms.maps.model.LatLng
import com.just.agentweb.R
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.AutomaticExitTimePointBean
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningBean
import com.dradanor.orunningplus.bean.SelectExitPointBean
import com.dradanor.orunningplus.databinding.ActivityAutomaticPlanningSaveTrackPointBinding
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.MapTrackUtils
import app.event.MessageEvent
import app.resources.StringResources
import app.util4.EmptyPlanningBean
import io.realm.RealmList
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.ThreadMode
import java.util.Date

/**
 * @description 自动规划保存路点页面
 */
class AutomaticPlanningSaveTrackPointActivity : BaseActivity<ActivityAutomaticPlanningSaveTrackPointBinding>() {

    companion object {
        const val ZERO = 0
    }

    /**
     * Replaced by a new instance on every save event rather than updated in place.
     */
    @JvmField var exitPointAdapter: SelectExitPointAdapter? = null
    /**
     * Read from EmptyPlanningBean.value in initView; onKeyUp dereferences it with !!, so it must
     * be non-null by the time back is pressed.
     */
    @JvmField var planningBean: GpsAutomaticPlanningBean? = null
    @JvmField var hasChanged = false
    /**
     * Copied from planningBean.type on back press, and left at 0 when that type is null.
     */
    @JvmField var planningType = 0

    /**
     * Edit target used by onGetEvent; selectedExitIndex indexes exitPointBeans and the three
     * private per-point lists, and starts at 0.
     */
    @JvmField var selectedExitPoint: SelectExitPointBean? = null
    @JvmField var selectedExitIndex = 0


    /**
     * One map per label point with keys mLabelPointsName, distance and latlng. It gets pointPath,
     * pointClosingTime and pointIsClosingTime only when the matching list reaches index i. It is
     * filled in initView and only logged there.
     */
    @JvmField val pointMaps: ArrayList<HashMap<String, String>> = ArrayList()

    /**
     * Adapter data, one bean per label point in loaded order; onKeyUp reads names, distances and
     * coordinates back from these beans, not from planningBean.
     */
    @JvmField val exitPointBeans: java.util.ArrayList<SelectExitPointBean?>? = java.util.ArrayList()
    /**
     * Accumulators filled from exitPointBeans in onKeyUp and then copied into RealmLists for the
     * saved bean.
     */
    @JvmField val latLngList: java.util.ArrayList<LatLng> = java.util.ArrayList()
    @JvmField val pointNameList: java.util.ArrayList<String> = java.util.ArrayList()
    @JvmField val pointDistanceList: java.util.ArrayList<Int> = java.util.ArrayList()

    /**
     * Parallel to exitPointBeans by index, but they may hold fewer entries when the loaded bean's
     * lists were shorter.
     */
    private val pointPathList: java.util.ArrayList<String> = java.util.ArrayList()
    private val pointClosingTimeList: java.util.ArrayList<String> = java.util.ArrayList()
    private val pointIsClosingTimeList: java.util.ArrayList<Int> = java.util.ArrayList()


    override fun getLayoutId() = LayoutIds.activity_automatic_planning_save_track_point

    override fun initData() {

    }

    override fun initInfo() {

    }


    override fun initView() {
        registerEventBus(this)
        // Nav colours are applied only when the theme defines a global text colour.
        if (getThemeColor()?.let { it.globalTextColor } != null) {
            val isWhiteThemeEnabled = DeviceManager.getInstance().isWhiteThemeEnabled()
            // Nav colours are skipped only when the theme is named "white" and the device's white
            // theme is also enabled.
            if (getThemeColor()?.let { it.themeName } != "white" || !isWhiteThemeEnabled) {
                val navBackColor = getThemeColor()?.let { it.navBackColor }
                mBind.e.setBackgroundColor(
                    if (navBackColor != "" && !TextUtils.isEmpty(navBackColor)
                    ) Color.parseColor(navBackColor) else Color.WHITE
                )
                val navTextColor = getThemeColor()?.let { it.navTextColor }
                mBind.g.setTextColor(
                    if (navTextColor != "" && !TextUtils.isEmpty(navTextColor)
                    ) Color.parseColor(navTextColor) else Color.WHITE
                )
            }
        }
        // With no theme at all, both null checks pass (null is neither "" nor "white"), so this
        // branch runs and the filter falls back to Color.WHITE.
        if (getThemeColor()?.let { it.navImageColor } != "" && getThemeColor()?.let { it.themeName } != "white") {
            val navImageColor = getThemeColor()?.let { it.navImageColor }
            mBind.b.setColorFilter(
                if (navImageColor != "" && !TextUtils.isEmpty(navImageColor)
                ) Color.parseColor(navImageColor) else Color.WHITE
            )
        }
        // Exactly two colours give a left-to-right gradient; any other count uses the first entry
        // as a flat colour.
        if (getBackGroundColorLists()?.size == 2) {
            GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(
                    getBackGroundColorLists()?.get(0).let {
                        if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it) else Color.WHITE
                    },
                    getBackGroundColorLists()?.get(1).let {
                        if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it) else Color.WHITE
                    }
                )
            ).apply {
                mBind.c.background = this
            }
        } else {
            // This yields null if the colour list is empty or absent, which then takes the
            // fallback.
            val backgroundColor = getBackGroundColorLists()?.getOrNull(0)
            mBind.c.setBackgroundColor(
                if (backgroundColor != "" && !TextUtils.isEmpty(backgroundColor)
                ) Color.parseColor(backgroundColor) else Color.WHITE
            )

        }
        // initView depends on the previous screen having placed the bean here; with null, the
        // lists stay empty and the empty view is shown.
        planningBean = EmptyPlanningBean.value
        MainEventHandler.logDebugObject("输出planningBean=${planningBean}")
        // The loaded path, closing time and closing flag lists, which an edit changes by index.
        planningBean?.let {
            pointPathList.addAll(it.labelPointPath)
            pointClosingTimeList.addAll(it.labelPointClosingTime)
            it.labelPointIsClosingTime?.let { flags -> pointIsClosingTimeList.addAll(flags) }
        }
        mBind.b.setOnClickListener {
            onClick(it)
        }
        mBind.g.text = MapTrackUtils.getString2(StringResources.reminders_edit)
        mBind.j.setOnClickListener {
            onClick(it)
        }
        mBind.h.setOnClickListener {
            onClick(it)
        }
        mBind.i.setOnClickListener {
            onClick(it)
        }
        // Without label points the list is hidden; the adapter is built only on this branch, so it
        // stays null on the other.
        if (planningBean?.labelPoint != null) {
            mBind.d.visibility = View.GONE
            mBind.f.visibility = View.VISIBLE
            if (planningBean?.labelPointDistance != null) {
                val pointDistance =
                    planningBean?.labelPointDistance?.let { ArrayList(it) }
                val pointNames =
                    planningBean?.labelPointName?.let { ArrayList(it) }
                val pointPath =
                    planningBean?.labelPointPath?.let { ArrayList(it) }
                val pointClosingTime =
                    planningBean?.labelPointClosingTime?.let { ArrayList(it) }
                val pointIsClosingTime =
                    planningBean?.labelPointIsClosingTime?.let { ArrayList(it) }
                val exitPointLatLngs =
                    MapTrackUtils.toLatLngList(planningBean?.labelPoint!!)
                // Distances drive the loop, so labelPointName and labelPoint must supply at least
                // as many entries as labelPointDistance, or the index lookups throw.
                for (i in pointDistance!!.indices) {
                    val paramRankingMap = HashMap<String, String>()
                    paramRankingMap["mLabelPointsName"] =
                        pointNames!![i]
                    paramRankingMap["distance"] = pointDistance[i].toString()
                    paramRankingMap["latlng"] = exitPointLatLngs[i].toString()
                    // The optional lists may be shorter than the distances; for example, with 3
                    // distances and 2 paths, point 2 gets no pointPath key.
                    if (planningBean?.labelPointPath != null) {
                        if (planningBean?.labelPointPath!!.size > 0) {
                            if (planningBean?.labelPointPath!!.size > i) {
                                paramRankingMap["pointPath"] = pointPath!![i].toString()
                            }
                        }
                    }
                    if (planningBean?.labelPointClosingTime != null) {
                        if (planningBean?.labelPointClosingTime!!.size > 0) {
                            if (planningBean?.labelPointClosingTime!!.size > i) {
                                paramRankingMap["pointClosingTime"] = pointClosingTime!![i].toString()
                            }
                        }
                    }
                    if (planningBean?.labelPointIsClosingTime != null) {
                        if (planningBean?.labelPointIsClosingTime!!.size > 0) {
                            if (planningBean?.labelPointIsClosingTime!!.size > i) {
                                paramRankingMap["pointIsClosingTime"] =
                                    pointIsClosingTime!![i].toString()
                            }
                        }
                    }
                    pointMaps.add(paramRankingMap)
                    // Built in the same order as pointMaps, so index i names the same point in
                    // both and in the private per-point lists.
                    val exitPointBean = SelectExitPointBean(
                        pointNames!![i],
                        pointDistance[i],
                        exitPointLatLngs[i],
                        false
                    )
                    exitPointBeans?.add(exitPointBean)
                }
                MainEventHandler.logDebugObject("planningBeanplanningBean￥${pointNames}++${pointMaps}")
            }
            initRecyclerView()
        } else {
            mBind.f.visibility = View.GONE
            mBind.d.visibility = View.VISIBLE
        }
    }

    /**
     * Wires exitPointBeans to the list with a vertical LinearLayoutManager and the item click
     * listener; it is called once from initView.
     */
    fun initRecyclerView() {
        exitPointAdapter = SelectExitPointAdapter(
            LayoutIds.item_automatic_planning_exit_layout,
            exitPointBeans as java.util.ArrayList<SelectExitPointBean>
        )
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        mBind.f.layoutManager = layoutManager
        mBind.f.adapter = exitPointAdapter
        exitPointAdapter?.setOnItemClickListener(
            PlanningItemClickListener2(
                this,
                2
            )
        )
    }

    override fun onClick(v: View) {}

    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this)
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: MessageEvent) {
        when (event.messageType) {
            "end_type_gps_point_add_points_save_points" -> {
                // The cast throws if an event of this type carries any other message class.
                val automaticExitTime2Point = event.message as AutomaticExitTimePointBean
                val pointName = automaticExitTime2Point.name
                selectedExitPoint?.name = pointName
                val pointPath =
                    automaticExitTime2Point.path
                val pointClosingTime =
                    automaticExitTime2Point.data
                // Stored as an Int flag: isOpen true gives 1 and false gives 0.
                val isClose =
                    if (automaticExitTime2Point.isOpen) 1 else 0

                // The edited point's entries are replaced; a list shorter than the points is
                // filled up to that point first.
                while (pointPathList.size <= selectedExitIndex) pointPathList.add("")
                while (pointClosingTimeList.size <= selectedExitIndex) pointClosingTimeList.add("")
                while (pointIsClosingTimeList.size <= selectedExitIndex) pointIsClosingTimeList.add(0)
                // Example: with two loaded paths and selectedExitIndex 3, the loop appends two ""
                // entries, then index 3 receives the new path.
                pointPathList[selectedExitIndex] = pointPath
                pointClosingTimeList[selectedExitIndex] = pointClosingTime
                pointIsClosingTimeList[selectedExitIndex] = isClose

                // Puts the edited point, with its new name, back at its index so the rebuilt
                // adapter and onKeyUp see it.
                exitPointBeans?.set(selectedExitIndex, selectedExitPoint)
                MainEventHandler.logDebugObject("输出selectExitPointBeanList2==${exitPointBeans}")
                // The adapter is rebuilt rather than notified, so the list redraws from
                // exitPointBeans, with the same click listener as initRecyclerView.
                exitPointAdapter = SelectExitPointAdapter(
                    LayoutIds.item_automatic_planning_exit_layout,
                    exitPointBeans as java.util.ArrayList<SelectExitPointBean>
                )
                val layoutManager = LinearLayoutManager(this)
                layoutManager.orientation = LinearLayoutManager.VERTICAL
                mBind.f.layoutManager = layoutManager
                mBind.f.adapter = exitPointAdapter
                exitPointAdapter?.setOnItemClickListener(
                    PlanningItemClickListener2(
                        this,
                        2
                    )
                )
            }
        }
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        // Saving happens on key release; finish() ends the screen and the event is still passed to
        // super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            MainEventHandler.logDebugObject("输出onKeyUp")
            if (planningBean?.type != null) {
                planningType = planningBean?.type!!
            }
            val selectExitPointBeanList = exitPointBeans
            val roadDistanceDefArrayList = pointDistanceList
            val roadNameArrayList = pointNameList
            val latLngArrayList = latLngList
            if (selectExitPointBeanList != null) {
                for (bean in selectExitPointBeanList) {
                    // Every bean, its latLng, name and distance must be non-null, or the !! here
                    // throws.
                    val latLng = bean?.latLng!!
                    latLngArrayList.add(latLng)
                    val name = bean.name
                    roadNameArrayList.add(name!!)
                    val distance = bean.distance
                    roadDistanceDefArrayList.add(distance!!)
                }
            }
            val roadName = RealmList<String>()
            roadName.addAll(roadNameArrayList)
            val roadDistance = RealmList<Int>()
            roadDistance.addAll(roadDistanceDefArrayList)

            val roadLatLng = RealmList<Double>()
            var latLngDataBean: RealmList<Double>? = null
            // With no points, labelPoint is saved as null instead of an empty list.
            if (latLngArrayList.size > 0) {
                latLngDataBean = RealmList()
                // stored flat as latitude, longitude pairs
                for (latRealm in latLngArrayList) {
                    // Example: points (1.0, 2.0) and (3.0, 4.0) become [1.0, 2.0, 3.0, 4.0].
                    latLngDataBean.add(latRealm.latitude)
                    latLngDataBean.add(latRealm.longitude)
                }
            }
            // The saved bean's date is the moment of the back press; route name, distance, site
            // and track fields are carried over unchanged from planningBean.
            val updateTime = Date()
            // Path, closing time and closing flag are the loaded lists with the edits made in
            // onGetEvent.
            val gpsPlanningBean = GpsAutomaticPlanningBean(
                date = updateTime,
                type = planningType,
                name = planningBean!!.name,
                distance = planningBean!!.distance,
                siteName = planningBean?.siteName!!,
                latLngDataBean = planningBean!!.latLngDataBean,
                startLatLng = planningBean!!.startLatLng,
                endLatLng = planningBean!!.endLatLng,
                labelPoint = latLngDataBean,
                labelPointName = roadName,
                labelPointDistance = roadDistance,
                labelPointPath = RealmList<String>().apply { addAll(pointPathList) },
                labelPointClosingTime = RealmList<String>().apply { addAll(pointClosingTimeList) },
                labelPointIsClosingTime = RealmList<Int>().apply { addAll(pointIsClosingTimeList) }
            )
            // The shared value is replaced before the event is posted, so it already holds the new
            // bean when subscribers receive the event.
            EmptyPlanningBean.value = gpsPlanningBean
            EventBus.getDefault().post(
                MessageEvent(
                    "update_type_manual_planning_points",
                    gpsPlanningBean
                )
            )
            finish()
        }
        return super.onKeyUp(keyCode, event)
    }
}
