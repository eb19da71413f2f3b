package com.dradanor.orunningplus.function.details.bloodGlucose.month

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import app.bloodglucose.listener.BloodGlucoseDateChangeListener
import app.bloodglucose.listener.BloodGlucoseMenuClickListener
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.dradanor.db.model.BloodGlucoseModel
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentBloodGlucoseDeatailMonthBinding
import com.dradanor.orunningplus.manager.UserDeviceRepository
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.parseColorOrDefault
import app.event.MessageEvent
import app.resources.StringResources
import db.RealmManager
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.Calendar
import java.util.Date

/**
 * Blood glucose of one month: one bar per day holding the mean of that day's readings, with the
 * highest, lowest and average daily mean of the month. The month is picked on the date selector
 * (BloodGlucoseDateChangeListener) or posted as "TodayDate"; the measure button opens manual
 * detection and the "more" link the help page (BloodGlucoseMenuClickListener).
 */
class BloodGlucoseDetailMonthFragment : BaseFragment<FragmentBloodGlucoseDeatailMonthBinding>() {

    companion object {
        /** Index of the one data set the chart holds. */
        @JvmField
        var defaultValue: Int = 0
    }

    @JvmField
    var selectedDate: Date = Date()
    private val barEntries = ArrayList<BarEntry>()
    private var maxValue = 0f
    private var minValue = 0f
    private var averageValue = 0f

    override fun getLayoutId(): Int = LayoutIds.fragment_blood_glucose_deatail_month

    override fun initInjector() {}

    override fun initView() {
        if (getglobalTextColor1() != "") {
            mBind.tvBloodGlucoseHighest.setTextColor(parseColorOrDefault(getglobalTextColor1()))
            mBind.tvBloodGlucoseLowest.setTextColor(parseColorOrDefault(getglobalTextColor1()))
            mBind.tvBloodGlucoseAvg.setTextColor(parseColorOrDefault(getglobalTextColor1()))
            mBind.tvBloodGlucoseTitle.setTextColor(parseColorOrDefault(getglobalTextColor1()))
            mBind.tvBloodGlucoseAvgTitle.setTextColor(parseColorOrDefault(getgrayTextColor1()))
            mBind.tvBloodGlucoseBpm1.setTextColor(parseColorOrDefault(getgrayTextColor1()))
            mBind.tvBloodGlucoseBpm3.setTextColor(parseColorOrDefault(getgrayTextColor1()))
            mBind.tvBloodGlucose5.setTextColor(parseColorOrDefault(getgrayTextColor1()))
            mBind.tvBloodGlucose6.setTextColor(parseColorOrDefault(getgrayTextColor1()))
            val colors = backGroundColorLists
            if (colors?.size == 2) {
                mBind.rootLayout.background = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(parseColorOrDefault(colors[0]), parseColorOrDefault(colors[1]))
                )
            } else {
                mBind.rootLayout.setBackgroundColor(parseColorOrDefault(colors?.getOrNull(0)))
            }
        }
        mBind.dsvMonth.setListener(BloodGlucoseDateChangeListener(this))
        mBind.btnMeasureBloodGlucoseMonth.setOnClickListener(BloodGlucoseMenuClickListener(this, 0))
        mBind.tvBloodGlucoseMoreData.setOnClickListener(BloodGlucoseMenuClickListener(this, 1))
    }

    override fun lazyLoadData() {
        loadMonthData(selectedDate)
        refreshUi()
    }

    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    fun onGetEvent(event: MessageEvent) {
        if (event.messageType == "TodayDate") {
            selectedDate = event.message as Date
            mBind.dsvMonth.setMonthTime(selectedDate)
        }
    }

    override fun onStart() {
        super.onStart()
        registerEventBus(this)
    }

    override fun onStop() {
        super.onStop()
        unRegisterEventBus(this)
    }

    /** Truncates to one decimal toward negative infinity (5.67 gives 5.6), as the week page does. */
    fun formatBloodGlucose(bloodGlucose: Float): Float {
        val df = DecimalFormat("#.#")
        df.roundingMode = RoundingMode.FLOOR
        return df.format(bloodGlucose.toString().toBigDecimal()).replace(",", ".").toFloat()
    }

    /** Reads the month of [date] and works out one mean per day and the month's summary. */
    fun loadMonthData(date: Date) {
        val start = Calendar.getInstance().apply {
            time = date
            set(Calendar.DAY_OF_MONTH, 1)
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        val days = start.getActualMaximum(Calendar.DAY_OF_MONTH)
        val end = (start.clone() as Calendar).apply {
            add(Calendar.DAY_OF_MONTH, days - 1)
            set(Calendar.HOUR_OF_DAY, 23)
            set(Calendar.MINUTE, 59)
            set(Calendar.SECOND, 59)
        }
        // Stored times are in seconds.
        val results = RealmManager.db.query(
            BloodGlucoseModel::class,
            "mac == $0 AND time >= $1 AND time <= $2",
            UserDeviceRepository.instance.deviceAddress,
            start.timeInMillis / 1000,
            end.timeInMillis / 1000
        ).find()
        MainEventHandler.logDebugObject("血糖月数据查询==  ${results.size}++$date")

        val sums = DoubleArray(days + 1)
        val counts = IntArray(days + 1)
        for (bean in results) {
            val day = MainEventHandler.getDayOfMonth(Date(bean.time * 1000L))
            if (day in 1..days && bean.bloodGlucose > 0f) {
                sums[day] += bean.bloodGlucose.toDouble()
                counts[day]++
            }
        }
        barEntries.clear()
        maxValue = 0f
        minValue = 0f
        var total = 0f
        var daysWithData = 0
        for (day in 1..days) {
            val mean = if (counts[day] > 0) (sums[day] / counts[day]).toFloat() else 0f
            barEntries.add(BarEntry(day.toFloat(), mean))
            if (mean > 0f) {
                if (maxValue == 0f || mean > maxValue) maxValue = mean
                if (minValue == 0f || mean < minValue) minValue = mean
                total += mean
                daysWithData++
            }
        }
        averageValue = if (daysWithData > 0) total / daysWithData else 0f
    }

    /** Draws the loaded month: the bars and the highest, lowest and average values. */
    fun refreshUi() {
        val unit = OSportApplication.getContext().resources.getString(StringResources.blood_glucose_unit)
        if (maxValue == 0f || minValue == 0f) {
            mBind.tvBloodGlucoseHighest.text = "00.0 $unit"
            mBind.tvBloodGlucoseLowest.text = "00.0 $unit"
            mBind.tvBloodGlucoseAvg.text = "00.0 $unit"
        } else {
            mBind.tvBloodGlucoseHighest.text = "${formatBloodGlucose(maxValue)} $unit"
            mBind.tvBloodGlucoseLowest.text = "${formatBloodGlucose(minValue)} $unit"
            mBind.tvBloodGlucoseAvg.text = "${formatBloodGlucose(averageValue)} $unit"
        }
        val chart = mBind.bcBloodGlucoseMonthDetail
        chart.setDrawGridBackground(false)
        chart.setPinchZoom(false)
        chart.setScaleEnabled(false)
        val set1 = BarDataSet(ArrayList(barEntries))
        set1.setColor(Color.parseColor("#eb2629"))
        val data = BarData(set1)
        data.j = 0.5f
        chart.data = data
        chart.invalidate()
    }

    override fun viewResume() {}
}
