/*
 * Shows one week of blood pressure readings for the connected device. loadWeekData queries the
 * stored readings for seven days, averages them per day into bar data and axis labels, and fills
 * the weekly average, highest and lowest fields. initView applies theme colors, binds the date
 * picker and buttons, and runs the first load for selectedDate. A sticky TodayDate EventBus
 * message, delivered after registration in onStart, replaces selectedDate and moves the date
 * picker to that week. Each load clears the marker area and installs a new bar click listener.
 */
package com.dradanor.orunningplus.function.details.bpDeatails.week

import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import app.bp.week.BpWeekBarClickListener
import app.bp.week.BpWeekClickListener
import app.bp.week.BpWeekDateChangeListener
import app.bp.week.BpWeekDateSelectListener
import app.event.MessageEvent
import com.obvelio.fundo.DeviceManager
import com.github.mikephil.charting.data.Entry
import com.valbelia.bluetooth.pkt.FunDo.FunDoHelpers
import com.dradanor.db.model.BPModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.bean.BPWeekBean
import com.dradanor.orunningplus.databinding.FragmentBpDeatailWeekBinding
import com.dradanor.orunningplus.manager.AppRealmHolder
import com.dradanor.orunningplus.utils.DateUtilsHolder
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore
import db.RealmManager
import io.realm.kotlin.ext.query
import java.util.Calendar
import java.util.Date
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.ThreadMode
import s2.ChartEntryListener
import app.handler.DateUtils
import org.greenrobot.eventbus.Subscribe
import v7.ActivityStyleHolder

class BpDetailWeekFragment : BaseFragment<FragmentBpDeatailWeekBinding>(),ChartEntryListener {
    /**
     * Starts as the current moment and is replaced by a TodayDate event; loadWeekData takes its
     * day buckets and labels from this date.
     */
    var selectedDate: Date=Date()
    /**
     * Replaced with the query result on each loadWeekData call.
     */
    val bpModels= ArrayList<BPModel>()
    /**
     * Holds one bean per day at indices 0 to 6, in week order, including empty beans for days
     * without readings.
     */
    val weekBeans= ArrayList<BPWeekBean>()
    /**
     * Holds seven day labels in slots 0 to 6 plus a blank eighth slot, which loadWeekData sets at
     * the end.
     */
    val xTitles = arrayOfNulls<String>(8)
    /**
     * Holds the first day of the week last computed from selectedDate in loadWeekData.
     */
    var weekStartDate: Date = Date()

    init {
        // Read at construction time; the results are not kept
        DeviceManager.getInstance()
        PrefsStore.getBoolean("IS_NIGHT", false)
        AppRealmHolder.instance.getDeviceInfo().deviceType
    }

    override fun getLayoutId(): Int {
        return com.dradanor.orunningplus.LayoutIds.fragment_bp_deatail_week
    }

    override fun initInjector() {
        // initView later passes a BpWeekDateChangeListener to the same setter.
        mBind.dateSelectView.setListener(BpWeekDateSelectListener(this))
    }

    override fun initView() {
        // Theme colors are applied only when a global text color is configured; otherwise the
        // layout keeps its own colors.
        if (getglobalTextColor1() != "") {
            mBind.avgSbpText.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.avgDbpText.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.maxSbpText.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.maxDbpText.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.minSbpText.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.minDbpText.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))

            mBind.bpText1.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.bpText2.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.bpText3.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.bpText4.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.bpText5.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.bpText6.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))

            mBind.lowestSbpTitleText.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.lowestDbpTitleText.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.maxSbpTitleText.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.maxDbpTitleText.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.minSbpTitleText.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.minDbpTitleText.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.bpText8.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.bpText9.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))

            mBind.chooseBpText.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))

            mBind.chooseTempUnitText.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.chooseTimeText.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            // Exactly two background colors give a left-to-right gradient on both containers. Any
            // other count uses the first entry, or null when the list is null or empty, as a solid
            // color.
            if (backGroundColorLists?.size == 2) {
                val colors = intArrayOf(ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.get(0)), ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.get(1)))
                val drawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                mBind.linearLayout.background = drawable
                mBind.cardView.background = drawable
            } else {
                mBind.linearLayout.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.getOrNull(0)))
                mBind.cardView.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.getOrNull(0)))
            }
        }

        // The picker is set to selectedDate before its listener is attached and the first load
        // runs, so the chart and the picker start on the same week.
        mBind.dateSelectView.setDayTime(selectedDate)
        mBind.dateSelectView.setListener(BpWeekDateChangeListener(this))
        loadWeekData(selectedDate)

        // The same listener class serves both controls; the second argument, 0 or 1, tells them
        // apart.
        mBind.measureButton.setOnClickListener(BpWeekClickListener(this, 0))
        mBind.moreDataText.setOnClickListener(BpWeekClickListener(this, 1))
        if (FunDoHelpers.matchesAppSetting(OSportApplication.appContextHolder, ActivityStyleHolder.zenmefenUtils, "com.timeproducts.limitsmart")) {
            // When FunDoHelpers.matchesAppSetting matches the given identifier, the card gets
            // rounded corners, elevation and fixed pixel margins.
            mBind.cardView.radius = 20f
            mBind.cardView.cardElevation = 2f
            var cardViewLayoutParams = mBind.cardView.layoutParams
            (cardViewLayoutParams as ViewGroup.MarginLayoutParams).setMargins(15, 10, 15, 15)
            mBind.cardView.layoutParams = cardViewLayoutParams
        }
    }

    /**
     * No lazy loading is done: initView already runs the first loadWeekData.
     */
    override fun lazyLoadData() {
    }

    override fun viewResume() = Unit


    override fun onDetach() {
        super.onDetach()
        // Unregistering here pairs with the registration in onStart.
        unRegisterEventBus(this)

    }

    @Subscribe(threadMode = ThreadMode.POSTING ,sticky = true)
    fun onGetEvent(event: MessageEvent) {
        // Other message types are ignored. The cast throws if a TodayDate message does not carry a
        // Date.
        if (event.messageType == "TodayDate") {
            selectedDate = event.message as Date
            mBind.dateSelectView.setWeekTime(selectedDate)
        }
    }

    override fun onStart() {
        super.onStart()
        // Because the subscriber is sticky, a TodayDate message posted before this point is still
        // delivered when the fragment registers.
        registerEventBus(this)
    }


    fun loadWeekData(date: Date) {
        val deviceInfoModel = AppRealmHolder.instance.getDeviceInfo()
        // The stored setting, 1 by default, selects one of three week-start helpers: 0, 1 or any
        // other value.
        var startDate = if (PrefsStore.getInt("time_format_week", 1) == 0) {
            DateUtilsHolder.getStartOfWeekMondayMidnight(date)
        } else if (PrefsStore.getInt("time_format_week", 1) == 1) {
            DateUtilsHolder.getStartOfWeekMidnight(date)
        } else {
            DateUtilsHolder.getFirstDayOfWeekMidnight(date)
        }
        // The end is six days after the start at 23:59:59. A week starting at midnight on the 3rd
        // ends on the 9th at 23:59:59. Both bounds are divided by 1000 to compare with the time
        // field, and the range is inclusive.
        val endCalendar: Calendar = Calendar.getInstance()
        endCalendar.setTime(startDate)
        endCalendar.add(Calendar.DATE, 6)
        endCalendar.set(Calendar.HOUR_OF_DAY, 23)
        endCalendar.set(Calendar.MINUTE, 59)
        endCalendar.set(Calendar.SECOND, 59)
        LogConfig.d("开始日期：$startDate")
        LogConfig.d("结束日期：${endCalendar.getTime()}")
        val weekModels: List<BPModel>
        // For this device type, only readings whose isHistory flag is true are counted.
        if (deviceInfoModel.deviceType == "DEVICE_OPLAYER") {
            weekModels = RealmManager.db.query<BPModel>(
                "mac == \$0 AND time >= \$1 AND time <= \$2 AND isHistory == true",
                deviceInfoModel.bleAddress,
                startDate.getTime() / 1000,
                endCalendar.getTime().getTime() / 1000
            ).find()
        } else {
            weekModels = RealmManager.db.query<BPModel>(
                "mac == \$0 AND time >= \$1 AND time <= \$2",
                deviceInfoModel.bleAddress,
                startDate.getTime() / 1000,
                endCalendar.getTime().getTime() / 1000
            ).find()
        }

        // Both lists are cleared first, so repeated loads replace the data rather than appending
        // to it.
        bpModels.clear()
        weekBeans.clear()
        bpModels.addAll(weekModels)
        // Collects one day's readings and is cleared at the end of each day's pass.
        var oneBpList: MutableList<BPModel> = ArrayList()
        val now = DateUtilsHolder.getStartOfWeekMidnight(selectedDate)
        // Day buckets and labels are counted from selectedDate's week, while the query above used
        // the date argument.
        startDate = if (PrefsStore.getInt("time_format_week", 1) == 0) {
            DateUtilsHolder.getStartOfWeekMondayMidnight(selectedDate)
        } else if (PrefsStore.getInt("time_format_week", 1) == 1) {
            DateUtilsHolder.getStartOfWeekMidnight(selectedDate)
        } else {
            DateUtilsHolder.getFirstDayOfWeekMidnight(selectedDate)
        }
        weekStartDate = startDate
        var ddbp = 0
        var dsbp = 0
        var lodbpTmp = 0
        var losbpTmp = 0
        var weekDbpSum = 0
        var weekSbpSum = 0
        var weekCount = 0
        for (i in 0..6) {
            DateUtils.getHours(startDate)
            DateUtils.getMinutes(startDate)
            val dayOfWeek = DateUtils.getDayOfWeek(startDate)
            // Readings are matched by day of week alone. This lines up with calendar days because
            // the query covers exactly seven consecutive days.
            for (bpModel in weekModels) {
                // The stored time is in seconds, so it is scaled back to milliseconds here. Both
                // day-of-week helpers count Calendar's way, Sunday being 1.
                if (DateUtilsHolder.getDayOfWeek(Date(1000 * bpModel.time)) == dayOfWeek) {
                    oneBpList.add(bpModel)
                }
                if (bpModel.dbp > 0 && bpModel.sbp > 0) {
                    bpModel.dbp
                    bpModel.sbp
                }
            }

            var dbpSum = 0
            var sbpSum = 0
            for (bpModel in oneBpList) {
                dbpSum += bpModel.dbp
            }
            for (bpModel in oneBpList) {
                sbpSum += bpModel.sbp
            }
            LogConfig.d("dbpSum==$dbpSum  sbpSum==$sbpSum bpList =${oneBpList.size}")
            // A day counts only when it has readings and both sums are nonzero; any other day gets
            // an empty bean.
            if (dbpSum != 0 && sbpSum != 0 && oneBpList.size > 0) {

                // Seed the running minimum/maximum with the first day that has readings
                if (ddbp == 0) {
                    // Daily averages use integer division, so 121 and 124 give 122.
                    ddbp = dbpSum / oneBpList.size
                }
                if (dsbp == 0) {
                    dsbp = sbpSum / oneBpList.size
                }
                if (lodbpTmp == 0) {
                    lodbpTmp = dbpSum / oneBpList.size
                }
                if (losbpTmp == 0) {
                    losbpTmp = sbpSum / oneBpList.size
                }


                // ddbp and dsbp keep the lowest daily diastolic and systolic averages, and
                // lodbpTmp and losbpTmp keep the highest. Days of 120/80 and 130/90, which average
                // 125/85, and a day of 140/70 give a lowest of 125/70 and a highest of 140/85.
                if (dbpSum / oneBpList.size < ddbp) {
                    ddbp = dbpSum / oneBpList.size
                }
                if (dbpSum / oneBpList.size > lodbpTmp) {
                    lodbpTmp = dbpSum / oneBpList.size
                }
                if (sbpSum / oneBpList.size < dsbp) {
                    dsbp = sbpSum / oneBpList.size
                }
                if (sbpSum / oneBpList.size > losbpTmp) {
                    losbpTmp = sbpSum / oneBpList.size
                }

                // These totals count individual readings, so a day with more readings weighs more
                // in the weekly average.
                weekDbpSum += dbpSum
                weekSbpSum += sbpSum
                weekCount += oneBpList.size
                // The bar receives that day's own systolic and diastolic averages.
                weekBeans.add(i, BPWeekBean(sbpSum / oneBpList.size, dbpSum / oneBpList.size, Date(), 0, 0, 0, 0))
                LogConfig.d("bpList2==${weekBeans}")
            } else {
                // Inserting at i appends, because the list was cleared and each pass adds exactly
                // one bean.
                weekBeans.add(i, BPWeekBean())
                LogConfig.d("bpList2==${weekBeans}")
            }
            oneBpList.clear()
            // Each label joins the day of month and the month from DateUtilsHolder with a slash.
            xTitles[i] = "${DateUtilsHolder.getDayOfMonth(startDate)}/${DateUtilsHolder.getMonth(startDate)}"

            startDate = DateUtilsHolder.getNextDay(startDate)
        }

        when {
            // All four values are nonzero only after at least one day passed the check above, so
            // weekCount is at least 1 in this branch.
            lodbpTmp != 0 && ddbp != 0 && losbpTmp != 0 && dsbp != 0 -> {
                // The average shown is the mean of the readings of the days counted above,
                // truncated. For example, 110, 110 and 140 give 120.
                mBind.avgSbpText.text = (weekSbpSum / weekCount).toString()
                mBind.avgDbpText.text = (weekDbpSum / weekCount).toString()
                mBind.maxSbpText.text = losbpTmp.toString()
                mBind.maxDbpText.text = lodbpTmp.toString()
                mBind.minSbpText.text = dsbp.toString()
                mBind.minDbpText.text = ddbp.toString()
            }

            else -> {
                mBind.avgSbpText.text = "-"
                mBind.avgDbpText.text = "-"
                mBind.maxSbpText.text = "-"
                mBind.maxDbpText.text = "-"
                mBind.minSbpText.text = "-"
                mBind.minDbpText.text = "-"
            }
        }

        // The eighth axis slot is left blank.
        xTitles[7] = ""
        LogConfig.d("输出bpList2=$weekBeans")
        mBind.accumulationWeekView.setXTitle(xTitles)
        mBind.accumulationWeekView.setBPData(weekBeans)

        // The holder is passed to the bar click listener so that it can keep a marker view between
        // taps.
        val markerSticky = Ref.ObjectRef<android.widget.LinearLayout?>()
        val relativeLayout = mBind.rlHrDetailsTitle2
        // Removing the old views and resetting the chosen-reading texts to "--" keeps a marker
        // from a previous week off the screen.
        relativeLayout.removeAllViews()
        mBind.chooseBpText.text = "--"
        mBind.chooseTimeText.text = "--"
        mBind.accumulationWeekView.setOnBarClickListener(BpWeekBarClickListener(relativeLayout, markerSticky, this))

    }

    /**
     * The ChartEntryListener callbacks take no action here; taps on the bars go to the listener
     * set in loadWeekData.
     */
    override fun onEntrySelected(e: Entry?) {

    }

    override fun onNothingSelected() {

    }
}
