/*
 * Shows one week of weight records as a seven-point line chart, with a headline weight and a unit
 * label. initView applies theme colours, wires the buttons, sets unit labels, then calls
 * loadWeekData, which fills weightEntries from the Realm database, and then setupChart, which
 * draws them. formatWeight converts each value to the current unit and raises maxWeight as a side
 * effect. setupChart reads maxWeight for the left axis, so loadWeekData must run before
 * setupChart. EventBus is registered in onStart and unregistered in onDetach; a unit change
 * repeats the same load-then-draw sequence, and a "TodayDate" event replaces selectedDate.
 */
package com.dradanor.orunningplus.function.details.weightDetails.week

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import com.obvelio.fundo.DeviceManager
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.just.agentweb.R
import com.dradanor.db.model.WeightModel
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.DrawableIds
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentWeightDeatailWeekBinding
import com.dradanor.orunningplus.manager.UserDeviceRepository
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.DateUtilsHolder
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore
import db.RealmManager
import app.event.MessageEvent
import app.device.Helpers
import io.realm.kotlin.query.Sort
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.resources.StringResources
import app.handler.DateUtils
import v7.ActivityStyleHolder
import app.weight.ui.WeightWeekDateListener
import java.util.Calendar
import java.util.Date

class WeightDetailWeekFragment : BaseFragment<FragmentWeightDeatailWeekBinding>(), OnChartValueSelectedListener {

    /**
     * Chart points filled by loadWeekData and drawn by setupChart; each x value is a day index
     * from 0 to 6 within the selected week.
     */
    val weightEntries = ArrayList<Entry>()

    /**
     * X-axis text for each day index, in the form "month/day", filled by setupChart and read by
     * the axis label formatter.
     */
    val weekLabels = arrayOfNulls<String>(7) // 用于存储周标签数据

    /**
     * Base for the left-axis values in setupChart. It is reset to 80 only on a unit change and is
     * raised by formatWeight.
     */
    private var maxWeight = 80f // 最大体重值
    /**
     * Chooses which week is loaded and labelled; it starts as the current moment and is replaced
     * by a "TodayDate" event.
     */
    var selectedDate: Date = Date()

    companion object {
        const val UNIT_KG = 0
    }

    /**
     * Read by updateUnitLabels, formatWeight and setupChart: 0 means kg, 2 means stone, and any
     * other value means pounds.
     */
    private var unitType = PrefsStore.getInt("CURR_UNIT_WEIGHT", UNIT_KG)
    private val userDeviceRepository by UserDeviceRepository.instance
    val userInfo = Helpers.currentUserInfo()
    private val appCustomConfig = AppCustomConfig.instance
    private val deviceType = DeviceManager.getInstance().getDeviceType()
    private var nightModel = PrefsStore.getBoolean("IS_NIGHT", false)
    private val deviceName = com.dradanor.orunningplus.manager.UserDeviceRepository.getDeviceInfo().bleName
    private var zoneDropDownPopup = PopupWindow(
        WindowManager.LayoutParams.MATCH_PARENT,
        WindowManager.LayoutParams.WRAP_CONTENT
    )

    override fun getLayoutId() = LayoutIds.fragment_weight_deatail_week

    override fun initInjector() {
        mBind.weekTimeView.setListener(WeightWeekDateListener(this@WeightDetailWeekFragment))
    }

    override fun initView() {

        if (getglobalTextColor1() != ""){

            mBind.weightLayout.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(homeCellBackColor1))
            mBind.lastWeekButton.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(homeCellBackColor1))
            mBind.weightText.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.weightUnitText.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.lastWeekButton.setBackgroundResource(DrawableIds.shape_circular_corner_darkgrey_bt)

            if ("com.example.brandone" == "com.example.brandtwo"){
                mBind.titleText.setTextColor(ZenmefenUtils.parseColorOrDefault(getnavTextColor1()))
                mBind.labelText.setTextColor(ZenmefenUtils.parseColorOrDefault(getnavTextColor1()))
                mBind.unitText.setTextColor(ZenmefenUtils.parseColorOrDefault(getnavTextColor1()))
            }else{
                mBind.titleText.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
                mBind.labelText.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
                mBind.unitText.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            }

            // Exactly two theme colours give a left-to-right gradient; any other count uses only
            // the first entry, and getOrNull passes null when the list is empty.
            if (backGroundColorLists?.size == 2){
                val colors = intArrayOf(
                    ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.get(0)),
                    ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.get(1))
                )
                val drawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                mBind.backgroundView.background = drawable
            }else{
                mBind.backgroundView.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.getOrNull(0)))
            }
        }

        mBind.lastWeekButton.setOnClickListener { lastWeek() }
        mBind.nextWeekButton.setOnClickListener { nextWeek() }
        mBind.viewWeightButton.setOnClickListener { viewWeight() }

        // The order matters: loadWeekData fills weightEntries and raises maxWeight before
        // setupChart reads both.
        updateUnitLabels()

        loadWeekData()

        setupChart(mBind.lcWeightMonth, weightEntries)
    }

    private fun lastWeek() {

    }

    private fun nextWeek() {

    }

    private fun viewWeight() {

    }

    override fun lazyLoadData() {

    }

    override fun viewResume() {

    }

    override fun g() {

    }

    override fun b(entry: Entry?) {

    }


    /**
     * Pairs with registerEventBus in onStart, so events stop reaching a detached fragment.
     */
    override fun onDetach() {
        super.onDetach()
        unRegisterEventBus(this)
    }

    /**
     * Because sticky is true, the last sticky MessageEvent is delivered again on each registration
     * in onStart. POSTING runs the handler on the posting thread, so mBind is updated on that
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    fun onGetEvent(event: MessageEvent) {
        when (event.messageType) {
            "event_change_unit" -> {
                // maxWeight is reset first so that the axis values are rebuilt from weights in the
                // new unit, not kept from the old one.
                unitType = PrefsStore.getInt("CURR_UNIT_WEIGHT", UNIT_KG)
                maxWeight = 80f
                loadWeekData()
                updateUnitLabels()
                setupChart(mBind.lcWeightMonth, weightEntries)
            }

            "TodayDate" -> {
                // The message must be a Date, or this cast throws a ClassCastException.
                selectedDate = event.message as Date
                mBind.weekTimeView.setWeekTime(selectedDate)
                ActivityStyleHolder.zenmefenUtils.getAppPackageName(OSportApplication.getContext())
            }
        }
    }

    override fun onStart() {
        super.onStart()
        registerEventBus(this)
    }

    private fun updateUnitLabels() {
        when (unitType) {
            UNIT_KG -> {
                mBind.unitText.text = OSportApplication.getContext().resources.getString(StringResources.kg)
                mBind.weightUnitText.setText(OSportApplication.getContext().resources.getString(StringResources.kg))
            }

            2 -> {
                mBind.unitText.text = "st"
                mBind.weightUnitText.setText("st")
            }

            else -> {
                mBind.unitText.text = OSportApplication.getContext().resources.getString(StringResources.lb)
                mBind.weightUnitText.setText(OSportApplication.getContext().resources.getString(StringResources.lb))
            }
        }
    }

    fun loadWeekData() {
        // Every weight record, newest first; this order makes shortList[0] the latest record of
        // each day later on.
        val queryResults = RealmManager.db.query(WeightModel::class).sort("time", Sort.DESCENDING)
        val results: List<WeightModel> =
            queryResults.find()
        var weekStart = DateUtilsHolder.getStartOfWeekMidnight(selectedDate)
        // The "time_format_week" setting picks the week start: 0 uses the Monday helper, 1 (the
        // default) uses getStartOfWeekMidnight, and any other value uses
        // getFirstDayOfWeekMidnight.
        weekStart = if (PrefsStore.getInt("time_format_week", 1) == 0)
            DateUtilsHolder.getStartOfWeekMondayMidnight(selectedDate)
        else if (PrefsStore.getInt("time_format_week", 1) == 1)
            DateUtilsHolder.getStartOfWeekMidnight(
                selectedDate
            ) else
            DateUtilsHolder.getFirstDayOfWeekMidnight(selectedDate)
        val shortList: MutableList<WeightModel> = ArrayList()

        MainEventHandler.logDebugObject("weekStartweight=" + results + " +" + DateUtilsHolder.getWeekOfYear(
            selectedDate) +"  "+ DateUtilsHolder.formatDate("yyyy-MM-dd", weekStart)
        )

        // Builds an inclusive range from the MainEventHandler week start to 23:59:59 six days
        // later, for the range query below.
        var startOfWeek = MainEventHandler.startOfWeek(selectedDate)
        var calendar = Calendar.getInstance()
        calendar.setTime(startOfWeek)
        calendar.add(Calendar.DATE, 6)
        calendar.set(Calendar.HOUR_OF_DAY, 23)
        calendar.set(Calendar.MINUTE, 59)
        calendar.set(Calendar.SECOND, 59)
        var endOfWeek = calendar.getTime()

        MainEventHandler.logDebugObject("输出weekStart=￥" + startOfWeek+ " calendar="+endOfWeek)

        // Stored times are in seconds, as the multiplication by 1000 in the day loop shows, so the
        // millisecond bounds are divided by 1000.
        var weeklyWeightList = RealmManager.db.query(
            WeightModel::class,
            "time >= $0 AND time <= $1",
            (
                    startOfWeek.time / 1000L),
            calendar.getTime().getTime() / 1000L
        )
            .sort("time", Sort.DESCENDING).find()


        MainEventHandler.logDebugObject("weekStartweight=="+ weeklyWeightList.toList())

        shortList.clear()

        weightEntries.clear() // 先清空之前的数据
        // The headline starts as the profile weight; each day with matching records overwrites it,
        // so it ends on the latest such day in the week.
        mBind.weightText.setText(formatWeight(userInfo.weight))
        val lastDate = Calendar.getInstance()
        // Computed before the loop moves weekStart forward, so it is exactly seven days after the
        // first plotted day.
        val nextWeekStart = Calendar.getInstance().apply { time = weekStart; add(Calendar.DATE, 7) }.time
        for (i in 0..6) {
            // weekStart is read first and then moved forward one day, so the seven days checked
            // start on the week-start date.
            val year: Int = DateUtils.getYear(weekStart)
            val mouth: Int = DateUtils.getMonth(weekStart)
            val day: Int = DateUtils.getDay(weekStart)
            weekStart = DateUtilsHolder.getNextDay(weekStart)
            var weekWeight: Float
            // Scans all records for each of the seven days and matches them on local calendar
            // year, month and day.
            for (dataBean in results) {
                lastDate.timeInMillis = dataBean.time * 1000L
                val mYear = lastDate.get(Calendar.YEAR)
                val mMonth = lastDate.get(Calendar.MONTH) + 1 // Calendar.MONTH 从0开始计数
                val mDay = lastDate.get(Calendar.DAY_OF_MONTH)
                if (mYear == year && mMonth == mouth && mDay == day) {
                    shortList.add(dataBean)
                }
            }
            // Days with no usable record plot the profile weight. The sum uses truncated whole
            // numbers, so a day whose weights are all below 1 (for example 0.6 and 0.3, which sum
            // to 0) also falls back to it.
            weekWeight = userInfo.weight
            if (shortList.isNotEmpty()) {
                var totalWeight = 0
                for (weightModel in shortList) {
                    totalWeight += weightModel.weight.toInt()
                }
                if (totalWeight > 0) {
                    // Because results are sorted newest first, records of 70.4 at 08:00 and 71.0
                    // at 20:00 on the same day give 71.0.
                    weekWeight = shortList[0].weight
                    mBind.weightText.setText(formatWeight(weekWeight))
                }
            }
            val today = Calendar.getInstance()
            today.time = Date()


            var currentDayOfWeek = today.get(Calendar.DAY_OF_WEEK)

            // A week that starts in the past is plotted for all seven days; the week containing
            // today is plotted only up to today.
            if (!Date().before(nextWeekStart)) {
                weightEntries.add(
                    Entry(
                        i.toFloat(),
                        formatWeight(weekWeight).toFloat()
                    )
                )
            } else {
                // Converts Calendar.DAY_OF_WEEK (Sunday = 1 ... Saturday = 7) into the number of
                // days to plot for that week-start rule. In mode 0, Wednesday is 4, which gives
                // (4+5)%7+1 = 3, so indexes 0, 1 and 2 (Monday to Wednesday) are plotted.
                currentDayOfWeek =
                    when (PrefsStore.getInt("time_format_week", 1)) {
                        0 -> (currentDayOfWeek + 5) % 7 + 1
                        1 -> currentDayOfWeek
                        else -> currentDayOfWeek - 1
                    }

                if (i < currentDayOfWeek) {
                    weightEntries.add(
                        Entry(
                            i.toFloat(),
                            formatWeight(weekWeight).toFloat()
                        )
                    )
                }
            }

            // Emptied so that records from one day do not carry over into the next.
            shortList.clear()
        }
    }


    /**
     * Builds a LineDataSet from the entries, styles the chart, sets left-axis values by unit from
     * maxWeight, then writes the seven x labels and their formatter.
     */
    fun setupChart(chart: LineChart, entries: ArrayList<Entry>) {

        // 数据集合，一个数据集合代表一条线
        val dataSet = LineDataSet(entries)
        dataSet.s(3f)
        dataSet.n(ContextCompat.getColor(OSportApplication.getContext(), ColorRes.gray_heart_color))
        dataSet.t(ContextCompat.getColor(OSportApplication.getContext(), ColorRes.green_heart_color))
        dataSet.J = (true)
        mBind.lcWeightMonth.getXAxis().H = 2
        mBind.lcWeightMonth.getAxisRight().a = false
        mBind.lcWeightMonth.getLegend().a = false
        mBind.lcWeightMonth.getXAxis().s = true
        mBind.lcWeightMonth.getXAxis().r = false

        mBind.lcWeightMonth.getXAxis().h(-0.5f)

        if (getglobalTextColor1() != "") {
            mBind.lcWeightMonth.getXAxis().e = if (getglobalTextColor1() != "" && !TextUtils.isEmpty(getglobalTextColor1())) {
                Color.parseColor(getglobalTextColor1())
            } else {
                R.color.white
            }
            mBind.lcWeightMonth.getXAxis().i = if (getglobalTextColor1() != "" && !TextUtils.isEmpty(getglobalTextColor1())) {
                Color.parseColor(getglobalTextColor1())
            } else {
                R.color.white
            }
        }

        mBind.lcWeightMonth.getDescription().a = (false)
        val leftAxis = mBind.lcWeightMonth.getAxisLeft()
        leftAxis.k(10, false)
        leftAxis.s=false
        leftAxis.c(5F,5F)
        // The per-unit pairs are 10 and maxWeight+20 for kg, 1 and maxWeight+10 for stone, and 22
        // and maxWeight+50 for pounds, using the maxWeight that formatWeight raised during
        // loadWeekData.
        if (unitType == UNIT_KG) {
            leftAxis.h(10f)
            leftAxis.g((maxWeight + 20f))
        } else if (unitType == 2) {
            leftAxis.h(1f)
            leftAxis.g((maxWeight + 10f))
        } else {
            leftAxis.h(22f)
            leftAxis.g((maxWeight + 50f))
        }
        if (getglobalTextColor1() != "") {
            leftAxis.e =(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            leftAxis.g =(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            leftAxis.i = ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor)
        }

        val lineData = LineData(dataSet)
        lineData.i()

        chart.data = lineData

        chart.invalidate()

        dataSet.u(3f)

        chart.e(1000)

        chart.setScaleEnabled(false)//是否可以缩放 x和y轴, 默认是true

        chart.setTouchEnabled(false) //关闭触摸事件

        val heart = OSportApplication.getContext().resources.getString(StringResources.heart_rate_nozone)
        chart.setNoDataText(heart)

        chart.axisLeft.k(3, true)

        mBind.lcWeightMonth.getXAxis().g(6f)
        mBind.lcWeightMonth.getXAxis().j(7)
        mBind.lcWeightMonth.getXAxis().h(-0.5f)

        mBind.lcWeightMonth.getXAxis().i()

        // 生成一周七天的横轴标签
        var labelDate = DateUtilsHolder.getStartOfWeekMidnight(selectedDate)
        // Uses the same week-start rule as loadWeekData, so each label matches the day plotted at
        // the same index.
        labelDate = if (PrefsStore.getInt("time_format_week", 1) == 0)
            DateUtilsHolder.getStartOfWeekMondayMidnight(selectedDate)
        else if (PrefsStore.getInt("time_format_week", 1) == 1)
            DateUtilsHolder.getStartOfWeekMidnight(selectedDate)
        else
            DateUtilsHolder.getFirstDayOfWeekMidnight(selectedDate)
        for (i in 0 until 7) {
            weekLabels[i] = DateUtilsHolder.getMonthOfYear(labelDate).toString() + "/" + DateUtilsHolder.getDayOfMonth(labelDate)
            labelDate = DateUtilsHolder.getNextDay(labelDate)
        }
        // The x value is truncated to an index; an index outside 0 to 6, or an empty slot, shows
        // an empty string.
        mBind.lcWeightMonth.getXAxis().l { value, _ -> weekLabels.getOrNull(value.toInt()) ?: "" }
    }


    /**
     * Returns the weight as display text in the current unit. As a side effect, maxWeight is
     * raised to the largest value formatted so far. It is lowered only when the unit changes, so
     * otherwise the y-axis ceiling set in setupChart only grows while the fragment lives.
     */
    private fun formatWeight(weight: Float): String {
        var text: String
        var mUserWeight = userInfo.weight
        //体重转换

        when (unitType) {
            UNIT_KG -> {
                // In kg the value is only rounded to one decimal place.
                text = MainEventHandler.formatFloat(weight, "0.0").toString()
                if (MainEventHandler.formatFloat(weight, "0.0").toFloat() > maxWeight) {
                    maxWeight = MainEventHandler.formatFloat(weight, "0.0").toFloat()
                }
            }

            2 -> {
                // Converts kg to pounds, and the remainder modulo 14 gives the pounds left over
                // after whole stones.
                mUserWeight = weight * 2.2046225f
                val mUserWeight_text: Float = mUserWeight % 14
                // The text packs pounds into the decimal part. A remainder of up to 9 uses tenths:
                // 73 kg is 160.94 lb, which gives 11 + 6.94/10 and "11.7". A larger remainder uses
                // hundredths: 75 kg is 165.35 lb, with remainder 11.35, which gives "11.11".
                if (mUserWeight_text.toString().toFloat() > 9 || mUserWeight_text.toString().toFloat() < -9) {
                    val lbs = (mUserWeight - mUserWeight_text) / 14 + mUserWeight_text / 100
                    // Remainders above 9 but below 11 are written as "N.10", and remainders above
                    // 13 round up to the next stone as "N+1.0".
                    text = if (mUserWeight_text < 11) {
                        lbs.toInt().toString() + ".10"
                    } else {
                        MainEventHandler.formatFloat(lbs, "0.00").toString()
                    }
                    if (mUserWeight_text > 13) {
                        text = (lbs.toInt() + 1).toString() + ".0"
                    }
                } else {
                    val st = (mUserWeight - mUserWeight_text) / 14 + mUserWeight_text / 10
                    text = MainEventHandler.formatFloat(st, "0.0").toString()
                    MainEventHandler.logDebugObject("输出texttext=" + st + "++" + mUserWeight + "+" + (mUserWeight - mUserWeight_text) / 14 + "+" + mUserWeight_text + " +" + mUserWeight_text)
                }
                // For the maxWeight check, the remainder is always divided by 10, whichever text
                // branch was taken.
                val stw=(mUserWeight_text / 10 + (mUserWeight - mUserWeight_text) / 14)
                if (stw> maxWeight) {
                    maxWeight = (stw).toFloat()
                }
            }

            else -> {
                // Pounds are kg divided by 0.45359236; for example, 70 kg gives 154.3, shown as
                // "154.3".
                mUserWeight = weight / 0.45359236f
                text = MainEventHandler.formatFloat(mUserWeight, "0.0").toString()
                if (MainEventHandler.formatFloat(mUserWeight, "0.0").toFloat() > maxWeight) {
                    maxWeight = MainEventHandler.formatFloat(mUserWeight, "0.0").toFloat()
                }
            }
        }

        return text
    }
}
