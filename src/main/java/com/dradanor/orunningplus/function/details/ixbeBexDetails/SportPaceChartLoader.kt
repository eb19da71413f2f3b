/*
 * Fills the pace section of a sport details screen: the average and best pace text, a line chart
 * of paceEntries, and one progress-bar row per split. Splits come from the step records or, when
 * there are none, from consecutive GPS points. A split closes each time its accumulated distance
 * passes 1000 and at the last sample. Its pace is time divided by (distance / 1000), and the
 * smallest split pace sets the bar scale so the fastest split fills its bar. The best-pace text is
 * written up to four times, and later device-specific writes replace earlier ones.
 */
package com.dradanor.orunningplus.function.details.ixbeBexDetails

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.valbelia.bluetooth.pkt.FunDo.FunDoHelpers
import com.dradanor.db.model.GpsModel
import com.dradanor.db.model.SportModel
import com.dradanor.db.model.SportStepModel
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.function.details.bloodGlucose.BloodGlucoseAxisFormatter
import com.dradanor.orunningplus.utils.CommonUtils
import com.dradanor.orunningplus.utils.LogUtils
import time.TimeUtils
import com.dradanor.orunningplus.view.progress.ProgressBar
import com.dradanor.orunningplus.view.them.ThemeTextView
import app.shared.DeviceDefaults
import meldeTix.support.MeldeTixAxisFormatter
import geo.GeoDistance
import sport.SportFormatter

@SuppressLint("SetTextI18n")
suspend fun SportLimitDetailsActivity.loadSportPaceChart(
    sportBean: SportModel,
    gpsList: MutableList<GpsModel>,
    sportStepList: MutableList<SportStepModel>
) {
    // The average pace comes from total distance and sport time. For devices in
    // DeviceDefaults.supportedModes it is also written to the header text with a "/" and the pace
    // unit.
    paceText = SportFormatter.getPace(sportBean.distance, sportBean.sportTime)
    if (DeviceDefaults.supportedModes.contains(sportBean.deviceType)) {
        FunDoHelpers.setTextConcat(paceText, "/", mBind.sportDetailsPaceText)
        mBind.unitText.text = SportFormatter.getPaceUnit()
    } else {
        // Device types 4 and 6 show a speed string here instead of a pace.
        paceText = if (sportBean.deviceType == 4 || sportBean.deviceType == 6)
            SportFormatter.formatSpeed(sportBean.sportTime, sportBean.distance)
        else
            SportFormatter.getPace(sportBean.distance, sportBean.sportTime)
    }
    mBind.llChart.tvAveragePace.text = paceText
    // For types 4 and 6, maxPace is taken as time per unit distance and turned into speed: 3600 /
    // 300 = 12.00, or about 7.46 when the units are not metric. If maxPace is null, paceText keeps
    // the average value, so the best-pace field starts out showing the average.
    sportBean.maxPace?.let {
        paceText = if (sportBean.deviceType == 4 || sportBean.deviceType == 6) {
            val paceS = 3600 / it.toFloat()
            if (SportFormatter.isMetric()) {
                CommonUtils.formatNumber(paceS, "00.00")
            } else {
                CommonUtils.formatNumber(paceS * 0.62137119f, "00.00")
            }
        } else SportFormatter.formatPace(it.toFloat())
    }
    mBind.llChart.tvBestPace.text = paceText

    if (paceEntries.isNotEmpty()) {
        LogUtils.d("输出paceEntries=$paceEntries")
        // The !! calls on minPace and maxPace below rely on datas being non-empty, which this
        // takeIf guarantees.
        paceEntries.takeIf { it.isNotEmpty() }?.let { datas ->
            mBind.llChart.paceChartContainer.visibility = View.VISIBLE
            val asyData = getColor(R.color.limit_pace_bgk)

            FunDoHelpers.createSeries(
                datas,
                asyData,
                asyData,
                1.0f
            ).apply {
                J = false
                B = true
                r(asyData)
                C = 4
                with(mBind.llChart.bcPaceChart.xAxis) {
                    H = 2
                    this@loadSportPaceChart.mBind.llChart.bcPaceChart.axisRight.a =
                        false
                    this@loadSportPaceChart.mBind.llChart.bcPaceChart.legend.a = false
                    s = true
                    r = false
                    h(-0.5f)
                    h(-0.5f)
                    k(6, true)
                    // The x axis text colours are set only when the theme has a globalTextColor;
                    // an empty string falls back to white.
                    if (themeColor?.globalTextColor != null) {
                        e = if (themeColor?.globalTextColor != "" && !TextUtils.isEmpty(
                                themeColor?.globalTextColor
                            )
                        ) Color.parseColor(themeColor?.globalTextColor) else Color.WHITE
                        i = if (themeColor?.globalTextColor != "" && !TextUtils.isEmpty(
                                themeColor?.globalTextColor
                            )
                        ) Color.parseColor(themeColor?.globalTextColor) else Color.WHITE
                    }
                    l(BloodGlucoseAxisFormatter(8))
                }
                mBind.llChart.bcPaceChart.description.a = false
                val leftAxis = mBind.llChart.bcPaceChart.axisLeft
                leftAxis.k(6, false)
                // The left axis runs from the smallest entry value minus 5 up to the largest, so
                // the lowest point sits just above the bottom edge.
                val maxPace = datas.maxByOrNull { it.c() }
                val minPace = datas.minByOrNull { it.c() }
                leftAxis.h(minPace!!.c() - 5)
                leftAxis.g(maxPace!!.c())
                // The left axis uses CommonUtils.parseColor, not the empty-string check to white
                // that the x axis uses.
                if (themeColor?.globalTextColor != null) {
                    leftAxis.e = CommonUtils.parseColor(themeColor?.globalTextColor)
                    leftAxis.g = CommonUtils.parseColor(themeColor?.globalTextColor)
                    leftAxis.i = CommonUtils.parseColor(themeColor?.globalTextColor)
                }
                leftAxis.s = false
                leftAxis.c(5f, 5f)
                leftAxis.l(
                    MeldeTixAxisFormatter(
                        this@loadSportPaceChart,
                        2
                    )
                )
                I = AxisMinimumProvider(
                    leftAxis,
                    0
                )

                val data = n2.l_2(this)
                data.i()
                mBind.llChart.bcPaceChart.data = data
                mBind.llChart.bcPaceChart.invalidate()
                mBind.llChart.bcPaceChart.e(1000)
            }
        }
    }

    // Split rows are built next, independent of the chart; each map holds the split pace, the
    // cumulative time and the max pace.
    val list = gpsList
    val sportStep = sportStepList
    var maxPace = 0
    var minPace = 0
    val listP = mutableListOf<HashMap<String, Int>>()

    listP.apply {
        if (sportStep.isNotEmpty()) {
            // 计算时间
            var totalTime = 0
            var consumeTime = 0
            //计算距离

            var pace: Float
            var speedDistance = 0f
            // The step path: totalTime never resets, so each split's "time" is the elapsed time at
            // the end of that split.
            sportStep.forEachIndexed { index, sportStepModel ->
                speedDistance += sportStepModel.distance
                totalTime += sportStepModel.consumeTime
                consumeTime += sportStepModel.consumeTime
                // This is the step's own pace: 150 time over 500 distance gives 150 / 0.5 = 300.
                pace = sportStepModel.consumeTime / (sportStepModel.distance / 1000f)

                // maxPace holds the slowest single step in the current split and is cleared after
                // each split is added.
                if (maxPace < pace) {
                    maxPace = pace.toInt()
                }
                if (pace > 100000) {
                    maxPace = minPace
                }
                FunDoHelpers.logFloat("计算step距离：", speedDistance)

                // Steps of 600 and 600 close a split at 1200, with kmPace = consumeTime / 1.2. A
                // final short remainder still forms its own split.
                if (speedDistance > 1000 || index == sportStep.size - 1) {
                    val kmPace = consumeTime / (speedDistance / 1000f)
                    // A minPace of 0 means it is not set yet, so the first split always sets it;
                    // after that it keeps the fastest split pace.
                    if (minPace == 0 || kmPace == 0f || minPace > kmPace) {
                        minPace = kmPace.toInt()
                    }
                    add(hashMapOf(
                        "pace" to kmPace.toInt(),
                        "time" to totalTime,
                        "maxPace" to maxPace
                    ))
                    LogUtils.d("计算step距离maxPace：" + kmPace + "  maxPace" + maxPace)
                    maxPace = 0
                    consumeTime = 0
                    speedDistance = 0f
                }
            }

        } else if (list.size > 2) {
            var totalDistance = 0f
            var totalTime = 0
            var consumeTime = 0
            var pace: Float
            var tempTime = 0
            val size = list.size - 1
            list.forEachIndexed { index, gpsModel ->
                if (index < size) {
                    totalDistance += GeoDistance.distanceBetween(
                        gpsModel.lon,
                        gpsModel.lat,
                        list[index + 1].lon,
                        list[index + 1].lat
                    )
                    LogUtils.d("计算gps距离：" + totalDistance.toString() + " ++" + list[index].timeDifference)

                    // A non-positive timeDifference reuses the last positive interval (tempTime)
                    // instead of adding nothing.
                    val timeDifference = list[index].timeDifference
                    if (timeDifference > 0) {
                        tempTime = timeDifference
                    }

                    totalTime += tempTime
                    consumeTime += tempTime
                    // index size - 2 is the last pair, so the leftover distance closes a final
                    // split.
                    if (totalDistance > 1000 || list.size - 2 == index) {
                        pace = consumeTime / (totalDistance / 1000f)

                        LogUtils.d(
                            "计算gps距离totalTime=：" + totalTime.toString() + "  totalDistance"
                                    + totalDistance.toString() + " pace" + pace.toString()
                        )
                        // Unlike the step path, maxPace is never reset here, so it becomes the
                        // slowest split over the whole run.
                        if (maxPace < pace) {
                            maxPace = pace.toInt()
                        }
                        if (minPace == 0 || pace == 0f || minPace > pace) {
                            minPace = pace.toInt()
                        }
                        add(hashMapOf(
                            "pace" to pace.toInt(),
                            "time" to totalTime,
                            "maxPace" to maxPace
                        ))
                        totalDistance = 0f
                        consumeTime = 0
                    }
                }
            }
        }
    }

    // One row is inflated per split, in order, and appended to llPaceLineView.
    if (listP.isNotEmpty()) {
        for ((index, item) in listP.withIndex()) {
            val paceValue = item["pace"] as Int
            val timeFloat = item["time"] as Int

            // paceMax is the per-split max for step data and the overall max for GPS data; it is
            // only logged.
            val paceMax = if (sportStep.isNotEmpty()) (item["maxPace"] as Int) else maxPace

            val paceFloat = paceValue.toFloat()
            // The bar is the fastest pace divided by this pace, capped at 1. With a fastest split
            // of 300, a 400 split gets 0.75 and the fastest gets 1.
            var barWidth = minPace / paceFloat
            if (barWidth > 1) {
                barWidth = 1f
            }
            LogUtils.d("配速进度：$paceValue   /   $paceMax  ")
            LogUtils.d("配速进度条：$barWidth  ")
            LayoutInflater.from(this@loadSportPaceChart).inflate(
                R.layout.layout_pace_line, null
            ).run paceLine@{
                val paceProgress = findViewById<ProgressBar>(R.id.pv_pace_1)!!
                val paceTime = findViewById<ThemeTextView>(R.id.tv_pace_1)!!
                var paceing = SportFormatter.formatPace(paceFloat)

                // This check reads the activity's sportModel property, not the sportBean
                // parameter; types 4 and 6 show speed in place of pace.
                var paceBoo = false
                if (sportModel != null) {
                    if (sportModel!!.deviceType == 4) paceBoo = true
                }
                if (sportModel != null) {
                    if (sportModel!!.deviceType == 6) paceBoo = true
                }
                if (paceBoo) {
                    paceing = CommonUtils.formatNumber(
                        if (SportFormatter.isMetric()) 3600f / paceFloat else 3600f / paceFloat * 0.62137119f,
                        "00.00"
                    )

                }
                // The last row gets a "< " prefix; every other row starts with two spaces,
                // followed by its 1-based split number.
                if (index + 1 == listP.size) {
                    paceProgress.setPercent(
                        barWidth, "< " + (index + 1) + "   " + paceing,
                        if (themeColor?.globalTextColor != "" && !TextUtils.isEmpty(
                                themeColor?.globalTextColor
                            )
                        ) Color.parseColor(themeColor?.globalTextColor) else Color.WHITE
                    )
                } else {
                    paceProgress.setPercent(
                        barWidth, "  " + (index + 1) + "   " + paceing,
                        if (themeColor?.globalTextColor != "" && !TextUtils.isEmpty(
                                themeColor?.globalTextColor
                            )
                        ) Color.parseColor(themeColor?.globalTextColor) else Color.WHITE
                    )
                }

                // The time label shows the cumulative time at the end of the split.
                paceTime.text = TimeUtils.formatDuration(timeFloat)
                //设置文字颜色
                if (themeColor?.globalTextColor != null) {
                    paceTime.setTextColor(
                        if (themeColor?.globalTextColor != "" && !TextUtils.isEmpty(
                                themeColor?.globalTextColor
                            )
                        ) Color.parseColor(themeColor?.globalTextColor) else Color.WHITE
                    )

                }
                // Rows are inflated with no parent and added at full width, wrap-content height
                // and a top margin of 10, after any rows already in the container.
                LinearLayout.LayoutParams(-1, -2).apply {
                    this.topMargin = 10
                }.run {
                    mBind.llChart.llPaceLineView.addView(this@paceLine, this)
                }
            }
        }
    }
    // When splits were computed, devices other than 4 and 6 show maxPace formatted as a pace. If
    // maxPace is null, any device falls back to the fastest split.
    if (minPace > 0) {
        LogUtils.d("输出maxPace2=$minPace")
        sportBean.maxPace?.apply {
            if (sportBean.deviceType != 4 && sportBean.deviceType != 6) {
                paceText = SportFormatter.formatPace(this.toFloat())
                mBind.llChart.tvBestPace.text = paceText
            }
        } ?: let {
            mBind.llChart.tvBestPace.text = SportFormatter.formatPace(minPace.toFloat())
        }

    }
    // These are the final overrides. For types 4 and 6, a DEVICE_FUNDO device uses bestPace; other
    // devices show averageSpeed and bestSpeed divided by 10, so 125 becomes 12.5.
    if (sportBean.deviceType == 4 || sportBean.deviceType == 6) {
        if (com.dradanor.orunningplus.manager.UserDeviceRepository.getDeviceInfo().deviceType == "DEVICE_FUNDO") {
            if (sportBean.bestPace > 0) {
                paceText = SportFormatter.formatPace(sportBean.bestPace.toFloat())
                mBind.llChart.tvBestPace.text = paceText
            }
        } else {
            //平均配速
            if (sportBean.averageSpeed > 0) {
                val aPace = sportBean.averageSpeed / 10f
                // This replaces the header text that may have been set through setTextConcat
                // earlier.
                mBind.sportDetailsPaceText.text = "" + aPace

            }
            //最好配速
            if (sportBean.bestSpeed > 0) {
                val bPace = sportBean.bestSpeed / 10f
                mBind.llChart.tvBestPace.text = "" + bPace

            }
            //配速折线图
            if (sportBean.averageSpeed > 0) {
                val aPace = sportBean.averageSpeed / 10f
                mBind.llChart.tvAveragePace.text = "" + aPace
            }


        }

    } else {
        //最好配速
        if (sportBean.bestPace > 0) {
            paceText = SportFormatter.formatPace(sportBean.bestPace.toFloat())
            mBind.llChart.tvBestPace.text = paceText
        }
    }
}
