/*
 * Shows a month of body-temperature readings. loadMonthData groups the records returned for a date
 * by day of month and builds 31 chart entries, each with that day's min/max and merged value
 * ranges in tenths of a degree. It also fills the lowest, highest and average labels through
 * formatTemp. lazyLoadData loads selectedDate. onGetEvent replaces selectedDate when a sticky
 * "TodayDate" event arrives, which only happens while the fragment is registered between onStart
 * and onStop. maxTemp, minTemp, avgTemp and entries are state that every load overwrites.
 */
package com.dradanor.orunningplus.function.details.tempDeatails.month

import app.device.Helpers
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.Toast
import app.temp.month.TempDateChangeListener
import app.temp.month.TempMonthChartListener
import com.github.mikephil.charting.data.Entry
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.bean.HeartRateEntry
import com.dradanor.orunningplus.bean.ListHeartRate
import com.dradanor.orunningplus.databinding.FragmentTempDeatailMonthBinding
import com.dradanor.orunningplus.manager.HealthRecordDao
import com.dradanor.orunningplus.manager.UserDeviceRepository
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore
import java.math.RoundingMode
import java.text.DateFormat
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Calendar
import java.util.Date
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.ThreadMode
import s2.ChartEntryListener
import org.greenrobot.eventbus.Subscribe
import v7.activityStyleHolder
import app.resources.StringResources
import app.event.MessageEvent

/**
 * @Description 体温月
 */
class TempDetailMonthFragment : BaseFragment<FragmentTempDeatailMonthBinding>(),
    ChartEntryListener {

    /**
     * Month statistics in the stored (Celsius) unit. Each load resets them to 0, and they stay 0
     * when no day has a positive reading. They are converted only when written to labels.
     */
    var maxTemp = 0.0f
    var minTemp = 0.0f
    var avgTemp = 0.0f

    init {
        MainEventHandler.getInstance()
        UserDeviceRepository.getInstanceLazy.getCurrentDevice()
    }

    /**
     * Read by lazyLoadData. Replaced by onGetEvent, which does not itself reload the data.
     */
    var selectedDate = Date()
    /**
     * Starts as the default unit label. initView switches it to Fahrenheit when the
     * "CURR_UNIT_TEMP" preference is 1.
     */
    var tempUnitText = OSportApplication.getContext().resources.getString(StringResources.temp_unit)
    val chartType = 2
    /**
     * Starts with one default entry. loadMonthData clears it and refills it with one entry per
     * day, 1 to 31.
     */
    val entries = arrayListOf(
        HeartRateEntry()
    )

    override fun getLayoutId() = LayoutIds.fragment_temp_deatail_month


    override fun initInjector() {

    }


    override fun initView() {

        // Theming runs only when a global text color is set. Captions and unit labels get the gray
        // color; the value labels get the global color.
        if (getglobalTextColor1() != "") {
            mBind.tempTitleView.setTextColor(
                ZenmefenUtils.parseColorOrDefault(
                    getgrayTextColor1()
                )
            )
            mBind.tempAvgTitleView.setTextColor(
                ZenmefenUtils.parseColorOrDefault(
                    getgrayTextColor1()
                )
            )
            mBind.tempBpm1View.setTextColor(
                ZenmefenUtils.parseColorOrDefault(
                    getgrayTextColor1()
                )
            )
            mBind.tempBpm3View.setTextColor(
                ZenmefenUtils.parseColorOrDefault(
                    getgrayTextColor1()
                )
            )
            mBind.tempLowestView.setTextColor(
                ZenmefenUtils.parseColorOrDefault(
                    getglobalTextColor1()
                )
            )
            mBind.tempHighestView.setTextColor(
                ZenmefenUtils.parseColorOrDefault(
                    getglobalTextColor1()
                )
            )
            mBind.tempAvgView.setTextColor(
                ZenmefenUtils.parseColorOrDefault(
                    getglobalTextColor1()
                )
            )
            mBind.temp5View.setTextColor(
                ZenmefenUtils.parseColorOrDefault(
                    getglobalTextColor1()
                )
            )
            mBind.temp6View.setTextColor(
                ZenmefenUtils.parseColorOrDefault(
                    getgrayTextColor1()
                )
            )
            // Exactly two background colors give a left-to-right gradient. Any other count uses
            // the first color, which may be absent.
            if (getBackGroundColorLists() != null && getBackGroundColorLists()!!.size == 2) {
                val colors = intArrayOf(
                    ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.get(0)), // 起始颜色
                    ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.get(1))   // 结束颜色
                )

                val gradientDrawable =
                    GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                mBind.rootLayout.background = gradientDrawable
            } else {
                mBind.rootLayout.setBackgroundColor(
                    ZenmefenUtils.parseColorOrDefault(
                        getBackGroundColorLists()?.getOrNull(0)
                    )
                )
            }

        }
        val tempUnit = PrefsStore.getInt("CURR_UNIT_TEMP", 0)
        if (tempUnit == 1) {
            tempUnitText = OSportApplication.getContext().resources.getString(StringResources.temp_fahrenheit_unit)
        }
        mBind.dateSelectView.setListener(TempDateChangeListener(this))
        // The measure button is only made visible here, never hidden, so other devices keep the
        // layout's default visibility.
        if (UserDeviceRepository.getInstanceLazy.isEvmero()) {
            mBind.measureButton.visibility = View.VISIBLE
        }
        mBind.measureButton.setOnClickListener {
            Toast.makeText(requireContext(), StringResources.measure_start, Toast.LENGTH_SHORT).show()
        }
        // Posts sticky events. Because this fragment is subscribed while started, its own
        // onGetEvent receives "TodayDate" on the posting thread and resets selectedDate to now.
        mBind.tempMoreDataView.setOnClickListener {
            EventBus.getDefault().postSticky(MessageEvent(Date(), "TodayDate"))
            EventBus.getDefault().postSticky(MessageEvent(0, "PageIndex"))
        }
    }




    override fun lazyLoadData() {
        loadMonthData(selectedDate)
    }

    override fun viewResume() {

    }

    /**
     * EventBus keeps one sticky event per event class. If a "PageIndex" MessageEvent was posted
     * last, registering in onStart delivers that event, which this handler ignores.
     */
    @Subscribe(
        sticky = true,
        threadMode = ThreadMode.POSTING
    )
    fun onGetEvent(event: MessageEvent) {
        if (event.messageType == "TodayDate") {
            selectedDate = event.message as Date
            mBind.dateSelectView.setMonthTime(selectedDate)
            activityStyleHolder.getAppPackageName(OSportApplication.getContext())
        }

    }

    override fun onStart() {
        super.onStart()
        registerEventBus(this)
    }

    override fun onStop() {
        super.onStop()
        unRegisterEventBus(this)
    }
    override fun onEntrySelected(entry: Entry) {}

    override fun onNothingSelected() {
    }


    /**
     * Reads the records for currentDate, resets the month statistics and rebuilds entries. Then it
     * writes the labels and hands the entries to the chart, clearing any previous selection.
     */
    fun loadMonthData(currentDate: Date) {
        val tempList = HealthRecordDao.queryTempRecordsForDate(currentDate)
        maxTemp = 0.0f
        minTemp = 0.0f
        avgTemp = 0.0f
        entries.clear()
        val calendar = Calendar.getInstance()
        var list = arrayListOf<ListHeartRate>()
        var numArr = mutableListOf<Float>()
        var totalTemp = 0.0f
        var validCount = 0
        // Always produces 31 entries. Days that don't exist in the month match no record and get a
        // zero entry.
        for (day in 1..31) {
            val dayList = tempList.filter {
                 Helpers.getCalendarField(1000, it.time, calendar, Calendar.DAY_OF_MONTH) == day&&it.tempValue>0f //判断月中的第几天
            }
            if (dayList.isNotEmpty()) {
                // These locals shadow the fields only inside this branch. The statistics loop
                // below updates the fields.
                val minTemp = dayList.minByOrNull { it.tempValue }?.tempValue!!
                val maxTemp = dayList.maxByOrNull { it.tempValue }?.tempValue!!
                 numArr = dayList.map { it.tempValue }.filter { it > ZERO }.toMutableList()
                // Values are scaled to tenths and truncated. For example, 36.57 becomes 365.
                entries.add(
                    HeartRateEntry(
                        day,
                        (minTemp * 10).toInt(),
                        (maxTemp * 10).toInt(),
                        ArrayList()
                    )
                )
                // The same list is reused for every day. Without clearing it, earlier days' ranges
                // would be appended again.
                list.clear()
                // 相邻差值小于5的温度合并为一段
                var i = 0
                // A value joins the current range when it is less than 5 above the running max, so
                // any lower value also joins, and i jumps to the last value that joined. For
                // [36.5, 37.0, 36.8], i=0 absorbs both later values: the range is 365..370 and the
                // loop ends with i=3.
                while (i < numArr.size) {
                    var min = numArr[i]
                    var max = numArr[i]
                    for (j in i + 1 until numArr.size) {
                        if (numArr[j] - max < 5f) {
                            min = minOf(min, numArr[j])
                            max = maxOf(max, numArr[j])
                            i = j
                        }
                    }
                    list.add(
                        ListHeartRate(
                            day,
                            (min * 10).toInt(),
                            (max * 10).toInt()
                        )
                    )
                    i++
                }
                // addAll copies the elements, so the list.clear() on the next day leaves this
                // entry intact.
                entries.last().listHr.addAll(list)
            } else {
                // An empty day still takes a slot, so each entry's position stays aligned with its
                // day.
                entries.add(HeartRateEntry(day, 0, 0, ArrayList()))
            }
            dayList.forEach { temp ->      // 统计一个月的最低、最高和平均体温
               val tempValue = temp.tempValue
                // The first reading seeds minTemp. Otherwise 0 would stay the minimum, because
                // every kept reading is above 0.
                if(minTemp==0f){
                    minTemp = tempValue
                }
                if (tempValue > 0) {
                    if( tempValue<minTemp){
                        minTemp = tempValue
                    }
                    if(tempValue>maxTemp){
                        maxTemp = tempValue
                    }
                    totalTemp += tempValue
                    validCount++
                }
            }
        }
        // Averages over every positive reading in the month, not over per-day averages. For
        // example, readings 36.0, 37.0 and 38.0 give 37.0.
        avgTemp = if (validCount > 0) totalTemp / validCount else 0.0f
        // Chart entries stay in Celsius tenths; only these labels pass through formatTemp's unit
        // conversion.
        mBind.tempAvgView.text = "${formatTemp(avgTemp)}"
        mBind.tempLowestView.text = "${formatTemp(minTemp)}"
        mBind.tempHighestView.text = "${formatTemp(maxTemp)}"
        mBind.tempBpm1View.text = tempUnitText
        mBind.tempBpm3View.text = tempUnitText
        mBind.chooseTempUnitView.text = tempUnitText

        mBind.chartView.setCharViewValue(
            100,
            100,
            25
        )
        // With a global color, the chart's line, bottom and left selection colors use it;
        // otherwise only the line is set, in the red heart color.
        if (getglobalTextColor1() != "") {
            mBind.chartView.setRightColorBottom(
                ZenmefenUtils.parseColorOrDefault(
                    getglobalTextColor1()
                )
            )
            mBind.chartView.setSelectLeftColor(
                ZenmefenUtils.parseColorOrDefault(
                    getglobalTextColor1()
                )
            )
            mBind.chartView.setLineColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
        } else {
            mBind.chartView.setLineColor(
                resources.getColor(
                    ColorRes.red_heart_color
                )
            )


        }
        mBind.chartView.setSelectRightColor(resources.getColor(ColorRes.red_heart_color))
        mBind.chartView.model = 4
        var lastIndex: Int? = null
        val hrDetailsTitleLayout = mBind.rlHrDetailsTitle2
        // Removes the previous month's selection details, so no stale value or time stays shown
        // after a reload.
        hrDetailsTitleLayout.removeAllViews()
        mBind.chooseTempView.text = "--"
        mBind.chooseTimeView.text = "--"
        mBind.chartView.setList(entries, chartType)

        // Each load installs a new listener with a fresh empty reference holder, so selection
        // state does not carry over between loads.
        mBind.chartView.setListener(TempMonthChartListener(hrDetailsTitleLayout, kotlin.jvm.internal.Ref.ObjectRef<View?>(), this))

    }
    /**
     * Converts to Fahrenheit when the preference is 1, then floors to one decimal with a '.'
     * separator. For example, 37.06 °C gives 98.708, shown as 98.7. It reads the preference on
     * each call.
     */
    fun formatTemp(temp: Float)= run {
        val currentTemp = if (PrefsStore.getInt("CURR_UNIT_TEMP", 0) == 1) {
            temp * 1.8f + 32
        } else {
            temp
        }
        DecimalFormat("#.#").run {
            decimalFormatSymbols = DecimalFormatSymbols.getInstance().apply {
                decimalSeparator = '.'
            }
            // FLOOR rounds toward negative infinity, so 36.99 shows as 36.9, not 37.0.
            roundingMode = RoundingMode.FLOOR
            format(currentTemp).toFloat()
        }
    }
    companion object {
        /**
         * An Int compared against Float readings. The Float.compareTo(Int) overload makes `it >
         * ZERO` a plain positivity check.
         */
        const val ZERO = 0
    }
}
