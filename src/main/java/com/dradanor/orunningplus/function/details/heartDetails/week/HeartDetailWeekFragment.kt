/*
 * Shows a week of heart-rate zone details. Building the fragment triggers a Realm update. initView
 * then sets the week date selector, fills the six zone range labels from ZenmefenUtils limits,
 * wires the measure and no-data clicks, and applies optional theme colours and card styling.
 * weekTime starts as the current date and is replaced when a sticky "TodayDate" MessageEvent
 * reaches onGetEvent. onStart registers the fragment on the event bus for that event, and
 * onDestroy unregisters it.
 */
package com.dradanor.orunningplus.function.details.heartDetails.week

import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import chart.ChartEntryListener
import com.github.mikephil.charting.data.Entry
import com.valbelia.bluetooth.pkt.FunDo.b0_2
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.bean.HeartRateEntry
import com.dradanor.orunningplus.databinding.FragmentHeartDetailsWeekBinding
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.ZenmefenUtils
import app.event.MessageEvent
import app.heart.week.HeartDetailClickListener as WeekClickListener
import app.heart.week.WeekDateChangeListener
import org.greenrobot.eventbus.ThreadMode
import app.support.AppUtils
import org.greenrobot.eventbus.Subscribe as j_2
import v7.ActivityStyleHolder
import java.util.Date

class HeartDetailWeekFragment : BaseFragment<FragmentHeartDetailsWeekBinding>(),
    ChartEntryListener {
    /**
     * Time model passed to the date selector: 1 here, whereas the HRV day screen passes 0.
     */
    val timeModel = 1

    val heartRateEntries =
        arrayListOf<HeartRateEntry>(HeartRateEntry())

    /**
     * Week shown by the date selector; initView applies it, and any later "TodayDate" event
     * overwrites it.
     */
    var weekTime = Date()

    var startDate = Date()

    var weekRanges:List<Any>  = emptyList()

    var rangeStart = 0
    var rangeMiddle = 0
    var rangeEnd  = 0


    /**
     * Runs when the fragment object is constructed, before any view exists.
     */
    init{
        AppUtils.runRealmUpdate()
    }

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_heart_details_week
    }

    override fun initInjector() {

    }

    override fun initView() {
        mBind.daySelectView.setTimeModel(timeModel)
        // The list must hold at least six entries, or indexing below throws; entries 1 to 4 must
        // be Numbers for the casts.
        weekRanges = ZenmefenUtils.getHeartRateZoneLimits()
        mBind.fatburn.setText("(<" + weekRanges.get(0) + ")")
        // Each zone label runs from its own limit to one below the next limit. With limits [100,
        // 120, 140, 160, 180, 200] the labels read "(<100)", "(100-119)", "(120-139)",
        // "(140-159)", "(160-179)" and "(180-200)". Only the last label keeps its upper limit
        // unchanged.
        mBind.burntfat.setText("(" + weekRanges.get(0) + "-" + ((weekRanges.get(1) as Number).toInt()-1) + ")")
        mBind.aerobic.setText("(" + weekRanges[1] + "-" + ((weekRanges[2] as Number).toInt()-1) + ")")
        mBind.anaerobic.setText("(" + weekRanges[2] + "-" + ((weekRanges[3] as Number).toInt()-1) + ")")
        mBind.extreme.setText("(" + weekRanges[3] + "-" + ((weekRanges[4] as Number).toInt()-1) + ")")
        mBind.redline.setText("(" + weekRanges[4] + "-" + weekRanges[5] + ")")

        // The selector is given its listener before the initial week is set.
        mBind.daySelectView.setListener(WeekDateChangeListener(this))
        mBind.daySelectView.setWeekTime(weekTime)
        // Both clickable views share the same listener class; the second argument tells them
        // apart: 0 for the measure button, 1 for the no-data view.
        mBind.measureHrButton.setOnClickListener(WeekClickListener(this, 0))
        // Theme colours are applied only when a global text colour is configured. Otherwise the
        // layout's own colours stay. Labels, zone ranges and divider lines take the gray colour;
        // only the title takes the global colour.
        if (getglobalTextColor1() != "") {
            mBind.tvLabel1.setTextColor(
                ZenmefenUtils.parseColorOrDefault(
                    getgrayTextColor1()
                )
            )

            mBind.tvLabel2.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))

            mBind.tvLabel3.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))

            mBind.tvLabel4.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))

            mBind.tvLabel5.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))

            mBind.tvLabel6.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))

            mBind.tvLabel7.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))

            mBind.tvLabel8.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))

            mBind.tvLabel9.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))

            mBind.tvLabel10.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))

            mBind.line1.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))

            mBind.line2.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))

            mBind.line3.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))

            mBind.line4.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))

            mBind.tvLabel11.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))

            mBind.tvLabel12.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))

            mBind.fatburn.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))

            mBind.burntfat.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))

            mBind.aerobic.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))

            mBind.anaerobic.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))

            mBind.extreme.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))

            mBind.redline.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))

            mBind.tvLabel13.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))

            mBind.tvLabel14.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))

            mBind.tvLabel15.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))

            mBind.tvLabel16.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))

            mBind.tvLabel17.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))

            mBind.tvLabel18.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))

            mBind.tvLabel19.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))

            mBind.tvLabel20.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))

            mBind.tvLabel21.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))

            mBind.tvLabel22.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))

            mBind.tvLabel23.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))

            mBind.tvLabel24.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))

            mBind.tvLabel25.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))


            mBind.tvTitle.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))

            // Exactly two background colours give a left-to-right gradient. Any other count uses
            // only the first colour. A null or empty list passes null to parseColorOrDefault
            // through getOrNull.
            if(getBackGroundColorLists()?.size == 2) {
                var gradient = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(ZenmefenUtils.parseColorOrDefault(
                        getBackGroundColorLists()?.get(0)
                    ), ZenmefenUtils.parseColorOrDefault(
                        getBackGroundColorLists()?.get(1)
                    )))
                // Each view gets its own drawable with the same colours.
                mBind.ll.setBackground(gradient)
                mBind.dc.setBackground(gradient.constantState?.newDrawable())
            }else {
                mBind.ll.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(
                    getBackGroundColorLists()?.getOrNull(0)
                ))
                mBind.dc.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(
                    getBackGroundColorLists()?.getOrNull(0)
                ))
            }
        }
        mBind.noRateData.setOnClickListener(WeekClickListener(this, 1))

        // When isAppPackage matches the given package name, the dc card gets rounded corners, a
        // small elevation and margins. setMargins takes pixel values.
        if (com.valbelia.bluetooth.pkt.FunDo.FunDoHelpers.isAppPackage(OSportApplication.appContextHolder, ActivityStyleHolder.zenmefenUtils,
                "com.timeproducts.limitsmart")){
            mBind.dc.setRadius(20f)
            mBind.dc.setCardElevation(2f)
            // The layout params are changed in place and then set back, so the new margins are
            // applied.
            val paramsA = mBind.dc.getLayoutParams() as ViewGroup.MarginLayoutParams
            paramsA.setMargins(15, 10, 15, 15)
            mBind.dc.setLayoutParams(paramsA)
        }
    }

    override fun lazyLoadData() {
    }

    /**
     * Chart selection and reset callbacks are empty, so touching the chart changes nothing in this
     * fragment.
     */
    override fun onEntrySelected(entry: Entry) {
    }

    override fun onChartReset() {
    }

    override fun onDestroy() {
        super.onDestroy()
        unRegisterEventBus(this)
    }

    override fun viewResume() {
    }

    companion object {
        const val DEFAULT_PAGE_INDEX = 0
    }

    /**
     * Sticky delivery means a "TodayDate" event posted before onStart registers the fragment still
     * arrives on registration. POSTING runs the handler on the thread that posted the event.
     */
    @j_2(threadMode = ThreadMode.POSTING, sticky = true)
    fun onGetEvent(event: MessageEvent) {
        if (event.messageType == "TodayDate") {
            // The event data is cast to Date; any other payload type throws ClassCastException.
            weekTime = event.data as Date
            MainEventHandler.logDebugObject("onGetEvent " + weekTime)
            mBind.daySelectView.setWeekTime(weekTime)
        }

    }

    override fun onStart() {
        super.onStart()
        registerEventBus(this)
    }

    override fun onStop() {
        super.onStop()
    }
}
