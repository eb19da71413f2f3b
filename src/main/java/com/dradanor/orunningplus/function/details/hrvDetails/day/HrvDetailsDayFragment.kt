/*
 * Shows one day of HRV details. Building the fragment triggers a Realm update and touches the
 * event handler and the current device. initView sets the day date selector, shows the measure
 * button only for devices flagged in PrefsStore, wires three clickable views and applies optional
 * theme colours. dayTime holds the day shown and is replaced by a sticky "TodayDate" MessageEvent.
 * onStart registers the fragment on the event bus for that event, and onDestroy unregisters it.
 */
package com.dradanor.orunningplus.function.details.hrvDetails.day

import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.view.View
import chart.ChartEntryListener
import com.github.mikephil.charting.data.Entry
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.bean.HeartRateEntry
import com.dradanor.orunningplus.databinding.FragmentHrvDetailsDayBinding
import com.dradanor.orunningplus.manager.UserDeviceRepository
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore
import app.event.MessageEvent
import velbenex.HrvClickListener
import velbenex.HrvDateChangeListener
import org.greenrobot.eventbus.ThreadMode
import app.support.AppUtils
import org.greenrobot.eventbus.Subscribe as j_2
import java.util.Date

class HrvDetailsDayFragment : BaseFragment<FragmentHrvDetailsDayBinding>(), ChartEntryListener {

    val heartRateEntries = arrayListOf<HeartRateEntry>(HeartRateEntry())

    /**
     * Day shown by the selector, replaced whenever a "TodayDate" event is delivered.
     */
    var dayTime: Date = Date()

    var rangeStart = 0
    var rangeMiddle = 0
    var rangeEnd  = 0


    private var color = ArrayList<Int>()

    var colorIndex  = 0



    /**
     * All three calls run at construction; their return values are discarded, so only their side
     * effects matter.
     */
    init{
        AppUtils.runRealmUpdate()
        MainEventHandler.getInstance()
        UserDeviceRepository.instance.currentDevice()
    }

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_hrv_details_day
    }

    override fun initInjector() {

    }

    override fun initView() {
        // Time model 0 puts the selector in the mode used here for a single day; the week heart
        // screen passes 1.
        mBind.dsvDay.setTimeModel(0)
        mBind.dsvDay.setListener(HrvDateChangeListener(this))
        // The button is made visible when either the active-measurement flag or the ring flag is
        // true, both defaulting to false. Otherwise its visibility is left as the layout defines
        // it.
        if (PrefsStore.getBoolean("device_active_measurement", false) || PrefsStore.getBoolean("device_ring", false)){
            mBind.btnMeasureHrv.visibility = View.VISIBLE
        }

        // One listener class serves three views, told apart by the index: 0 for the measure
        // button, 1 for HRV more data, 2 for more data.
        mBind.btnMeasureHrv.setOnClickListener(HrvClickListener(this, 0))
        mBind.tvHrvMoreData.setOnClickListener(HrvClickListener(this, 1))
        mBind.tvMoreData.setOnClickListener(HrvClickListener(this, 2))
        // ORing in the underline flag keeps whatever paint flags the text view already has.
        mBind.tvMoreData.paintFlags =
            mBind.tvMoreData.paintFlags or Paint.UNDERLINE_TEXT_FLAG


        // Theme colours apply only when a global text colour is set. Values and headings take the
        // global colour, while captions, ranges and divider lines take the gray one.
        if (getglobalTextColor1() != "") {

            mBind.tvChooseHrv.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))

            mBind.tvChooseMs.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))

            mBind.tvChooseTime.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))

            mBind.tvMoreData.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))

            mBind.tvHrvMax.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))

            mBind.tvHrvMin.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))

            mBind.tvHrvAvg.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))

            mBind.tvHrvEnd.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))

            mBind.tvAvg.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))

            mBind.tvRange.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))

            mBind.tvHrv1.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))

            mBind.tvHrv2.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))

            mBind.tvHrv3.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))

            mBind.tvHrv4.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))

            mBind.tvHrv5.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))

            mBind.tvHrv6.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))

            mBind.tvLevel.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))

            mBind.tvHrvLevel.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))

            mBind.tvHrvResult.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))

            mBind.line1.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))

            mBind.line2.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))

            mBind.line3.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))

            mBind.line4.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))

            // Two background colours make a left-to-right gradient. Any other count falls back to
            // the first colour, or to null when the list is null or empty.
            if(getBackGroundColorLists()?.size == 2) {
                var gradient = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(ZenmefenUtils.parseColorOrDefault(
                        getBackGroundColorLists()?.get(0)
                    ), ZenmefenUtils.parseColorOrDefault(
                        getBackGroundColorLists()?.get(1)
                    )))
                mBind.llHreatDetails.setBackground(gradient)
            }else {
                mBind.llHreatDetails.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(
                    getBackGroundColorLists()?.getOrNull(0)
                ))

            }
        }
    }


    override fun lazyLoadData() {
    }

    /**
     * Chart selection and reset callbacks are empty, so chart touches have no effect here.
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
     * The sticky flag delivers the last posted "TodayDate" event as soon as onStart registers the
     * fragment. The handler runs on the posting thread.
     */
    @j_2(threadMode = ThreadMode.POSTING,sticky = true)
    fun onGetEvent(event: MessageEvent){
        if (event.messageType == "TodayDate") {
            // The payload must be a Date, or the cast throws.
            dayTime = event.data as Date
            MainEventHandler.logDebugObject("onGetEvent "+dayTime)
            mBind.dsvDay.setDayTime(dayTime)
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
