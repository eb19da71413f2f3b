/*
 * Drives the monthly pressure page: initView points the month date selector at a
 * PressureMonthUpdater and shows monthDate, reveals the measure button when either device
 * preference is on, and gives the measure button and the more-data text PressureMonthClickListener
 * instances. When a nav colour is set, it also recolours the texts and the root background.
 * monthDate is shared by initView and onGetEvent: a "TodayDate" MessageEvent replaces it and
 * pushes it to the selector. The listeners receive the fragment itself, so its public index and
 * entry fields are reachable from them.
 */
package com.dradanor.orunningplus.function.details.pecificDetails.month

import android.graphics.drawable.GradientDrawable
import android.view.View
import com.github.mikephil.charting.data.Entry
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.bean.HeartRateEntry
import com.dradanor.orunningplus.databinding.FragmentPressureMonthBinding
import com.dradanor.orunningplus.manager.UserDeviceRepository
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.PreferenceUtils
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.toColorInt
import app.event.MessageEvent
import app.pressure.PressureMonthClickListener
import app.pressure.PressureMonthUpdater
import chart.ChartEntryListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Date

class PressureDetailMonthFragment :
    BaseFragment<FragmentPressureMonthBinding>(), ChartEntryListener {

    override fun getLayoutId(): Int = R.layout.fragment_pressure_month

    override fun viewResume() {

    }

    override fun initView() {
        MainEventHandler.logDebugObject("PressureDetailMonthFragment initView")
        // setListener runs before setMonthTime, and setMonthTime gets monthDate, which is the
        // fragment's construction time unless a date event has already replaced it.
        mBind.dateSelectView.setListener(PressureMonthUpdater(this))
        mBind.dateSelectView.setMonthTime(monthDate)

        // If both preferences are false, the button keeps the visibility the layout gives it, but
        // the click listener below is still attached.
        if (PreferenceUtils.getBoolean("device_active_measurement", false) || PreferenceUtils.getBoolean(
                "device_ring",
                false
            )
        ) {
            mBind.measureButton.visibility = View.VISIBLE
        }
        // One listener type serves both views and is told apart only by its second argument: 0
        // here, 1 for the more-data text.
        mBind.measureButton.setOnClickListener(PressureMonthClickListener(this, 0))
        mBind.moreDataText.setOnClickListener(PressureMonthClickListener(this, 1))



        // The themed colours are applied only when the nav colour is non-empty. Each text takes
        // either the gray colour or the global text colour.
        if (getNavBackColor1() != "") {
            mBind.pressureTitleText.setTextColor(getgrayTextColor1().toColorInt())
            mBind.pressureAvgTitleText.setTextColor(getgrayTextColor1().toColorInt())

            mBind.pressureLowestText.setTextColor(getglobalTextColor1().toColorInt())
            mBind.pressureHighestText.setTextColor(getglobalTextColor1().toColorInt())
            mBind.pressureAvgText.setTextColor(getglobalTextColor1().toColorInt())
            mBind.wrapContent2Text.setTextColor(getglobalTextColor1().toColorInt())
            mBind.stressNormalChartText.setTextColor(getglobalTextColor1().toColorInt())

            mBind.stressRelaxChartText.setTextColor(getglobalTextColor1().toColorInt())
            mBind.stressNormal2Text.setTextColor(getglobalTextColor1().toColorInt())
            mBind.stressMedium2Text.setTextColor(getglobalTextColor1().toColorInt())

            mBind.stressMediumChartText.setTextColor(getglobalTextColor1().toColorInt())
            mBind.stressMediumHighText.setTextColor(getglobalTextColor1().toColorInt())
            mBind.stressHigh2Text.setTextColor(getglobalTextColor1().toColorInt())

            mBind.stressRelaxScopeText.setTextColor(getgrayTextColor1().toColorInt())
            mBind.stressNormalScopeText.setTextColor(getgrayTextColor1().toColorInt())
            mBind.stressMediumScopeText.setTextColor(getgrayTextColor1().toColorInt())
            mBind.stressHighScopeText.setTextColor(getgrayTextColor1().toColorInt())

            mBind.wrapContentText.setTextColor(getgrayTextColor1().toColorInt())
            mBind.stressNormalText.setTextColor(getgrayTextColor1().toColorInt())
            mBind.stressMediumText.setTextColor(getgrayTextColor1().toColorInt())
            mBind.stressHighText.setTextColor(getgrayTextColor1().toColorInt())
            mBind.homeStressText.setTextColor(getgrayTextColor1().toColorInt())
            mBind.stress5Text.setTextColor(getglobalTextColor1().toColorInt())
            mBind.stress6Text.setTextColor(getgrayTextColor1().toColorInt())

            mBind.pressure1Text.setTextColor(getgrayTextColor1().toColorInt())

            mBind.chooseFatigueText.setTextColor(getglobalTextColor1().toColorInt())
            mBind.chooseTimeText.setTextColor(getgrayTextColor1().toColorInt())

            // Two colours give a horizontal gradient, otherwise a solid background
            if (getBackGroundColorLists()?.size == 2) {
                // With a list such as ["#112233", "#445566"], the first colour sits at the left
                // edge and the second at the right; the !! throws if that entry is null.
                val startColor = getBackGroundColorLists()?.get(0)!!.toColorInt()
                val centerColor = getBackGroundColorLists()?.get(1)!!.toColorInt()
                val gd =
                    GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(startColor, centerColor))
                mBind.rootLayout.background = gd
            } else {
                // A missing list or one of another size falls back to its first entry as a solid
                // colour; with no entry, white.
                mBind.rootLayout.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)))
            }
        }
    }

    /**
     * Chart selections arrive through ChartEntryListener but change nothing on this page.
     */
    override fun onEntrySelected(e: Entry?) {
    }


    companion object {
        val INITIAL_VALUE = 0
    }

    var selectedIndex: Int = INITIAL_VALUE
    var pageIndex: Int = 0
    var dayIndex: Int = 0
    val dayCount = 2
    /**
     * This is read from the UserDeviceRepository singleton once, when the fragment object is
     * constructed, and it is not refreshed afterwards.
     */
    private val deviceInfo = UserDeviceRepository.getInstance().getDeviceInfo()
    /**
     * This starts with one default HeartRateEntry, not empty.
     */
    val heartRateEntries = arrayListOf(HeartRateEntry())
    override fun onDataRefresh() {

    }

    override fun lazyLoadData() {

    }

    override fun initInjector() {
    }

    var monthDate = Date()

    /**
     * Because it is sticky, EventBus hands over the latest sticky MessageEvent on registration, so
     * a date posted before onStart still reaches the selector. POSTING runs this on the posting
     * thread, and the method touches views.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    fun onGetEvent(event: MessageEvent) {
        // Only "TodayDate" is handled; the cast throws if data is null or not a Date.
        when (event.messageType) {
            "TodayDate" -> {
                monthDate = event.data as Date
                mBind.dateSelectView.setMonthTime(monthDate)
            }

        }
    }

    override fun onStart() {
        super.onStart()
        // This is paired with unRegisterEventBus in onStop, so date events are handled only while
        // the fragment is started.
        registerEventBus(this)
    }

    override fun onStop() {
        super.onStop()
        unRegisterEventBus(this)
    }
}
