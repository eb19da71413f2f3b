/*
 * Drives the weekly pressure page in the same way: initView points the week selector at a
 * PressureWeekDateListener and shows weekDate, reveals the measure button when either device
 * preference is on, and gives the measure button and the more-data text WeekClickListener
 * instances. When a nav colour is set, it also recolours the texts and the llDistanceWeeks
 * container. weekDate is shared by initView and onGetEvent, which replaces it on a "TodayDate"
 * MessageEvent and passes it to the selector. The listeners are built with the fragment itself, so
 * they can reach its public fields.
 */
package com.dradanor.orunningplus.function.details.pecificDetails.week

import android.graphics.drawable.GradientDrawable
import android.view.View
import com.github.mikephil.charting.data.Entry
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.bean.HeartRateEntry
import com.dradanor.orunningplus.databinding.FragmentPressureWeekBinding
import com.dradanor.orunningplus.manager.UserDeviceRepository
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.PreferenceUtils
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.toColorInt
import app.event.MessageEvent
import app.pressure.week.PressureWeekDateListener
import app.pressure.week.WeekClickListener
import chart.ChartEntryListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Date

class PressureDetailWeekFragment :
    BaseFragment<FragmentPressureWeekBinding>(), ChartEntryListener {

    override fun getLayoutId(): Int = R.layout.fragment_pressure_week
    override fun viewResume() {
    }

    override fun initView() {
        MainEventHandler.logDebugObject("PressureDetailWeekFragment initView")
        // The listener is set first and the week time second, so the selector opens on weekDate:
        // the construction time, or a date already delivered by an event.
        mBind.dateSelectWeek.setListener(PressureWeekDateListener(this))
        mBind.dateSelectWeek.setWeekTime(weekDate)
        // Either preference shows the button; with both false, its layout visibility stays as it
        // is, yet the click listener is still set.
        if (PreferenceUtils.getBoolean("device_active_measurement", false) || PreferenceUtils.getBoolean(
                "device_ring",
                false
            )
        ) {
            mBind.btnMeasurePressureWeek.visibility = View.VISIBLE
        }
        // Both views use WeekClickListener, with 0 for the measure button and 1 for the more-data
        // text.
        mBind.btnMeasurePressureWeek.setOnClickListener(WeekClickListener(this, 0))
        mBind.tvStressMoreData.setOnClickListener(WeekClickListener(this, 1))


        // Recolouring runs only for a non-empty nav colour. A null colour list fails the size
        // check below, and getOrNull on it gives null, so it takes the solid-colour branch.
        if (getNavBackColor1() != "") {
            mBind.tvPressureTitle.setTextColor(getgrayTextColor1().toColorInt())
            mBind.tvPressureAvgTitle.setTextColor(getgrayTextColor1().toColorInt())

            mBind.tvPressureLowest.setTextColor(getglobalTextColor1().toColorInt())
            mBind.tvPressureHighest.setTextColor(getglobalTextColor1().toColorInt())
            mBind.tvPressureAvg.setTextColor(getglobalTextColor1().toColorInt())
            mBind.tvWrapContentWeek.setTextColor(getglobalTextColor1().toColorInt())
            mBind.tvStressNormalWeek.setTextColor(getglobalTextColor1().toColorInt())

            mBind.tvStressRelaxChartWeek.setTextColor(getglobalTextColor1().toColorInt())
            mBind.tvStressNormalChartWeek.setTextColor(getglobalTextColor1().toColorInt())
            mBind.tvStressMediumChartWeek.setTextColor(getglobalTextColor1().toColorInt())

            mBind.tvStressMediumHighWeek.setTextColor(getglobalTextColor1().toColorInt())
            mBind.tvStressMediumWeek.setTextColor(getglobalTextColor1().toColorInt())
            mBind.tvStressHighWeek.setTextColor(getglobalTextColor1().toColorInt())

            mBind.tvStressRelaxScopeWeek.setTextColor(getgrayTextColor1().toColorInt())
            mBind.tvStressNormalScopeWeek.setTextColor(getgrayTextColor1().toColorInt())
            mBind.tvStressMediumScopeWeek.setTextColor(getgrayTextColor1().toColorInt())
            mBind.tvStressHighScopeWeek.setTextColor(getgrayTextColor1().toColorInt())

            mBind.tvWrapContent2Week.setTextColor(getgrayTextColor1().toColorInt())
            mBind.tvStressNormal2Week.setTextColor(getgrayTextColor1().toColorInt())
            mBind.tvStressMedium2Week.setTextColor(getgrayTextColor1().toColorInt())
            mBind.tvStressHigh2Week.setTextColor(getgrayTextColor1().toColorInt())
            mBind.tvHomeStressWeek.setTextColor(getgrayTextColor1().toColorInt())

            mBind.tvStress5.setTextColor(getglobalTextColor1().toColorInt())
            mBind.tvStress6.setTextColor(getgrayTextColor1().toColorInt())

            mBind.tvPressure1.setTextColor(getgrayTextColor1().toColorInt())

            mBind.tvChooseFatigue.setTextColor(getglobalTextColor1().toColorInt())
            mBind.tvChooseTime.setTextColor(getgrayTextColor1().toColorInt())



            // Two colours give a horizontal gradient, otherwise a solid background
            if (getBackGroundColorLists()?.size == 2) {
                // For example, ["#112233", "#445566"] paints the first colour at the left and the
                // second at the right; !! throws if the entry is null.
                val startColor = getBackGroundColorLists()?.get(0)!!.toColorInt()
                val centerColor = getBackGroundColorLists()?.get(1)!!.toColorInt()
                val gd =
                    GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(startColor, centerColor))
                mBind.llDistanceWeeks.background = gd
            } else {
                // Any other list size uses only the first colour as a solid background; with no entry, white.
                mBind.llDistanceWeeks.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)))
            }
        }
    }

    /**
     * Chart entry selections are accepted but have no effect on this page.
     */
    override fun onEntrySelected(e: Entry?) {
    }


    companion object {
        val INITIAL_VALUE = 0
    }

    var selectedIndex: Int = INITIAL_VALUE
    var pageIndex: Int = 0
    var dayIndex: Int = 0
    /**
     * The DeviceInfoModel is taken from the repository singleton once, at construction.
     */
    val deviceInfo: DeviceInfoModel = UserDeviceRepository.getInstance().getDeviceInfo()
    val weekCount = 1
    /**
     * The list begins with one default HeartRateEntry.
     */
    val heartRateEntries = arrayListOf(HeartRateEntry())
    /**
     * This is set to the construction time and is not derived from weekDate here.
     */
    var weekStartDate = Date()

    var weekDate = Date()
    override fun onDataRefresh() {

    }

    override fun lazyLoadData() {

    }

    override fun initInjector() {
    }

    /**
     * Sticky delivery means the last sticky MessageEvent reaches the fragment as soon as onStart
     * registers it. With POSTING, this runs on the thread that posted it while it updates a view.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    fun onGetEvent(event: MessageEvent) {
        // Other message types fall through untouched; a null or non-Date data value makes the cast
        // throw.
        when (event.messageType) {
            "TodayDate" -> {
                weekDate = event.data as Date
                mBind.dateSelectWeek.setWeekTime(weekDate)
            }

        }
    }


    override fun onStart() {
        super.onStart()
        // Registration lasts until onStop, so onGetEvent is called only while the fragment is
        // started.
        registerEventBus(this)
    }

    override fun onStop() {
        super.onStop()
        unRegisterEventBus(this)
    }
}
