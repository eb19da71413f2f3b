/*
 * Shows one day of blood oxygen readings for the current device. It reads them for selectedDate,
 * buckets them by hour, and fills the summary text, level indicator and day chart. The date
 * arrives as a sticky "TodayDate" EventBus event: it is delivered once the fragment registers in
 * onStart, and registration ends in onDetach. initView applies any configured theme colors, calls
 * refreshData once and wires the three click targets. The max, min and average fields, firstValue
 * and hourlyEntries are shared state that refreshData rebuilds from zero on every call.
 */
package com.dradanor.orunningplus.function.details.boDeatails.day

import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import app.chart.day.BloodOxygenClickListener
import app.chart.day.DayDateChangeListener
import app.chart.day.DayLabelListener
import chart.ChartEntryListener
import com.obvelio.fundo.DeviceManager
import com.github.mikephil.charting.data.Entry
import com.valbelia.bluetooth.pkt.FunDo.FunDoHelpers
import com.dradanor.db.model.BOModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.bean.HeartRateEntry
import com.dradanor.orunningplus.bean.ListHeartRate
import com.dradanor.orunningplus.databinding.FragmentBoDeatailDayBinding
import com.dradanor.orunningplus.manager.HealthRecordDao
import com.dradanor.orunningplus.manager.UserDeviceRepository
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.DateUtilsHolder
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore
import com.dradanor.orunningplus.utils.AppCustomConfig as GlobalConfig
import org.greenrobot.eventbus.Subscribe
import app.event.MessageEvent
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.ThreadMode
import v7.ActivityStyleHolder
import java.util.Calendar
import java.util.Date

class BoDetailDayFragment: BaseFragment<FragmentBoDeatailDayBinding>(), ChartEntryListener {
    /**
     * Starts as the current moment. onGetEvent replaces it, and refreshData reads it as the day to
     * query.
     */
    var selectedDate = Date()
    /**
     * These three values are reset to 0 at the start of each refreshData call, and 0 means no
     * positive reading was seen. During the hourly loop averageValue holds a running sum, and it
     * only becomes an average after the loop.
     */
    var maxValue: Int = DEFAULT_VALUE
    var minValue: Int = DEFAULT_VALUE
    var averageValue: Int = DEFAULT_VALUE
    /**
     * Set to the bloodOxygen of the first record the query returns, and shown as the latest value.
     * It stays 0 when the day has no records.
     */
    private var firstValue: Int = DEFAULT_VALUE

    // 创建时先初始化共享的设置和单例
    init {
        // These calls run when the fragment object is constructed, before any lifecycle callback.
        // Every result is discarded.
        PrefsStore.getInt("CURR_UNIT_WEIGHT", 0)
        AppCustomConfig.lazyConfig
        DeviceManager.getInstance().isConnected()
        PrefsStore.getBoolean("IS_NIGHT", false)
        UserDeviceRepository.lazyInstance
        GlobalConfig.getInstance()
    }

    /**
     * Begins with one default entry, but refreshData clears it and then adds exactly one entry per
     * hour from 0 to 23. The chart receives the whole list.
     */
    val hourlyEntries = arrayListOf(HeartRateEntry())

    companion object {
        const val DEFAULT_VALUE = 0  // 设置一个默认值
    }



    override fun getLayoutId(): Int {
        return R.layout.fragment_bo_deatail_day
    }

    override fun initInjector() {
        // Hands this fragment to the date strip's listener, so date changes there can reach this
        // fragment.
        mBind.dayDateView.setListener(DayDateChangeListener(this))
    }

    override fun initView() {
        // Theme colors are applied only when a global text color is configured; otherwise the
        // layout's own colors stay.
        val gutTextColor =getglobalTextColor1()!=""
        if (gutTextColor){
            //字体颜色
            mBind.tvLabel1.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.tvLabel2.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.tvLabel3.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.tvTitle1.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.tvLatestValue.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.tvTitle2.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.tvLevel.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.tvExplain.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.tvMaxValue.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.tvMinValue.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.tvLabel3.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.divider1.setBackgroundColor(ZenmefenUtils. parseColorOrDefault(getgrayTextColor1()))
            mBind.divider2.setBackgroundColor(ZenmefenUtils. parseColorOrDefault(getgrayTextColor1()))
            mBind.divider3.setBackgroundColor(ZenmefenUtils. parseColorOrDefault(getgrayTextColor1()))
            mBind.tvTitle3.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.tvLabel4.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.tvLabel5.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.tvLabel6.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.tvLabel7.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.tvAverageValue.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.tvSelectedValue.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.tvSelectedTime.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            //背景颜色
            if (getBackGroundColorLists()?.size==2){
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf( ZenmefenUtils. parseColorOrDefault(getBackGroundColorLists()?.get(0)),  ZenmefenUtils. parseColorOrDefault(getBackGroundColorLists()?.get(1)))
                )
                mBind.viewTopBg.background = gradientDrawable
                mBind.cardBoDetail.background = gradientDrawable
            }else{
                mBind.viewTopBg.setBackgroundColor( ZenmefenUtils. parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)))
                mBind.cardBoDetail.setBackgroundColor( ZenmefenUtils. parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)))
            }
        }

        // Runs with whatever selectedDate holds at this point, before the click listeners below
        // are set.
        refreshData()
        // The measure button is made visible only when either flag is true. This code never hides
        // it, so otherwise it keeps the visibility the layout gives it.
        if (PrefsStore.getBoolean("device_active_measurement", false)
            ||  PrefsStore.getBoolean("device_ring", false)){
        mBind.btnMeasure.visibility =View.VISIBLE}
        // All three click targets share one listener class and differ only by the code passed in:
        // 0 for measure, 1 for the explanation text, 2 for details.
        mBind.btnMeasure.setOnClickListener(BloodOxygenClickListener(this,0))
        mBind.tvExplain.setOnClickListener(BloodOxygenClickListener(this,1))
        mBind.btnDetail.setOnClickListener(BloodOxygenClickListener(this,2))
        mBind.tvExplain.paintFlags = mBind.tvExplain.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        if (FunDoHelpers.matchesAppSetting(OSportApplication.appContextHolder ,ActivityStyleHolder.utils ,"com.timeproducts.limitsmart")){
            mBind.cardBoDetail.run {
                radius = 20f
                cardElevation = 2f
                // setMargins takes raw pixels, so these margins do not scale with screen density.
                val layoutParams = this.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.setMargins(15, 10, 15,15) // leftMargin, topMargin, rightMargin, bottomMargin
                this.layoutParams = layoutParams
            }

        }

    }


    /**
     * Nothing is loaded lazily, because initView already fills the screen through refreshData.
     */
    override fun lazyLoadData() {

    }
    override fun viewResume() {

    }
    override fun onDetach() {
        super.onDetach()
        unRegisterEventBus(this)
    }
    /**
     * Because the subscription is sticky, a date posted before onStart is still delivered when the
     * fragment registers. POSTING runs the handler on the thread that posted the event, and the
     * handler touches a view.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    fun onGetEvent(event: MessageEvent){
        if (event.messageType == "TodayDate"){
            //接收传递过来的消息
            selectedDate = event.message as Date
            mBind.dayDateView.setDayTime(selectedDate)

        }
    }


    override fun onStart() {
        super.onStart()
        registerEventBus(this)
    }



    fun refreshData(){
        val  queryDate =selectedDate
        maxValue = 0
        minValue = 0
        averageValue = 0
        firstValue = 0
        UserDeviceRepository.lazyInstance
        // Record times are in seconds, as the conversion below shows.
        val   records  = HealthRecordDao.queryBoRecords(MainEventHandler.getInstance().getCurrentDevice().macAddress,queryDate,true)
        hourlyEntries.clear()
        // Each hour scans the whole record list again, so the work is 24 passes over records.
        for (hour in 0..23) {
            // 每个小时内的记录过滤
            val recordsInHour = mutableListOf<BOModel>()
            for (record in records) {
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = record.time * 1000L
                var valueMore =recordsInHour
                DateUtilsHolder.dateUtils
                if (MainEventHandler.getHourOfDay(calendar.time) == hour) {
                    valueMore.add(record)
                }
            }
            // 收集每个小时内有效的血氧值
            val hourlyHeartRate = mutableListOf<Int>()
            for (record in recordsInHour) {
                val heartRateBpm = record.bloodOxygen
                // Readings of 0 or below are left out of the min, max and average, but they still
                // take part in the run splitting below, because that uses recordsInHour.
                if (heartRateBpm > 0){
                    hourlyHeartRate.add(heartRateBpm)}
            }
            val minHeartRateInHour = hourlyHeartRate.minOrNull()
            val maxHeartRateInHour = hourlyHeartRate.maxOrNull()
            val eliminateHeartList = mutableListOf<ListHeartRate>()
            var time = 0
            // Walks each hour's records in stored order and splits them into runs. Each run starts
            // at the record at index time and takes in each following record that is not below the
            // run's current end value and less than 5 above it, stopping at the first record that
            // is not taken in, so a run never ends below its start.
            while (time < recordsInHour.size) {
                val strartValue = recordsInHour[time]
                var bloodOxygenValue = strartValue.bloodOxygen
                for (timeLater in time+1 until recordsInHour.size) {
                    val endValue = recordsInHour[timeLater]
                    // 与当前段末值的差值小于5的数据点并入该段，并跳过这些数据点
                    if (endValue.bloodOxygen - bloodOxygenValue in 0 until 5) {
                         bloodOxygenValue = endValue.bloodOxygen
                         // time jumps to the last absorbed index, and the time++ below moves past
                         // it. The first record that is not absorbed ends the run and starts the
                         // next one. For example, values 96, 97, 92 give one run from 96 to 97 and
                         // a run for 92.
                         time = timeLater
                    } else {
                        break
                    }
                }
                // A record that absorbs no neighbour gives a run whose start and end are the same
                // value.
                val eliminate = ListHeartRate(hour, strartValue.bloodOxygen, bloodOxygenValue)
                eliminateHeartList.add(eliminate)
                time++
            }
            //将当日每小时的血氧数据存入集合
            hourlyEntries.add(
                HeartRateEntry(
                    hour,
                    minHeartRateInHour ?: 0,
                    maxHeartRateInHour ?: 0,
                    eliminateHeartList)
            )
            if (minHeartRateInHour != null) {
                // minValue == 0 means no minimum has been set yet, so the first hour with positive
                // readings sets it. Since every counted value is positive, the minimum never
                // returns to 0 once set.
                if (minHeartRateInHour < minValue || minValue == 0 ){
                    minValue = minHeartRateInHour
                }
            }
            if (maxHeartRateInHour != null) {
                // Starting from 0 works because only positive readings reach this point.
                if (maxHeartRateInHour > maxValue){
                    maxValue = maxHeartRateInHour
                }
            }

            // Adds this hour's positive readings to the running sum. For example, hours holding 95
            // and 97, 98 leave averageValue at 290 before the division below.
            averageValue +=   hourlyHeartRate.sum()
        }
        if (records.isNotEmpty()){
            // The sum only counts values above zero, and it is divided by the number of those
            // readings. For example, records 95, 0, 97 give 192 / 2 = 96. Integer division
            // truncates the result.
            averageValue = records.count { it.bloodOxygen > 0 }.let { if (it > 0) averageValue / it else 0 }
            firstValue = records.first().bloodOxygen
        }
        val max = maxValue
        val min = minValue
        val average = averageValue
        // Either extreme being 0 means the day had no positive reading, so all three fields show a
        // dash. Records that are all 0 still reach the latest-value branch below and show 0 there.
        if (max==0||min==0){
            mBind.tvMinValue.setText("-")
            mBind.tvMaxValue.setText("-")
            mBind.tvAverageValue.setText("-")
        }else{
            mBind.tvMinValue.setText(min.toString())
            // Only the maximum gets "%" appended here; the average gets its suffix through
            // setTextWithPrefix, and the minimum is shown bare.
            mBind.tvMaxValue.setText(max.toString()+"%")
            FunDoHelpers.setTextWithPrefix(average,"%",mBind.tvAverageValue)
        }
        if (records.isNotEmpty()){
            val first = firstValue
            mBind.tvLatestValue.setText("${first}")
            ZenmefenUtils.updateBloodOxygenLevelView(mBind.tvLevel,mBind.tvLevel, first,  mBind.levelIndicator)
        }else{
            mBind.tvLatestValue.setText("-")
            mBind.tvLevel.setText("-")
            // Moves the level indicator back to its origin when the day has no records.
            mBind.levelIndicator.setCurrX(0)
        }
        mBind.boDayChart.setCharViewValue(100,100,8,68)

        // With a global text color configured, three chart colors follow it; otherwise only the
        // line gets the app's step color. The right-side selection color is set below in both
        // cases.
        if (getglobalTextColor1()!=""){
            mBind.boDayChart.rightColorBottom = ZenmefenUtils. parseColorOrDefault(getglobalTextColor1())
            mBind.boDayChart.selectLeftColor = ZenmefenUtils. parseColorOrDefault(getglobalTextColor1())
            mBind.boDayChart.lineColor = ZenmefenUtils. parseColorOrDefault(getglobalTextColor1())
        }else{  mBind.boDayChart.setLineColor(resources.getColor(R.color.colorLimitStep))}

        mBind.boDayChart.setSelectRightColor(resources.getColor(R.color.colorLimitStep))

        // removeView starts empty and is shared with DayLabelListener. The title layout is cleared
        // and the selected value and time are reset to "--", so a label from an earlier date does
        // not remain after a refresh.
        val  removeView = Ref.ObjectRef<View>()
        val  titleLayout =  mBind.rlHrDetailsTitle2
        titleLayout.removeAllViews()
        mBind.tvSelectedValue.setText("--")
        mBind.tvSelectedTime.setText("--")
        mBind.boDayChart.setList(hourlyEntries, 0)
        mBind.boDayChart.setListener(DayLabelListener( titleLayout,removeView,this))

    }
    /**
     * These chart callbacks do nothing here; labels for a selected point are handled by the
     * DayLabelListener set in refreshData.
     */
    override fun onValueSelected(entry: Entry?) {  }
    override fun onNothingSelected() {  }
}
