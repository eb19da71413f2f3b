/*
 * Backs the daily fatigue details page: initView wires the day date picker and two "more" links to
 * listeners built around this fragment, underlines one link, and recolors the many labels, divider
 * lines and page background from the base-class theme values. A sticky EventBus subscription
 * receives "TodayDate" messages, stores their Date in selectedDate and moves the day picker to it.
 * Subscription starts in onStart and ends in onDestroy, so onGetEvent only reaches mBind after the
 * view has been built. The chart callbacks, lazyLoadData and viewResume are empty.
 */
package com.dradanor.orunningplus.function.details.fatigueDetails.day

import android.graphics.Paint
import android.graphics.drawable.GradientDrawable

import com.github.mikephil.charting.data.Entry
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.bean.HeartRateEntry
import com.dradanor.orunningplus.databinding.FragmentFatigueDetailsDayBinding
import com.dradanor.orunningplus.manager.UserDeviceRepository
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.ZenmefenUtils

import java.util.Date

import app.fatigue.day.FatigueClickListener
import app.fatigue.day.FatigueDateListener

import app.support.AppUtils

import org.greenrobot.eventbus.ThreadMode

import s2.ChartEntryListener

import org.greenrobot.eventbus.Subscribe

import app.event.MessageEvent

class FatigueDetailsDayFragment : BaseFragment<FragmentFatigueDetailsDayBinding>(),
    ChartEntryListener {
    /**
     * These indices start at DEFAULT_INDEX (0) and scrollIndex at 0; no method in this class
     * changes any of them.
     */
    var pageIndex = DEFAULT_INDEX
    var selectedIndex = DEFAULT_INDEX
    var lastIndex: Int = DEFAULT_INDEX

    var scrollIndex: Int = 0

    init {
        // Called for their side effects; the results are not kept.
        UserDeviceRepository.instanceLazy
        AppUtils.init()
    }

    /**
     * Seeded with one default HeartRateEntry, so the list is never empty at construction.
     */
    val heartRateEntries = arrayListOf(HeartRateEntry())
    var selectedDate: Date = Date()

    override fun getLayoutId(): Int = R.layout.fragment_fatigue_details_day

    override fun initInjector() {
    }

    override fun initView() {

        // Time model 0 is set here, while the weekly emotion page passes 1 to its picker.
        mBind.dateSelectView.setTimeModel(0)
        mBind.dateSelectView.setListener(FatigueDateListener(this))
        // Both links share the FatigueClickListener class; the trailing integer (0 here, 1 below)
        // is the only thing that tells the two handlers apart.
        mBind.fatigueMoreDataTextView.setOnClickListener(
            FatigueClickListener(
                this,
                0
            )
        )

        mBind.moreDataTextView.setOnClickListener(
            FatigueClickListener(
                this,
                1
            )
        )

        // OR-ing the underline bit into the existing paint flags keeps any flags already set
        // instead of replacing them.
        mBind.moreDataTextView.setPaintFlags(mBind.moreDataTextView.paintFlags or Paint.UNDERLINE_TEXT_FLAG)
        // The whole recoloring block runs only when getglobalTextColor1() is not an empty string.
        // Headline and value labels take the global text color; secondary labels, percentages and
        // the five divider lines take the gray color.
        if (getglobalTextColor1() != "") {
            mBind.fatigueLevelTextView.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.avgTextView.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.moreDataTextView.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.nomalChartTextView.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.slightChartTextView.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.mediumChartTextView.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.severeChartTextView.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.heightTextView.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.levelTextView.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.analysisTextView.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.homeFatigueTextView.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.chooseFatigueTextView.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.rangeTextView.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.fatigue1TextView.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.fatigue2TextView.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.fatigue3TextView.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.fatigueAvgTextView.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.fatigueEndTextView.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.fatigueMaxTextView.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.minTextView.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.maxTextView.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.nomalFatigue1TextView.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.nomalFatigue2TextView.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.nomalPercentTextView.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.slightFatigue1TextView.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.slightFatigue2TextView.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.slightPercentTextView.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.mediumFatigue1TextView.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.mediumFatigue2TextView.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.mediumPercentTextView.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.severeFatigue1TextView.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.severeFatigue2TextView.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.severePercentTextView.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.line1View.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.line2View.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.line3View.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.line4View.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.line5View.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            // Exactly two background entries become a left-to-right gradient across the whole
            // details layout: index 0 at the left, index 1 at the right.
            if (backGroundColorLists?.size == 2) {
                var backGroundColorListsInt = IntArray(2)
                backGroundColorListsInt[0] =
                    ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.get(0))
                backGroundColorListsInt[1] =
                    ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.get(1))
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT, backGroundColorListsInt
                )
                mBind.fatigueDetailsLayout.background = gradientDrawable
            } else {
                // Any other list size comes here: for a three-entry list only the first color is
                // applied, and a null or empty list sends null to parseColorOrDefault.
                mBind.fatigueDetailsLayout.setBackgroundColor(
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

    override fun onChartValueSelected(entry: Entry?) {
    }

    override fun onChartNothingSelected() {
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    fun onGetEvent(event: MessageEvent) {
        // Other message types pass through without effect, because only "TodayDate" is handled.
        if (event.messageType == "TodayDate") {
            // A "TodayDate" message must carry a Date; a payload of any other type makes this cast
            // throw ClassCastException.
            val date = event.message as Date
            selectedDate = date
            MainEventHandler.debug("onGetEvent $selectedDate")
            // setDayTime is used here instead of the weekly page's setWeekTime, so the picker
            // jumps to the single day received.
            mBind.dateSelectView.setDayTime(selectedDate)
        }
    }

    override fun onStart() {
        super.onStart()
        // The subscription begins in onStart and is only removed in onDestroy.
        registerEventBus(this)
    }

    override fun onStop() {
        super.onStop()
    }

    override fun viewResume() {

    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
