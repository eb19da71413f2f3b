package com.dradanor.orunningplus.function.details.stepDeatails.month

import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import app.calories.day.ChartSelectionListener
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentStepDeatailMonthBinding
import com.dradanor.orunningplus.manager.HealthRecordDao
import com.dradanor.orunningplus.manager.UserDeviceRepository
import com.dradanor.orunningplus.utils.DateUtilsHolder
import com.dradanor.orunningplus.utils.ZenmefenUtils
import app.event.MessageEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import ui.stepdetail.StepMonthDateListener
import java.util.Date

/**
 * Steps of one month, one bar per day (x = day of month), with the month's total, daily average
 * and goal share. The month is picked on the date selector (StepMonthDateListener) or posted as
 * "TodayDate".
 */
class StepDetailMonthFragment : BaseFragment<FragmentStepDeatailMonthBinding>() {
    @JvmField
    var selectedDate = Date()
    val barEntries = ArrayList<BarEntry>()
    var totalStep = 0

    override fun getLayoutId(): Int = LayoutIds.fragment_step_deatail_month

    override fun initInjector() {
    }

    override fun initView() {
        mBind.dsvMonth.setListener(StepMonthDateListener(this))
        if (getglobalTextColor1() != "") {
            val textColor = ZenmefenUtils.parseColorOrDefault(getglobalTextColor1())
            val grayColor = ZenmefenUtils.parseColorOrDefault(getgrayTextColor1())
            mBind.tvStepTotle.setTextColor(textColor)
            mBind.tvStepAvg.setTextColor(textColor)
            mBind.tvStepGoalProportion.setTextColor(textColor)
            mBind.tvChooseStep.setTextColor(textColor)
            mBind.tvStep.setTextColor(grayColor)
            mBind.tvStepBpm1.setTextColor(grayColor)
            mBind.tvStepBpm3.setTextColor(grayColor)
            mBind.tvChooseTime.setTextColor(grayColor)
            // Two colours give a left-to-right gradient; any other count uses the first colour.
            if (getBackGroundColorLists()?.size == 2) {
                mBind.rootLayout.background = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(
                        ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.get(0)),
                        ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.get(1))
                    )
                )
            } else {
                mBind.rootLayout.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)))
            }
        }
    }

    override fun lazyLoadData() {
        loadMonthData(selectedDate)
        refreshData()
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    fun onGetEvent(event: MessageEvent) {
        if (event.messageType == "TodayDate") {
            selectedDate = event.message as Date
            mBind.dsvMonth.setMonthTime(selectedDate)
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

    /** Sums the records of the month of [date] into one entry per day; days without steps get no bar. */
    fun loadMonthData(date: Date) {
        val daily = IntArray(DateUtilsHolder.getDaysInMonthOf(date) + 1)
        val records = HealthRecordDao.queryMonthSteps(DateUtilsHolder.getYear(date), DateUtilsHolder.getMonthOfYear(date))
        for (record in records) {
            val day = DateUtilsHolder.getDayOfMonth(Date(record.time * 1000))
            if (day in 1 until daily.size) daily[day] += record.steps
        }
        totalStep = daily.sum()
        barEntries.clear()
        daily.forEachIndexed { day, steps ->
            if (steps != 0) barEntries.add(BarEntry(day.toFloat(), steps.toFloat()))
        }
        mBind.tvChooseStep.text = "--"
        mBind.tvChooseTime.text = "--"
    }

    fun refreshData() {
        mBind.bcStepMonthDetail.setOnChartValueSelectedListener(ChartSelectionListener(this, 8))
        mBind.bcStepMonthDetail.setScaleEnabled(false)
        mBind.bcStepMonthDetail.setPinchZoom(false)
        mBind.bcStepMonthDetail.setDrawGridBackground(false)
        setBarData(
            mBind.bcStepMonthDetail, barEntries,
            ContextCompat.getColor(OSportApplication.getAppContextHolder(), ColorRes.colorLimitStep)
        )
        mBind.tvStepTotle.text = totalStep.toString()
        // The average is taken over the days that have steps, so days without steps do not lower it.
        mBind.tvStepAvg.text = if (barEntries.isEmpty()) "0" else (totalStep / barEntries.size).toString()
        val goal = UserDeviceRepository.getInstanceLazy().userInfo.stepGoal
        mBind.tvGoalLimitSteps.text = totalStep.toString()
        mBind.tvAvgLimitSteps.text = mBind.tvStepAvg.text
        // Share of the month's goal (daily goal times the days of the month) reached so far.
        val monthGoal = goal * DateUtilsHolder.getDaysInMonthOf(selectedDate)
        mBind.tvStepGoalProportion.text = if (monthGoal > 0) "${totalStep * 100 / monthGoal}%" else "--"
    }

    /** Fills the chart with one data set of [entries] drawn in [color]. */
    fun setBarData(chart: BarChart, entries: List<BarEntry>, color: Int) {
        val set1 = BarDataSet(ArrayList(entries))
        set1.setColor(color)
        val data = BarData(set1)
        data.j = 0.5f
        chart.data = data
        chart.invalidate()
    }

    override fun viewResume() {}
}
