/*
 * Shows one day of breathing-rate details. initView connects the date selector and three tappable
 * views to listener objects from app.breath. It reveals the measure button when any of three
 * device preferences is on, and repaints the texts, divider lines and header background from the
 * base fragment's theme colours. The day to show arrives as a sticky EventBus "TodayDate" message,
 * which onGetEvent stores in todayDate and pushes into the date selector. onGetEvent touches
 * mBind, so the binding has to exist whenever the fragment is registered.
 */
package com.dradanor.orunningplus.function.details.breathDetails.day

import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.view.View

import com.github.mikephil.charting.data.Entry
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.bean.HeartRateEntry
import com.dradanor.orunningplus.databinding.FragmentBreathingDetailsDayBinding
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.parseColorOrDefault
import com.dradanor.orunningplus.utils.PreferenceUtils2

import app.support.AppUtils
import app.breath.BreathingDateChangeListener
import app.breath.BreathingRateClickListener
import app.event.MessageEvent

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import chart.ChartEntryListener

import java.util.Date

class BreathingRateDetailsDayFragment : BaseFragment<FragmentBreathingDetailsDayBinding>(),
    ChartEntryListener {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    var rangeIndex = 0
    var levelIndex = 0
    var valueIndex = 0
    var countIndex = 0

    init {
        AppUtils.initialize()
    }

    /**
     * Starts with one default HeartRateEntry, so the list is not empty when the fragment is built.
     */
    val heartRateEntries = arrayListOf(HeartRateEntry())
    /**
     * Holds the moment the fragment was built until a "TodayDate" event replaces it.
     */
    var todayDate = Date()


    override fun getLayoutId(): Int {
        return LayoutIds.fragment_breathing_details_day
    }

    override fun initInjector() {}

    override fun initView() {
        // This screen passes mode 0, while the month screen passes 2. The selector's listener gets
        // this fragment so date changes can reach it.
        mBind.dateSelectView.setTimeModel(timeModel = 0)
        mBind.dateSelectView.setListener(BreathingDateChangeListener(this))
        // The measure button is shown if any one of the three stored flags is true. When none is,
        // its visibility stays as the layout sets it.
        if (PreferenceUtils2.getBoolean("device_active_measurement", false) ||
            PreferenceUtils2.getBoolean("device_ring", false) ||
            PreferenceUtils2.getBoolean("resting_heart_rate", false)
        ) {
            mBind.measureButton.visibility = View.VISIBLE
        }
        // Each tappable view gets its own listener, built from this fragment and a distinct code
        // 0, 1 or 2, so one listener class serves all three.
        mBind.measureButton.setOnClickListener(BreathingRateClickListener(this, 0))
        mBind.breathMoreDataText.setOnClickListener(BreathingRateClickListener(this, 1))
        mBind.moreDataText.setOnClickListener(BreathingRateClickListener(this, 2))
        // OR-ing the flag keeps the paint's existing flags and only adds underlining.
        mBind.moreDataText.paintFlags =
            mBind.moreDataText.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        // Theme colours are applied only when a global text colour is set; otherwise every view
        // keeps its layout colours. Headline values use the global colour, while labels and
        // divider lines use the gray one.
        if (getglobalTextColor1() != "") {
            mBind.chooseBreathText.setTextColor(parseColorOrDefault(getglobalTextColor1()))
            mBind.chooseRrText.setTextColor(parseColorOrDefault(getgrayTextColor1()))
            mBind.chooseTimeText.setTextColor(parseColorOrDefault(getgrayTextColor1()))
            mBind.moreDataText.setTextColor(parseColorOrDefault(getglobalTextColor1()))
            mBind.breathMaxText.setTextColor(parseColorOrDefault(getglobalTextColor1()))
            mBind.breathMinText.setTextColor(parseColorOrDefault(getglobalTextColor1()))
            mBind.breathAvgText.setTextColor(parseColorOrDefault(getglobalTextColor1()))
            mBind.breathEndText.setTextColor(parseColorOrDefault(getglobalTextColor1()))
            mBind.avgText.setTextColor(parseColorOrDefault(getgrayTextColor1()))//平均
            mBind.rangeText.setTextColor(parseColorOrDefault(getgrayTextColor1()))//区间
            mBind.breathText1.setTextColor(parseColorOrDefault(getgrayTextColor1()))
            mBind.breathText2.setTextColor(parseColorOrDefault(getgrayTextColor1()))
            mBind.breathText3.setTextColor(parseColorOrDefault(getgrayTextColor1()))
            mBind.breathText4.setTextColor(parseColorOrDefault(getglobalTextColor1()))
            mBind.breathText5.setTextColor(parseColorOrDefault(getglobalTextColor1()))
            mBind.breathText6.setTextColor(parseColorOrDefault(getgrayTextColor1()))
            mBind.levelText.setTextColor(parseColorOrDefault(getglobalTextColor1()))
            mBind.breathLevelText.setTextColor(parseColorOrDefault(getglobalTextColor1()))
            mBind.breathResultText.setTextColor(parseColorOrDefault(getgrayTextColor1()))

            mBind.line1View.setBackgroundColor(parseColorOrDefault(getgrayTextColor1()))
            mBind.line2View.setBackgroundColor(parseColorOrDefault(getgrayTextColor1()))
            mBind.line3View.setBackgroundColor(parseColorOrDefault(getgrayTextColor1()))
            mBind.line4View.setBackgroundColor(parseColorOrDefault(getgrayTextColor1()))

            // Two colours give a left-to-right gradient. Any other count paints a solid colour
            // from the first entry, so a list of three uses only its first entry. A null or empty
            // list passes null to parseColorOrDefault.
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
     * Registering here delivers the last sticky "TodayDate" event at once, so the selector catches
     * up with a date posted before this fragment started.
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
        // The subscription stays open from onStart through onDestroy, so events posted while the
        // fragment is stopped are still handled.
        unRegisterEventBus(this)
    }

    /**
     * Chart selection callbacks required by ChartEntryListener; both are no-ops here.
     */
    override fun onNothingSelected() {}

    override fun onEntrySelected(entry: Entry?) {}

    /**
     * Runs on whichever thread posts the event. Only "TodayDate" messages are handled, and their
     * payload must be a Date or the cast throws ClassCastException.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    fun onGetEvent(event: MessageEvent) {
        if (event.messageType == "TodayDate") {
            todayDate = (event.message as Date)
            MainEventHandler.logDebugObject("onGetEvent " + todayDate)
            mBind.dateSelectView.setDayTime(todayDate)
        }
    }
}
