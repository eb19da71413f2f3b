/*
 * Shows one day of distance detail. When the object is built, it reads the user's distance goal
 * and a package string. initView attaches a DistanceDayDateListener built with this fragment to
 * the date selector, applies theme colours and, for one package, switches to a compact layout. The
 * fragment is registered on the event bus only between onStart and onStop, so a sticky "TodayDate"
 * MessageEvent can set selectedDate and the selector's day while it is visible. updateBarChart
 * either feeds new entries into the chart's existing first data set or builds a fresh BarData
 * around one BarDataSet, then redraws; lazyLoadData and the selection callbacks have empty bodies.
 */
package com.dradanor.orunningplus.function.details.distanceDeatails.day

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewTreeObserver.OnGlobalLayoutListener

import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.valbelia.bluetooth.pkt.FunDo.FunDoHelpers
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentDistanceDeatailDayBinding
import com.dradanor.orunningplus.manager.UserDeviceRepository
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import distance.DistanceDayDateListener
import app.support.AppUtils
import app.db.property.ErrorLogger
import v7.ActivityStyleHolder
import app.event.MessageEvent

import java.util.ArrayList
import java.util.Date

import n2.k_2

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DistanceDetailDayFragment : BaseFragment<FragmentDistanceDeatailDayBinding>(),
    OnChartValueSelectedListener {
    /**
     * 选中的时间
     */
    var selectedDate: Date = Date()

    var dayDistance: Float = 0f
    /**
     * Read once, when the fragment instance is built, from the current device info; as a val it
     * does not follow later device changes.
     */
    val deviceName = UserDeviceRepository.getDeviceInfo().bleName
    /**
     * Resolved at construction; initView compares it with one hard-coded package string to decide
     * whether the compact layout is used.
     */
    val packageName =
        AppUtils.localizedString(
            OSportApplication.appContextHolder,
            ActivityStyleHolder.zenmefenUtils
        )

    val entries = ArrayList<Entry>()

    val distanceGoal: Float

    init {
        // The instance returned here is discarded; only the call itself happens.
        MainEventHandler.getInstance()
        // The goal is captured once per fragment instance, so edits to the user info made after
        // construction are not seen through this field.
        distanceGoal = UserDeviceRepository.getUserInfo().distanceGoal
    }

    override fun getLayoutId() = LayoutIds.fragment_distance_deatail_day

    override fun initInjector() {
    }

    override fun initView() {
        mBind.dateSelector.setListener(DistanceDayDateListener(this))

        //颜色模块
        if (!navBackColor1.equals("")) {
            // Theming runs only when navBackColor1 is non-empty. Totals, averages, their labels
            // and the day distance take the global text colour. The date, the goal and day labels,
            // and the day and average units take the gray colour.
            mBind.tvTotalDistance.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.tvTotalUnit.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.tvTotalLabel.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.tvAverageLabel.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.tvDayDistance.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.tvDayDate.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.tvGoalLabel.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.tvDayLabel.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.tvDayUnit.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.tvAverageUnit.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.tvAverageDistance.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            // Exactly two entries give a left-to-right gradient. A list with one entry, or with
            // three or more, gets a solid fill from its first entry. A null or empty list makes
            // getOrNull pass null, leaving the choice to parseColorOrDefault.
            if (backGroundColorLists?.size == 2) {
                val gradientColors = IntArray(2)
                gradientColors[0] = ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.get(0))
                gradientColors[1] = ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.get(1))

                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    gradientColors
                )
                mBind.backgroundView.setBackground(gradientDrawable)

            } else {
                mBind.backgroundView.setBackgroundColor(
                    ZenmefenUtils.parseColorOrDefault(
                        backGroundColorLists?.getOrNull(0)
                    )
                )
            }
        }

        // For this one package, the compact summary is shown. The header, the date, the summary
        // and stats blocks, and the total and average labels are hidden.
        if (packageName.equals("com.timeproducts.limitsmart")) {
            mBind.layoutCompactSummary.visibility = View.VISIBLE
            mBind.layoutDistanceHeader.visibility = View.GONE
            mBind.tvDayDate.visibility = View.GONE
            mBind.layoutDistanceSummary.visibility = View.GONE

            mBind.layoutDistanceStats.visibility = View.GONE
            mBind.tvTotalLabel.visibility = View.GONE
            mBind.tvAverageLabel.visibility = View.GONE

            // View heights are known only after layout, so centring waits for the first global
            // layout pass and then unregisters itself so that later passes do not apply it again.
            // Because the division is on integers, a 300 px container with a 101 px header gives
            // (300 − 101) / 2 = 99.
            mBind.backgroundView.getViewTreeObserver()
                .addOnGlobalLayoutListener(object : OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        val containerHeight = mBind.backgroundView.height // 获取父容器的高度
                        val childHeight = mBind.layoutDistanceHeader.height // 获取子控件的高度
                        val topPadding = (containerHeight - childHeight) / 2
                        mBind.layoutDistanceHeader.translationY = topPadding.toFloat()//垂直居中
                        mBind.backgroundView.getViewTreeObserver().removeOnGlobalLayoutListener(this)
                    }
                })
        }
    }

    override fun lazyLoadData() {
    }

    /**
     * onGetEvent 接收粘性事件传来的选中日期
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    fun onGetEvent(event: MessageEvent) {
        // Only "TodayDate" messages are handled. For them the payload must be a Date, or the cast
        // throws ClassCastException.
        if (event.messageType.equals("TodayDate")) {
            val date = event.message as Date
            selectedDate = date
            mBind.dateSelector.setDayTime(selectedDate)
            com.dradanor.orunningplus.utils.LogConfig.logDebugValue("onGetEvent ", selectedDate)
        }
    }

    override fun onStart() {
        super.onStart()
        // The subscriber is sticky, so registering here at once redelivers the last posted sticky
        // MessageEvent. onGetEvent can therefore run inside onStart, and mBind must already be
        // bound by then.
        registerEventBus(this) //注册初始数据接收
    }

    override fun onStop() {
        super.onStop()
        // This pairs with the registration in onStart, so no events reach the fragment while it is
        // stopped.
        unRegisterEventBus(this) //注销初始数据接收

    }


    /**
     * 柱状图
     */
    fun updateBarChart(chart: BarChart, yVals1: MutableList<BarEntry>, color: Int) {
        val set1: BarDataSet

        // If the chart already holds data and getData().d() is positive, the set at c(0) is
        // reused: it receives yVals1 through q, and then chart.data.a() and chart.n() are called.
        // Otherwise a new BarDataSet is built with the colour and installed. So color takes effect
        // only on that first build.
        if (chart.data != null && chart.getData().d() > 0) {
            set1 = chart.getData().c(0) as BarDataSet
            set1.q(yVals1)
            chart.data.a()
            chart.n()
        } else {
            set1 = BarDataSet(yVals1)
            set1.o(color)
            val dataSets = java.util.ArrayList<k_2>()
            dataSets.add(set1) // add the data sets
            val data = BarData(dataSets)
            data.l()
            // j is set to 0.5f only when the BarData is newly created; data that is reused keeps
            // its current j.
            data.j = 0.5f

            chart.data = data
        }
        //取消高亮
        for (it in (chart.getData() as BarData).i) {
            (it as k_2).j = false
        }
        // Both branches reach this point, so the j loop above and the chart.d() and invalidate
        // redraw run whether the set was reused or new.
        chart.d()
        chart.invalidate()
        // dont forget to refresh the drawing
    }

    override fun b(entry: Entry) {
    }

    override fun g() {
    }

    override fun viewResume() {
    }

}
