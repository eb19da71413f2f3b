/*
 * Recomputes a month's pressure view whenever the date selector reports a new date. The callback
 * reads that month's records from the database and builds 31 per-day min/max entries for the line
 * chart. It also works out the month's minimum, maximum and average, and sorts days into four
 * bands by each day's maximum. Those bands drive four progress bars, their percentage texts and a
 * donut pie chart. Every result is written into fields and views owned by the fragment, and
 * fragment.mBind is cast to FragmentPressureMonthBinding at each use, so it must hold that binding
 * type.
 */
package app.pressure

import com.dradanor.orunningplus.manager.HealthRecordDao
import kotlin.jvm.internal.Ref
import android.graphics.Color

import androidx.core.content.ContextCompat

import app.device.Helpers
import app.handler.DateUtils
import app.util2.CommonUtils

import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieEntry
import com.valbelia.bluetooth.pkt.FunDo.FunDoHelpers
import com.dradanor.db.model.PressureModel
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.bean.HeartRateEntry
import com.dradanor.orunningplus.databinding.FragmentPressureMonthBinding
import com.dradanor.orunningplus.function.details.pecificDetails.month.PressureDetailMonthFragment
import com.dradanor.orunningplus.manager.UserDeviceRepository
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.view.dateView.DateSelectView

import java.util.Calendar
import java.util.Date


import n2.o_2
import n2.p_2

/**
 * 作用：处理月度压力变化后的数据更新与 UI 联动
 * 功能：过滤掉0值后，计算出平均值，最低值，最高值
 */
class PressureMonthUpdater (
    private val fragment:PressureDetailMonthFragment

        ) : DateSelectView.onDateChageListener {


    /**
     * Runs the whole refresh in one pass: query the month, compute the statistics, then push the
     * chart and pie data. monthDate is saved first so the fragment keeps the newly chosen month.
     */
    override fun OnChage(date: Date) {
        //保存传过来的新日期
        fragment.monthDate = date
        //获取当前日期对象
        val c: Calendar = Calendar.getInstance()
        //从本地数据库，获取当月数据
        val models = HealthRecordDao.queryPressureRange(
            androidx.viewpager.widget.a_2.f(),
            Date(DateUtils.startOfMonth(date) * 1000),
            Date(DateUtils.endOfMonth(date) * 1000)
        )

        //重置 fragment 的统计变量
        fragment.selectedIndex = 0
        // pageIndex, selectedIndex and dayIndex later receive the month's minimum, maximum and
        // average, so these zeros only show if the code below stops before reaching those
        // assignments.
        fragment.pageIndex = 0
        fragment.dayIndex = 0

        //拿到图表数据的存储列表
        val entries = fragment.heartRateEntries
        // The list belongs to the fragment and is reused on every month change, so without this
        // clear the entries of earlier months would pile up in the chart.
        entries.clear()

        // Gathers every positive reading of the month, not per-day values, for the month-wide min,
        // max and average.
        val restingHeartRateSum: MutableList<Int> = mutableListOf()

        //图表疲劳度部分变量初始化
        var lowCount = 0
        // Together with lowCount, these count days, not readings: each day that has data adds
        // exactly one to one counter, chosen by that day's maximum.
        var midLowCount = 0
        var mediumCount = 0
        var highCount = 0

        // Always produces 31 entries, even for shorter months; days past the month's end match no
        // record and get a 0/0 entry. The full models list is rescanned for each day, and the same
        // Calendar c is reused for every lookup.
        for (day in 1..31) {
            val dayModels: MutableList<PressureModel> = mutableListOf()

            //给定的区间不能为0
            for (model in models) {
                //就是找出date对应的月份的每一天
                val cal = Helpers.getCalendarField(1000, model.time, c, Calendar.DAY_OF_MONTH)
                // Dropping zero readings keeps them out of the daily minimum and guarantees
                // dayModels is non-empty in the else branch, so the !! on minByOrNull/maxByOrNull
                // cannot fail.
                if (cal == day&&model.value>0 ) {
                    dayModels.add(model)
                }
            }

            //当前天没有数据
            if (dayModels.isEmpty()) {
                // A day with no positive reading still gets an entry with 0 as both minimum and
                // maximum, so the chart keeps one slot per day.
                entries.add(
                    HeartRateEntry(
                        day,
                        0,
                        0,
                        ArrayList()
                    )
                )
            } else {
                //当前天有数据

                //统计最低压力
                val dayMin = dayModels.minByOrNull { it.value }!!.value

                //统计最高压力
                val dayMax = dayModels.maxByOrNull { it.value }!!.value

                //保存图表数据
                entries.add(
                    HeartRateEntry(
                        day,
                        dayMin,
                        dayMax,
                        ArrayList()
                    )
                )

                //压力值分类
                if (dayMax < 30) {
                    // Bands by the day's maximum: 29 is low, 30 to 59 is mid-low, 60 to 79 is
                    // medium, 80 and above is high.
                    lowCount++
                } else if (dayMax < 60) {
                    midLowCount++
                } else if (dayMax < 80) {
                    mediumCount++
                } else {
                    highCount++
                }
            }
        }

        //上面计算完一个月中每天的最低和最高，本次遍历，计算这个月的平均值
        for (model in models) {
            // Uses the same value > 0 filter as the daily pass, so the month figures and the daily
            // bars leave out the same readings.
            val value = model.value
            if ( value > 0) {
                restingHeartRateSum.add(value)
            }
        }

        //根据月压力值集合计算最值
        fragment.pageIndex = restingHeartRateSum.minOrNull() ?: 0 //最小
        // With no positive readings both fall back to 0. Example: readings 20, 41 and 66 give a
        // minimum of 20 and a maximum of 66, and the average 127/3 = 42.33 is truncated to 42 by
        // toInt.
        fragment.selectedIndex = restingHeartRateSum.maxOrNull() ?: 0 //最大
        fragment.dayIndex =
            if (restingHeartRateSum.isEmpty()) 0 else restingHeartRateSum.average().toInt() //平均

        //显示计算结果
        (fragment.mBind as FragmentPressureMonthBinding).pressureAvgText.text =
            fragment.dayIndex.toString()
        (fragment.mBind as FragmentPressureMonthBinding).pressureLowestText.text =
            fragment.pageIndex.toString()
        (fragment.mBind as FragmentPressureMonthBinding).pressureHighestText.text =
            fragment.selectedIndex.toString()
        (fragment.mBind as FragmentPressureMonthBinding).chatView.setCharViewValue(
            100,
            100,
            25
        )
        // When a global text color string is set, it is parsed and used for three chart colors.
        // Otherwise only lineColor is set, to red_heart_color. In both cases the selected-right
        // color below is always red_heart_color.
        if (fragment.getglobalTextColor1() != "") {
            (fragment.mBind as FragmentPressureMonthBinding).chatView.rightColorBottom =
                ZenmefenUtils.parseColorOrDefault(fragment.getglobalTextColor1())
            (fragment.mBind as FragmentPressureMonthBinding).chatView.selectLeftColor =
                ZenmefenUtils.parseColorOrDefault(fragment.getglobalTextColor1())
            (fragment.mBind as FragmentPressureMonthBinding).chatView.lineColor =
                ZenmefenUtils.parseColorOrDefault(fragment.getglobalTextColor1())
        } else {
            //设置全局线条颜色
            (fragment.mBind as FragmentPressureMonthBinding).chatView.lineColor =
                fragment.resources.getColor(ColorRes.red_heart_color)
        }

        (fragment.mBind as FragmentPressureMonthBinding).chatView.setSelectRightColor(
            fragment.resources.getColor(ColorRes.red_heart_color)
        )
        (fragment.mBind as FragmentPressureMonthBinding).chatView.setModel(3)

        // A shared holder that starts out empty and is passed to the chart listener. This lets the
        // listener keep a value across calls.
        val listenerRef = Ref.ObjectRef<Any?>()


        // The title area and the two selection texts are reset, so a selection made in the
        // previous month is not still shown after the new data loads.
        val relativeLayout = (fragment.mBind as FragmentPressureMonthBinding).rlHrDetailsTitle2
        relativeLayout.removeAllViews()
        (fragment.mBind as FragmentPressureMonthBinding).chooseFatigueText.text = "--"
        (fragment.mBind as FragmentPressureMonthBinding).chooseTimeText.text = "--"

        //设置图表数据
        (fragment.mBind as FragmentPressureMonthBinding).chatView.setList(
            entries,
            fragment.dayCount
        )
        //设置图表监听
        (fragment.mBind as FragmentPressureMonthBinding).chatView.setListener(
            PressureChartListener(
                relativeLayout, listenerRef,fragment
            )
        )

        //饼图数据部分
        val colors = ArrayList<Int>()
        // Each band with a non-zero count adds one slice and one color, in the same order. The two
        // lists therefore stay paired by index, which the pie data set relies on.
        val xVals = ArrayList<PieEntry>() //该集合用来决定百分比区域数据

        //计算各个区域的百分值所使用的总数
        val totalcount = Helpers.sumInts(
            lowCount,
            midLowCount,
            mediumCount,
            highCount
        )

        //百分比统计信息，只构建不输出
        val percentInfo =
            "百分比数据 $totalcount $lowCount $midLowCount $mediumCount $highCount"

        //有数据时才计算百分比
        if (totalcount != 0) {
            // Integer division rounds down. Example: 2 low days out of 7 gives 200/7 = 28, not
            // 28.6.
            var contentPro: Int
            if (lowCount != 0) {
                contentPro =
                    lowCount * 100 / totalcount

                // A slice is added only for bands that are present, so the pie never draws
                // zero-size slices.
                xVals.add(PieEntry(contentPro.toFloat())) //设置百分比视图块占比
                colors.add(
                    ContextCompat.getColor(
                        OSportApplication.getContext(),
                        ColorRes.scale_relax
                    )
                )

                //设置放松占比的进度条
                (fragment.mBind as FragmentPressureMonthBinding).wrapContentBar
                    .setProgress(contentPro)
                //设置右边的百分比文字更新
                FunDoHelpers.setTextWithPrefix(
                    contentPro,
                    "%",
                    (fragment.mBind as FragmentPressureMonthBinding).wrapContentText
                )
            } else {
                // An empty band shows 0% on its bar and text but adds no slice and no color.
                contentPro = 0

                (fragment.mBind as FragmentPressureMonthBinding).wrapContentBar
                    .setProgress(contentPro)
                (fragment.mBind as FragmentPressureMonthBinding).wrapContentText.text =
                    0.toString() + "%"
            }

            var wideNormalPro: Int
            if (midLowCount != 0) {
                wideNormalPro = midLowCount * 100 / totalcount
                xVals.add(PieEntry(wideNormalPro.toFloat()))
                colors.add(
                    ContextCompat.getColor(
                        OSportApplication.getContext(),
                        ColorRes.scale_nomal
                    )
                )

                (fragment.mBind as FragmentPressureMonthBinding).stressNormalBar
                    .setProgress(
                        wideNormalPro
                    )
                FunDoHelpers.setTextWithPrefix(
                    wideNormalPro,
                    "%",
                    (fragment.mBind as FragmentPressureMonthBinding).stressNormalText
                )
            } else {
                wideNormalPro = 0
                (fragment.mBind as FragmentPressureMonthBinding).stressNormalBar
                    .setProgress(
                        wideNormalPro
                    )
                (fragment.mBind as FragmentPressureMonthBinding).stressNormalText.text =
                    0.toString() + "%"
            }
            var mediumPro: Int
            if (mediumCount != 0) {
                mediumPro = mediumCount * 100 / totalcount
                xVals.add(PieEntry(mediumPro.toFloat()))

                colors.add(
                    ContextCompat.getColor(
                        OSportApplication.getContext(),
                        ColorRes.scale_medium
                    )
                )

                (fragment.mBind as FragmentPressureMonthBinding).stressMediumBar
                    .setProgress(mediumPro)
                FunDoHelpers.setTextWithPrefix(
                    mediumPro,
                    "%",
                    (fragment.mBind as FragmentPressureMonthBinding).stressMediumText
                )
            } else {
                mediumPro = 0
                (fragment.mBind as FragmentPressureMonthBinding).stressMediumBar
                    .setProgress(mediumPro)
                (fragment.mBind as FragmentPressureMonthBinding).stressMediumText.text =
                    0.toString() + "%"
            }
            var highPro: Int
            if (highCount != 0) {
                highPro = highCount * 100 / totalcount
                xVals.add(PieEntry(highPro.toFloat()))
                colors.add(
                    ContextCompat.getColor(
                        OSportApplication.getContext(),
                        ColorRes.scale_high
                    )
                )
                (fragment.mBind as FragmentPressureMonthBinding).stressHighBar
                    .setProgress(highPro)
                FunDoHelpers.setTextWithPrefix(
                    highPro,
                    "%",
                    (fragment.mBind as FragmentPressureMonthBinding).stressHighText
                )
            } else {
                highPro = 0
                (fragment.mBind as FragmentPressureMonthBinding).stressHighBar
                    .setProgress(highPro)
                (fragment.mBind as FragmentPressureMonthBinding).stressHighText.text =
                    0.toString() + "%"
            }
            // The four rounded-down shares each lose less than 1, so their sum falls short of 100
            // by at most 3. Example: 1 day in each of three bands gives 33 + 33 + 33 + 0 = 99, a
            // shortfall of 1.
            val hei =
                Helpers.sumInts(
                    contentPro,
                    wideNormalPro,
                    mediumPro,
                    highPro
                )
            //取整后不足100时，把差值补到较大的项上
            if (hei < 100) {
                // am holds the shares in bar order: relax, normal, medium, high. sortedAm is the
                // same values largest first. Because the shortfall is at most 3, index i stays
                // within sortedAm.
                val arr = arrayOf(
                    contentPro,
                    wideNormalPro,
                    mediumPro,
                    highPro
                )
                val am = arrayListOf(*arr)
                val sortedAm = am.sortedDescending()
                for (i in 0 until 100 - hei) {
                    // A band is picked only while its entry in am still equals its original share
                    // and that share equals the i-th largest value. If am[0] has been changed by
                    // an earlier pass, this branch stops matching and the check moves on to the
                    // next band. In the 33/33/33/0 example, pass 0 matches the relax band.
                    if (contentPro == am[0].toInt() && contentPro == sortedAm[i].toInt()) {
                        CommonUtils.setSum(am[0], 1, am, 0)
                    } else if (wideNormalPro == am[1].toInt() && wideNormalPro == sortedAm[i].toInt()) {
                        CommonUtils.setSum(am[1], 1, am, 1)
                    } else if (mediumPro == am[2].toInt() && mediumPro == sortedAm[i].toInt()) {
                        CommonUtils.setSum(am[2], 1, am, 2)
                    } else {
                        // Reached when none of the first three bands matches, so any leftover
                        // shortfall goes to the high band's entry.
                        CommonUtils.setSum(am[3], 1, am, 3)
                    }
                }
                (fragment.mBind as FragmentPressureMonthBinding).wrapContentText.text =
                    am[0].toString() + "%"
                (fragment.mBind as FragmentPressureMonthBinding).stressNormalText.text =
                    am[1].toString() + "%"
                (fragment.mBind as FragmentPressureMonthBinding).stressMediumText.text =
                    am[2].toString() + "%"
                (fragment.mBind as FragmentPressureMonthBinding).stressHighText.text =
                    am[3].toString() + "%"

            }
        } else {
            // No day has data, so the pie shows one full slice in the normal color. All bar and
            // summary texts switch to dashes, replacing the 0 values written earlier.
            xVals.add(PieEntry(100f))
            colors.add(
                ContextCompat.getColor(
                    OSportApplication.getContext(),
                    ColorRes.scale_nomal
                )
            )
            (fragment.mBind as FragmentPressureMonthBinding).wrapContentBar
                .setProgress(0)
            (fragment.mBind as FragmentPressureMonthBinding).wrapContentText.text =
                "-%"
            (fragment.mBind as FragmentPressureMonthBinding).stressNormalBar.setProgress(
                0
            )
            (fragment.mBind as FragmentPressureMonthBinding).stressNormalText.text =
                "-%"
            (fragment.mBind as FragmentPressureMonthBinding).stressMediumBar.setProgress(
                0
            )
            (fragment.mBind as FragmentPressureMonthBinding).stressMediumText.text =
                "-%"
            (fragment.mBind as FragmentPressureMonthBinding).stressHighBar.setProgress(
                0
            )
            (fragment.mBind as FragmentPressureMonthBinding).stressHighText.text =
                "-%"
            (fragment.mBind as FragmentPressureMonthBinding).pressureAvgText.text =
                "-"
            (fragment.mBind as FragmentPressureMonthBinding).pressureLowestText.text =
                "-"
            (fragment.mBind as FragmentPressureMonthBinding).pressureHighestText.text =
                "-"
        }
        //饼图数据加载
        val pieChart = (fragment.mBind as FragmentPressureMonthBinding).pieChartMonth
        // Built from the slices and paired colors above. The chart setup below applies the styling
        // and attaches the data.
        val pieDataSet =
            p_2(xVals, "Label") //pieDataSet用来改变饼图的一些效果
        pieDataSet.a = colors //颜色
        val pieData = o_2(pieDataSet) //pieData决定饼图数据
        // The chart is only configured and given its data after all slices and colors have been
        // collected.
        initPieChartNew(pieChart, pieDataSet, pieData)
    }

    /**
     * Applies the donut layout: no transparent ring, a hole of radius 70 with a transparent fill,
     * and a start angle of -15 degrees. It then applies the data-set and data settings, attaches
     * the data and asks for a redraw. The pie data must already hold every slice when this is
     * called, because nothing rebuilds it afterwards.
     */
    private fun initPieChartNew(
        pieChart: PieChart,
        pieDataSet: p_2,
        pieData: o_2
    ) {
        val description = m2.c()
        description.a = false
        pieChart.description = description

        //设置区域透明度
        pieChart.setTransparentCircleRadius(0f)
        //旋转角度
        pieChart.rotationAngle = -15f
        //空心圆半径
        pieChart.holeRadius = 70f
        //圆空心颜色
        pieChart.setHoleColor(Color.TRANSPARENT)


        //饼图数据集样式参数
        pieDataSet.z = 80f
        pieDataSet.x = 0
        pieDataSet.w = 2
        pieDataSet.r()
        pieDataSet.e = true


        // 图例设置
        pieChart.legend.a = false
        pieChart.o()

        //禁止旋转
        pieChart.isRotationEnabled = false
        // Rotation and tap highlighting are both turned off, so the pie is display-only.
        pieChart.setHighlightPerTapEnabled(false)

        //不绘制条目标签
        pieChart.setDrawEntryLabels(false)

        // Entry labels and center text are off, so the bars and texts above carry the percentages
        // and the pie shows only colored proportions.
        pieChart.setDrawCenterText(false)
        //设置数值格式
        pieData.i()
        pieData.j(o2.e())
        pieData.l()

        pieData.k()
        pieChart.data = pieData //填入数据
        // postInvalidate asks the view to redraw, so the new data shows on the next frame.
        pieChart.postInvalidate()
    }
}
