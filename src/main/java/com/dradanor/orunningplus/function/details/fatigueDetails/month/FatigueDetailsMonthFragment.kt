/*
 * Shows a per-day fatigue summary for the current device's records. bindArray reads FatigueModel
 * rows from Realm and groups them by day of month into 31 HeartRateEntry items for the chart view.
 * It also counts each day into one of four bands by that day's highest value, then fills a ring
 * pie chart, four progress bars, percentage texts and the max, min and average labels from those
 * results. initView themes the views, calls bindArray once with the current date and gives the
 * date selector a FatigueDateChangeListener holding this fragment. A sticky EventBus "TodayDate"
 * message, received after onStart registers the fragment, moves the date selector to the month it
 * carries.
 */
package com.dradanor.orunningplus.function.details.fatigueDetails.month

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.content.ContextCompat
import chartcomponents.ChartDescription
import chartdata.PieChartData
import chartdata.PieDataSetWrapper
import chart.format.PercentFormatter
import chartlistener.ChartEntryListener
import app.ui.click.ClickDispatcher
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieEntry
import com.dradanor.db.model.FatigueModel
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.bean.HeartRateEntry
import com.dradanor.orunningplus.bean.ListHeartRate
import com.dradanor.orunningplus.databinding.FragmentFatigueDetailsMonthBinding
import com.dradanor.orunningplus.manager.UserDeviceRepository
import com.dradanor.orunningplus.utils.logDebugObject
import com.dradanor.orunningplus.utils.parseColorOrDefault
import dateutil.getEndOfDayMillis
import dateutil.getStartOfDayMillis
import db.RealmManager
import org.greenrobot.eventbus.Subscribe
import app.event.MessageEvent
import app.fatigue.listener.FatigueDateChangeListener
import fatiguelistener.FatigueDetailListener
import io.realm.kotlin.ext.query
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.ThreadMode
import io.realm.kotlin.query.Sort as SortOrder
import java.util.Calendar
import java.util.Date

class FatigueDetailsMonthFragment : BaseFragment<FragmentFatigueDetailsMonthBinding>(),
    ChartEntryListener {
    /**
     * Device repository singleton; bindArray reads the current device's mac from it on every call,
     * so a device switch takes effect on the next call.
     */
    private val mRepository = UserDeviceRepository.getInstance()
    /**
     * Highest positive fatigue value over all records bindArray read; it is reset to 0 on each
     * call, and 0 afterwards means no record had a positive value, which switches the summary
     * labels to "-".
     */
    private var maxValue = 0
    /**
     * Lowest positive fatigue value; because it starts at 0, it is seeded from the first counted
     * record.
     */
    private var minValue = 0
    /**
     * Holds the running sum during the record loop and only becomes the integer average after the
     * division at the end of bindArray.
     */
    private var averageValue = 0
    /**
     * Starts with one default entry, but bindArray clears it and refills it with exactly 31
     * entries, one per day number 1..31 in order, before handing it to the chart view.
     */
    val heartRateList = arrayListOf(HeartRateEntry())
    /**
     * Last date received in a "TodayDate" event; bindArray does not read it and takes its date as
     * a parameter instead.
     */
    var selectedDate = Date()
    override fun initInjector() {

    }

    /**
     * Empty: the first data load happens in initView through bindArray.
     */
    override fun lazyLoadData() {
    }

    override fun viewResume() {

    }
    ///***********************************************************************************************
    //region 绑定数据，展示图表
    //**********************************************************************************************
    /**
     * 绑定数据，展示图表
     */
    fun bindArray(calendar: Date) {
        val mDeviceAddress =
            mRepository.getCurrentDevice().mac
        val list: List<FatigueModel>
        when {
            // When this call returns true, only records flagged isHistory are read; otherwise
            // every record of the device in the range is used. Both branches bound time by what
            // getStartOfDayMillis and getEndOfDayMillis return for the given date and sort
            // ascending, so each day's records stay in time order.
            com.crrepa.ble.lordanix.dfu.a_2.z("DEVICE_OPLAYER") -> {
                list = RealmManager.db.query<FatigueModel>(
                    "mac == $0 AND time >= $1 AND time <= $2 AND isHistory == true",
                    mDeviceAddress,
                    getStartOfDayMillis(calendar),
                    getEndOfDayMillis(calendar)
                )
                    .sort("time", SortOrder.ASCENDING)
                    .find()
            }
            else->{
                list = RealmManager.db.query<FatigueModel>(
                    "mac == $0 AND time >= $1 AND time <= $2",
                    mDeviceAddress,
                    getStartOfDayMillis(calendar),
                    getEndOfDayMillis(calendar)
                )
                    .sort("time", SortOrder.ASCENDING)
                    .find()
            }
        }
        // Reset so figures from a previous date do not mix into this one.
        maxValue = 0
        minValue = 0
        averageValue = 0
        heartRateList.clear()
        var index = 0
        val rate = arrayListOf<ListHeartRate>()
        // Counts of days with data, one per band of the day's highest value: left under 30, nomal
        // 30 to 59, mediumLevel 60 to 79, light 80 and up.
        var left = 0
        var nomal = 0
        var light = 0
        var mediumLevel=0
        // One Calendar is reused to turn each record's time into a day of month; time is
        // multiplied by 1000 first, so it is held in seconds.
        val c = Calendar.getInstance()
        // Fixed to 1..31 whatever the month length; days without records still get a zero entry,
        // so the list always has 31 items in day order.
        for (day in 1..31) {
            val listTemp = arrayListOf<FatigueModel>()
            // Each pass scans the whole result list and compares only the day of month, so records
            // are grouped by day number alone; records with fatigue 0 or less are dropped here.
            list.forEach {
                c.timeInMillis = it.time * 1000L
                val itemDay = c.get(Calendar.DAY_OF_MONTH)
                if (itemDay == day && it.fatigue>0) {
                    listTemp.add(it)
                }
            }
            if (listTemp.isNotEmpty()) {
                // The !! cannot fail because listTemp is non-empty in this branch.
                val minBloodOxygen =
                    listTemp.minByOrNull {
                        it.fatigue
                    }!!.fatigue
                val maxBloodOxygen =
                    listTemp.maxByOrNull {
                        it.fatigue
                    }!!.fatigue
                val listHr = arrayListOf<Int>()
                listTemp.forEach {
                    listHr.add(it.fatigue)
                }
                listHr.removeIf {
                    it == 0
                }

                // The day's entry carries its min and max; its range list is filled from rate
                // below.
                heartRateList.add(HeartRateEntry(day ,minBloodOxygen, maxBloodOxygen, arrayListOf()))
                // rate is shared across days, so it is cleared before reuse; addAll below copies
                // its elements into this day's entry before the next clear.
                rate.clear()
                // 遍历列表中的数据
                var i = 0
                // Merges values into ranges: a value joins the current range when it is less than
                // 5 above the range's last value, and i jumps to the last value taken. Example:
                // 50, 53, 60 gives (50,53) because 53-50 is 3, then 60-53 is 7, so 60 opens its
                // own range (60,60).
                while (i < listHr.size) {
                    var start = listHr[i]
                    var end = listHr[i]

                    // 判断下一组数据能否进入区间
                    for (j in i + 1 until listHr.size) {
                        if (listHr[j] - end < 5) {
                            end = listHr[j]
                            i = j
                        }
                    }

                    // 将区间添加到结果列表中
                    rate.add(ListHeartRate(day,start, end))
                    i++
                }
                heartRateList.last().listHr.addAll(rate)

                // Each day with data lands in exactly one band by its highest value, so
                // left+nomal+mediumLevel+light equals the number of days with records.
                if (maxBloodOxygen < 30) {
                    left++
                }else if (maxBloodOxygen < 60) {
                    nomal++
                } else if (maxBloodOxygen < 80) {
                    mediumLevel++
                } else {
                    light++
                }
            }else{
                // The zero placeholder keeps list index and day number aligned for the chart.
                heartRateList.add(HeartRateEntry(day,0,0,arrayListOf()))
            }
            // Global min, max and average use every kept record, not per-day values; listTemp is
            // empty on days without data, so those days add nothing.
            listTemp.forEach {
                val maxHr = it.fatigue
                // minValue is 0 only before the first counted record, so the first value seeds it.
                if (minValue == 0) {
                    minValue = maxHr
                }
                if (maxHr>0){
                    if (maxHr < minValue) {
                        minValue = maxHr
                    }
                    if (maxHr > maxValue) {
                        maxValue = maxHr
                    }
                    averageValue+=maxHr
                    index++
                }
            }
        }
        // Integer division truncates; for example values 40, 55 and 61 sum to 156 and give 52. The
        // guard keeps a range with no records from dividing by zero.
        if (index > 0) averageValue = averageValue / index


        // Pushes the 31-day list and the styling to the custom chart view.
        mBind.chartView.apply {
            setCharViewValue(100, 100, 25)

            // Theme colors apply only when a global text color is set; otherwise only the line
            // color falls back to the red resource, while the right selection color is red in both
            // cases.
            if (getglobalTextColor1() != "") {
                setRightColorBottom(parseColorOrDefault(getglobalTextColor1()))
                setSelectLeftColor(parseColorOrDefault(getglobalTextColor1()))
                setLineColor(parseColorOrDefault(getglobalTextColor1()))
            } else {
                setLineColor(resources.getColor(ColorRes.red_heart_color))
            }
            setSelectRightColor(resources.getColor(ColorRes.red_heart_color))
            setModel(DEFAULT_MODE)
            // Empty mutable holder handed to the listener together with the title layout.
            val selectedView = Ref.ObjectRef<View>()
            val titleLayout = mBind.rlHrDetailsTitle2
            // Clears the selection title and the time and range texts left from a previous date
            // before the new list is set.
            titleLayout.removeAllViews()
            mBind.timeTextView.text = "--"
            mBind.rangeTextView.text = "--"
            setList(heartRateList, displayMode)
            setListener(
                FatigueDetailListener(
                    titleLayout,
                    selectedView,
                    this@FatigueDetailsMonthFragment
                )
            )
        }
        val colors = ArrayList<Int>()
        val entries = ArrayList<PieEntry>()
        // Number of days with data, so the percentages below are shares of days, not of records.
        val total = left + nomal + mediumLevel + light
        "百分比数据 $total $left $nomal $mediumLevel $light".logDebugObject()
        // Shares use integer division, so the four can sum to less than 100. Entries and colors
        // are added in the same order (left, nomal, mediumLevel, light) and only for non-zero
        // bands, so the two lists stay the same length.
        if (total != 0) {
            if (left != 0) {
                val percentage = (left * 100 / total)
                entries.add(PieEntry(percentage.toFloat()))
                colors.add(
                    ContextCompat.getColor(
                        OSportApplication.appContext,
                        ColorRes.colorLimitStep
                    )
                )
                // left feeds mediumBar and nomalFatigue1TextView.
                mBind.mediumBar.progress = percentage
                mBind.nomalFatigue1TextView.text = percentage.toString() + "%"
            } else {
                mBind.mediumBar.progress = 0
                mBind.nomalFatigue1TextView.text = "0" + "%"
            }

            if (nomal != 0) {
                val percentage = (nomal * 100 / total)
                entries.add(PieEntry(percentage.toFloat()))
                colors.add(
                    ContextCompat.getColor(
                        OSportApplication.appContext,
                        ColorRes.scale_nomal
                    )
                )
                // nomal feeds severeBar and slightFatigue1TextView.
                mBind.severeBar.progress = percentage
                mBind.slightFatigue1TextView.text = percentage.toString() + "%"
            } else {
                mBind.severeBar.progress = 0
                mBind.slightFatigue1TextView.text = "0" + "%"
            }
            if (mediumLevel != 0) {
                val percentage = (mediumLevel * 100 / total)
                entries.add(PieEntry(percentage.toFloat()))
                colors.add(
                    ContextCompat.getColor(
                        OSportApplication.appContext,
                        ColorRes.chartViewPurple
                    )
                )
                // mediumLevel feeds monthBar and fatigueLevelTextView.
                mBind.monthBar.progress = percentage
                mBind.fatigueLevelTextView.text = percentage.toString() + "%"
            } else {
                mBind.monthBar.progress = 0
                mBind.fatigueLevelTextView.text = "0" + "%"
            }
            if (light != 0) {
                val percentage = (light * 100 / total)
                entries.add(PieEntry(percentage.toFloat()))
                colors.add(
                    ContextCompat.getColor(
                        OSportApplication.appContext,
                        ColorRes.colorBred
                    )
                )
                // light feeds nomalBar and severeFatigue1TextView.
                mBind.nomalBar.progress = percentage
                mBind.severeFatigue1TextView.text = percentage.toString() + "%"
            } else {
                mBind.nomalBar.progress = 0
                mBind.severeFatigue1TextView.text = "0" + "%"
            }

            // Sum of the truncated shares; each of the four terms loses less than 1, so it falls
            // short of 100 by at most 3, which keeps sortedArrayDesc[i] below in range.
            val totalPer = (left * 100 / total) +
                (nomal * 100 / total) +
                (mediumLevel * 100 / total) +
                (light * 100 / total)
            if (totalPer < 100) {
                val list = arrayListOf(
                    (left * 100 / total),
                    (nomal * 100 / total),
                    (mediumLevel * 100 / total),
                    (light * 100 / total)
                )
                val sortedArrayDesc =
                    list.sortedDescending() // 降序排列

                // Hands one point per pass to bands in descending share order. Example: 7 days
                // split 1, 2, 4, 0 give 14, 28, 57, 0 = 99; the single pass matches mediumLevel's
                // 57 to the largest share, so the texts read 14%, 28%, 58%, 0%. Shares no band
                // matches go to list[3].
                for (i in 0 until (100 - totalPer)) {
                    when {
                        left * 100 / total == list[0] && left * 100 / total == sortedArrayDesc[i] -> {
                            list[0] += 1
                        }

                        nomal * 100 / total == list[1] && nomal * 100 / total == sortedArrayDesc[i] -> {
                            list[1] += 1
                        }

                        mediumLevel * 100 / total == list[2] && mediumLevel * 100 / total == sortedArrayDesc[i] -> {
                            list[2] += 1
                        }

                        else -> {
                            list[3] += 1
                        }
                    }
                }
                // Only the texts get the rounded values; the bars and pie entries keep the
                // truncated shares.
                mBind.nomalFatigue1TextView.text = "${list[0]}%"
                mBind.slightFatigue1TextView.text = "${list[1]}%"
                mBind.fatigueLevelTextView.text = "${list[2]}%"
                mBind.severeFatigue1TextView.text = "${list[3]}%"
            }
        } else {
            // No data: one full slice in the left band's color, with all bars and texts at zero.
            entries.add(PieEntry(100f))
            colors.add(
                ContextCompat.getColor(
                    OSportApplication.appContext,
                    ColorRes.colorLimitStep
                )
            )
            mBind.mediumBar.progress = 0
            mBind.nomalFatigue1TextView.text = "0" + "%"
            mBind.severeBar.progress = 0
            mBind.slightFatigue1TextView.text = "0" + "%"
            mBind.monthBar.progress = 0
            mBind.fatigueLevelTextView.text = "0" + "%"
            mBind.nomalBar.progress = 0
            mBind.severeFatigue1TextView.text = "0" + "%"
        }

        val pieChart = mBind.pieChart
        val pieDataSet = PieDataSetWrapper(entries, "Label")

        // Colors are matched to entries by position, so slice i gets colors[i].
        pieDataSet.colors = colors
        val data = PieChartData(pieDataSet)
        val description = ChartDescription()
        description.setEnabled(false)
        pieChart.description = description


        // 隐藏空心圆， 不过我这里设置的半径是0，实际效果没有空心圆
        pieChart.setTransparentCircleRadius(0f)
        //从哪里开始绘制图形
        pieChart.rotationAngle = -15f

        // 设置空心圆的半径
        pieChart.holeRadius = 70f
        pieChart.setHoleColor(0x00000000) //设置成透明色.
        //设置pieChart图表点击Item的偏移量
        pieDataSet.setSelectionShift(80f)
        // Fully transparent value text, so the values drawn outside the slices are not visible
        // even though drawing is enabled.
        pieDataSet.valueTextColor = 0x00000000
        pieDataSet.setYValuePosition(com.github.mikephil.charting.data.PieDataSet.ValuePosition.OUTSIDE_SLICE)

        pieDataSet.calcMinMax()
        pieDataSet.setDrawValues(true) // 画值
        pieChart.getLegend().setEnabled(false)
        pieChart.calculateOffsets()

        // Rotation and highlight on tap are off, so the pie does not react to touches.
        pieChart.setRotationEnabled(false) //不允许整个图表转动
        pieChart.setHighlightPerTapEnabled(false)

        pieChart.setDrawEntryLabels(false)
        //隐藏文字提示
        pieChart.setDrawCenterText(false)

        data.notifyDataChanged()
        data.setValueFormatter(PercentFormatter())
        data.notifyDataChanged()
        data.calcMinMax()
        pieChart.data = data
        pieChart.postInvalidate()
        // The date goes to the chart view only after its list and listener are set.
        mBind.chartView.setDate(calendar)
        // maxValue stays 0 only when no record had a positive value, so the three labels show "-"
        // instead of zeros.
        if (maxValue == 0) {
            mBind.resultTextView.text = "-"
            mBind.homeFatigueTextView.text = "-"
            mBind.levelTextView.text = "-"
        } else {
            mBind.resultTextView.text = maxValue.toString()
            mBind.homeFatigueTextView.text = minValue.toString()
            mBind.levelTextView.text = averageValue.toString()
        }
    }
    //**********************************************************************************************
    //endregion----------------------------展示图表---------------------------------------------------
    //**********************************************************************************************

    //**********************************************************************************************
    //region 事件
    //**********************************************************************************************
    override fun onEntrySelected(e: Entry?) {
    }

    /**
     * Required by ChartEntryListener; both selection callbacks do nothing.
     */
    override fun onNothingSelected() {

    }



    override fun getLayoutId() = LayoutIds.fragment_fatigue_details_month

    /**
     * Calls bindArray with today before the date listener is attached, so the first screen has
     * data without any selection event.
     */
    override fun initView() {
        mBind.dateSelectView.setTimeModel(2)
        bindArray(Date())
        mBind.dateSelectView.setListener(
            FatigueDateChangeListener(
                this@FatigueDetailsMonthFragment
            )
        )
        mBind.mediumChartTextView.setOnClickListener(ClickDispatcher(this@FatigueDetailsMonthFragment, 15))
        // All the text and divider colors below apply only when a global text color is set;
        // otherwise the layout's own colors stay.
        if (getglobalTextColor1() != "") {
            mBind.timeTextView.setTextColor(parseColorOrDefault(getglobalTextColor1()))
            mBind.rangeTextView.setTextColor(
                parseColorOrDefault(
                    getgrayTextColor1()
                )
            )
            mBind.mediumPercentTextView.setTextColor(parseColorOrDefault(getglobalTextColor1()))
            mBind.severePercentTextView.setTextColor(parseColorOrDefault(getglobalTextColor1()))
            mBind.fatigueEndTextView.setTextColor(parseColorOrDefault(getglobalTextColor1()))
            mBind.nomalPercentTextView.setTextColor(parseColorOrDefault(getglobalTextColor1()))
            mBind.resultTextView.setTextColor(parseColorOrDefault(getglobalTextColor1()))
            mBind.homeFatigueTextView.setTextColor(
                parseColorOrDefault(
                    getglobalTextColor1()
                )
            )
            mBind.levelTextView.setTextColor(parseColorOrDefault(getglobalTextColor1()))
            mBind.chooseTextView.setTextColor(parseColorOrDefault(getgrayTextColor1()))
            mBind.slightPercentTextView.setTextColor(
                parseColorOrDefault(
                    getgrayTextColor1()
                )
            )
            mBind.minTextView.setTextColor(parseColorOrDefault(getgrayTextColor1()))
            mBind.fatigue1TextView.setTextColor(parseColorOrDefault(getgrayTextColor1()))
            mBind.avgTextView.setTextColor(parseColorOrDefault(getgrayTextColor1()))
            mBind.maxTextView.setTextColor(
                parseColorOrDefault(
                    getglobalTextColor1()
                )
            )
            mBind.slightFatigue2TextView.setTextColor(
                parseColorOrDefault(
                    getglobalTextColor1()
                )
            )
            mBind.mediumFatigue1TextView.setTextColor(
                parseColorOrDefault(
                    getglobalTextColor1()
                )
            )
            mBind.mediumFatigue2TextView.setTextColor(
                parseColorOrDefault(
                    getgrayTextColor1()
                )
            )
            mBind.nomalFatigue1TextView.setTextColor(parseColorOrDefault(getgrayTextColor1()))
            mBind.severeFatigue2TextView.setTextColor(
                parseColorOrDefault(
                    getglobalTextColor1()
                )
            )
            mBind.severeChartTextView.setTextColor(parseColorOrDefault(getgrayTextColor1()))
            mBind.slightFatigue1TextView.setTextColor(parseColorOrDefault(getgrayTextColor1()))
            mBind.analysisTextView.setTextColor(parseColorOrDefault(getglobalTextColor1()))
            mBind.moreDataTextView.setTextColor(parseColorOrDefault(getgrayTextColor1()))
            mBind.fatigueLevelTextView.setTextColor(parseColorOrDefault(getgrayTextColor1()))
            mBind.nomalFatigue2TextView.setTextColor(
                parseColorOrDefault(
                    getglobalTextColor1()
                )
            )
            mBind.nomalChartTextView.setTextColor(parseColorOrDefault(getgrayTextColor1()))
            mBind.severeFatigue1TextView.setTextColor(parseColorOrDefault(getgrayTextColor1()))
            mBind.line1View.setBackgroundColor(parseColorOrDefault(getgrayTextColor1()))
            mBind.line2View.setBackgroundColor(parseColorOrDefault(getgrayTextColor1()))
            mBind.line3View.setBackgroundColor(parseColorOrDefault(getgrayTextColor1()))
            mBind.line4View.setBackgroundColor(parseColorOrDefault(getgrayTextColor1()))
            // Exactly two background colors give a left-to-right gradient; any other count passes
            // the first entry, or null when the list is empty or absent, as a solid color.
            if (backGroundColorLists?.size == 2) {
                val colors = intArrayOf(parseColorOrDefault(backGroundColorLists?.get(0)),
                    parseColorOrDefault(backGroundColorLists?.get(1)))
                val gradientDrawable =
                    GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                mBind.detailsLayout.background = gradientDrawable
            } else {
                mBind.detailsLayout.setBackgroundColor(
                    parseColorOrDefault(backGroundColorLists?.getOrNull(0))
                )
            }
        }
    }


    /**
     * The fragment unregisters only here, not in onStop, so it stays subscribed while stopped.
     */
    override fun onDestroy() {
        super.onDestroy()
        unRegisterEventBus(this)
    }

    /**
     * Sticky, so the latest posted message is delivered when onStart registers the fragment;
     * POSTING runs the handler on the poster's thread. Only "TodayDate" messages are handled, and
     * the as cast throws if the message is not a Date.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    fun onGetEvent(event: MessageEvent) {
        if (event.messageType == "TodayDate") {
            selectedDate = event.message as Date
            "onGetEvent $selectedDate".logDebugObject()
            // Moves the selector to the month of the received date; bindArray is not called here
            // directly.
            mBind.dateSelectView.setMonthTime(selectedDate)
        }
    }

    /**
     * Registration happens on every start; it is paired with the unregister in onDestroy.
     */
    override fun onStart() {
        super.onStart()
        registerEventBus(this)
    }

    override fun onStop() {
        super.onStop()

    }
    companion object {
        /**
         * Mode value passed to chartView.setModel in bindArray.
         */
        const val DEFAULT_MODE = 0
    }
    /**
     * Display mode passed to chartView.setList along with heartRateList.
     */
    val displayMode = 2
}
