/*
 * Shows the week view of HRV details. initView puts the calendar selector into week mode (model
 * 1), sends its date changes to a WeekDateChangeListener, and binds the share and right buttons to
 * WeekClickListener instances tagged 0 and 1. A sticky "TodayDate" MessageEvent delivered over
 * EventBus sets startDate and moves the selector through setWeekTime. Registration happens in
 * onStart and unregistration in onDestroy. Optional theming recolors text and dividers and draws
 * the ringsHelp background from backGroundColorLists.
 */
package com.dradanor.orunningplus.function.details.hrvDetails.week

import android.graphics.drawable.GradientDrawable
import android.view.View

import com.github.mikephil.charting.data.Entry
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.bean.HeartRateEntry
import com.dradanor.orunningplus.databinding.FragmentHrvDetailsWeekBinding
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PreferenceUtils2

import app.support.AppUtils

import app.event.MessageEvent

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import chart.ChartEntryListener

import app.hrv.WeekClickListener
import app.hrv.WeekDateChangeListener

import java.util.Date

class HrvDetailsWeekFragment : BaseFragment<FragmentHrvDetailsWeekBinding>(),
    ChartEntryListener {


    var index = INITIAL_INDEX
    var offset = 0
    var count = 0
    /**
     * Holds the same model value (1) that initView passes to setTimeModel.
     */
    val timeModel = HRV_WEEK

    init {
        // Runs once for each fragment instance, as part of construction.
        AppUtils.initialize()
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_hrv_details_week
    }




    override fun initView() {
        mBind.calendarTimeChoiceRl.setTimeModel(HRV_WEEK)
        mBind.calendarTimeChoiceRl.setListener(WeekDateChangeListener(this))
        // Either preference being true is enough to reveal the share button; otherwise it keeps
        // whatever visibility the layout gives it.
        if (PreferenceUtils2.getBoolean("device_active_measurement", false) || PreferenceUtils2.getBoolean("device_ring", false)) {
            mBind.share.visibility = View.VISIBLE
        }

        // The integer argument is the only difference between the two listeners: 0 is share and 1
        // is right.
        mBind.share.setOnClickListener(WeekClickListener(this, 0))
        mBind.right.setOnClickListener(WeekClickListener(this, 1))

        // All recoloring is skipped when the global text color is non-empty-false. Headline values
        // use the global color; units, evaluation labels and dividers use the gray color.
        if(getglobalTextColor1() !=""){
            mBind.averageTitle.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.distance.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.distanceTitle.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.averageData.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.distanceNumber.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.distanceNumberTitle.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.bpm.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.calorie.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.evaluateLeft.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.evaluateMiddle.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.evaluateRight.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.time.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.wtvisibility.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.line.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.line2.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.line3.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))

            // A two-color list becomes a left-to-right gradient. Any other size, for example one
            // or four colors, paints a solid color from index 0, and getOrNull hands null to
            // parseColorOrDefault when the list is null or empty.
            if(backGroundColorLists!=null && backGroundColorLists?.size==2){
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.get(0)), ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.get(1)))
                )

                mBind.ringsHelp.background = gradientDrawable

            }else{
                mBind.ringsHelp.setBackgroundColor(
                    ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.getOrNull(0))
                )
            }

        }
    }

    override fun lazyLoadData() {

    }

    override fun viewResume() {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registerEventBus call in onStart, so the subscription spans from the
        // first start until destruction.
        unRegisterEventBus(this)
    }

    override fun initInjector() {

    }

    /**
     * Both dates default to construction time. onGetEvent updates only startDate; endDate keeps
     * its initial value in this code.
     */
    var startDate = Date()
    var endDate = Date()
    /**
     * As a sticky subscriber it receives the latest sticky MessageEvent at registration, and
     * POSTING runs it on the thread that posted the event.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    fun onGetEvent(event: MessageEvent) {
        when (event.messageType) {
            "TodayDate" -> {
                // This cast throws ClassCastException for a non-Date payload; message types other
                // than TodayDate are ignored.
                startDate = event.message as Date
                MainEventHandler.logDebugObject("onGetEvent $startDate")
                mBind.calendarTimeChoiceRl.setWeekTime(startDate)
            }
            else -> {

            }
        }


    }

    override  fun onRefreshData() {

    }

    override fun onEntrySelected(ent: Entry?) {

    }

    override fun onStart() {
        super.onStart()

        // Registering here replays the stored sticky date on every start, which re-applies it to
        // the week selector.
        registerEventBus(this)
    }

    override fun onStop() {
        super.onStop()

    }

    companion object {
        private const val INITIAL_INDEX = 0
        /**
         * This is the week-mode value for the calendar selector; the month fragment uses 2.
         */
        private const val HRV_WEEK = 1
    }
    /**
     * Seeded with one default HeartRateEntry, so the list has size 1 from the start.
     */
    val heartRateEntries  =  arrayOf(HeartRateEntry()).toCollection(ArrayList())
}
