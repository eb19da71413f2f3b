/*
 * Shows the week view of breathing-rate details. At construction it touches the device repository
 * and starts a Realm update. initView gives the week date view a fixed time model and a listener,
 * wires the two buttons, and recolours the text, dividers and chart from the theme. The selected
 * week arrives later through a sticky TodayDate MessageEvent, which sets weekTime and passes it to
 * the week view. The fragment stays subscribed to the event bus from onStart until onDestroy, and
 * the chart callbacks do nothing.
 */
package com.dradanor.orunningplus.function.details.breathDetails.week

import android.graphics.drawable.GradientDrawable
import android.view.View
import breathing.BreathingClickListener
import app.breathing.BreathingWeekDateListener
import chart.ChartEntryListener
import app.event.MessageEvent
import com.github.mikephil.charting.data.Entry
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.bean.HeartRateEntry
import com.dradanor.orunningplus.databinding.FragmentBreathingDetailsWeekBinding
import com.dradanor.orunningplus.manager.UserDeviceRepository
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore
import app.support.AppUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Date

class BreathingRateDetailsWeekFragment : BaseFragment<FragmentBreathingDetailsWeekBinding>(),
    ChartEntryListener {


    /**
     * Runs when the fragment object is created, before any view exists; the value of
     * UserDeviceRepository.instance is not kept.
     */
    init {
        UserDeviceRepository.instance
        AppUtils.runRealmUpdate()
    }
    /**
     * Passed unchanged to the week view's setTimeModel in initView, and as a val it is the same
     * for every instance.
     */
    val timeModel = 1

    var breathingRate = 0
    var breathCount = 0
    var breathIndex = 0
    // Starts with a single entry built from the defaults
    val heartRateEntries = arrayListOf(
        HeartRateEntry()
    )
    /**
     * Starts as the current time and is replaced each time a TodayDate event arrives.
     */
    var weekTime = Date()
    var weekEndDate = Date()
    override fun getLayoutId() = LayoutIds.fragment_breathing_details_week

    override fun initInjector() {
    }

    override fun initView() {


        mBind.week.run {
            setTimeModel(timeModel)
            setListener(BreathingWeekDateListener(this@BreathingRateDetailsWeekFragment))
        }

        // The button is only shown for active-measurement or ring devices
        if (PrefsStore.getBoolean("device_active_measurement", false) || PrefsStore.getBoolean(
                "device_ring", false
            ))
        // Without braces the preference check governs only this visibility call, so the click
        // listeners below are attached to ibLast and ibNext on every device.
        mBind.ibLast.setVisibility(View.VISIBLE)
        // The second argument tells the shared listener class which button fired: 0 for the
        // measure button, 1 for the more-data link (the respiratory rate page).
        mBind.ibLast.setOnClickListener(BreathingClickListener(this,
            0
        ))
        mBind.ibNext.setOnClickListener(BreathingClickListener(this
            ,1
        ))

          // Colours are applied only when getglobalTextColor1() is not the empty string; otherwise
          // every view keeps its layout colours. Headings and values take the global colour, while
          // secondary labels and the three divider lines take the gray colour.
          if (getglobalTextColor1() != ""){
            mBind.tvTime.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.tvAvgBreathRate.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.tvCumulativeBreatingTimes.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.tvAvgBreathingNumber.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.tvAvgBreathingTimes.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))

               mBind.tvTotalNumberBreaths.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.tvAllBreathingTimes.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.tvStatistics.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.tvStatus.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.tvAllDeepBreathingTimes.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.tvHigherBreathingTimes.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.tvPersistenceTimeTitle.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.tvPersistenceTime.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))

            mBind.viewLine1.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.viewLine2.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.viewLine3.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))


                // Two colours give a gradient, otherwise a plain background
                if (getBackGroundColorLists()?.size == 2){
                    val drawable1 = GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                            ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.get(0)) ,
                            ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.get(1))
                        )
                    )

                    mBind.chart.background=drawable1
                }else{
                    // Any list size other than two lands here. With three colours only the first
                    // is used, and for an empty or null list getOrNull yields null, which is
                    // passed on to parseColorOrDefault.
                    mBind.chart.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)))
            }
          }
    }

    override fun lazyLoadData() {}

    /**
     * Because the subscription is sticky, the last MessageEvent already posted can be delivered as
     * soon as the fragment registers in onStart. The week view therefore gets its date without
     * waiting for a new post.
     */
    @Subscribe(
        threadMode = ThreadMode.POSTING, sticky = true
    )
    fun onGetEvent(event: MessageEvent) {
        if (event.messageType=="TodayDate"){
            // The cast throws ClassCastException if a TodayDate event carries anything other than
            // a Date.
            weekTime=event.message as Date
            MainEventHandler.log("onGetEvent "+weekTime)
            mBind.week.setWeekTime(weekTime)
        }

    }


    override fun onValueSelected(entry: Entry?) {

    }

    override fun onNothingSelected() {
    }


    override fun onStart() {
        super.onStart()
        registerEventBus(this)
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering happens only here, so the subscription stays active while the fragment is
        // stopped.
        unRegisterEventBus(this)
    }

    override fun viewResume() {
    }
    companion object {
        const val DEFAULT_INDEX = 0
    }
}
