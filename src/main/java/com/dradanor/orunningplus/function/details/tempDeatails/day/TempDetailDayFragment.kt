/*
 * Shows one day of body-temperature records as summary figures, a list and an hourly line chart.
 * initView applies the theme colours and the unit text, attaches the list adapter, then calls
 * refreshTempForDate for currentDate. refreshTempForDate reads the day's records from
 * HealthRecordDao on every call and rewrites the summary labels, the adapter data, the chart
 * entries and the current-reading view. currentDate is shared state: a sticky "TodayDate" EventBus
 * event replaces it while the fragment is registered, from onStart to onDetach. The date view's
 * listener and the click listeners all receive the fragment itself.
 */
package com.dradanor.orunningplus.function.details.tempDeatails.day

import android.graphics.Color
import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.calories.day.ChartSelectionListener
import com.obvelio.fundo.DeviceManager
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.just.agentweb.R
import com.valbelia.bluetooth.pkt.FunDo.FunDoHelpers
import com.dradanor.db.model.TempModel
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentTempDeatailDayBinding
import com.dradanor.orunningplus.function.details.sportDetails.SportChartAxisFormatter
import com.dradanor.orunningplus.function.details.tempDeatails.TempAdapter
import com.dradanor.orunningplus.manager.HealthRecordDao
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.PrefsStore
import com.dradanor.orunningplus.utils.getTemperatureValue
import com.dradanor.orunningplus.utils.parseColorOrDefault
import com.dradanor.orunningplus.utils.ZenmefenUtils.updateBodyTemperatureView
import app.event.MessageEvent
import listener.TempDayClickListener
import listener.TempDayDateListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.resources.StringResources
import java.util.Calendar
import java.util.Date

class TempDetailDayFragment : BaseFragment<FragmentTempDeatailDayBinding>() {
    /**
     * Starts as the moment the fragment is created and changes only when a "TodayDate" event
     * arrives.
     */
    var currentDate = Date()
    /**
     * isConfigEnabled, isNight and deviceType are read once, when the fragment is constructed, so
     * later changes to these settings are not picked up by this instance.
     */
    val isConfigEnabled = DeviceManager.getInstance().isEnabled()
    val isNight = PrefsStore.getBoolean("IS_NIGHT", false)
    val deviceType = FunDoHelpers.getCurrentUserId()
    var adapter: TempAdapter? = null
    /**
     * Passed to the adapter while still empty; refreshTempForDate later replaces the adapter's
     * data through setNewData, not through this list.
     */
    val items: ArrayList<TempModel> = ArrayList()
    var tempUnitText = OSportApplication.getContext().resources.getString(StringResources.temp_unit)
    /**
     * One point per hour that has a positive reading, rebuilt from scratch on every refresh.
     */
    val entries: ArrayList<Entry> = ArrayList()
    override fun getLayoutId(): Int {
        return LayoutIds.fragment_temp_deatail_day
    }

    override fun initInjector() {
        mBind.dayTimeView.setListener(TempDayDateListener(this))
    }

    override fun initView() {


        // All theme colouring is skipped when the global text colour is empty, and the layout's
        // own colours remain.
        if ((getglobalTextColor1()) != "") {
            // In config or night mode the background comes from the nav colour, otherwise from the
            // first background colour in the list. Either way, a null or empty value falls back to
            // white.
            if (isConfigEnabled || isNight) {
                val nickColor = getNavBackColor1()
                mBind.backgroundView.setBackgroundColor(
                        if (nickColor != "" && !TextUtils.isEmpty(nickColor)) {
                            Color.parseColor(nickColor)
                        } else ContextCompat.getColor(requireContext(), R.color.white)
                )
            } else {
                val nickColor = getBackGroundColorLists()?.getOrNull(0)
                mBind.backgroundView.setBackgroundColor(
                        if (nickColor != "" && !TextUtils.isEmpty(nickColor)) {
                            Color.parseColor(nickColor)
                        } else ContextCompat.getColor(requireContext(), R.color.white)
                )
            }
            mBind.tvDateLabel.setTextColor(getgrayTextColor1().parseColorOrDefault())
            mBind.tvRangeLabel.setTextColor(getgrayTextColor1().parseColorOrDefault())
            mBind.tvMaxUnit.setTextColor(getgrayTextColor1().parseColorOrDefault())
            mBind.tvMinUnit.setTextColor(getgrayTextColor1().parseColorOrDefault())
            mBind.tvTempLink.setTextColor(getglobalTextColor1().parseColorOrDefault())
            mBind.tvMinTemp.setTextColor(getglobalTextColor1().parseColorOrDefault())
            mBind.tvMaxTemp.setTextColor(getglobalTextColor1().parseColorOrDefault())
            mBind.tvAvgTemp.setTextColor(getglobalTextColor1().parseColorOrDefault())
            mBind.tvLowLabel.setTextColor(getglobalTextColor1().parseColorOrDefault())
            mBind.tvCurrentTemp.setTextColor(getglobalTextColor1().parseColorOrDefault())
            mBind.tvAvgUnit.setTextColor(getglobalTextColor1().parseColorOrDefault())
            mBind.tvHighLabel.setTextColor(getglobalTextColor1().parseColorOrDefault())
            mBind.tvAverageLabel.setTextColor(getglobalTextColor1().parseColorOrDefault())
            mBind.tvTipLabel.setTextColor(getgrayTextColor1().parseColorOrDefault())
        }

        // The unit text has to be settled before refreshTempForDate runs below, because
        // setSummaryValues copies tempUnitText into every unit label. A stored value of 1 selects
        // the Fahrenheit text, and any other value keeps the default.
        if (PrefsStore.getInt("CURR_UNIT_TEMP", 0) == 1) {
            tempUnitText = OSportApplication.getContext().resources.getString(StringResources.temp_fahrenheit_unit)
        }

        mBind.rvTemp.layoutManager =
                LinearLayoutManager(OSportApplication.getContext())
        adapter = TempAdapter(LayoutIds.item_temp, items)
        adapter?.setAnimationWithDefault(com.chad.library.adapter.base.BaseQuickAdapter.AnimationType.SlideInLeft)
        mBind.rvTemp.adapter = adapter
        refreshTempForDate(currentDate)
        // The measure view is made visible for this device id or when the support flag is set.
        // Otherwise it keeps its visibility from the layout.
        if (deviceType == "DEVICE_EVMERO") {
            mBind.tempMeasureView.visibility = View.VISIBLE
        }

        if (PrefsStore.getBoolean("is_temp_support", false)) {
            mBind.tempMeasureView.visibility = View.VISIBLE
        }
        // The three listeners share a class and are told apart by the index 0, 1 or 2.
        mBind.tempMeasureView.setOnClickListener(TempDayClickListener(this, 0))
        mBind.tvTempLink.setOnClickListener (TempDayClickListener(this, 1))
        mBind.tvTempLink.setPaintFlags(mBind.tvTempLink.paintFlags or Paint.UNDERLINE_TEXT_FLAG)
        mBind.tempInfoView.setOnClickListener (TempDayClickListener(this, 2))
    }

    override fun lazyLoadData() {
    }

    override fun viewResume() {

    }

    override fun onDetach() {
        super.onDetach()
        unRegisterEventBus(this)
    }

    /**
     * Sticky delivery means that registering in onStart hands over the last posted "TodayDate"
     * event at once, so a date chosen earlier is applied when the fragment reappears.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    fun onGetEvent(event: MessageEvent) {
        if ("TodayDate" == event.messageType) {
            // This method only stores the date and forwards it to dayTimeView; it does not call
            // refreshTempForDate itself.
            currentDate = event.message as Date
            mBind.dayTimeView.setDayTime(currentDate)
        }
    }

    override fun onStart() {
        super.onStart()
        registerEventBus(this)
    }

    fun refreshTempForDate(date: Date) {
        val data = HealthRecordDao.queryTempRecordsForDay(date, true)

        // Both are null exactly when the day has no records, which is what the check below relies
        // on.
        val minModel = data.maxByOrNull { it.tempValue }
        val maxModel = data.minByOrNull { it.tempValue }

        // Sum divided by count, e.g. readings 36.2 and 36.6 give 36.4. An empty day gives 0.0/0,
        // which is NaN, but that value is only read in the branch where records exist.
        val avgTemp = data.fold(0.0) { acc, temp ->
            acc + temp.tempValue
        } / data.size

        if (minModel != null && maxModel != null) {
            minModel.tempValue.getTemperatureValue()
            // Record times are in seconds, so they are multiplied by 1000 to get the milliseconds
            // that Date expects.
            val minTime = MainEventHandler.formatDate("HH:mm", Date(minModel.time * 1000))
            val maxTime = MainEventHandler.formatDate("HH:mm", Date(maxModel.time * 1000))

            // Argument order follows setSummaryValues: value, time, value, time, average.
            setSummaryValues(
                    minModel.tempValue.getTemperatureValue().toString(),
                    minTime,
                    maxModel.tempValue.getTemperatureValue().toString(),
                    maxTime,
                    avgTemp.toFloat().getTemperatureValue().toString()
            )
        } else {
            // With no records both extreme times and every figure show a placeholder, so
            // nothing left over from a previously shown day stays visible.
            mBind.tvMaxTime.text = "-"
            mBind.tvMinTime.text = "-"
            setSummaryValues("00.0", "-- : --", "00.0", "-- : --", "00.0")
        }
        FunDoHelpers.logList("showtempdate ", data)
        adapter?.setNewData(data.toMutableList())
        entries.clear()
        // Each of the 24 hours scans the whole record list and keeps the records whose local hour
        // equals i.
        for (i in 0..23) {
            val byMimuteList: MutableList<TempModel> = ArrayList()
            for (sportModel in data) {
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = sportModel.time * 1000
                val hours = MainEventHandler.getHourOfDay(calendar.time)
                if (hours == i) {
                    byMimuteList.add(sportModel)
                }
            }
            val temps: MutableList<Float> = ArrayList<Float>()
            for (temp in byMimuteList) {
                // Non-positive readings are dropped, so they never reach the chart.
                val floatTemp = temp.tempValue.takeIf { it > 0 }
                if (floatTemp != null) {
                    temps.add(floatTemp)
                }
            }
            // The hour's point is the last kept reading in list order. For example, readings of
            // 36.4 and then 36.6 within hour 8 give the entry (8, 36.6). An hour with no kept
            // reading is left out, which leaves a gap instead of a zero.
            val temp1 = temps.lastOrNull() ?: 0f
            if (temp1 != 0f) {
                entries.add(Entry(i.toFloat(), temp1))
            }
        }

        mBind.lcTemp.setOnChartValueSelectedListener(ChartSelectionListener(this, 10))
        val leftAxis: YAxis = mBind.lcTemp.axisLeft
        mBind.lcTemp.setScaleEnabled(false)

        leftAxis.k(10, false)
        leftAxis.s = false
        leftAxis.c(5f, 5f)
        // Axis colours follow the theme only when a global text colour is set.
        if (getThemeColor()?.globalTextColor != null) {
            leftAxis.e = getThemeColor()?.globalTextColor.parseColorOrDefault()
            leftAxis.g = getThemeColor()?.globalTextColor.parseColorOrDefault()
            leftAxis.i = getThemeColor()?.globalTextColor.parseColorOrDefault()
        }

        // Under the Fahrenheit setting each plotted value goes through x*1.8+32, so 36.5 becomes
        // 97.7. The bounds 32 and 104 are the images of the 0 and 40 used otherwise.
        if (PrefsStore.getInt("CURR_UNIT_TEMP", 0) == 1) {
            for (i in 0 until entries.size) {
                entries[i].b = (entries[i].c()) * 1.8f + 32
            }
            leftAxis.h(32f)
            leftAxis.g(104f)
        } else {
            leftAxis.h(0f)
            leftAxis.g(40f)
        }

        val set = LineDataSet(entries)
        set.n("#ff5500".parseColorOrDefault())
        set.t("#ff5500".parseColorOrDefault())
        set.s(1f)
        set.B = true
        set.J = false
        set.r ("#ff5500".parseColorOrDefault())

        set.z = 80
        set.j = true
        set.C = 3

        val xAxis: XAxis = mBind.lcTemp.xAxis
        xAxis.H = 2
        mBind.lcTemp.axisRight.a = false
        val legend: Legend = mBind.lcTemp.legend
        legend.a = false
        xAxis.s = true
        xAxis.r = false

        xAxis.h(-0.5f)
        if (getThemeColor()?.globalTextColor != null) {
            xAxis.e = getThemeColor()?.globalTextColor.parseColorOrDefault()
            xAxis.i = getThemeColor()?.globalTextColor.parseColorOrDefault()
        }
        val description: Description = mBind.lcTemp.description
        description.a = false

        val lineData = LineData(set)
        lineData.i()

        mBind.lcTemp.data = lineData
        mBind.lcTemp.invalidate()
        mBind.lcTemp.e(500)
        xAxis.g(25f)
        xAxis.h(-.5f)
        xAxis.j(5)
        xAxis.l(SportChartAxisFormatter(6))
        // The current-reading view is reset first, so a day without records shows "-" rather than
        // the previous day's value.
        mBind.tempScaleView.setCurrX(0)
        mBind.tvCurrentTemp.text = "-"
        // Only the first record in the returned list drives the current reading and the level
        // view.
        data.firstOrNull()?.let {
            mBind.tvCurrentTemp.text = "${it.tempValue.getTemperatureValue()}"
            updateBodyTemperatureView(mBind.tempLevelView, it.tempValue, mBind.tempScaleView)
        }
    }

    /**
     * The same unit text is written to all four unit labels. Only the three values and the two
     * times change between calls.
     */
    fun setSummaryValues(
            currentTemp: String,
            currentTime: String,
            avgTemp: String,
            maxTime: String,
            minTemp: String
    ) {
        // The first value goes to tvMaxTemp, the third to tvMinTemp and the fifth to tvAvgTemp.
        // The second and fourth strings go to tvMaxTime and tvMinTime.
        mBind.tvMaxTemp.text = currentTemp
        mBind.tvMinTemp.text = avgTemp
        mBind.tvAvgTemp.text = minTemp
        mBind.tvMaxTime.text = currentTime
        mBind.tvMinTime.text = maxTime

        mBind.tvMaxUnit.text = tempUnitText
        mBind.tvMinUnit.text = tempUnitText
        mBind.tvAvgUnit.text = tempUnitText
        mBind.tvCurrentUnit.text = tempUnitText

    }



    companion object {
        const val DEFAULT_INDEX = 0
    }
}
