/*
 * Backs the weekly emotion details page: initView points the week date picker at this fragment,
 * attaches a click handler to the "more" text, and recolors text, divider lines and the header
 * background from the base-class theme values. A sticky EventBus subscription then keeps the
 * picker aligned with the date carried by "TodayDate" messages, storing that date in selectedDate.
 * Subscription starts in onStart and ends in onDestroy, so onGetEvent only touches mBind while the
 * view built by the base class is expected to exist. The chart callbacks, lazyLoadData and
 * viewResume are empty.
 */
package com.dradanor.orunningplus.function.details.emotionDetails.week

import android.graphics.drawable.GradientDrawable

import com.github.mikephil.charting.data.Entry
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.bean.HeartRateEntry
import com.dradanor.orunningplus.databinding.FragmentEmotionDetailsWeekBinding
import com.dradanor.orunningplus.manager.UserDeviceRepository
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.ZenmefenUtils

import java.util.Date

import app.emotion.week.WeekDateChangeListener

import app.support.AppUtils

import app.ui.click.ClickDispatcher

import org.greenrobot.eventbus.ThreadMode

import s2.ChartEntryListener

import org.greenrobot.eventbus.Subscribe

import app.event.MessageEvent

class EmotionDetailsWeekFragment : BaseFragment<FragmentEmotionDetailsWeekBinding>(),
    ChartEntryListener {
    /**
     * All three indices start at DEFAULT_INDEX (0), and no method in this class reassigns them.
     */
    var pageIndex = DEFAULT_INDEX
    var selectedIndex = DEFAULT_INDEX
    var lastIndex: Int = DEFAULT_INDEX
    val timeModel = 1

    init {
        // Called for their side effects; the results are not kept.
        UserDeviceRepository.instanceLazy
        AppUtils.init()
    }

    /**
     * The list starts with one default HeartRateEntry rather than empty, so code reading element 0
     * finds an entry.
     */
    val heartRateEntries = arrayListOf(HeartRateEntry())
    var selectedDate: Date = Date()
    var currentDate: Date = Date()

    override fun getLayoutId(): Int = R.layout.fragment_emotion_details_week

    override fun initInjector() {
    }

    override fun initView() {
        mBind.weekDateView.setTimeModel(1)
        mBind.weekDateView.setListener(WeekDateChangeListener(this))

        mBind.moreTextView.setOnClickListener(ClickDispatcher(this, 14))

        // Every themed color below depends on getglobalTextColor1() returning a non-empty string;
        // otherwise the views keep their layout colors and the background is left untouched.
        if (getglobalTextColor1() != "") {
            mBind.mainTextView.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.subTextView.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.valueTextView1.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.valueTextView2.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.fatigueTextView1.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.fatigueTextView2.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.fatigueTextView3.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.timeTextView.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.grayTextView1.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.grayTextView2.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.grayTextView3.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.grayTextView4.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.grayTextView5.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.line1View.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.line2View.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.line3View.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            // With exactly two entries the header gets a horizontal gradient, the first color at
            // the left edge and the second at the right.
            if (backGroundColorLists?.size == 2) {
                var backGroundColorListsInt = IntArray(2)
                backGroundColorListsInt[0] =
                    ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.get(0))
                backGroundColorListsInt[1] =
                    ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.get(1))
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT, backGroundColorListsInt
                )
                mBind.gradientView.background = gradientDrawable
            } else {
                // Any size other than two lands here: with three entries only the first is used,
                // and a null or empty list passes null to parseColorOrDefault.
                mBind.gradientView.setBackgroundColor(
                    ZenmefenUtils.parseColorOrDefault(
                        backGroundColorLists?.getOrNull(
                            0
                        )
                    )
                )

            }
        }
    }

    override fun lazyLoadData() {

    }

    override fun onDestroy() {
        super.onDestroy()
        unRegisterEventBus(this)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    fun onGetEvent(event: MessageEvent) {
        // Only messages whose type is "TodayDate" are handled; every other MessageEvent is
        // ignored.
        if (event.messageType == "TodayDate") {
            // The cast assumes a "TodayDate" message always carries a Date; any other payload
            // throws ClassCastException here.
            val date = event.message as Date
            selectedDate = date
            MainEventHandler.debug("onGetEvent $selectedDate")
            // The week view is moved to the week containing the new date, so the picker follows
            // the date sent through the event.
            mBind.weekDateView.setWeekTime(selectedDate)
        }
    }

    override fun onStart() {
        super.onStart()
        registerEventBus(this)
    }

    override fun onStop() {
        super.onStop()
    }

    override fun viewResume() {

    }

    override fun onChartValueSelected(entry: Entry?) {

    }

    override fun onChartNothingSelected() {

    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
