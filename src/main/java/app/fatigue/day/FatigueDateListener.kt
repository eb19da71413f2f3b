/*
 * Rebuilds the daily fatigue screen whenever the selected date changes. It loads that date's
 * records, groups them into 24 hourly HeartRateEntry objects, and while doing so builds day-wide
 * figures in the fragment: minimum (selectedIndex), maximum (pageIndex), average (lastIndex) and
 * last reading (scrollIndex). It also counts hours into four bands by each hour's maximum. Those
 * counts become percentages for four progress bars and a pie chart. It then gives the hourly
 * entries to the bar chart along with a FatigueBarListener that shares a new popup holder, and
 * fills the summary text and level display.
 */
package app.fatigue.day

import android.graphics.Color
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.data.PieEntry
import com.dradanor.db.model.FatigueModel
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.bean.HeartRateEntry
import com.dradanor.orunningplus.bean.ListHeartRate
import com.dradanor.orunningplus.function.details.fatigueDetails.day.FatigueDetailsDayFragment
import com.dradanor.orunningplus.manager.HealthRecordDao
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.DateUtilsHolder
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.UtilLog
import com.dradanor.orunningplus.view.dateView.DateSelectView
import kotlin.jvm.internal.Ref
import m2.Description
import n2.PieData
import n2.PieDataSet
import chart.format.e
import java.util.Calendar
import java.util.Date

class FatigueDateListener(val fragment: FatigueDetailsDayFragment): DateSelectView.onDateChageListener {

    override fun OnChage(date: Date) {
        UtilLog.d(LogConfig.myLogSwitch,"时间改变  $date")
        // These fields must be zeroed first because the hourly loop below only compares against
        // them or adds to them.
        fragment.selectedDate = date
        fragment.pageIndex = 0
        fragment.selectedIndex = 0
        fragment.lastIndex = 0
        fragment.scrollIndex = 0


        val listFatigue = HealthRecordDao.getFatigueRecords(androidx.viewpager.widget.a_2.f(), date, true)
        fragment.heartRateEntries.clear()
        var index = 0
        var index2 = 0
        var index3 = 0
        var index4 = 0
        var positiveCount = 0
        // Every record is checked once per hour, so this costs 24 passes over the day's list.
        for (j in 0..23) {
            // 取出该小时内的记录
            val listHeartRate = ArrayList<FatigueModel>()
            for (i1 in listFatigue.indices) {
                val model = listFatigue[i1]
                val calendar = Calendar.getInstance()
                // Record time is in seconds, and it is scaled to milliseconds for Calendar.
                calendar.timeInMillis = model.time.toLong() * 1000
                val time = DateUtilsHolder.dateToInt(calendar.time)
                // A record joins hour j only when dateToInt of its time equals j.
                if (time == j) {
                    listHeartRate.add(model)
                }
            }

            var maxRate: Int? = null
            var minRate: Int? = null
            val listHeartRateM: ArrayList<Int> = ArrayList<Int>()

            for (i in listHeartRate.indices) {
                var heartRate: Int? = null
                // Only positive fatigue values count toward min, max and average. Zero or negative
                // readings still take part in the run grouping below.
                if (listHeartRate[i].fatigue > 0) {
                    heartRate = listHeartRate[i].fatigue
                }
                if (heartRate != null) {
                    listHeartRateM.add(heartRate)
                }
            }
            // If an hour has no positive reading, both are null and become 0 in the entry, which
            // FatigueBarListener shows as dashes.
            minRate = listHeartRateM.minOrNull()
            maxRate = listHeartRateM.maxOrNull()

            val lists: MutableList<ListHeartRate> = ArrayList()
            var u = 0
            // Each run starts at u. Every later record whose fatigue is less than 5 above the
            // current gap becomes the new gap, and u jumps to it. For fatigue 20, 22, 40, 23 this
            // gives one run (j, 20, 23); 40 is passed over because 23 extends the run past it.
            while (u < listHeartRate.size) {
                val value = listHeartRate[u].fatigue
                var gap = listHeartRate[u].fatigue
                for (y in u + 1 until listHeartRate.size) {
                    if (listHeartRate[y].fatigue - gap < 5){
                        gap = listHeartRate[y].fatigue
                        u = y
                    }
                }
                lists.add(ListHeartRate(j, value, gap))
                u++
            }
            val heartRateModel = HeartRateEntry(j, minRate ?: 0, maxRate ?: 0, lists)
            fragment.heartRateEntries.add(heartRateModel)

            // A selectedIndex of 0 counts as unset, so the first positive minimum always replaces
            // it. After that it keeps the day's smallest value.
            minRate?.let { it ->
                if (it < fragment.selectedIndex || fragment.selectedIndex == 0) {
                    fragment.selectedIndex = it
                }
            }
            // pageIndex starts at 0, so it stays 0 if the day has no positive reading. That is
            // tested below to show dashes.
            maxRate?.let { it ->
                if (it > fragment.pageIndex) {
                    fragment.pageIndex = it
                }
            }

            // This is an integer average: the sum of positive readings divided by the count of
            // positive readings.
            fragment.lastIndex += listHeartRateM.sum()
            // positiveCount is the divisor for the average, and it counts readings, not hours.
            positiveCount += listHeartRateM.size
            // Each hour that has a positive reading adds 1 to one band by its maximum: below 30,
            // 30–59, 60–79, or 80 and up. For example, a maximum of 45 counts in index2.
            maxRate?.let {
                when {
                    it < 30 -> index++
                    it < 60 -> index2++
                    it < 80 -> index3++
                    else -> index4++
                }
            }
        }
        if(listFatigue.isNotEmpty()){
            // The guard avoids dividing by zero when records exist but none is positive.
            if (positiveCount > 0) fragment.lastIndex /= positiveCount
            // The summary's final value is the fatigue of the last record in the list as returned,
            // even if it is zero.
            fragment.scrollIndex = listFatigue.last().fatigue
        }

        val colors: MutableList<Int> = ArrayList()
        val entries = ArrayList<PieEntry>()
        // index3s is the number of hours that fell into a band.
        val index3s = index + index2 + index3 + index4
        UtilLog.d(LogConfig.myLogSwitch,"百分比数据 $index3s $index $index2 $index3 $index4")
        // A total of zero means no band was filled, so the else branch zeroes every bar and draws
        // one full slice.
        if (index3s != 0) {
            var ints: Int
            var ints2: Int
            var ints3: Int
            var ints4: Int
            if (index == 0) {
                fragment.mBind.nomalFatigueBar.progress = 0
                fragment.mBind.nomalPercentTextView.text = "0%"
                ints = 0
            } else {
                // Integer division truncates. A slice and its color are added only for non-zero
                // bands, so entries and colors stay in step.
                ints = index * 100 / index3s
                entries.add(PieEntry(ints.toFloat()))
                colors.add(ContextCompat.getColor(OSportApplication.appContext, ColorRes.colorLimitStep))
                fragment.mBind.nomalFatigueBar.progress = ints
                fragment.mBind.nomalPercentTextView.text = "$ints%"
            }
            if (index2 == 0) {
                fragment.mBind.slightFatigueBar.progress = 0
                fragment.mBind.slightPercentTextView.text = "0%"
                ints2 = 0
            } else {
                ints2 = index2 * 100 / index3s
                entries.add(PieEntry(ints2.toFloat()))
                colors.add(ContextCompat.getColor(OSportApplication.appContext, ColorRes.scale_nomal))
                fragment.mBind.slightFatigueBar.progress = ints2
                fragment.mBind.slightPercentTextView.text = "$ints2%"
            }
            if (index3 == 0) {
                fragment.mBind.mediumFatigueBar.progress = 0
                fragment.mBind.mediumPercentTextView.text = "0%"
                ints3 = 0
            } else {
                ints3 = index3 * 100 / index3s
                entries.add(PieEntry(ints3.toFloat()))
                colors.add(ContextCompat.getColor(OSportApplication.appContext, ColorRes.chartViewPurple))
                fragment.mBind.mediumFatigueBar.progress = ints3
                fragment.mBind.mediumPercentTextView.text = "$ints3%"
            }
            if (index4 == 0) {
                fragment.mBind.severeBar.progress = 0
                fragment.mBind.severePercentTextView.text = "0%"
                ints4 = 0
            } else {
                ints4 = index4 * 100 / index3s
                entries.add(PieEntry(ints4.toFloat()))
                colors.add(ContextCompat.getColor(OSportApplication.appContext, ColorRes.colorBred))
                fragment.mBind.severeBar.progress = ints4
                fragment.mBind.severePercentTextView.text = "$ints4%"
            }
            val sumInts = ints + ints2 + ints3 + ints4
            // Truncation can leave the sum short of 100. Only the text labels get the corrected
            // values; the progress bars keep the truncated ones.
            if (sumInts < 100) {
                // 补足取整丢失的百分比
                val m = arrayListOf(ints, ints2, ints3, ints4)
                val msRange = m.filter { it > 0 }.sorted()
                // The loop runs 100 − sumInts times. Each pass adds 1 to the band whose original
                // share equals the i4-th smallest positive share and whose value has not yet been
                // raised. Counts 1, 3, 3 out of 7 give 14, 42, 42 (sum 98). Pass 0 raises the 14
                // to 15, and pass 1 raises the first 42 to 43, for a total of 100.
                for (i4 in 0..99-sumInts) {
                    if (ints == m[0] && ints == msRange[i4]){
                        m[0] = m[0] + 1
                    }else if(ints2 == m[1] && ints2 == msRange[i4]){
                        m[1] = m[1] + 1
                    }else if(ints3 == m[2] && ints3 == msRange[i4]){
                        m[2] = m[2] + 1
                    }else{
                        m[3] = m[3] + 1
                    }
                }
                fragment.mBind.nomalPercentTextView.text = "${m[0]}%"
                fragment.mBind.slightPercentTextView.text = "${m[1]}%"
                fragment.mBind.mediumPercentTextView.text = "${m[2]}%"
                fragment.mBind.severePercentTextView.text = "${m[3]}%"
            }
        } else {
            // With no data, a single 100 slice keeps the ring visible.
            entries.add(PieEntry(100f))
            colors.add(ContextCompat.getColor(OSportApplication.appContext, ColorRes.colorLimitStep))
            fragment.mBind.nomalFatigueBar.progress = 0
            fragment.mBind.nomalPercentTextView.text = "0%"
            fragment.mBind.slightFatigueBar.progress = 0
            fragment.mBind.slightPercentTextView.text = "0%"
            fragment.mBind.mediumFatigueBar.progress = 0
            fragment.mBind.mediumPercentTextView.text = "0%"
            fragment.mBind.severeBar.progress = 0
            fragment.mBind.severePercentTextView.text = "0%"
        }


        //显示饼图
        val pieChart = fragment.mBind.pieChart
        val entrySet = PieDataSet(entries, "Label")
        entrySet.a = colors
        val data: PieData = PieData(entrySet)

        val description = Description()
        description.a = false
        pieChart.setDescription(description)
        pieChart.setTransparentCircleRadius(0f)
        //首次初始化显示时，饼图显示角度的位置 默认以y轴负轴为起点
        pieChart.setRotationAngle(-15f)
        //原点半径
        pieChart.setHoleRadius(70f)
        pieChart.setHoleColor(Color.TRANSPARENT)
        entrySet.z = 80f
        entrySet.x = 0

        entrySet.w = 2
        entrySet.r()
        entrySet.e = true

        //不显示注释
        val legend = pieChart!!.legend
        legend.a = false
        pieChart.o()
        //不显示可旋转性
        pieChart.setRotationEnabled(false)
        //关闭高亮
        pieChart.setHighlightPerTapEnabled(false)
        //设置是否应绘制条目标签。
        pieChart.setDrawEntryLabels(false)
        //centerText
        pieChart.setDrawCenterText(false)

        data.i()
        data.j(e())
        data.l()
        data.k()

        // Data is attached after the set and chart are configured, and postInvalidate schedules a
        // redraw with it.
        pieChart!!.data = data
        pieChart.postInvalidate()


        fragment.mBind.chartView.setCharViewValue(100, 100, 25)
        // An empty color string falls back to the red heart color for the line. Otherwise the
        // parsed color is used for the line and both chart sides.
        if (fragment.getglobalTextColor1() != "") {
            fragment.mBind.chartView.setRightColorBottom(ZenmefenUtils.parseColor(fragment.getglobalTextColor1()))
            fragment.mBind.chartView.setSelectLeftColor(ZenmefenUtils.parseColor(fragment.getglobalTextColor1()))
            fragment.mBind.chartView.setLineColor(ZenmefenUtils.parseColor(fragment.getglobalTextColor1()))
        } else {
            fragment.mBind.chartView.setLineColor(fragment.resources.getColor(ColorRes.red_heart_color))
        }
        fragment.mBind.chartView.setSelectRightColor(fragment.resources.getColor(ColorRes.red_heart_color))
        fragment.mBind.chartView.setModel(0)
        // A new holder is made on each date change and shared with the listener, so each tap can
        // remove the popup from the tap before it.
        val view = Ref.ObjectRef<LinearLayout?>()
        val v = fragment.mBind.rlHrDetailsTitle2
        // Clearing the container removes any popup left over from the previous date.
        v.removeAllViews()
        // Dashes stay until the user taps a bar.
        fragment.mBind.chooseFatigueTextView.text = "--"
        fragment.mBind.chooseTimeTextView.text = "--"

        fragment.mBind.chartView.setList(fragment.heartRateEntries,0)
        fragment.mBind.chartView.setListener(FatigueBarListener(v,view,fragment))
        fragment.mBind.chartView.setDate(date)

        // A pageIndex of 0 means no positive reading all day, so every summary value shows "-".
        if (fragment.pageIndex == 0) {
            fragment.mBind.fatigueMaxTextView.text = "-"
            fragment.mBind.minTextView.text = "-"
            fragment.mBind.fatigueAvgTextView.text = "-"
            fragment.mBind.fatigueEndTextView.text = "-"
        } else {
            fragment.mBind.fatigueMaxTextView.text = "${fragment.pageIndex}"
            fragment.mBind.minTextView.text = "${fragment.selectedIndex}"
            fragment.mBind.fatigueAvgTextView.text = "${fragment.lastIndex}"
            fragment.mBind.fatigueEndTextView.text = "${fragment.scrollIndex}"
        }

        // The level display is driven by the day's last reading, not by the average or the
        // maximum.
        ZenmefenUtils.showFatigueLevel(fragment.mBind.fatigueLevelTextView,null, fragment.scrollIndex,fragment.mBind.fatigueLevelBar,fragment.mBind.resultTextView)
    }

}
