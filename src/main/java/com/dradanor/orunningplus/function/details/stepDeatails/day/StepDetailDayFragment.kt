package com.dradanor.orunningplus.function.details.stepDeatails.day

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
import com.dradanor.orunningplus.databinding.FragmentStepDeatailDayBinding
import com.dradanor.orunningplus.manager.HealthRecordDao
import com.dradanor.orunningplus.manager.UserDeviceRepository
import com.dradanor.orunningplus.utils.DateUtilsHolder
import com.dradanor.orunningplus.utils.ZenmefenUtils
import app.event.MessageEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import stepday.StepDayDateListener
import java.util.Date

/**
 * Steps of one day, one bar per hour (0..23), with the day's total, hourly average and goal.
 * The day is picked on the date selector (StepDayDateListener) or posted as "TodayDate".
 */
class StepDetailDayFragment : BaseFragment<FragmentStepDeatailDayBinding>() {
    @JvmField
    var selectedDate = Date()
    val barEntries = ArrayList<BarEntry>()
    var totalStep = 0

    override fun getLayoutId(): Int = LayoutIds.fragment_step_deatail_day

    override fun initInjector() {
    }

    override fun initView() {
        mBind.dsvDay.setListener(StepDayDateListener(this))
        if (getglobalTextColor1() != "") {
            val textColor = ZenmefenUtils.parseColorOrDefault(getglobalTextColor1())
            val grayColor = ZenmefenUtils.parseColorOrDefault(getgrayTextColor1())
            mBind.tvStepTotle.setTextColor(textColor)
            mBind.tvStepAvg.setTextColor(textColor)
            mBind.tvGoalStep.setTextColor(textColor)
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
        loadStepData(selectedDate)
        refreshView()
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    fun onGetEvent(event: MessageEvent) {
        if (event.messageType == "TodayDate") {
            selectedDate = event.message as Date
            mBind.dsvDay.setDayTime(selectedDate)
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

    /** Sums the hourly records of [date] into one entry per hour; hours without steps get no bar. */
    fun loadStepData(date: Date) {
        val hourly = IntArray(24)
        for (record in HealthRecordDao.queryStepsForDay(date, true)) {
            val hour = DateUtilsHolder.getHourOfDay(Date(record.time * 1000))
            if (hour in 0..23) hourly[hour] += record.steps
        }
        totalStep = hourly.sum()
        barEntries.clear()
        hourly.forEachIndexed { hour, steps ->
            if (steps != 0) barEntries.add(BarEntry(hour.toFloat(), steps.toFloat()))
        }
        mBind.tvChooseStep.text = "--"
        mBind.tvChooseTime.text = "--"
    }

    fun refreshView() {
        mBind.bcStepDetail.setOnChartValueSelectedListener(ChartSelectionListener(this, 7))
        mBind.bcStepDetail.setScaleEnabled(false)
        mBind.bcStepDetail.setPinchZoom(false)
        mBind.bcStepDetail.setDrawGridBackground(false)
        setBarData(
            mBind.bcStepDetail, barEntries,
            ContextCompat.getColor(OSportApplication.getAppContextHolder(), ColorRes.colorLimitStep)
        )
        mBind.tvStepTotle.text = totalStep.toString()
        // The average is taken over the hours that have steps, so idle hours do not lower it.
        mBind.tvStepAvg.text = if (barEntries.isEmpty()) "0" else (totalStep / barEntries.size).toString()
        val goal = UserDeviceRepository.getInstanceLazy().userInfo.stepGoal
        mBind.tvGoalStep.text = goal.toString()
        mBind.tvGoalLimitSteps.text = totalStep.toString()
        mBind.tvAvgLimitSteps.text = mBind.tvStepAvg.text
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
