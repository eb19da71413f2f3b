/*
 * Shows one month of breathing-rate details, following the same pattern as the day screen.
 * initView attaches month-specific listeners from app.breath2 to the date selector, the measure
 * button and the more-data text, then themes the labels, three divider lines and the header
 * background. The measure button appears when either of two device preferences is set. A sticky
 * EventBus "TodayDate" message, received between onStart and onDestroy, sets todayDate and moves
 * the selector to that date's month through setMonthTime.
 */
package com.dradanor.orunningplus.function.details.breathDetails.month

import android.graphics.drawable.GradientDrawable
import android.view.View

import com.github.mikephil.charting.data.Entry
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.bean.HeartRateEntry
import com.dradanor.orunningplus.databinding.FragmentBreathingDetailsMonthBinding
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.parseColorOrDefault
import com.dradanor.orunningplus.utils.PreferenceUtils2

import app.support.AppUtils
import app.breath2.BreathDetailsClickListener
import app.breath2.BreathingMonthDateListener
import app.event.MessageEvent

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import chart.ChartEntryListener

import java.util.Date

class BreathingRateDetailsMonthFragment : BaseFragment<FragmentBreathingDetailsMonthBinding>(),
    ChartEntryListener {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Passed to the date selector in initView; the day screen passes 0 instead.
     */
    val timeModel = 2

    init {
        AppUtils.initialize()
    }

    private var levelIndex = 0
    private var valueIndex = 0
    private var countIndex = 0
    /**
     * Begins with one default entry rather than empty.
     */
    val heartRateEntries = arrayListOf(HeartRateEntry())
    /**
     * Holds the construction time until a "TodayDate" event overwrites it.
     */
    var todayDate = Date()
    /** The month's highest, lowest and average breathing rate; 0 while the month has no reading. */
    var maxHeartRate = 0
    var minHeartRate = 0
    var avgHeartRate = 0


    override fun getLayoutId(): Int {
        return LayoutIds.fragment_breathing_details_month
    }

    override fun initInjector() {}

    override fun initView() {
        mBind.dateSelectView.setTimeModel(timeModel = timeModel)
        mBind.dateSelectView.setListener(BreathingMonthDateListener(this))
        // Unlike the day screen, resting_heart_rate is not checked, so only the active-measurement
        // or ring flag reveals the button.
        if (PreferenceUtils2.getBoolean("device_active_measurement", false) ||
            PreferenceUtils2.getBoolean("device_ring", false)
        ) {
            mBind.measureButton.visibility = View.VISIBLE
        }
        // Both views share BreathDetailsClickListener, told apart by code 0 for the measure button
        // and 1 for the more-data text.
        mBind.measureButton.setOnClickListener(BreathDetailsClickListener(this, 0))
        mBind.moreDataText.setOnClickListener(BreathDetailsClickListener(this, 1))


        // Runs only when a global text colour is set. The title and values take the global colour,
        // while labels, units and dividers take the gray one.
        if (getglobalTextColor1() != "") {
            mBind.titleText.setTextColor(parseColorOrDefault(getglobalTextColor1()))//标题
            mBind.avgText.setTextColor(parseColorOrDefault(getgrayTextColor1()))//平均
            mBind.maxText.setTextColor(parseColorOrDefault(getgrayTextColor1()))//最大
            mBind.breathText1.setTextColor(parseColorOrDefault(getglobalTextColor1()))//最大数
            mBind.breathText2.setTextColor(parseColorOrDefault(getglobalTextColor1()))//平均数
            mBind.breathText3.setTextColor(parseColorOrDefault(getglobalTextColor1()))//异常

            mBind.levelText.setTextColor(parseColorOrDefault(getgrayTextColor1()))//完美
            mBind.minText.setTextColor(parseColorOrDefault(getgrayTextColor1()))//min
            mBind.rangeText.setTextColor(parseColorOrDefault(getgrayTextColor1()))//正常区间
            mBind.unitText.setTextColor(parseColorOrDefault(getgrayTextColor1()))//次/分钟
            mBind.sideText.setTextColor(parseColorOrDefault(getgrayTextColor1()))//月
            mBind.resultText.setTextColor(parseColorOrDefault(getglobalTextColor1()))//数据结果
            mBind.endText.setTextColor(parseColorOrDefault(getgrayTextColor1()))//截至


            mBind.line1View.setBackgroundColor(parseColorOrDefault(getgrayTextColor1()))
            mBind.line2View.setBackgroundColor(parseColorOrDefault(getgrayTextColor1()))
            mBind.line3View.setBackgroundColor(parseColorOrDefault(getgrayTextColor1()))

            // Two colours make a left-to-right gradient. A list of any other size, including one,
            // falls back to a solid colour from entry 0, and a missing list passes null to
            // parseColorOrDefault.
            if (backGroundColorLists != null && backGroundColorLists?.size == 2) {
                val colors = intArrayOf(
                    parseColorOrDefault(backGroundColorLists?.get(0)),
                    parseColorOrDefault(backGroundColorLists?.get(1))
                )
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT, // 渐变方向
                    colors
                )
                mBind.linearLayout.background = gradientDrawable
            } else {
                mBind.linearLayout.setBackgroundColor(parseColorOrDefault(backGroundColorLists?.getOrNull(0)))
            }

        }
    }

    override fun lazyLoadData() {}

    override fun viewResume() {}

    /**
     * Registration triggers immediate delivery of the latest sticky "TodayDate" event, so the
     * month selector is set as soon as the fragment starts.
     */
    override fun onStart() {
        super.onStart()
        registerEventBus(this)
    }

    override fun onStop() {
        super.onStop()

    }

    override fun onDestroy() {
        super.onDestroy()
        unRegisterEventBus(this)
    }

    /**
     * Chart selection callbacks required by ChartEntryListener; both do nothing here.
     */
    override fun onNothingSelected() {}

    override fun onEntrySelected(entry: Entry?) {}

    /**
     * Called on the posting thread. Other message types are ignored, and a "TodayDate" payload
     * that is not a Date throws ClassCastException at the cast.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    fun onGetEvent(event: MessageEvent) {
        if (event.messageType == "TodayDate") {
            todayDate = (event.message as Date)
            MainEventHandler.logDebugObject("onGetEvent " + todayDate)
            mBind.dateSelectView.setMonthTime(todayDate)
        }
    }
}
