/*
 * Reloads the heart-rate day view for a newly picked date and pushes the results into the
 * fragment's fields and views. OnChage resets the fragment's figures and reads the day's
 * heart-rate records and resting-rate rows for the current device. It rebuilds fragment.entryList
 * as 24 hourly min/max entries and computes the day's min, max and average. It then sorts every
 * reading into zones bounded by fragment.zoneLimits for a pie chart, and grades the resting value
 * against fragment.heartRangeList. The fragment fields are shared state: the display steps read
 * back what the earlier steps stored, so the steps must run in this order.
 */
package app.heart

import android.widget.LinearLayout
import android.graphics.Color
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import chartcomponent.ChartDescription
import chartdata.ChartDataBase
import chartdata.PieChartData
import chartdata.PieDataSetWrapper
import chart.format.PercentFormatter
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieEntry
import com.dradanor.db.model.HeartRateModel
import com.dradanor.db.model.RestingHrModel
import com.dradanor.orunningplus.AppContextHolder
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.bean.HeartRateEntry
import com.dradanor.orunningplus.bean.ListHeartRate
import com.dradanor.orunningplus.function.details.heartDetails.day.HeartDetailDayFragment
import com.dradanor.orunningplus.function.main.todaySpecific.TodayHelper
import com.dradanor.orunningplus.manager.HealthRecordDao
import com.dradanor.orunningplus.manager.UserDeviceRepository
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.DateUtilsHolder
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PreferenceUtils2
import com.dradanor.orunningplus.view.dateView.DateSelectView
import com.dradanor.orunningplus.view.progress.LevelProgressRoundBar
import com.dradanor.orunningplus.view.them.ThemeTextView
import db.RealmManager
import app.handler.DateUtils
import io.realm.kotlin.ext.query
import kotlin.jvm.internal.Ref
import app.db.property.ErrorLogger
import app.resources.StringResources
import io.realm.kotlin.query.Sort as SortOrder
import app.support.AppUtils as QueryUtils
import java.util.Calendar
import java.util.Date

/**
 * Keeps no state of its own; each date change overwrites the fields and views of the fragment it
 * was built with.
 */
class DayDateChangeListener(
    private val fragment: HeartDetailDayFragment
) : DateSelectView.onDateChageListener {

    /**
     * Queries run in this call, one after another. The fields are zeroed first so the later zero
     * checks do not see values left over from the previous date.
     */
    override fun OnChage(date: Date) {
        val NSString = LogConfig.LINE_SEPARATOR
        ErrorLogger.logDateMessage("时间改变  ", date)
        fragment.currentDate = date
        fragment.age = 0
        fragment.highRiskPopupA = 0
        fragment.highRiskPopupB = 0
        fragment.highRiskPopupC = 0
        // Both the records and the resting rows are filtered by this device address.
        val macAddress = UserDeviceRepository.instance.deviceAddress
        val valList = HealthRecordDao.queryHeartRates(macAddress, date, true)
        val heartEntries = fragment.entryList
        heartEntries.clear()

        // Each of the 24 hours scans the whole record list, so the work is 24 times the record
        // count. A record's time is taken as seconds and multiplied by 1000L to give Calendar
        // milliseconds in Long arithmetic.
        for (hour in 0 until 24) {
            val hourlyList = mutableListOf<HeartRateModel>()
            for (item in valList) {
                val calendar = Calendar.getInstance().apply {
                    timeInMillis = item.time * 1000L
                }
                if (DateUtilsHolder.getHourOfDay(calendar.time).equals(hour)) {
                    hourlyList.add(item)
                }
            }
            // Readings of zero or below are dropped, so an hour with no records, or only such
            // readings, gets min and max 0. Example: readings 0, 72 and 90 in one hour give min 72
            // and max 90.
            val hourlyValues = hourlyList
                .mapNotNull {
                    val value = it.hrValue
                    if (value > 0) value else null
                }
            val HourlyMin = hourlyValues.minOrNull()
            val HourlyMax = hourlyValues.maxOrNull()
            // Each hourly entry gets its own new, empty ListHeartRate list.
            val listHeartRates = ArrayList<ListHeartRate>()
            heartEntries.add(
                HeartRateEntry(
                    hour,
                    HourlyMin ?: 0,
                    HourlyMax ?: 0,
                    listHeartRates
                )
            )
        }

        val userId = if (UserDeviceRepository.instance.isDeviceType("DEVICE_OPLAYER")) {
            // Selects the rows for this mac whose time lies between the day's start and end times,
            // requested in DESCENDING order.
            QueryUtils.queryResults(
                RealmManager.db.query<RestingHrModel>(
                    "mac == $0 AND time >= $1 AND time <= $2",
                    macAddress,
                    DateUtils.getDayStartTime(date),
                    DateUtils.getDayEndTime(date)
                ),
                SortOrder.DESCENDING
            )
        } else {
            QueryUtils.queryResults(
                RealmManager.db.query<RestingHrModel>(
                    "mac == $0 AND time >= $1 AND time <= $2",
                    macAddress,
                    DateUtils.getDayStartTime(date),
                    DateUtils.getDayEndTime(date)
                ),
                SortOrder.DESCENDING
            )
        }

        //静息心率
        if (userId.isNotEmpty()) {
            // Takes the first row of the descending result. When the day has no row the value
            // stays 0, and the level label is later hidden and shown as "-".
            fragment.highRiskPopupC = userId[0].restingHr
        }
        // 平均 高 低心率
        val VAL = valList.mapNotNull {
            val value = it.hrValue
            if (value > 0) value else null
        }
        val astricMin = VAL.minOrNull()
        fragment.highRiskPopupA = astricMin ?: 0
        val astricMax = VAL.maxOrNull()
        // The day's maximum is kept in fragment.age. The display step below reads age 0 as a day
        // with no valid readings.
        fragment.age = astricMax ?: 0
        fragment.highRiskPopupB = if (VAL.isEmpty()) {
            0
        } else {
            VAL.average().toInt()
        }

        // A non-empty theme color is parsed and applied to three chart colors. Otherwise only the
        // line color is set, to red_heart_color.
        if (fragment.getglobalTextColor1() != "") {
            fragment.mBind.heartRateChart.setRightColorBottom(ZenmefenUtils.parseColorOrDefault(fragment.getglobalTextColor1()))
            fragment.mBind.heartRateChart.setSelectLeftColor(ZenmefenUtils.parseColorOrDefault(fragment.getglobalTextColor1()))
            fragment.mBind.heartRateChart.setLineColor(ZenmefenUtils.parseColorOrDefault(fragment.getglobalTextColor1()))
        } else {
            fragment.mBind.heartRateChart.setLineColor(fragment.resources.getColor(ColorRes.red_heart_color))
        }

        fragment.mBind.heartRateChart.setSelectRightColor(fragment.resources.getColor(ColorRes.red_heart_color))
        val heartLayout: RelativeLayout = fragment.mBind.rlHrDetailsTitle2
        // Starts empty and is handed to HeartRateDayListener. removeAllViews clears any view the
        // title layout still holds from the previous date.
        var myChartView = Ref.ObjectRef<LinearLayout?>()
        heartLayout.removeAllViews()
        // The selection labels go back to "--" before the chart receives the new hourly list.
        fragment.mBind.tvSelectedTime.text = "--"
        fragment.mBind.tvSelectedHr.text = "--"
        fragment.mBind.heartRateChart.setList(heartEntries, 0)
        fragment.mBind.heartRateChart.setListener(HeartRateDayListener(heartLayout, myChartView, fragment))

        // Only the maximum is checked. Min, max and average all come from the same positive
        // readings, so a zero maximum means all three are zero.
        if (fragment.age == 0) {
            fragment.mBind.tvMaxHr.text = "-"
            fragment.mBind.tvMinHr.text = "-"
            fragment.mBind.tvAvgHr.text = "-"
        } else {
            fragment.mBind.tvMaxHr.text = "${fragment.age}"
            fragment.mBind.tvMinHr.text = "${fragment.highRiskPopupA}"
            fragment.mBind.tvAvgHr.text = "${fragment.highRiskPopupB}"
        }

        if (fragment.highRiskPopupC == 0) {
            fragment.mBind.tvRestingHr.text = "--"
            fragment.mBind.tvRestingLevel.setVisibility(View.GONE)
        } else {
            fragment.mBind.tvRestingHr.text = "${fragment.highRiskPopupC}"
            fragment.mBind.tvRestingLevel.setVisibility(View.VISIBLE)
        }
        // The resting block shows only when the "resting_heart_rate" preference is true (default
        // false), whatever value was found.
        fragment.mBind.llRestingHr
            .setVisibility(if (PreferenceUtils2.getBoolean("resting_heart_rate", false)) View.VISIBLE else View.GONE)

        // 定义颜色数组
        val colors = ArrayList<Int>()
        // 定义饼图数据集
        val entries = ArrayList<PieEntry>()
        val logLineSeparator = LogConfig.LINE_SEPARATOR
        MainEventHandler.logDebugObject("输出valval Day=￥$valList")

        // 按心率区间统计所有记录（含无效值）
        var zone5Count = 0
        var zone4Count = 0
        var zone3Count = 0
        var zone2Count = 0
        var zone1Count = 0
        var otherCount = 0
        for (item in valList) {
            val hrValue = item.hrValue
            if (hrValue >= fragment.zoneLimits[4].toInt()) {
                zone5Count++
            } else if (hrValue < fragment.zoneLimits[4].toInt() && fragment.zoneLimits[3].toInt() <= hrValue) {
                zone4Count++
            } else if (hrValue < fragment.zoneLimits[3].toInt() && fragment.zoneLimits[2].toInt() <= hrValue) {
                zone3Count++
            } else if (hrValue < fragment.zoneLimits[2].toInt() && fragment.zoneLimits[1].toInt() <= hrValue) {
                zone2Count++
            } else if (hrValue < fragment.zoneLimits[1].toInt() && fragment.zoneLimits[0].toInt() <= hrValue) {
                zone1Count++
            } else {
                otherCount++
            }
        }

        // The total equals the record count. Zero means no records: a single gray slice covers the
        // whole pie and every label shows "-%".
        var maxheartCount = zone5Count + zone4Count + zone3Count + zone2Count + zone1Count + otherCount
        if (maxheartCount == 0) {
            entries.clear()
            entries.add(PieEntry(100f))
            colors.add(ContextCompat.getColor(AppContextHolder.getAppContext(), ColorRes.gray_heart_color))
            fragment.mBind.tvOtherZonePercent.text = "-%"
            fragment.mBind.tvZone1Percent.text = "-%"
            fragment.mBind.tvZone2Percent.text = "-%"
            fragment.mBind.tvZone3Percent.text = "-%"
            fragment.mBind.tvZone4Percent.text = "-%"
            fragment.mBind.tvZone5Percent.text = "-%"
        } else {
            // Percentages use integer division and are truncated. Only non-zero zones get a slice,
            // added in zone1-to-zone5 order, each with its color appended at the same index.
            // Example: counts zone1 3, zone3 4, other 2 give a total of 9, so zone1 is 33% and
            // zone3 is 44%.
            var estimateD = 0
            var estimateG = 0
            var estimateF = 0
            var estimateE = 0
            var estimateH = 0

            if (zone1Count != 0) {
                estimateH = (zone1Count * 100) / maxheartCount
                entries.add(PieEntry(estimateH.toFloat()))
                colors.add(ContextCompat.getColor(AppContextHolder.getAppContext(), ColorRes.gray_heart_color))
                fragment.mBind.tvZone1Percent.text = "$estimateH%"
            } else {
                fragment.mBind.tvZone1Percent.text = "0%"
            }

            if (zone2Count != 0) {
                estimateF = (zone2Count * 100) / maxheartCount
                entries.add(PieEntry(estimateF.toFloat()))
                colors.add(ContextCompat.getColor(AppContextHolder.getAppContext(), ColorRes.scale_nomal))
                fragment.mBind.tvZone2Percent.text = "$estimateF%"
            } else {
                fragment.mBind.tvZone2Percent.text = "0%"
            }

            if (zone3Count != 0) {
                estimateG = (zone3Count * 100) / maxheartCount
                entries.add(PieEntry(estimateG.toFloat()))
                colors.add(ContextCompat.getColor(AppContextHolder.getAppContext(), ColorRes.dial_design_gree))
                fragment.mBind.tvZone3Percent.text = "$estimateG%"
            } else {
                fragment.mBind.tvZone3Percent.text = "0%"
            }

            if (zone4Count != 0) {
                estimateD = (zone4Count * 100) / maxheartCount
                entries.add(PieEntry(estimateD.toFloat()))
                colors.add(ContextCompat.getColor(AppContextHolder.getAppContext(), ColorRes.scale_medium))
                fragment.mBind.tvZone4Percent.text = "$estimateD%"
            } else {
                fragment.mBind.tvZone4Percent.text = "0%"
            }

            if (zone5Count != 0) {
                estimateE = (zone5Count * 100) / maxheartCount
                entries.add(PieEntry(estimateE.toFloat()))
                colors.add(ContextCompat.getColor(AppContextHolder.getAppContext(), ColorRes.scale_high))
                fragment.mBind.tvZone5Percent.text = "$estimateE%"
            } else {
                fragment.mBind.tvZone5Percent.text = "0%"
            }

            if (otherCount != 0) {
                // 添加未分配部分
                val remaining = 100 - (estimateE + estimateD + estimateG + estimateF + estimateH)
                entries.add(PieEntry(remaining.toFloat()))
                colors.add(ContextCompat.getColor(AppContextHolder.getAppContext(), ColorRes.colorLgray))
                fragment.mBind.tvOtherZonePercent.text = "$remaining%"
            } else {
                colors.add(ContextCompat.getColor(AppContextHolder.getAppContext(), ColorRes.colorLgray))
                fragment.mBind.tvOtherZonePercent.text = "0%"
            }
        }

        val pieChart: PieChart = fragment.mBind.pieChart
        // 创建饼图数据集
        val dataSet = PieDataSetWrapper(entries, "Label")
        dataSet.colors = colors
        val pieData = PieChartData(dataSet)
        // 配置饼图
        pieChart.setDescription(ChartDescription().apply {
            this.isEnabled = false
        })
        // A zero transparent-circle radius and a 70 hole radius with a transparent hole draw the
        // pie as a thin ring.
        pieChart.setTransparentCircleRadius(0f)
        pieChart.setRotationAngle(-15f)
        pieChart.setHoleRadius(70f)
        pieChart.setHoleColor(Color.TRANSPARENT)// 设置透明背景
        dataSet.sliceSpace = 80f
        dataSet.x = Color.TRANSPARENT
        dataSet.w = 2

        dataSet.r()

        dataSet.e = true

        pieChart.getLegend().isEnabled = false

        pieChart.o()
        // Rotation, tap highlighting, entry labels and center text are all turned off, so the
        // chart only displays.
        pieChart.setRotationEnabled(false)   //不可手动旋转
        pieChart.setHighlightPerTapEnabled(false)   //不可点击高亮
        pieChart.setDrawEntryLabels(false)    //不绘制标签名字

        pieChart.setDrawCenterText(false)    // 隐藏中心文字

        pieData.i()
        // Slice values are already percentages, and PercentFormatter formats them for display.
        pieData.setValueFormatter(PercentFormatter())  //百分比显示

        pieData.l()
        pieData.k()
        // postInvalidate schedules the redraw instead of drawing immediately.
        pieChart.setData(pieData)     //显示当前饼图
        pieChart.postInvalidate()   //刷新该view
        // The hourly chart receives the date after its list and listener are set.
        fragment.mBind.heartRateChart.setDate(date)
        // Both names refer to tvRestingLevel: one gets the level text, the other the theme color.
        val stringResource: ThemeTextView? = fragment.mBind.tvRestingLevel
        val cardBorder: ThemeTextView? = fragment.mBind.tvRestingLevel
        val hr = fragment.highRiskPopupC
        val segmentView: LevelProgressRoundBar? = fragment.mBind.restingLevelBar
        val intArray = fragment.heartRangeList
        // Position handed to the level bar. It stays 0 when there is no resting value.
        var instance = 0

        // Branches are tested in order, so heartRangeList acts as ascending upper bounds, and 0 is
        // caught first so it is never graded slow. Example with bounds 60, 70, 80, 90: 65 is
        // excellent at 33, 85 is faster at 71, 95 is too fast at 94.
        when {
            hr == 0 -> {
                stringResource?.setText("-")
                if (cardBorder != null) {
                    TodayHelper.setThemeTextColor(
                        OSportApplication.Companion,
                        ColorRes.colorLgray,
                        cardBorder
                    ) // Set text color to gray
                }
            }

            hr < intArray[0].toInt() -> {
                stringResource?.setText(AppContextHolder.getAppContext().resources.getString(StringResources.resting_heartrate_level_slow))
                if (cardBorder != null) {
                    TodayHelper.setThemeTextColor(
                        OSportApplication.Companion,
                        ColorRes.colorLgreen,
                        cardBorder
                    ) // Light green
                }
                instance = 10
            }

            hr < intArray[1].toInt() -> {
                stringResource?.setText(AppContextHolder.getAppContext().resources.getString(StringResources.resting_heartrate_level_excellent))
                if (cardBorder != null) {
                    TodayHelper.setThemeTextColor(
                        OSportApplication.Companion,
                        ColorRes.colorLblue,
                        cardBorder
                    ) // Blue
                }
                instance = 33
            }

            hr < intArray[2].toInt() -> {
                stringResource?.setText(AppContextHolder.getAppContext().resources.getString(StringResources.resting_heartrate_level_good))
                if (cardBorder != null) {
                    TodayHelper.setThemeTextColor(
                        OSportApplication.Companion,
                        ColorRes.chartViewPurple,
                        cardBorder
                    ) // Purple
                }
                instance = 49
            }

            hr < intArray[3].toInt() -> {
                stringResource?.setText(AppContextHolder.getAppContext().resources.getString(StringResources.resting_heartrate_level_faster))
                if (cardBorder != null) {
                    TodayHelper.setThemeTextColor(
                        OSportApplication.Companion,
                        ColorRes.colorSportRunInDoor,
                        cardBorder
                    )
                }
                instance = 71
            }

            else -> {
                stringResource?.setText(AppContextHolder.getAppContext().resources.getString(StringResources.resting_heartrate_level_toofast))
                if (cardBorder != null) {
                    TodayHelper.setThemeTextColor(
                        OSportApplication.Companion,
                        ColorRes.colorBred,
                        cardBorder
                    ) // Red
                }
                instance = 94
            }
        }

        // Nothing is updated when the bar view is null.
        segmentView?.setCurrX(instance)  // 更新分段条形进度

    }
}
