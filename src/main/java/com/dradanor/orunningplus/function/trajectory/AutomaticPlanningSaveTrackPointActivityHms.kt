/*
 * Shows the exit points of the planning held in EmptyPlanningBean, applies edits to them and
 * writes the edited planning back when the back key is released. initView applies the theme
 * colours and copies the bean's parallel label-point lists into exitPointList, which backs the
 * adapter, and into the pointPath, pointClosingTime and pointIsClosingTime lists, all aligned by
 * index. onGetEvent takes an edit from EventBus and writes it at exitPointIndex, so
 * selectExitPointBean and exitPointIndex must be set before the event arrives. On back, onKeyUp
 * turns exitPointList and the point lists into Realm lists, builds a new GpsAutomaticPlanningBean,
 * stores it in EmptyPlanningBean, posts it and finishes. The EventBus subscription lasts from
 * initView to onDestroy.
 */
package com.dradanor.orunningplus.function.trajectory

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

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
import com.dradanor.orunningplus.manager.BleDeviceManager as DeviceManager
import app.util4.EmptyPlanningBean
import app.resources.StringResources
import app.event.MessageEvent
import io.realm.RealmList
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import java.util.Date

import org.greenrobot.eventbus.ThreadMode

class AutomaticPlanningSaveTrackPointActivityHms : BaseActivity<ActivityAutomaticPlanningSaveTrackPointBinding>(){

    @JvmField var exitPointAdapter: SelectExitPointAdapter?= null
   /**
    * Stays at INIT_VALUE (0) unless the loaded bean has a non-null type when back is released.
    */
   @JvmField var planningType = INIT_VALUE
    @JvmField var planningBean: GpsAutomaticPlanningBean?= null
    var isSelectExitStartPoint = false//临时地址终点
    /** True while the exit-point list is in edit mode (SaveTrackPointClickListener sets it). */
    @JvmField var initialized = false

    /**
     * One map per label point, holding the keys mLabelPointsName, distance and latlng, plus
     * pointPath, pointClosingTime and pointIsClosingTime when the bean's list of that kind reaches
     * that index; distance, latlng and the optional values are stored as strings built with "" +
     * value.
     */
    @JvmField val mLabelPointInfoList: MutableList<HashMap<String, Any?>> = ArrayList()
    /**
     * The adapter is built over this same list object, so a set on it changes what the rebuilt
     * adapter shows.
     */
    @JvmField val exitPointList : ArrayList<SelectExitPointBean?>? = ArrayList()//终点列表
    @JvmField var selectExitPointBean : SelectExitPointBean ?= null
    /**
     * Index shared by exitPointList and the three point lists; onGetEvent writes the edit at this
     * index, and it starts at 0.
     */
    @JvmField var exitPointIndex = 0
    /**
     * The three record lists are filled on back in exitPointList order, so index i in each belongs
     * to entry i.
     */
    val mRecordLatLng: MutableList<LatLng> = ArrayList()
    val mRecordName: MutableList<String> = ArrayList()
    val mRecordDistance: MutableList<Int> = ArrayList()
    /** The same record lists under the names SaveTrackPointClickListener fills. */
    @Suppress("UNCHECKED_CAST") @JvmField val latLngList = mRecordLatLng as ArrayList<LatLng>
    @Suppress("UNCHECKED_CAST") @JvmField val nameList = mRecordName as ArrayList<String>
    @Suppress("UNCHECKED_CAST") @JvmField val distanceList = mRecordDistance as ArrayList<Int>
    //终点离我们，0 点路径 列表
    val pointPath  :MutableList<String>  =  ArrayList()
    //终点离我们，0 点沿途提点 列表
    val pointClosingTime  :MutableList<String>  =  ArrayList()
    //终点离我们，0 点距离我们多少米 列表
    val pointIsClosingTime  :MutableList<Int>  =  ArrayList()


    /**
     * Called only after the loop in initView has filled exitPointList, so the new adapter starts
     * with every entry; item clicks go to AutomaticPlanningSaveTrackPointClickListener2 with code
     * 1.
     */
    fun initExitPointList(){
        exitPointAdapter = SelectExitPointAdapter(LayoutIds.item_automatic_planning_exit_layout,exitPointList as ArrayList<SelectExitPointBean>)
        var linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager!!.orientation = (LinearLayoutManager.VERTICAL)
        mBind.f.setLayoutManager(linearLayoutManager)
        mBind.f.setAdapter(exitPointAdapter)
        exitPointAdapter?.setOnItemClickListener(AutomaticPlanningSaveTrackPointClickListener2(this,1))

    }

    override fun getLayoutId(): Int {
        return LayoutIds.activity_automatic_planning_save_track_point
    }

    override fun initView() {

        // Registration comes first, so the save event can reach onGetEvent while the activity is
        // open.
        registerEventBus(this)
        if (themeColor?.globalTextColor != null) {
            val isEnabled = DeviceManager.getInstance().isEnabled()
            // The nav colours are applied only when globalTextColor is set and the theme is not
            // "white" or the device manager reports not enabled; a "white" theme with isEnabled
            // true keeps the layout colours.
            if (getThemeColor()?.themeName != "white" || !isEnabled) {
                // A blank or missing colour falls back to white.
                mBind.e.setBackgroundColor(if (themeColor?.navBackColor != "" && !TextUtils.isEmpty(
                        themeColor?.navBackColor
                    )
                ) Color.parseColor(themeColor?.navBackColor!!) else Color.WHITE)
                // The text colour uses the same rule: a null or "" navTextColor gives white.
                mBind.g.setTextColor(if (themeColor?.navTextColor != "" && !TextUtils.isEmpty(
                        themeColor?.navTextColor
                    )
                ) Color.parseColor(themeColor?.navTextColor!!) else Color.WHITE)
            }
        }
        // A null navImageColor passes the first test, then TextUtils.isEmpty sends it to white.
        if (themeColor?.navImageColor != "" && themeColor?.themeName != "white") {
            mBind.b.setColorFilter(if (themeColor?.navImageColor != "" && !TextUtils.isEmpty(
                    themeColor?.navImageColor
                )
            ) Color.parseColor(themeColor?.navImageColor!!) else Color.WHITE)
        }
        var bgColorList = getBackGroundColorLists()
        // Exactly two entries give a left-to-right gradient, and a blank entry becomes white, so
        // ["#FF0000", ""] fades from red to white; a list of one, three or more entries uses only
        // its first entry as a flat colour.
        if(bgColorList!=null && bgColorList!!.size == 2 ){
            var colors = IntArray(2)
            colors[0] = if (bgColorList?.get(0) != "" && !TextUtils.isEmpty(
                    bgColorList?.get(0)
                )
            ) Color.parseColor(bgColorList?.get(0)!!) else Color.WHITE
            colors[1] = if (bgColorList?.get(1) != "" && !TextUtils.isEmpty(
                    bgColorList?.get(1)
                )
            ) Color.parseColor(bgColorList?.get(1)!!) else Color.WHITE
            val gradientDrawable =
                GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
            mBind.c.setBackground(gradientDrawable)
        }else {
            // Here the list may be null or empty; either gives a null first entry.
            mBind.c.setBackgroundColor(if (bgColorList?.getOrNull(0) != "" && !TextUtils.isEmpty(
                    bgColorList?.getOrNull(0)
                )
            ) Color.parseColor(bgColorList?.get(0)!!) else Color.WHITE)
        }

        // A null bean leaves the point lists empty and takes the else branch below, so no list is
        // built.
        planningBean = EmptyPlanningBean.planningBean
        MainEventHandler.logDebugObject("输出planningBean="+planningBean)
        // The loaded path, closing time and closing flag lists, which an edit changes by index.
        planningBean?.let {
            pointPath.addAll(it.labelPointPath)
            pointClosingTime.addAll(it.labelPointClosingTime)
            // A null flag list leaves pointIsClosingTime empty until onGetEvent pads it.
            it.labelPointIsClosingTime?.let { flags -> pointIsClosingTime.addAll(flags) }
        }
        // One listener class serves all four views; each instance gets this activity and its own
        // code from 0 to 3.
        mBind.b.setOnClickListener(SaveTrackPointClickListener(this,0))
        mBind.g.setText(MapTrackUtils.getString(StringResources.reminders_edit))
        mBind.j.setOnClickListener(SaveTrackPointClickListener(this,1))
        mBind.h.setOnClickListener(SaveTrackPointClickListener(this,2))
        mBind.i.setOnClickListener(SaveTrackPointClickListener(this,3))
        // Entries are added only when labelPointDistance is also non-null; otherwise
        // initExitPointList still runs, over an empty list.
        if (planningBean?.labelPoint != null) {
            mBind.d.setVisibility(View.GONE)
            mBind.f.setVisibility(View.VISIBLE)
            /** 临时点终点*/
            if (planningBean?.labelPointDistance != null) {
                // 保存到数组
                val mLabelPointsDistance =
                    planningBean?.labelPointDistance?.let { it1 -> ArrayList(it1) }
                /** 临时点名称 */
                val mLabelPointsName =
                    planningBean?.labelPointName?.let { it1 -> ArrayList(it1) }
                //临时点路径
                val pointPath  =  planningBean?.labelPointPath?.let { it1 -> ArrayList(it1) }
                //沿途提点
                val pointPathClosingTime  =  planningBean?.labelPointClosingTime?.let { it1 -> ArrayList(it1) }
                //沿途提点
                val IsClosingTime  =  planningBean?.labelPointIsClosingTime?.let { it1 -> ArrayList(it1) }


                /** 临时点坐标串数组 */
                val mLabelPoint = planningBean?.labelPoint!!

                /** 终点对象 临时点坐标串数组 */
               var  labelPoint =  MapTrackUtils.toLatLngList(mLabelPoint)

                // The distance count drives the loop; names and coordinates are read at the same
                // index with no size check, so three distances need at least three names and three
                // coordinates.
                for (i in 0 until mLabelPointsDistance!!.size) {
                    //终点对象

                    val pointInfoHashMap = HashMap<String, Any?>()

                    pointInfoHashMap["mLabelPointsName"] = mLabelPointsName!![i]
                    val mKeyDistance  =   ""+mLabelPointsDistance!!.get(i)
                    pointInfoHashMap["distance"] = mKeyDistance //设置距离
                    pointInfoHashMap["latlng"] = ""+labelPoint!![i] //设置起点坐标
                    var data =  planningBean?.labelPointPath
                    if (data != null) {
                        // An optional list shorter than the points leaves its key out of the later
                        // maps: a path list of 2 with 3 points gives no pointPath on the third
                        // map.
                        if(data.size >0 && data.size>i ) {
                            pointInfoHashMap["pointPath"] = ""+pointPath!!.get(i)
                        }
                    }
                    var data2 =  planningBean?.labelPointClosingTime
                    if (data2 != null) {
                        if(data2.size >0 && data2.size>i ) {
                            pointInfoHashMap["pointClosingTime"] = ""+pointPathClosingTime!!.get(i)
                        }
                    }

                    var data3 =  planningBean?.labelPointIsClosingTime
                    if (data3 != null) {
                        if(data3.size >0 && data3.size>i ) {
                            pointInfoHashMap["pointIsClosingTime"]= ""+IsClosingTime!!.get(i)
                        }
                    }
                    mLabelPointInfoList.add(pointInfoHashMap) //添加临时点
                    // Each exit entry takes the same name, distance and coordinate as the map
                    // above, with false as its last argument.
                    var  pointInfoHashMap22 = SelectExitPointBean(mLabelPointsName!!.get(i),mLabelPointsDistance!!.get(i),labelPoint!![i],false)
                    //添加终点
                    exitPointList?.add(pointInfoHashMap22)

                }
                MainEventHandler.logDebugObject(
                    "planningBeanplanningBean￥" + mLabelPointsName + "++" + mLabelPointInfoList
                )
            }
            initExitPointList()
        }else{
            mBind.f.setVisibility(View.GONE)
            mBind.d.setVisibility(View.VISIBLE)
        }
    }

    override fun initData() {

    }

    override fun initInfo() {

    }


    override fun onClick(v: View) {

    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this)
    }

    

    /**
     * Runs on the main thread. The save event is the only message type handled, and any other type
     * is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: MessageEvent) {
        when (event.messageType) {
            // 临时点的数据，
            "end_type_gps_point_add_points_save_points" -> {
                // The payload is cast without a check, so a different type under this message name
                // throws ClassCastException.
                var exitTimePointBean = event.message as AutomaticExitTimePointBean
                var name = exitTimePointBean.name
                selectExitPointBean?.name = name
                // The edited point's entries are replaced; a list shorter than the points is
                // filled up to that point first.
                while (pointPath.size <= exitPointIndex) pointPath.add("")
                while (pointClosingTime.size <= exitPointIndex) pointClosingTime.add("")
                // With exitPointIndex 2 and a pointPath of size 1, two "" entries are added to
                // make size 3, and then index 2 is replaced.
                while (pointIsClosingTime.size <= exitPointIndex) pointIsClosingTime.add(0)
                pointPath[exitPointIndex] = exitTimePointBean.path
                //沿途嘀点
                pointClosingTime[exitPointIndex] = exitTimePointBean.data
                //终点
                pointIsClosingTime[exitPointIndex] = if(exitTimePointBean.isOpen == true)1 else 0

                var data = exitPointList
                // set needs exitPointIndex below the list size, or it throws
                // IndexOutOfBoundsException.
                data?.set(exitPointIndex,selectExitPointBean)
                MainEventHandler.logDebugObject("输出selectExitPointBeanList2==" + data)
                // The adapter and layout manager are rebuilt on each save event, and the item
                // listener is the one initExitPointList uses.
                exitPointAdapter = SelectExitPointAdapter(LayoutIds.item_automatic_planning_exit_layout,data as ArrayList<SelectExitPointBean>)
                var linearLayoutManager = LinearLayoutManager(this)
                linearLayoutManager!!.orientation = (LinearLayoutManager.VERTICAL)
                mBind.f.setLayoutManager(linearLayoutManager)
                mBind.f.setAdapter(exitPointAdapter)
                exitPointAdapter?.setOnItemClickListener(AutomaticPlanningSaveTrackPointClickListener2(this,1))
            }
        }

    }
    /**
     * Only the back key is handled. Every key, back included, still goes to super.onKeyUp after
     * the branch.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK->{
                MainEventHandler.logDebugObject("输出onKeyUp")
                //修改终点
                if(planningBean?.type !=null){
                    planningType = planningBean?.type!!
                }


                if (exitPointList != null) {
                    for(index in  exitPointList){
                        // Every entry needs a non-null latLng, name and distance, or the !! throws
                        // NullPointerException.
                        mRecordLatLng.add(index?.latLng!!)
                        mRecordName.add(index.name!!)
                        mRecordDistance.add(index.distance!!)
                    }
                }
                var realmInteger = RealmList<String>()
                realmInteger.addAll(mRecordName)
                var realmInteger1 = RealmList<Int>()
                realmInteger1.addAll(mRecordDistance)
                var latLngDataBean2: RealmList<Double>? = RealmList()
                // Points (1.0, 2.0) and (3.0, 4.0) flatten to [1.0, 2.0, 3.0, 4.0]; with no points
                // the field is null, not an empty list.
                latLngDataBean2 = if(mRecordLatLng.size >0){
                    val latLngList = RealmList<Double>()
                    // 坐标按纬度、经度依次存入
                    for(index in mRecordLatLng){
                        latLngList.add(index.latitude)
                        latLngList.add(index.longitude)
                    }
                    latLngList
                } else {
                    null
                }
                // Names, distances and coordinates come from the edited list; path, closing time
                // and closing flag are the loaded lists with the edits made in onGetEvent.
                var mRoadBean  = GpsAutomaticPlanningBean(0,
                    Date(),
                    planningBean!!.name,
                    planningType,
                    null,
                    false,
                    false,
                    planningBean?.siteName!!,
                    planningBean!!.distance,
                    planningBean!!.startLatLng,
                    planningBean!!.endLatLng,
                    planningBean!!.latLngDataBean,
                    latLngDataBean2,
                    realmInteger,
                    realmInteger1,
                    RealmList<String>().apply { addAll(pointPath) },
                    RealmList<String>().apply { addAll(pointClosingTime) },
                    RealmList<Int>().apply { addAll(pointIsClosingTime) }
                )

                // The bean is stored before the post, so a subscriber that reads EmptyPlanningBean
                // while handling the event sees the new planning.
                EmptyPlanningBean?.planningBean = mRoadBean
                EventBus.getDefault().post(MessageEvent("update_type_manual_planning_points",mRoadBean))


               finish()
            }


        }
        return super.onKeyUp(keyCode, event)
    }

    companion object {
        /**
         * The planning type used when the loaded bean gives none.
         */
        const val INIT_VALUE = 0
    }

}
