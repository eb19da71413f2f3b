/*
 * Fills the pace section of a sport detail screen from the activity's chart entries and from
 * either step records or GPS points. It first configures and draws the pace line chart from
 * `activity.paceEntries`. It then cuts the workout into splits of just over 1000 distance units
 * and appends one progress-bar row per split. Last, it sets the headline and average pace texts
 * from the stored `SportModel` values, and a final pass over the chart entries may overwrite them.
 * `activity.paceText` is shared state: it is read at the start and rewritten by the later blocks,
 * so their order decides which text remains on screen.
 */
package com.dradanor.orunningplus.function.details.sportDetails

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import meldeTix.support.MeldeTixAxisFormatter
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.LineDataSet
import com.valbelia.bluetooth.pkt.FunDo.FunDoHelpers
import com.dradanor.db.model.GpsModel
import com.dradanor.db.model.SportModel
import com.dradanor.db.model.SportStepModel
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.function.details.bloodGlucose.BloodGlucoseAxisFormatter
import com.dradanor.orunningplus.function.details.ixbeBexDetails.AxisMinimumProvider
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.view.progress.ProgressBar
import com.dradanor.orunningplus.view.them.ThemeTextView
import app.support.AppUtils
import kotlin.math.abs
import n2.PaceLineData
import geo.GeoDistance
import sport.SportFormatter

/**
 * Processes pace chart data: builds line chart entries, renders per-km pace line segments,
 * computes avg and max pace values for display.
 */
internal fun updateSportPaceChart(
    activity: SportDetailsActivity,
    gpsList: List<GpsModel>,
    sportStepList: List<SportStepModel>,
    model: SportModel
) {
    val mBind = activity.mBind

    // Shows the pace text the activity already holds; the model-based and entry-based blocks at
    // the end may replace it.
    mBind.llChart.paceValueText.text = activity.paceText.toString()

    if (activity.paceEntries.isNotEmpty()) {
        MainEventHandler.logDebugObject(
            "输出paceEntries="
                    + activity.paceEntries
        )

        val entries = activity.paceEntries
        if (!entries.isNullOrEmpty()) {
            activity.applyThemeTextColors(2)
            mBind.llChart.paceChartContainer.visibility = View.VISIBLE
            val yellowColor = activity.getColor(R.color.yellow_heart_color)

            // The entries are drawn in the yellow heart colour, and the highlight uses the same
            // colour, so a tapped point keeps the line's colour.
            val dataSet = FunDoHelpers.createSeries(entries, yellowColor, yellowColor, 1.0f)
            dataSet.setDrawValues(false)
            dataSet.isHighlightEnabled = true
            dataSet.highLightColor = yellowColor
            // Horizontal Bezier mode draws a smoothed curve between the points instead of straight
            // segments.
            dataSet.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
            val xAxis = mBind.llChart.bcPaceChart.xAxis
            xAxis.position = XAxis.XAxisPosition.BOTTOM

            val rightAxis = mBind.llChart.bcPaceChart.axisRight
            rightAxis.isEnabled = false

            // hide legend
            val legend = mBind.llChart.bcPaceChart.legend
            legend.isEnabled = false

            xAxis.setDrawGridLines(true)
            xAxis.setDrawAxisLine(false)
            // Starting the x range at -0.5 keeps a point at x = 0 off the chart's left edge.
            xAxis.setAxisMinimum(-0.5f)
            xAxis.setAxisMinimum(-0.5f)
            // Passing true forces exactly six evenly spaced labels, whatever the entry count.
            xAxis.setLabelCount(6, true)

            // An empty theme colour string falls back to white; a non-empty string that
            // Color.parseColor cannot read throws IllegalArgumentException.
            if (activity.themeColor?.globalTextColor != null) {
                xAxis.setTextColor(
                    if ("" != activity.themeColor?.globalTextColor && !TextUtils.isEmpty(
                            activity.themeColor?.globalTextColor
                        )
                    ) Color.parseColor(activity.themeColor?.globalTextColor) else activity.getColor(com.just.agentweb.R.color.white)
                )
                xAxis.setAxisLineColor(
                    if ("" != activity.themeColor?.globalTextColor && !TextUtils.isEmpty(
                            activity.themeColor?.globalTextColor
                        )
                    ) Color.parseColor(activity.themeColor?.globalTextColor) else activity.getColor(com.just.agentweb.R.color.white)
                )
            }


            xAxis.setValueFormatter(BloodGlucoseAxisFormatter(24))

            mBind.llChart.bcPaceChart.description.isEnabled = false

            val leftAxis: YAxis =
                AppUtils.configureLeftAxis(
                    mBind.llChart.bcPaceChart,
                    "mBind.llChart.bcPaceChart.axisLeft",
                    6,
                    false
                )

            // The y range runs from the smallest entry minus 5 up to the largest entry. For
            // example, entries between 300 and 420 give an axis from 295 to 420. The `!!` holds
            // because the list is non-empty inside this block.
            val maxCharData = entries.maxByOrNull { it.y }
            val minCharData = entries.minByOrNull { it.y }
            leftAxis.setAxisMinimum(minCharData!!.y - 5)
            leftAxis.setAxisMaximum(maxCharData!!.y)
            if (activity.themeColor?.globalTextColor != null) {
                leftAxis.textColor =
                    ZenmefenUtils.parseColorOrDefault(activity.themeColor?.globalTextColor)
                leftAxis.gridColor =
                    ZenmefenUtils.parseColorOrDefault(activity.themeColor?.globalTextColor)
                leftAxis.axisLineColor =
                    ZenmefenUtils.parseColorOrDefault(activity.themeColor?.globalTextColor)
            }


            // Grid lines are switched off, so the dashed pattern set next only shows if grid
            // drawing is turned back on.
            leftAxis.setDrawGridLines(false)
            leftAxis.enableGridDashedLine(
                5f, 5f, 0f
            )
            leftAxis.setValueFormatter(MeldeTixAxisFormatter(activity, 7))
            // The fill formatter decides the y value down to which the area under the line is
            // filled.
            dataSet.fillFormatter = AxisMinimumProvider(leftAxis, 8)

            val lineData = PaceLineData(dataSet)
            // Recomputes the data's min and max before the chart receives it; invalidate then
            // redraws and animateY runs a 1000 ms vertical entry animation.
            lineData.notifyDataChanged()
            mBind.llChart.bcPaceChart.data = lineData
            mBind.llChart.bcPaceChart.invalidate()
            mBind.llChart.bcPaceChart.animateY(1000)
        }
    }

    //最快配速
    var averageSpeed = 0
    //最大配速
    var maxPace = 0
    // One entry per split: `pace` is split time divided by split length in thousands, `time` is
    // the running total at the end of the split, and `maxPace` is the largest per-record pace
    // inside that split.
    data class PaceRecord(val pace: Int, val time: Int, val maxPace: Int)

    val mapList = mutableListOf<PaceRecord>()
    // Only tested for being positive later on; `lastSplitDistance` keeps the length of the most
    // recently closed split, which labels the last row.
    var totalDistance = 0f
    var lastSplitDistance = 0f
    // Step records take priority; GPS points are used only when there are none.
    if (sportStepList.isNotEmpty()) {
        //第几公里之类的
        //科学计算传感器
        var sportStepTime = 0
        var distance = 0f
        var totalTime = 0
        var sportStepPace = 0f
        for (i in sportStepList.indices) {
            distance += sportStepList[i].distance.toFloat()
            totalDistance += sportStepList[i].distance.toFloat()
            sportStepTime = sportStepTime + (sportStepList[i].consumeTime)
            totalTime = totalTime + (sportStepList[i].consumeTime)
            // Per-record pace, e.g. 250 distance in 75 time gives 75 / 0.25 = 300. A zero distance
            // gives an infinite float, which the check above turns into Int.MAX_VALUE.
            sportStepPace =
                (sportStepList[i].consumeTime / (sportStepList[i].distance / 1000f))
            if (maxPace < sportStepPace) {
                maxPace = sportStepPace.toInt()
            }
            if (sportStepPace > 100000f) {
                // For such an infinite pace, the running maximum is replaced by the current
                // `averageSpeed`.
                maxPace = averageSpeed
            }
            MainEventHandler.logDebugObject("计算step距离：" + distance)
            // A split closes once its distance passes 1000, or at the last record. The overshoot
            // is not carried forward, so a closed split can be a little longer than 1000.
            if (distance > 1000f || i == sportStepList.size - 1) {
                // Split pace, e.g. 330 time over 1040 distance gives 330 / 1.04 ≈ 317.3, stored as
                // 317.
                sportStepPace = (sportStepTime / (distance / 1000f))
                // Keeps the smallest split pace seen, starting from the first split's; a zero
                // split pace also replaces it. Splits of 317, 305 and 330 leave 305.
                if (averageSpeed == 0 || sportStepPace == 0f || averageSpeed > sportStepPace) {
                    averageSpeed = sportStepPace.toInt()
                }
                mapList.add(
                    PaceRecord(
                        pace = sportStepPace.toInt(),
                        time = totalTime,
                        maxPace = maxPace
                    )
                )
                MainEventHandler.logDebugObject("计算step距离maxPace：" + sportStepPace + "  maxPace" + maxPace)
                // Split counters and the per-split maximum restart here, while `totalTime` keeps
                // running, so each record's `time` is cumulative.
                sportStepTime = 0
                maxPace = 0
                lastSplitDistance = distance
                distance = 0f
            }
        }
    } else {
        // GPS splits need at least three points; the loop walks consecutive pairs (i, i + 1).
        if (gpsList.size > 2) {
            //第几公里之类的
            //科学计算GPS
            var gpsTime = 0
            var distance = 0f
            var totalTime = 0
            var gpsPace = 0f
            var addTime = 0
            for (i in 0 until gpsList.size - 1) {
                val segmentDistance = GeoDistance.distanceBetween(
                    gpsList[i].lon,
                    gpsList[i].lat,
                    gpsList[i + 1].lon,
                    gpsList[i + 1].lat
                )
                // The segment length counts toward both the current split and the whole workout.
                distance += segmentDistance
                totalDistance += segmentDistance
                MainEventHandler.logDebugObject("计算gps距离：" + distance + " ++" + gpsList[i].timeDifference)
                // A non-positive time gap reuses the last positive one (0 before any), so gaps of
                // 5, 0, 4 add 5, 5, 4.
                addTime = if (gpsList[i].timeDifference > 0) {
                    gpsList[i].timeDifference
                } else {
                    addTime
                }
                totalTime = totalTime + (addTime)
                gpsTime = gpsTime + (addTime)
                // Index size - 2 is the last pair, so the final partial split is always closed.
                if (distance > 1000f || gpsList.size - 2 == i) {
                    gpsPace = (gpsTime / (distance / 1000f))
                    MainEventHandler.logDebugObject("计算gps距离totalTime=：" + totalTime + "  totalDistance" + distance + " pace" + gpsPace)

                    // In this branch `maxPace` is never reset, so it ends as the largest split
                    // pace over the whole workout.
                    if (maxPace < gpsPace) {
                        maxPace = gpsPace.toInt()
                    }
                    if (averageSpeed == 0 || gpsPace == 0f || averageSpeed > gpsPace) {
                        averageSpeed = gpsPace.toInt()
                    }
                    mapList.add(
                        PaceRecord(
                            pace = gpsPace.toInt(),
                            time = totalTime,
                            maxPace = maxPace
                        )
                    )
                    gpsTime = 0
                    lastSplitDistance = distance
                    distance = 0f
                }
            }
        }
    }

    for (i in mapList.indices) {
        val pace = mapList[i].pace
        val time = mapList[i].time
        // Step-based rows take their own split maximum; GPS rows all take the workout-wide
        // maximum.
        val progress = if (sportStepList.isNotEmpty()) {
            mapList[i].maxPace
        } else {
            maxPace
        }

        // Ratio of the fastest split pace to this split's pace, capped at 1. With a fastest pace
        // of 305, a 330 split gives about 0.92 and the fastest split gives 1.
        var progressRate: Float = (averageSpeed / pace.toFloat())
        if (progressRate > 1) {
            progressRate = 1.0f
        }
        MainEventHandler.logDebugObject("配速进度：" + pace + "   /   " + progress + "  ")
        MainEventHandler.logDebugObject("配速进度条：" + progressRate + "  ")
        val paceLineView = mBind.llChart.llPaceLineView
        // Inflating with a null parent ignores the layout's root parameters; the row gets its
        // parameters when it is added below.
        val lineView = LayoutInflater.from(activity)
            .inflate(R.layout.layout_pace_line, null)
        val pb1 =
            lineView.findViewById<ProgressBar>(R.id.pv_pace_1)!!
        val tv1 =
            lineView.findViewById<ThemeTextView>(R.id.tv_pace_1)!!
        var mBeginPace = SportFormatter.formatPace(pace.toFloat())
        val sport = activity.currentSport
        // For sport model 4 or 6, the label becomes 3600 divided by the pace with two decimals,
        // e.g. 300 gives 12.00.
        if (sport != null && sport.model == 4) {
            mBeginPace = ZenmefenUtils.formatFloatValue((3600 / pace.toFloat()), "00.00")
        } else if (sport != null && sport.model == 6) {
            mBeginPace = ZenmefenUtils.formatFloatValue(
                (3600 / pace.toFloat()),
                "00.00"
            )
        }
        var distanceVal = "1"
        // The last row is labelled with the length of the final split in km. Example: a final
        // split of 320 m gives 320 / 1000 = 0.32.
        if (totalDistance > 0) {
            distanceVal = ZenmefenUtils.formatFloatValue(
                lastSplitDistance / 1000,
                "0.00"
            ).toString()
        }
        // Rows are labelled with their 1-based index, and the last row with "<" and its distance.
        // Three splits ending in 320 give "  1", "  2", "< 0.32".
        if (i + 1 == mapList.size) {
            pb1.setPercent(
                progressRate, "< $distanceVal" + "   " + mBeginPace,
                if ("" != activity.themeColor?.globalTextColor && !TextUtils.isEmpty(
                        activity.themeColor?.globalTextColor
                    )
                ) Color.parseColor(activity.themeColor?.globalTextColor) else activity.getColor(com.just.agentweb.R.color.white)
            )
        } else {
            pb1.setPercent(
                progressRate, "  ${i + 1}" + "   " + mBeginPace,
                if ("" != activity.themeColor?.globalTextColor && !TextUtils.isEmpty(
                        activity.themeColor?.globalTextColor
                    )
                ) Color.parseColor(activity.themeColor?.globalTextColor) else activity.getColor(com.just.agentweb.R.color.white)
            )
        }

        // Because `time` is cumulative, each row shows the elapsed time at the end of its split.
        tv1.text = MainEventHandler.formatDuration(time)

        if (activity.themeColor?.globalTextColor != null) {
            tv1.setTextColor(
                if ("" != activity.themeColor?.globalTextColor && !TextUtils.isEmpty(
                        activity.themeColor?.globalTextColor
                    )
                ) Color.parseColor(activity.themeColor?.globalTextColor) else activity.getColor(com.just.agentweb.R.color.white)
            )
        }
        val layParam = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // Layout params are in pixels, so this margin is 10 px, not 10 dp.
        layParam.topMargin = 10

        // New rows go after any children the container already holds.
        paceLineView.addView(lineView, layParam)
    }

    val deviceInfo = activity.deviceInfo
    // Models 4 and 6 take the pace branch only for the "DEVICE_FUNDO" device type; on other
    // devices they show the stored speed fields divided by 10, e.g. 123 shows as 12.3.
    if (model.model == 4 || model.model == 6) {
        if (deviceInfo.deviceType == "DEVICE_FUNDO") {
            if (averageSpeed > 0) {
                MainEventHandler.logDebugObject("输出maxPace2=" + averageSpeed)
                // A stored `maxPace` is shown in preference to the computed fastest split. A
                // positive `bestPace` is applied after it and so wins over both.
                val modelMaxPace = model.maxPace
                if (modelMaxPace != null) {
                    activity.paceText = SportFormatter.formatPace(modelMaxPace)
                    mBind.llChart.paceValueText.text = activity.paceText.toString()
                } else {
                    mBind.llChart.paceValueText.text =
                        SportFormatter.formatPace(averageSpeed).toString()
                }
            }
            if (model.bestPace > 0) {
                activity.paceText = SportFormatter.formatPace(model.bestPace)
                mBind.llChart.paceValueText.text = activity.paceText
            }
        } else {
            /**
             * 平均配速
             */
            if (model.averageSpeed > 0) {
                mBind.avgValueText.setText(((model.averageSpeed / 10f)).toString())
            }
            if (model.bestSpeed > 0) {
                mBind.llChart.paceValueText.setText(((model.bestSpeed / 10f)).toString())
            }
            if (model.averageSpeed > 0) {
                mBind.llChart.paceTextSmall.setText(((model.averageSpeed / 10f)).toString())
            }
        }
    } else {
        // Other models use the same order: stored `maxPace`, else the computed fastest split, then
        // `bestPace` when positive.
        if (averageSpeed > 0) {
            MainEventHandler.logDebugObject("输出maxPace2=" + averageSpeed)
            val modelMaxPace = model.maxPace
            if (modelMaxPace != null) {
                activity.paceText = SportFormatter.formatPace(modelMaxPace)
                mBind.llChart.paceValueText.text = activity.paceText.toString()
            } else {
                mBind.llChart.paceValueText.text =
                    SportFormatter.formatPace(averageSpeed).toString()
            }
        }
        if (model.bestPace > 0) {
            activity.paceText = SportFormatter.formatPace(model.bestPace)
            mBind.llChart.paceValueText.text = activity.paceText
        }
    }


    val entries = activity.paceEntries
    if (entries.isNotEmpty()) {
        // Absolute values are used, so the range check below sees the magnitudes of negative y
        // values.
        val min = entries.map { abs(it.y) }.minOrNull() ?: 0f
        val max = entries.map { abs(it.y) }.maxOrNull() ?: 0f
        val avg = entries.map { abs(it.y) }.average()
        MainEventHandler.logDebugObject("setPaceText avg: $avg min: $min max: $max")

        // A stored value is replaced by the computed one when it is zero or lies outside the chart's range
        if (model.model == 4 || model.model == 6) {
            // Since `&&` binds tighter than `||`, each condition below reads (positive and outside
            // min..max) or zero. With entries spanning 300..420, a stored 500 or 0 is replaced and
            // 350 is kept.
            if (deviceInfo.deviceType == "DEVICE_FUNDO") {
                // `paceText` now holds the formatted mean of the entries; this is the text shown
                // if the stored average fails the check.
                activity.paceText = SportFormatter.formatPace(avg.toFloat())
                val maxPaceStr = SportFormatter.formatPace(max)
                MainEventHandler.logDebugObject(
                    "setPaceText 22 sport.model " + model.model + " paceStr: " + activity.paceText + " maxPaceStr: " + maxPaceStr
                )
                val avgPace = model.avgPace
                // A null `avgPace` leaves both average fields unchanged.
                if (avgPace != null && (avgPace > 0 && avgPace.toFloat() !in min..max || avgPace == 0)) {
                    mBind.avgValueText.text =
                        activity.paceText + "/"
                    mBind.llChart.paceTextSmall.text = activity.paceText
                    MainEventHandler.logDebugObject("setPaceText 333 " + activity.paceText + "       " + model.avgPace)
                }
                if (model.bestPace > 0 && model.bestPace.toFloat() !in min..max || model.bestPace == 0) {
                    mBind.llChart.paceValueText.text =
                        maxPaceStr
                    MainEventHandler.logDebugObject("setPaceText 444 " + maxPaceStr + "       " + model.bestPace)
                }
            } else {
                // Here the values are plain two-decimal numbers instead of pace strings. The raw
                // speed fields, not divided by 10, are compared against the entry range.
                activity.paceText = ZenmefenUtils.formatFloatValue(avg.toFloat(), "0.00")
                val maxPaceStr = ZenmefenUtils.formatFloatValue(max, "0.00")
                MainEventHandler.logDebugObject(
                    "setPaceText 11 sport.model " + model.model + " paceStr: " + activity.paceText + " maxPaceStr: " + maxPaceStr
                )
                if (model.averageSpeed > 0 && model.averageSpeed.toFloat() !in min..max || model.averageSpeed == 0) {
                    mBind.avgValueText.text =
                        activity.paceText
                    mBind.llChart.paceTextSmall.text = activity.paceText
                    MainEventHandler.logDebugObject("setPaceText 111 " + activity.paceText + "       " + model.averageSpeed)
                }
                if (model.bestSpeed > 0 && model.bestSpeed.toFloat() !in min..max || model.bestSpeed == 0) {
                    mBind.llChart.paceValueText.text =
                        maxPaceStr
                    MainEventHandler.logDebugObject("setPaceText 222 " + maxPaceStr + "       " + model.bestSpeed)
                }
            }
        } else {
            // Models other than 4 and 6 run the same entry-based check as the "DEVICE_FUNDO"
            // branch above.
            activity.paceText = SportFormatter.formatPace(avg.toFloat())
            val maxPaceStr = SportFormatter.formatPace(max)
            MainEventHandler.logDebugObject(
                "setPaceText 22 sport.model " + model.model + " paceStr: " + activity.paceText + " maxPaceStr: " + maxPaceStr
            )
            val avgPace = model.avgPace
            if (avgPace != null && (avgPace > 0 && avgPace.toFloat() !in min..max || avgPace == 0)) {
                mBind.avgValueText.text =
                    activity.paceText + "/"
                mBind.llChart.paceTextSmall.text = activity.paceText
                MainEventHandler.logDebugObject("setPaceText 333 " + activity.paceText + "       " + model.avgPace)
            }
            // When the stored best pace fails the check, the largest entry, formatted as a pace,
            // replaces the headline value.
            if (model.bestPace > 0 && model.bestPace.toFloat() !in min..max || model.bestPace == 0) {
                mBind.llChart.paceValueText.text =
                    maxPaceStr
                MainEventHandler.logDebugObject("setPaceText 444 " + maxPaceStr + "       " + model.bestPace)
            }
        }
    }
}
