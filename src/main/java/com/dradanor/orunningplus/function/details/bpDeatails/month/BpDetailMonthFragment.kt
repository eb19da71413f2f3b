/*
 * Shows one month of blood-pressure readings for the current device. loadBpData queries the stored
 * BPModel records for the month, averages them per day into one BPWeekBean per day, and then fills
 * the month's average, maximum and minimum labels and the bar chart. initView styles the views
 * from the configured colors, sets the date picker to selectedDate and runs the first load. A
 * sticky "TodayDate" event moves selectedDate and the picker's month; the event bus is registered
 * in onStart and unregistered in onDetach. Bar taps go to a BarClickListener, which on each load
 * gets a fresh selected-index holder and the emptied overlay layout.
 */
package com.dradanor.orunningplus.function.details.bpDeatails.month

import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup

import org.greenrobot.eventbus.Subscribe

import dralerel.BarClickListener
import dralerel.DraleRelClickListener
import dralerel.DraleRelDateChangeListener
import dralerel.DraleRelDateListener

import chart.ChartEntryListener

import com.obvelio.fundo.DeviceManager
import com.valbelia.bluetooth.pkt.FunDo.FunDoHelpers
import com.dradanor.db.model.BPModel
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.bean.BPWeekBean
import com.dradanor.orunningplus.databinding.FragmentBpDeatailMonthBinding
import com.dradanor.orunningplus.manager.UserDeviceRepository
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore

import app.handler.DateUtils

import db.RealmManager

import app.event.MessageEvent

import io.realm.kotlin.ext.query

import kotlin.jvm.internal.Ref

import org.greenrobot.eventbus.ThreadMode

import v7.ActivityStyleHolder

import app.support.AppUtils

import java.util.Date

class BpDetailMonthFragment : BaseFragment<FragmentBpDeatailMonthBinding>(), ChartEntryListener {

    /**
     * This is the month on display. loadBpData takes its day count, labels and bean dates from
     * this field, and the sticky event replaces it.
     */
    var selectedDate = Date()
    private val appConfig = AppCustomConfig.getInstance()
    private val connectedDevice = DeviceManager.getCurrentDevice()
    private val isNight = PrefsStore.getBoolean("IS_NIGHT", false)
    /**
     * Holds one entry per day of the shown month, with index 0 as the first day; each loadBpData
     * call rebuilds it and hands it to the chart.
     */
    val bpWeekBeas = ArrayList<BPWeekBean>()
    private val bleUtils = UserDeviceRepository.getInstance()


    companion object {
        val ZERO = 0
    }


    override fun getLayoutId(): Int {
        return LayoutIds.fragment_bp_deatail_month
    }

    override fun initInjector() {
        mBind.dateSelectView.setListener(DraleRelDateListener(this))
    }

    override fun initView() {
        // Custom text colors are applied only when a global text color is set: the value labels
        // use the global color and most captions use the gray one.
        if (getglobalTextColor1() != "") {
            mBind.monthTextView10.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.monthTextView9.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.monthTextView14.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.monthTextView13.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.monthTextView18.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.monthTextView17.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.monthTextView1.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.monthTextView2.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.monthTextView3.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.monthTextView4.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.monthTextView5.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.monthTextView6.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.monthTextView12.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.monthTextView11.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.monthTextView16.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.monthTextView15.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.monthTextView20.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.monthTextView19.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.monthTextView7.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.monthTextView8.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.monthTextView22.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.monthTextView23.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.monthTextView24.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            // With exactly two configured colors, a left-to-right gradient is shared by the header
            // layout and the card; otherwise both take the first color, or parseColorOrDefault's
            // fallback when there is none.
            if (backGroundColorLists != null && backGroundColorLists?.size == 2) {
                val beginColor = ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.get(0))
                val endColor = ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.get(1))

                val gradient = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(beginColor, endColor))
                mBind.linearLayout.background = gradient
                mBind.cardView.background = gradient
            } else {
                mBind.linearLayout.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.getOrNull(0)))
                mBind.cardView.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.getOrNull(0)))
            }
        }
        // This is true only when the running app's package matches the given name, and in that
        // case the card gets rounded corners, elevation and margins.
        val isOsportDev = FunDoHelpers.isAppPackage(
            OSportApplication.appContextHolder,
            ActivityStyleHolder.zenmefenUtils,
            "com.example.brandapp"
        )
        mBind.dateSelectView.setDayTime(selectedDate)
        mBind.dateSelectView.setListener(DraleRelDateChangeListener(this))
        // The first load runs here, after the picker has been set to selectedDate.
        loadBpData(selectedDate)
        // Both clicks go to the same listener class, which tells them apart by the index 0 or 1.
        mBind.button.setOnClickListener(DraleRelClickListener(this,0))
        mBind.monthTextView21.setOnClickListener(DraleRelClickListener(this,1))
        if (isOsportDev) {
            mBind.cardView.radius = 20f
            mBind.cardView.cardElevation = 2f
            val layoutParams = mBind.cardView.layoutParams
            // The cast requires the card's parent to use margin-aware layout params; with any
            // other kind it throws ClassCastException.
            var layoutParams1: ViewGroup.MarginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams
            layoutParams1.setMargins(15,10,15,15)
                mBind.cardView.setLayoutParams(layoutParams1)
        }



    }

    override fun lazyLoadData() {
    }

    override fun onEntrySelected(entry: com.github.mikephil.charting.data.Entry) {
    }

    override fun viewResume() {
    }

    override fun onNothingSelected() {
    }


    override fun onDetach() {
        super.onDetach()
        // This pairs with the registration in onStart, so the handler receives events only between
        // onStart and onDetach.
        unRegisterEventBus(this)
    }

    /**
     * Because it is sticky, an event posted before registration is still delivered when onStart
     * registers; POSTING runs the handler on the thread that posted.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    fun onGetEvent(event: MessageEvent) {
        // Only "TodayDate" events are handled, and their message must be a Date or the cast
        // throws. The handler moves the picker's month but doesn't call loadBpData itself.
        if (event.messageType == "TodayDate") {
            selectedDate = event.message as Date
            mBind.dateSelectView.setMonthTime(selectedDate)
        }
    }

    override fun onStart() {
        super.onStart()
        registerEventBus(this)
    }

    /**
     * Rebuilds the statistics and chart for the device that getDeviceInfo reports. The query range
     * comes from date, while the day count, labels and bean dates come from selectedDate.
     */
    fun loadBpData(date: Date) {
        var mBleUtils = UserDeviceRepository.getInstance()
        var currentDevice = MainEventHandler.getUserDeviceRepository().getDeviceInfo()
        // The month's records, which the loop below buckets by day of month.
        var bpList =
            if (currentDevice.deviceType == "DEVICE_OPLAYER") {
                // For DEVICE_OPLAYER devices only records flagged isHistory count; for other
                // devices every record of that address in the month is used.
                RealmManager.db.query<BPModel>(
                    "mac == \$0 AND time >= \$1 AND time <= \$2 AND isHistory == true",
                    currentDevice.bleAddress,
                    DateUtils.startOfMonth(date),
                    DateUtils.endOfMonth(date)
                ).find()
            } else {
                RealmManager.db.query<BPModel>(
                    "mac == \$0 AND time >= \$1 AND time <= \$2",
                    currentDevice.bleAddress,
                    DateUtils.startOfMonth(date),
                    DateUtils.endOfMonth(date)
                ).find()
            }

        // Cleared first so that repeated loads don't append to the previous month's beans.
        bpWeekBeas.clear()
        var startMonth = MainEventHandler.getFirstDayOfMonth(selectedDate)

        // Holds one "day/month" label per day, used as the chart's x titles.
        var bpArr = arrayOfNulls<String>(MainEventHandler.getDaysInMonthOf(selectedDate))
        var bpList1 = ArrayList<BPModel>()
        // Zero means no day has been counted yet: the first counted day seeds all four values, and
        // later days only widen the range.
        var maxDbp = 0
        var minDbp = 0
        var maxSbp = 0
        var minSbp = 0
        var monthDbpSum = 0
        var monthSbpSum = 0
        var monthCount = 0

        for (i in 0 until MainEventHandler.getDaysInMonthOf(selectedDate)) {

            bpArr[i] = MainEventHandler.getDayOfMonth(startMonth)
                .toString() + "/" + MainEventHandler.getMonthOfYear(startMonth).toString();
            // The bean for slot i carries this day's date; startMonth then moves to the next day.
            val dayDate = startMonth
            startMonth = MainEventHandler.getNextDay(startMonth)

            bpList.forEachIndexed { index, bpModel ->
                if (MainEventHandler.getDayOfMonth(Date(bpModel.time * 1000)) - 1 == i) {
                    bpList1.add(bpModel)
                }
            }

            var dbpSum = 0
            bpList1.forEach {
                dbpSum += it.dbp

            }
            var sbpSum = 0
            bpList1.forEach {
                sbpSum += it.sbp
            }


            LogConfig.logCount("dbpSum==" + dbpSum + "  sbpSum==" + sbpSum + " bpList =", bpList1.size)
            // A day counts only when both sums are nonzero, so a day whose readings sum to zero
            // diastolic is treated as empty. Min and max compare daily averages truncated by
            // integer division: days averaging 120 and 131 systolic give a minimum of 120 and a
            // maximum of 131.
            if (dbpSum != 0 && sbpSum != 0 && bpList1.size > 0) {
                if (minDbp == 0) {
                    minDbp = (dbpSum / bpList1.size)
                }
                if (minSbp == 0) {
                    minSbp = (sbpSum / bpList1.size)
                }
                if (maxDbp == 0) {
                    maxDbp = (dbpSum / bpList1.size)
                }
                if (maxSbp == 0) {
                    maxSbp = (sbpSum / bpList1.size)
                }
                if ((dbpSum / bpList1.size) < minDbp) {
                    minDbp = (dbpSum / bpList1.size)
                }
                if ((dbpSum / bpList1.size) > maxDbp) {
                    maxDbp = (dbpSum / bpList1.size)
                }
                if ((sbpSum / bpList1.size) < minSbp) {
                    minSbp = (sbpSum / bpList1.size)
                }
                if ((sbpSum / bpList1.size) > maxSbp) {
                    maxSbp = (sbpSum / bpList1.size)
                }
                // The month totals add raw sums and reading counts, so a day with many readings
                // weighs more in the average than it does in min and max.
                monthDbpSum += dbpSum
                monthSbpSum += sbpSum
                monthCount += bpList1.size
                // Each bar stores this day's average systolic and diastolic values.
                bpWeekBeas.add(i, BPWeekBean(sbpSum / bpList1.size, dbpSum / bpList1.size, dayDate, 0, 0, 0, 0))
            } else {
                // A day without usable readings still gets a zero bean, so index i always stays
                // day i+1.
                bpWeekBeas.add(i, BPWeekBean(0, 0, dayDate, 0, 0, 0, 0))
            }
            // Emptied so that the next day starts its own bucket.
            bpList1.clear()
        }
        LogConfig.logSize("bpList2===", bpWeekBeas.size)

        // These four become nonzero only inside the counted-day branch, so monthCount is positive
        // here and the divisions below can't divide by zero.
        if (maxDbp != 0 && minDbp != 0 && maxSbp != 0 && minSbp != 0) {
            // The displayed average is the mean of the readings of the days counted above,
            // truncated; readings of 120, 130 and 130 show 126.
            mBind.monthTextView10.setText((monthSbpSum / monthCount).toString())
            mBind.monthTextView9.setText((monthDbpSum / monthCount).toString())
            mBind.monthTextView14.setText(maxSbp.toString())
            mBind.monthTextView13.setText(maxDbp.toString())
            mBind.monthTextView18.setText(minSbp.toString())
            mBind.monthTextView17.setText(minDbp.toString())
        } else {
            mBind.monthTextView10.setText("-")
            mBind.monthTextView9.setText("-")
            mBind.monthTextView14.setText("-")
            mBind.monthTextView13.setText("-")
            mBind.monthTextView18.setText("-")
            mBind.monthTextView17.setText("-")
        }

        mBind.accumulationMonthView.setXTitle(bpArr)
        mBind.accumulationMonthView.setBPData(bpWeekBeas)
        // This creates a fresh holder for the tapped bar's index, shared with the listener. The
        // overlay layout is emptied of views added earlier, and the two readouts are reset to "--"
        // on each load.
        var selectBarIndex = Ref.ObjectRef<Int?>()
        var mMotionEventRl = mBind.rlHrDetailsTitle2
        mMotionEventRl.removeAllViews()

        mBind.monthTextView22.setText("--")
        mBind.monthTextView24.setText("--")

        mBind.accumulationMonthView.setOnBarClickListener(
            BarClickListener(
                this,
                mMotionEventRl,
                selectBarIndex
            )
        )

    }
}
