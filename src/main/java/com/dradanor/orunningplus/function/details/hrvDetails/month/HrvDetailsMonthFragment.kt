/*
 * Shows the week view of HRV details. initView puts the calendar selector into week mode (model
 * 2), sends its changes to a MonthTimeListener, and wires the share and right buttons to
 * MonthClickListener instances, which are told apart only by 0 and 1. The date to show arrives
 * over EventBus as a sticky "TodayDate" MessageEvent; onGetEvent stores it in startDate and passes
 * it to the selector through setMonthTime. The subscription starts in onStart and ends in
 * onDestroy. When a global text color is set, initView also recolors labels and divider lines and
 * paints the ringsHelp background from backGroundColorLists.
 */
package com.dradanor.orunningplus.function.details.hrvDetails.month

import android.graphics.drawable.GradientDrawable
import android.view.View

import com.github.mikephil.charting.data.Entry
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.bean.HeartRateEntry
import com.dradanor.orunningplus.databinding.FragmentHrvDetailsMonthBinding
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PreferenceUtils2

import app.support.AppUtils

import app.event.MessageEvent

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import hrvmonth.MonthClickListener
import hrvmonth.MonthTimeListener

import chart.ChartEntryListener

import java.util.Date

class HrvDetailsMonthFragment : BaseFragment<FragmentHrvDetailsMonthBinding>(),
    ChartEntryListener {


    var index = INITIAL_INDEX
    var offset = 0
    var count = 0
    /**
     * Holds the same model value (2) that initView passes to setTimeModel.
     */
    val timeModel = HRV_MONTH

    /**
     * Runs each time the fragment is constructed, before any lifecycle callback such as initView.
     */
    init {
        AppUtils.initialize()
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_hrv_details_month
    }




    override fun initView() {
        mBind.calendarTimeChoiceRl.setTimeModel(HRV_MONTH)
        mBind.calendarTimeChoiceRl.setListener(MonthTimeListener(this))
        // The share button keeps its layout visibility unless either preference flag is true;
        // nothing here hides it again.
        if (PreferenceUtils2.getBoolean("device_active_measurement", false) || PreferenceUtils2.getBoolean("device_ring", false)) {
            mBind.share.visibility = View.VISIBLE
        }

        // Both buttons use one listener class; the second argument (0 for share, 1 for right) is
        // the only thing that separates them.
        mBind.share.setOnClickListener(MonthClickListener(this, 0))
        mBind.right.setOnClickListener(MonthClickListener(this, 1))

        // Theming runs only when the global text color is non-empty. Titles and values take the
        // global color, while secondary labels and the three divider lines take the gray color.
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

            // Exactly two entries give a left-to-right gradient. Any other size falls back to a
            // solid color: three colors use only index 0, and a null or empty list passes null to
            // parseColorOrDefault.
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
        // Unregistering here rather than in onStop keeps events arriving while the fragment is
        // stopped, until it is destroyed.
        unRegisterEventBus(this)
    }

    override fun initInjector() {

    }

    /**
     * Holds the time of construction until a TodayDate event replaces it.
     */
    var startDate = Date()
    /**
     * Because the subscriber is sticky, the last sticky MessageEvent is delivered during
     * registerEventBus in onStart. POSTING runs the handler on the poster's thread, and this
     * handler writes to views.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    fun onGetEvent(event: MessageEvent) {
        when (event.messageType) {
            "TodayDate" -> {
                // The cast throws ClassCastException if a TodayDate event carries anything other
                // than a Date; all other message types fall through to the empty branch.
                startDate = event.message as Date
                MainEventHandler.logDebugObject("onGetEvent $startDate")
                mBind.calendarTimeChoiceRl.setMonthTime(startDate)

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

        // Each registration replays the stored sticky TodayDate event, so the selector is reset to
        // that date every time the fragment starts.
        registerEventBus(this)
    }

    override fun onStop() {
        super.onStop()

    }

    companion object {
        private const val INITIAL_INDEX = 0
        /**
         * This is the month-mode value given to the calendar selector; the other fragment uses 1.
         */
        private const val HRV_MONTH = 2
    }
    /**
     * Starts with one default HeartRateEntry instead of being empty.
     */
    val heartRateEntries  =  arrayOf(HeartRateEntry()).toCollection(ArrayList())
}
