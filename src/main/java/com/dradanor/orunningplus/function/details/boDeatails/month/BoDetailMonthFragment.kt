/*
 * Shows one month of bloodOxygen readings for the current device, with per-day minimum, maximum
 * and ranges plus a month-wide minimum, maximum and average. A sticky "TodayDate" event sets date,
 * and loadData reads that month's BOModel records from Realm. It builds one HeartRateEntry per day
 * and fills the summary texts. It then hands the entries to the binding's chart view along with a
 * MonthChartNumberListener. The event bus is registered in onStart and unregistered in onDetach,
 * so date only follows events while the fragment is started.
 */
package com.dradanor.orunningplus.function.details.boDeatails.month

import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import com.obvelio.fundo.DeviceManager
import com.github.mikephil.charting.data.Entry
import com.valbelia.bluetooth.pkt.FunDo.FunDoHelpers
import com.dradanor.db.model.BOModel
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.bean.HeartRateEntry
import com.dradanor.orunningplus.bean.ListHeartRate
import com.dradanor.orunningplus.databinding.FragmentBoDeatailMonthBinding
import com.dradanor.orunningplus.manager.UserDeviceRepository
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore
import dates.beginMonth
import dates.endMonth
import app.event.MessageEvent
import io.realm.kotlin.internal.d2_2
import zenmefen.details.month.MonthChartNumberListener
import zenmefen.details.month.BoDetailMonthClickListener as MonthClickListener
import zenmefen.details.month.MonthDateChangeListener as MonthTimeListener
import db.RealmManager
import org.greenrobot.eventbus.ThreadMode
import s2.ChartEntryListener
import timeutils.getCalendarField
import org.greenrobot.eventbus.Subscribe
import com.dradanor.orunningplus.manager.UserDeviceRepository as UserManager
import v7.ActivityStyleHolder
import java.util.Calendar
import java.util.Date

/**
 * The ChartEntryListener callbacks are implemented empty, so selection handling goes through the
 * listener that loadData sets.
 */
class BoDetailMonthFragment :
    BaseFragment<FragmentBoDeatailMonthBinding>(),
    ChartEntryListener {
    /**
     * Despite the names, loadData fills these three fields from bloodOxygen values, and 0 means no
     * reading was found.
     */
    var maxHeartRate: Int = 0
    var minHeartRate: Int = 0
    var avgHeartRate: Int = 0
    /**
     * Starts at the creation time and is replaced by each "TodayDate" event; loadData queries the
     * calendar month containing it.
     */
    var date: Date = Date()
    private val uintWeight = PrefsStore.getInt("CURR_UNIT_WEIGHT", 0)
    private val deviceManager = DeviceManager.getInstance()
    private val isDay = !DeviceManager.getInstance().isDarkMode()
    private val isDevice = PrefsStore.getBoolean("IS_NIGHT", false)
    private val userRepository = UserDeviceRepository.instance
    private val userManager = UserManager.getInstance()
    private val columnCount: Int = 2
    /**
     * Starts with one default entry, but loadData clears it and always adds exactly 31 entries for
     * days 1 to 31, so day d sits at index d - 1.
     */
    val heartRateEntries: ArrayList<HeartRateEntry> = arrayListOf(HeartRateEntry())

    override fun getLayoutId(): Int = LayoutIds.fragment_bo_deatail_month

    override fun initInjector() {
        // The month-change listener is built with a reference to this fragment.
        mBind.d.setListener(MonthTimeListener(this))
    }

    override fun initView() {
        if (getglobalTextColor1() != "") {
            mBind.n.setTextColor(ZenmefenUtils.parseColor(getgrayTextColor1()))
            mBind.k.setTextColor(ZenmefenUtils.parseColor(getgrayTextColor1()))
            mBind.h.setTextColor(ZenmefenUtils.parseColor(getgrayTextColor1()))
            mBind.m.setTextColor(ZenmefenUtils.parseColor(getglobalTextColor1()))
            mBind.o.setTextColor(ZenmefenUtils.parseColor(getglobalTextColor1()))
            mBind.i.setTextColor(ZenmefenUtils.parseColor(getglobalTextColor1()))
            mBind.j.setTextColor(ZenmefenUtils.parseColor(getgrayTextColor1()))
            mBind.t.setTextColor(ZenmefenUtils.parseColor(getgrayTextColor1()))
            mBind.u.setTextColor(ZenmefenUtils.parseColor(getgrayTextColor1()))
            mBind.s.setTextColor(ZenmefenUtils.parseColor(getgrayTextColor1()))
            mBind.l.setTextColor(ZenmefenUtils.parseColor(getglobalTextColor1()))
            mBind.q.setTextColor(ZenmefenUtils.parseColor(getglobalTextColor1()))
            mBind.r.setTextColor(ZenmefenUtils.parseColor(getgrayTextColor1()))

            // A gradient is used only for exactly two colors; a null list or any other size gets a
            // solid color from the first entry, and getOrNull avoids an index exception on an
            // empty list.
            if (backGroundColorLists != null && backGroundColorLists!!.size == 2) {
                val colors = intArrayOf(
                    ZenmefenUtils.parseColor(backGroundColorLists?.get(0)),
                    ZenmefenUtils.parseColor(backGroundColorLists?.get(1)),
                )
                val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                mBind.e.background = gradientDrawable
                mBind.c.background = gradientDrawable
            } else {
                mBind.e.setBackgroundColor(ZenmefenUtils.parseColor(backGroundColorLists?.getOrNull(0)))
                mBind.c.setBackgroundColor(ZenmefenUtils.parseColor(backGroundColorLists?.getOrNull(0)))
            }
        }

        // Both click listeners share one class and are told apart by the index 0 or 1.
        mBind.b.setOnClickListener(MonthClickListener(this, 0))
        mBind.p.setOnClickListener(MonthClickListener(this, 1))
        // When the app-setting check matches, the view given the background above also gets
        // rounded corners, elevation and pixel margins of 15, 10, 15, 15.
        if (FunDoHelpers.matchesAppSetting(OSportApplication.appContextHolder, ActivityStyleHolder.zenmefenUtils, "com.timeproducts.limitsmart")) {
            mBind.c.radius = 20f
            mBind.c.cardElevation = 2f
            val params = mBind.c.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(15, 10, 15, 15)
            mBind.c.layoutParams = params
        }
    }

    /**
     * Loads with whatever date holds at that moment, which is the creation time unless a sticky
     * event has already arrived.
     */
    override fun lazyLoadData() {
        loadData()
    }

    override fun viewResume() = Unit

    override fun onDetach() {
        super.onDetach()
        unRegisterEventBus(this)
    }

    /**
     * With sticky = true, the last posted sticky MessageEvent is delivered as soon as
     * registerEventBus runs in onStart, and POSTING runs this on the posting thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    fun onGetEvent(event: MessageEvent) {
        if (event.messageType == "TodayDate") {
            // A non-Date message here throws ClassCastException. This handler only updates the
            // month picker and does not call loadData itself.
            date = event.message as Date
            mBind.d.setMonthTime(date)
        }
    }

    override fun onStart() {
        super.onStart()
        registerEventBus(this)
    }

    fun loadData() {
        val today = date
        // Thực hiện tác vụ tải dữ liệu ở đây
        val device = MainEventHandler.getInstance().getDeviceInfo()
        // For "DEVICE_OPLAYER" devices only isHistory records count. Both queries bind $0 to the
        // BLE address and $1 and $2 to the month's begin and end, inclusive.
        val serverDb = if (device.deviceType == "DEVICE_OPLAYER") {
            androidx.viewpager.widget.a_2.k(RealmManager.db as d2_2, BOModel::class, "mac == $0 AND time >= $1 AND time <= $2 AND isHistory == true", device.bleAddress, today.beginMonth(), today.endMonth())
        } else {
            androidx.viewpager.widget.a_2.k(RealmManager.db as d2_2, BOModel::class, "mac == $0 AND time >= $1 AND time <= $2", device.bleAddress, today.beginMonth(), today.endMonth())
        }

        // Khởi tạo các biến để lưu trữ dữ liệu tổng hợp theo từng tháng
        this.maxHeartRate = DEFAULT_VALUE
        // Resetting to 0 matters because loadData can run more than once and the min and max
        // checks below treat 0 as unset.
        this.minHeartRate = DEFAULT_VALUE
        this.avgHeartRate = DEFAULT_VALUE
        var totalHeartRateCount = 0

        // Xóa danh sách dữ liệu trước khi thêm mới
        heartRateEntries.clear()
        val listHeartRateStanding = ArrayList<ListHeartRate>()
        val calendar = Calendar.getInstance()

        // Xử lý dữ liệu tổng hợp theo từng ngày
        for (day in 1..31) {
            val dayHeartRateModels = serverDb.filter {
                // Every day rescans the whole month's results, and the one Calendar instance is
                // reused for each conversion; readings of 0 or below are dropped.
                it.time.getCalendarField(1000, calendar, Calendar.DAY_OF_MONTH) == day
                        && it.bloodOxygen > 0
            }

            if (dayHeartRateModels.isNotEmpty()) {
                // minBy and maxBy throw on an empty list, which the isNotEmpty check rules out.
                val dayMinHeartRate = dayHeartRateModels.minBy { it.bloodOxygen }.bloodOxygen
                val dayMaxHeartRate = dayHeartRateModels.maxBy { it.bloodOxygen }.bloodOxygen

                val sleotAppInfos = dayHeartRateModels.map { listBO ->
                    listBO.bloodOxygen
                }
                val filteredSleepInfos = sleotAppInfos.filter { o -> o > 0 }
                heartRateEntries.add(
                    HeartRateEntry(
                        day,
                        dayMinHeartRate,
                        dayMaxHeartRate,
                        ArrayList()
                    )
                )
                // One list is reused for every day; clearing it is safe because addAll at the end
                // copies its elements into that day's own listHr.
                listHeartRateStanding.clear()
                // Gộp các giá trị phía sau chênh lệch dưới 5 vào cùng một khoảng
                var b = 0
                // Groups the day's readings into ranges: the next value, if it is not below the
                // current end and less than 5 above it, extends the range, and b moves to it. For
                // example, readings 95, 97, 90, 99 make ranges 95 to 97, 90 to 90 and 99 to 99.
                while (b < filteredSleepInfos.size) {
                    val start = filteredSleepInfos[b]
                    var end = filteredSleepInfos[b]

                    // This checks adjacent values only and stops at the first one that does not
                    // extend the range, so any drop starts a new range.
                    for (i in b + 1 until filteredSleepInfos.size) {
                        if (filteredSleepInfos[i] - end in 0 until 5) {
                            end = filteredSleepInfos[i]
                            b = i
                        } else {
                            break
                        }
                    }
                    listHeartRateStanding.add(
                        ListHeartRate(
                            day,
                            start,
                            end
                        )
                    )
                    // After the inner loop, b points at the last value absorbed into the range, so
                    // this steps past it. The next range starts at the first value not absorbed.
                    b++
                }

                // last() is the entry just added for this day.
                heartRateEntries.last().listHr.addAll(listHeartRateStanding)

            } else {
                // Days without readings still get an entry with min and max of 0 and no ranges,
                // which keeps the 31-slot layout.
                heartRateEntries.add(HeartRateEntry(day, 0, 0, ArrayList()))
            }

            // Cập nhật các biến tổng hợp
            dayHeartRateModels.forEach { heartRate ->
                val heartRateValue = heartRate.bloodOxygen

                // This seeds the month minimum with the first reading; without it the minimum
                // would stay 0, since no positive reading is below 0.
                if (minHeartRate == 0) minHeartRate = heartRateValue

                if (heartRateValue > 0) {
                    if (heartRateValue < minHeartRate) minHeartRate = heartRateValue
                    if (heartRateValue > maxHeartRate) maxHeartRate = heartRateValue
                    // avgHeartRate holds a running sum until the division below.
                    avgHeartRate += heartRateValue
                    totalHeartRateCount++
                }
            }
        }

        // Tính giá trị trung bình
        if (totalHeartRateCount > 0) {
            // Integer division truncates; readings 95, 97 and 98 sum to 290 and give 96, not
            // 96.67.
            avgHeartRate /= totalHeartRateCount
        }

        // Cập nhật giá trị heartRate trên giao diện
        if (maxHeartRate != 0 && minHeartRate != 0) {
            mBind.o.text = minHeartRate.toString()
            mBind.m.text = "$maxHeartRate%"
            FunDoHelpers.setTextWithPrefix(avgHeartRate, "%", mBind.l)
        } else {
            mBind.o.text = "-"
            mBind.m.text = "-"
            mBind.l.text = "-"
        }
        mBind.f.setCharViewValue(100,100,8,68)

        if (getglobalTextColor1() != "") {
            mBind.f.setRightColorBottom(ZenmefenUtils.parseColor(getglobalTextColor1()))
            mBind.f.setSelectLeftColor(ZenmefenUtils.parseColor(getglobalTextColor1()))
            mBind.f.setLineColor(ZenmefenUtils.parseColor(getglobalTextColor1()))
        } else {
          mBind.f.setLineColor(resources.getColor(ColorRes.colorLimitStep))

        }
        mBind.f.setSelectRightColor(resources.getColor(ColorRes.colorLimitStep))

        // Gives the listener a mutable holder for a LinearLayout, initially null, alongside the
        // container cleared below.
        val selectionRef = kotlin.jvm.internal.Ref.ObjectRef<android.widget.LinearLayout?>()
        val rlHrDetailsTitle2 = mBind.g
        // Clearing old child views here keeps a repeated loadData from stacking up content.
        rlHrDetailsTitle2.removeAllViews()

        mBind.q.text = "--"
        mBind.r.text = "--"

        // The chart gets all 31 entries and the fixed columnCount of 2.
        mBind.f.setList(heartRateEntries, columnCount)
        mBind.f.setListener(MonthChartNumberListener(rlHrDetailsTitle2, selectionRef, this))
    }


    override fun onValueSelected(e: Entry) {
    }

    override fun onNothingSelected() {
    }

    companion object {
        /**
         * Zero doubles as the "no data" marker in loadData's display check.
         */
        const val DEFAULT_VALUE = 0
    }
}
