/*
 * Shows one month of calorie records as a bar chart, with a total, an average and a summary of the
 * latest record. On lazy load, loadMonthData fills barEntries and totalCalories from
 * HealthRecordDao for selectedDate, and then setupChart configures chart b and renders those
 * values, so the two calls must run in that order. A sticky "TodayDate" event received after
 * onStart registers with the event bus replaces selectedDate and moves month picker d. initView
 * applies theme colors and, for one package value, hides part of the summary layout.
 */
package com.dradanor.orunningplus.function.details.caloriesDeatails.month

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver

import androidx.core.content.ContextCompat

import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.just.agentweb.R
import com.dradanor.orunningplus.AppContextHolder
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentCaloriesDeatailMonthBinding
import com.dradanor.orunningplus.manager.AppRealmHolder
import com.dradanor.orunningplus.manager.HealthRecordDao
import com.dradanor.orunningplus.utils.DateUtilsHolder
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.view.CustomBarChartRender

import app.calories.day.ChartSelectionListener
import app.device.Helpers
import app.event.MessageEvent
import picker.MonthPickerListener
import app.support.AppUtils

import java.util.Calendar
import java.util.Date

import n2.a_2
import n2.b_2
import n2.k_2

import org.greenrobot.eventbus.ThreadMode

import s2.d

import org.greenrobot.eventbus.Subscribe

import v7.ActivityStyleHolder

class CaloriesDetailMonthFragment : BaseFragment<FragmentCaloriesDeatailMonthBinding>(), d {
    /**
     * Sum of calorie over every record returned for the month; it includes records whose calorie
     * is zero or below.
     */
    var totalCalories = 0f
    /**
     * One entry per record with positive calorie, where x is the day of the month and y is that
     * record's calorie; setBarData passes this list to the chart.
     */
    val barEntries: MutableList<BarEntry> = ArrayList()
    /**
     * Read once when the fragment is created, so a later change to the user's goal is not
     * reflected until the fragment is recreated.
     */
    val calorieGoal: Float = AppRealmHolder.getInstance().getUserInfo().caloriesGoal
    var selectedDate: Date = Date()
    /**
     * Computed once per instance; initView and setupChart compare it with the same literal to
     * choose layout and bar color.
     */
    val packageName: String = AppUtils.localizedString(
        OSportApplication.appContextHolder,
        ActivityStyleHolder.utils
    )

    override fun initInjector() {
    }

    /**
     * loadMonthData must come first because setupChart reads barEntries and totalCalories when it
     * builds the chart and the summary texts.
     */
    override fun lazyLoadData() {
        loadMonthData(selectedDate)
        setupChart()
    }

    override fun viewResume() {
    }

    override fun getLayoutId(): Int = LayoutIds.fragment_calories_deatail_month

    /**
     * Theme colors are applied only when a global text color is set; without one, the views keep
     * their layout defaults.
     */
    override fun initView() {
        with(mBind) {
            d.setListener(MonthPickerListener(this@CaloriesDetailMonthFragment))
            if (getglobalTextColor1() != "") {
                j.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
                r.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
                q.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
                k.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
                l.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
                p.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
                n.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
                o.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
                m.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
                t.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
                s.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))


                // Exactly two background colors produce a left-to-right gradient on f; any other
                // count uses the first entry, or null when the list is empty or absent.
                if (backGroundColorLists?.size == 2) {
                    val gradientColors = intArrayOf(
                        ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.get(0)),
                        ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.get(1))
                    )
                    val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, gradientColors)
                    f.background = gradientDrawable
                } else {
                    f.setBackgroundColor(
                        ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.getOrNull(0))
                    )
                }
            }

            // This app build shows a reduced summary layout
            if (packageName == "com.timeproducts.limitsmart") {
                // Only h is shown for this package; the other views listed here are removed from
                // layout.
                h.visibility = View.VISIBLE
                g.visibility = View.GONE
                s.visibility = View.GONE
                c.visibility = View.GONE
                e.visibility = View.GONE
                k.visibility = View.GONE
                l.visibility = View.GONE

                val vto: ViewTreeObserver = f.viewTreeObserver
                // The listener detaches itself on its first call, so s is cleared once after the
                // first layout pass and not on later passes.
                vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        mBind.f.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        mBind.s.text = ""
                    }
                })
            }
        }
    }

    /**
     * Being sticky, the last "TodayDate" event is delivered as soon as onStart registers, even if
     * it was posted earlier; other message types are ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    fun onGetEvent(event: MessageEvent) {
        if (event.messageType == "TodayDate") {
            // The cast assumes a "TodayDate" event always carries a Date.
            selectedDate = event.data as Date
            mBind.d.setMonthTime(selectedDate)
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

    fun loadMonthData(selectedDate: Date) {
        // Totals, entries and the r and s texts are reset first, so a month with no positive
        // records ends with empty bars and "--" placeholders.
        this.totalCalories = 0f
        barEntries.clear()
        mBind.r.text = "--"
        mBind.s.text = "--"
        val hourlyRecords = HealthRecordDao.queryCurrentSteps(selectedDate)

        // The sum is taken over all records before filtering; for calories 100, 0 and 200 the
        // total is 300.
        val dayCalories = hourlyRecords.sumOf { it.calorie.toDouble() }.toFloat()
        this.totalCalories = dayCalories
        val calendar = Calendar.getInstance()
        // Records are visited in the order the query returns them, and each positive one
        // overwrites r and s, so they end up showing the last positive record's calorie and
        // day/month.
        hourlyRecords.forEach { model ->
            val time = model.time
            // Record time is stored in seconds
            val day_ = Helpers.getCalendarField(time, 1000L, calendar, Calendar.DAY_OF_MONTH)

            if (model.calorie > 0) {
                barEntries.add(BarEntry(day_.toFloat(), model.calorie))
                mBind.r.text = ZenmefenUtils.formatFloatValue(model.calorie, "0.00").toString()
                // time is multiplied by 1000 to turn seconds into the milliseconds that Date
                // expects.
                mBind.s.text = DateUtilsHolder.getDayOfMonth(
                    Date(
                        model.time * 1000
                    )
                ).toString()
                    .plus("/")
                    .plus(
                        DateUtilsHolder
                            .getMonthOfYear(
                                Date(
                                    model.time * 1000
                                )
                            )
                    )
            }

        }

    }

    fun setupChart() {
        mBind.b.apply {
            setOnChartValueSelectedListener(this@CaloriesDetailMonthFragment)
            setOnChartValueSelectedListener(ChartSelectionListener(this@CaloriesDetailMonthFragment, 1))
            setDrawBarShadow(false)
            setDrawBarShadow(false)
            setScaleXEnabled(false)
            setDrawValueAboveBar(true)
            description.a = false
            setMaxVisibleValueCount(24)
            setPinchZoom(false)
            setDrawGridBackground(false)

            // A custom renderer with radius 10 replaces the default bar renderer.
            val renderer = CustomBarChartRender(this, this.animator, this.viewPortHandler)
            renderer.setRadius(10)
            setRenderer(renderer)

            val xAxis = this.xAxis
            xAxis.apply {
                H = 2
                r = false
                i()
                j(7)
                g(31f)
                h(-0.5f)
            }
            xAxis.l(xAxis.f())

            if (getglobalTextColor1() != "") {
                xAxis.e =
                    if (getglobalTextColor1() != "" && !TextUtils.isEmpty(getglobalTextColor1())
                    ) Color.parseColor(getglobalTextColor1()) else Color.WHITE
                xAxis.i =
                    if (getglobalTextColor1() != "" && !TextUtils.isEmpty(getglobalTextColor1())
                    ) Color.parseColor(getglobalTextColor1()) else Color.WHITE
            }

            axisLeft.apply {
                s = false
                k(6, false)
                M = 1
                K = 10f
                h(0f)
                // The axis bound is tied to twice calorieGoal, so it depends on the goal read at
                // construction.
                g(calorieGoal * 2)
                c(5f, 5f)
                if (getglobalTextColor1() != "") {
                    e = ZenmefenUtils.parseColorOrDefault(getglobalTextColor1())
                    g = ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor)
                    i = ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor)
                }

            }
            axisRight.a = false
            legend.a = false

            val isLimitSmart = packageName == "com.timeproducts.limitsmart"


            if (isLimitSmart) {
                // The bar color depends only on the package check; setBarData applies it only when
                // it builds a new dataset.
                setBarData(this, barEntries, ContextCompat.getColor(AppContextHolder.appContext, ColorRes.calories_deep_red))
            } else {
                setBarData(this, barEntries, ContextCompat.getColor(AppContextHolder.appContext, ColorRes.red_heart_color))
            }
        }
        // j and u get the same total, formatted to two decimals.
        mBind.j.text = ZenmefenUtils.formatFloatValue(totalCalories, "0.00")
        mBind.u.text = ZenmefenUtils.formatFloatValue(totalCalories, "0.00")

        if (totalCalories > 0 && barEntries.size > 0) {
            // The divisor counts positive records only, while the total includes all of them; for
            // calories 100, 0 and 200 the average is 300 / 2 = 150.
            val avgCalories = totalCalories / barEntries.size
            mBind.i.text = ZenmefenUtils.formatFloatValue(avgCalories, "0.00")
            mBind.t.text = ZenmefenUtils.formatFloatValue(avgCalories, "0.00")
        } else {
            mBind.i.text = "0.00"
            mBind.t.text = "0.00"
        }
    }

    fun setBarData(chart: BarChart, yVals1: List<BarEntry>, color: Int) {
        // When the chart already holds data with datasets, the first dataset is reused and only
        // its entries are replaced, so the color passed in is not reapplied.
        if (chart.data != null && (chart.data as a_2).d() > 0) {
            val set1 = (chart.data as a_2).c(0) as b_2
            set1.q(yVals1)
            (chart.data as a_2).a()
            chart.n()
        } else {
            // Used on the first draw: a single dataset is built with the given color and wrapped
            // in new chart data.
            val set1 = b_2(yVals1)
            set1.o(color)
            val dataSets = ArrayList<k_2>()
            dataSets.add(set1)
            val data = a_2(dataSets as List<b_2>)
            data.l()
            data.j = 0.5f
            chart.data = data
        }

        (chart.data as a_2).i.forEach { (it as k_2).j = false }
        // d() is called and the view is invalidated after the data changes, so the chart redraws
        // with the new entries.
        chart.d()
        chart.invalidate()
    }

    /**
     * Callback required by d; it does nothing here.
     */
    override fun b(entry: Entry?) {

    }

    /**
     * Also required by d, and also left empty.
     */
    override fun g() {

    }
}
