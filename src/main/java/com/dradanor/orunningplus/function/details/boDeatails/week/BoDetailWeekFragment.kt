/*
 * Shows one week of blood-oxygen readings for the current device as a per-day range chart, along
 * with the week's lowest, highest and average values. The week picker, the previous/next buttons
 * and a sticky "TodayDate" event all set selectedDate. The picker and the buttons then call
 * refreshWeekData. refreshWeekData queries Realm for the week's BOModel rows, splits them into
 * seven days and builds one HeartRateEntry per day for spO2WeekPop. The EventBus subscription is
 * registered in onStart and removed in onDetach. The first data load comes from lazyLoadData.
 */
package com.dradanor.orunningplus.function.details.boDeatails.week

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import chart.ChartEntryListener
import com.obvelio.fundo.DeviceManager
import com.github.mikephil.charting.data.Entry
import com.dradanor.db.model.BOModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.bean.HeartRateEntry
import com.dradanor.orunningplus.bean.ListHeartRate
import com.dradanor.orunningplus.databinding.FragmentBoDeatailWeekBinding
import com.dradanor.orunningplus.manager.UserDeviceRepository
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.DateUtilsHolder
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore
import com.dradanor.orunningplus.utils.LogConfig.logDebugObject
import app.handler.DateUtils
import db.RealmManager
import app.event.MessageEvent
import io.realm.kotlin.ext.query
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Calendar
import java.util.Date

//SPO2周详情
class BoDetailWeekFragment : BaseFragment<FragmentBoDeatailWeekBinding>(), ChartEntryListener {

    companion object {
        const val DEFAULT_MODE = 0
    }

    private val appCustomConfig = AppCustomConfig.instance
    private val currentDevice = DeviceManager.getCurrentDevice()
    private val isNightStyle = PrefsStore.getBoolean("IS_NIGHT", false)
    private val personInfo = UserDeviceRepository.instance.getUserInfo()
    private var minHeartRate = 0
    private var averageHeartRate = 0
    private var selectedDate: Date = Date()
    /**
     * Eight label slots; in this fragment the array is only logged and never filled.
     */
    private val xLabels = arrayOfNulls<String>(8)
    private val viewType = 1
    /**
     * Starts with one default entry, but refreshWeekData clears the list before adding exactly
     * seven entries, one per day index 0..6.
     */
    val heartRateEntries = arrayListOf(HeartRateEntry())
    var weekStartDate = Date()

    override fun getLayoutId(): Int {
        return R.layout.fragment_bo_deatail_week
    }

    override fun initInjector() {
        // The picker passes the first date of the chosen week; any date inside the week works,
        // because refreshWeekData recomputes the week start from it.
        mBind.weekPicker.setListener { firstDate ->   //周选择
            selectedDate = firstDate
            refreshWeekData()
        }
    }

    override fun initView() {

        // Theme colours are applied only when getglobalTextColor1 returns a non-empty value;
        // otherwise the layout's own colours stay.
        if (getglobalTextColor1() != "") {// 主题色重置
            mBind.tvMinTitle.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.tvMaxTitle.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.tvAvgTitle.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.tvMaxValue.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.tvMinValue.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.tvChartTitle.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.tvChartUnit.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.tvAxisTop.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.tvAxisMiddle.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.tvAxisBottom.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.tvAvgValue.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.tvSelectedValue.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.tvSelectedDate.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))

            //判断是否渐变
            if(getBackGroundColorLists()!=null&&getBackGroundColorLists()?.size==2){
                // A left-to-right gradient is used only when exactly two background colours are
                // configured.
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(
                        ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.get(0)),
                        ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.get(1))
                    )
                )
                mBind.viewHeaderBg.background=gradientDrawable
                // The card gets its own drawable built from the constant state, so the header and
                // the card do not draw through one shared drawable instance.
                mBind.cardWeekChart.background=gradientDrawable.constantState?.newDrawable()
            }else{
                // With fewer or more than two colours, the first colour (or null if the list is
                // missing or empty) is passed to parseColorOrDefault.
                mBind.viewHeaderBg.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)))
                mBind.cardWeekChart.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)))

            }


        }

        // Each button shifts selectedDate by exactly seven days, moves the picker to match, and
        // then reloads; the next-week handler works the same way with +7.
        mBind.btnPreviousWeek.setOnClickListener {
            val calendar = Calendar.getInstance()
            calendar.time = selectedDate
            calendar.add(Calendar.DAY_OF_MONTH, -7)
            selectedDate = calendar.time
            mBind.weekPicker.setWeekTime(selectedDate)
            refreshWeekData()
        }
        mBind.btnNextWeek.setOnClickListener {
            val calendar = Calendar.getInstance()
            calendar.time = selectedDate
            calendar.add(Calendar.DAY_OF_MONTH, 7)
            selectedDate = calendar.time
            mBind.weekPicker.setWeekTime(selectedDate)
            refreshWeekData()
        }
        // Card styling is changed only when the app runs under one specific package name.
        if (ZenmefenUtils.getPackageName(OSportApplication.getContext()) == "com.timeproducts.limitsmart") {// 定制
            mBind.cardWeekChart.radius = 20f
            mBind.cardWeekChart.cardElevation = 2f
            val lp = mBind.cardWeekChart.layoutParams as ViewGroup.MarginLayoutParams
            lp.setMargins(15, 10, 15, 15)
            mBind.cardWeekChart.layoutParams = lp
        }


    }

    override fun lazyLoadData() {
        refreshWeekData()
        logDebugObject("输出xLable==$xLabels")
    }

    override fun viewResume() {}
    override fun onDetach() {
        super.onDetach()
        unRegisterEventBus(this)
    }

    /**
     * Because the subscription is sticky, the last posted event is delivered again as soon as
     * registerEventBus runs in onStart. POSTING runs the handler on the poster's thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true) //粘性事件
    fun onGetEvent(event: MessageEvent) {
        val str = event.messageType ?: ""
        when (str) {
            "TodayDate" -> {
                // The message must be a Date, or the cast throws. This branch only moves the
                // selection and the picker; it does not query data itself.
                selectedDate = event.message as Date
                mBind.weekPicker.setWeekTime(selectedDate)
            }
        }
    }


    override fun onStart() {
        super.onStart()
        registerEventBus(this)
    }

    /**
     * Rebuilds the whole week view from the database each time it is called: the query, the
     * per-day entries, the summary texts and the chart listener.
     */
    fun refreshWeekData() {
        //时间处理（整周）
        val currentDate = selectedDate
        // The summaries are reset first, so a week without readings shows no leftover values from
        // the previous week.
        minHeartRate = 0
        averageHeartRate = 0
        UserDeviceRepository.instance.getDeviceInfo().bleAddress

        //时间配置
        val beginDate: Date
        // Preference "time_format_week" picks the first weekday: 0 is Monday, 1 (the default) is
        // Sunday, and 2 or any other value is Saturday.
        when (PrefsStore.getInt("time_format_week", 1)) {
            0 -> beginDate = DateUtilsHolder.getMon(currentDate)   //每周第一天周一
            1 -> beginDate = DateUtilsHolder.getSun(currentDate)   //每周第一天周日
            2 -> beginDate = DateUtilsHolder.getSat(currentDate)   //每周第一天周六
            else -> beginDate = DateUtilsHolder.getSat(currentDate)
        }
        //拿数据
        val personaInfo = UserDeviceRepository.instance.getDeviceInfo()
        val startDate: Date
        // The same preference is read again for the query range; both switches yield the same date
        // for every value.
        when (PrefsStore.getInt("time_format_week", 1)) {
            0 -> startDate = DateUtilsHolder.getMon(currentDate)
            1 -> startDate = DateUtilsHolder.getSun(currentDate)
            else -> startDate = DateUtilsHolder.getSat(currentDate)
        }
        // 查询范围：周首日起 6 天后的 23:59:59 为止
        val endCalendar = Calendar.getInstance()
        endCalendar.time = startDate
        endCalendar.add(Calendar.DAY_OF_MONTH, 6)
        endCalendar.set(Calendar.HOUR_OF_DAY, 23)
        endCalendar.set(Calendar.MINUTE, 59)
        endCalendar.set(Calendar.SECOND, 59)
        logDebugObject("开始日期：$startDate")
        logDebugObject("结束日期：${endCalendar.time}")
        // BOModel.time is stored in seconds, so both bounds are divided by 1000. DEVICE_OPLAYER
        // devices also require isHistory == true.
        val heartList = if (personaInfo.deviceType == "DEVICE_OPLAYER") {
            RealmManager.db.query<BOModel>(
                "mac == $0 AND time >= $1 AND time <= $2 AND isHistory == true",
                personaInfo.bleAddress, startDate.time / 1000, endCalendar.time.time / 1000
            ).find()
        } else {
            RealmManager.db.query<BOModel>(
                "mac == $0 AND time >= $1 AND time <= $2",
                personaInfo.bleAddress, startDate.time / 1000, endCalendar.time.time / 1000
            ).find()
        }
        com.valbelia.bluetooth.pkt.FunDo.SharedCalls.logList("heartList Week: ", heartList)

        // 本周每7天的开始时间
        var sDate = beginDate
        weekStartDate = beginDate
        heartRateEntries.clear()
        for (i in 0..6) {//循环得到本周7天的数据
            // Calendar.MONTH is zero-based, so one is added before comparing it with
            // DateUtils.getMonth.
            val daySpo2List = heartList.filter {//筛选当天的数据
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = it.time * 1000L
                calendar.get(Calendar.YEAR) == DateUtils.getYear(sDate) && calendar.get(Calendar.MONTH) + 1 == DateUtils.getMonth(sDate) && calendar.get(
                    Calendar.DAY_OF_MONTH) == DateUtils.getDay(sDate)
            }
            // Readings of zero or below are left out of the day's min and max; a day with none
            // left gets a zero entry.
            val daySpo2Values = daySpo2List.mapNotNull {
                var number = it.bloodOxygen
                if (number <= 0) {
                    null
                } else {
                    number
                }
            }

            val minValue = daySpo2Values.minOrNull()
            val maxValue = daySpo2Values.maxOrNull()
            val list = arrayListOf<ListHeartRate>().apply {
                // 数据不为空
                if (null != minValue && null != maxValue) {
                    // 合并相邻差值小于5的数据
                    var j = 0
                    // Groups the day's raw readings into runs, where each next reading is 0 to 4
                    // above the previous one. A run records its first and last values. For
                    // example, readings 95, 97, 99, 92 give runs (95, 99) and (92, 92): 97−95 and
                    // 99−97 are within range, while 92−99 breaks the run.
                    while (j < daySpo2List.size) {
                        val max_data = daySpo2List[j].bloodOxygen
                        var min_data = daySpo2List[j].bloodOxygen
                        for (k in j + 1 until daySpo2List.size) {
                            if ((daySpo2List[k].bloodOxygen - min_data) in 0 until 5) {  //刷防抖动
                                min_data = daySpo2List[k].bloodOxygen
                                // j moves to the last absorbed reading so that j++ after add
                                // starts the next run just past it.
                                j = k
                            } else {
                                break
                            }
                        }
                        add(ListHeartRate(i, max_data, min_data))
                        j++
                    }
                    // The list passed here is the one this apply block is filling, so the entry
                    // ends up holding every run added above.
                    heartRateEntries.add(
                        HeartRateEntry(
                            i,
                            minValue,
                            maxValue,
                            this
                        )
                    )
                } else {
                    // A day with no positive readings gets min and max of 0 and an empty run list.
                    heartRateEntries.add(
                        HeartRateEntry(
                            i,
                            0, 0,
                            this
                        )
                    )
                }
            }
            //下一天
            sDate = DateUtilsHolder.next(sDate)

        }
        // 整周数据统计
        val daySpo2List = heartList.filter { it.bloodOxygen > 0 }
        if (daySpo2List.isNotEmpty()) {
            val averageHeartRate2 = daySpo2List.map { it.bloodOxygen }.let {
                it.average()
            }.toInt()
            this.averageHeartRate = averageHeartRate2
        }
        val min = daySpo2List.mapNotNull {
            var number = it.bloodOxygen
            if (number <= 0) {
                null
            } else {
                number
            }
        }.minOrNull()
        val max = daySpo2List.mapNotNull {
            var number = it.bloodOxygen
            if (number <= 0) {
                null
            } else {
                number
            }
        }.maxOrNull()
        minHeartRate = min ?: 0
        val maxHeartRate = max ?: 0
        // If either extreme is 0, meaning no positive reading this week, all three summaries show
        // "-".
        if (maxHeartRate == 0 || minHeartRate == 0) {
            mBind.tvMinValue.text = "-"  //最小值
            mBind.tvMaxValue.text = "-"  //最大值
            mBind.tvAvgValue.text = "-" //平均值
        } else {
            mBind.tvMinValue.text = "${minHeartRate}"  //最小值
            mBind.tvMaxValue.text = "${maxHeartRate}%"  //最大值
            mBind.tvAvgValue.text = "${averageHeartRate}%" //平均值
        }
        mBind.spO2WeekPop.setCharViewValue(100, 100, 8, 68)
        if (getglobalTextColor1() != "") {
            mBind.spO2WeekPop.setRightColorBottom(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.spO2WeekPop.setSelectLeftColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.spO2WeekPop.setLineColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
        } else {
            mBind.spO2WeekPop.setLineColor(resources.getColor(R.color.colorLimitStep))
        }
        mBind.spO2WeekPop.setSelectRightColor(resources.getColor(R.color.colorLimitStep))
        // tipView belongs to this refresh only. It is captured by the listener below, so each
        // selection replaces the previous tip, and at most one tip is shown at a time.
        var tipView: View? = null
        val layout = mBind.rlHrDetailsTitle2
        // Clearing the layout also removes any tip left over from an earlier refresh's listener.
        layout.removeAllViews()
        mBind.tvSelectedValue.text = "--"
        mBind.tvSelectedDate.text = "--"
        // The chart receives the seven freshly built entries. Selection labels are reset to "--"
        // until a point is picked.
        mBind.spO2WeekPop.setList(heartRateEntries, viewType)
        mBind.spO2WeekPop.setListener(object : ChartEntryListener {
            override fun onValueSelected(e: Entry?) {
                // 选中点的数值提示
                tipView?.let { layout.removeView(it) }
                tipView = TextView(layout.context).apply {
                    // The tip shows the selected point's y value as a whole-number percentage, or
                    // 0% when the entry is null.
                    text = "${e?.y?.toInt() ?: 0}%"
                }
                layout.addView(tipView)
                // After updating its tip, the chart listener forwards the event to the fragment's
                // own callbacks below.
                this@BoDetailWeekFragment.onValueSelected(e)
            }

            override fun onNothingSelected() {
                tipView?.let { layout.removeView(it) }
                tipView = null
                this@BoDetailWeekFragment.onNothingSelected()
            }
        })
    }


    /**
     * These are called by the inner chart listener after it updates the tip; they add no behaviour
     * of their own.
     */
    override fun onValueSelected(e: Entry?) {

    }

    override fun onNothingSelected() {

    }

}
