/*
 * Fills the pace section of the triathlon details screen: average and fastest labels, a line chart
 * built from the activity's paceEntries, and one row per split. Splits come from sportStepList
 * when it has entries, else from consecutive gpsList points when there are more than two; a split
 * closes once its distance passes 1000 or the data ends. The fastest split then overwrites the
 * fastest label. Models 4 and 6 show speed as 3600 divided by a pace value, split rows are
 * attached only for model 2, and the chart is hidden for every other model.
 */
package com.dradanor.orunningplus.function.details.sportDetails

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.dradanor.db.model.GpsModel
import com.dradanor.db.model.SportModel
import com.dradanor.db.model.SportStepModel
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.bean.TriathlonInfo
import com.dradanor.orunningplus.view.progress.ProgressBar
import com.dradanor.orunningplus.view.them.ThemeTextView
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.function.details.ixbeBexDetails.AxisMinimumProvider
import meldeTix.support.MeldeTixAxisFormatter
import geo.GeoDistance
import sport.SportFormatter
import app.shared.DeviceDefaults

class TriathlonPaceUpdate(
    val activity: SportTriathlonDetailsActivity,
    val triathlonInfo: TriathlonInfo,
    val sportBean: SportModel,
    val gpsList: List<GpsModel>,
    val sportStepList: List<SportStepModel>,
) {
    fun invokeSuspend() {

        // activity.defaultPace serves as a scratch string: it holds the average first, then the
        // fastest value, and each is copied into its label right after being set.
        activity.defaultPace = SportFormatter.formatAveragePace(activity.firstDistanceKm, triathlonInfo.sportTime)
        // Supported models keep the pace from the line above and also show it in tvPace with a
        // trailing slash and the unit; other models skip tvPace and recompute the value for the
        // chart label only.
        if (triathlonInfo.model in DeviceDefaults.supportedModes) {
            activity.mBind.tvPace.text = activity.defaultPace + "/"

            activity.mBind.tvPaceUnit.text = SportFormatter.getPaceUnit()
        } else {
            // Models 4 and 6 report average speed instead of pace; the argument order is swapped
            // compared with formatAveragePace.
            if (triathlonInfo.model == 4 || triathlonInfo.model == 6) {
                activity.defaultPace = SportFormatter.formatAverageSpeed(triathlonInfo.sportTime, activity.firstDistanceKm)
            } else {
                activity.defaultPace = SportFormatter.formatAveragePace(activity.firstDistanceKm, triathlonInfo.sportTime)
            }
        }

        activity.mBind.llChart.tvAveragePace.text = activity.defaultPace.toString()
        // The stored fastest value becomes speed for models 4 and 6. For example, maxPace 300
        // gives 3600 / 300 = 12.00, or 12 × 0.62137 = 07.46 in imperial units, since the pattern
        // pads to two integer digits.
        sportBean.maxPace?.let {
            val maxPace = it.toFloat()
            if (triathlonInfo.model == 4 || triathlonInfo.model == 6) {
                if (SportFormatter.isMetric()) {
                    //km
                    activity.defaultPace = ZenmefenUtils.formatDecimal(3600 / maxPace, "00.00")
                } else {
                    //mi
                    activity.defaultPace = ZenmefenUtils.formatDecimal(3600 / maxPace * 0.62137119223733f, "00.00")
                }
            } else {

                activity.defaultPace = SportFormatter.formatPace(maxPace)
            }
        }
        // This label can be overwritten again at the end of the method when a fastest split is
        // found.
        activity.mBind.llChart.tvFastestPace.text = "${activity.getString(R.string.sport_chart_pace_fast)} " + activity.defaultPace
        if (activity.paceEntries.isNotEmpty()) {
            MainEventHandler.log("输出paceEntries=${activity.paceEntries}")
            val paceEntries = activity.paceEntries
            if (paceEntries.isNotEmpty()) {
                activity.mBind.llChart.llPaceChart.visibility = View.VISIBLE
                val color = activity.getColor(R.color.yellow_heart_color)
                // The entry colour is passed in twice and applied again inside apply, so line and
                // points share the heart colour.
                val dataSet = com.valbelia.bluetooth.pkt.FunDo.b0_2.p(paceEntries, color, color, 1.0f).apply {
                    J = false
                    B = true
                    r(color)
                    C = 4
                }

                val xAxis = activity.mBind.llChart.bcPaceChart.xAxis

                xAxis.H = 2

                activity.mBind.llChart.bcPaceChart.axisRight.a = false
                activity.mBind.llChart.bcPaceChart.legend.a = false
                xAxis.s = true
                xAxis.r = false
                xAxis.h(-0.5f)
                xAxis.h(-0.5f)

                xAxis.k(6, true)
                // The chart's theme colour falls back to white for an empty string; any other
                // non-null value goes to Color.parseColor, which throws on a malformed colour
                // string.
                if (activity.themeColor?.textColor != null) {
                    xAxis.e = if (activity.themeColor?.textColor == "" || TextUtils.isEmpty(activity.themeColor?.textColor)) activity.getColor(R.color.white) else Color.parseColor(
                        activity.themeColor?.textColor
                    )
                    xAxis.i = if (activity.themeColor?.textColor == "" || TextUtils.isEmpty(activity.themeColor?.textColor)) activity.getColor(R.color.white) else Color.parseColor(
                        activity.themeColor?.textColor
                    )
                }
                xAxis.l(SportChartAxisFormatter(2))
                activity.mBind.llChart.bcPaceChart.description.a = false
                val leftAxis = activity.mBind.llChart.bcPaceChart.axisLeft
                leftAxis.k(6, false)
                // The list is non-empty inside this branch, so both lookups find an entry and the
                // !! below cannot fail; the lowest and highest c() values go to leftAxis.h and
                // leftAxis.g.
                val minPaceEntry = paceEntries.minByOrNull { it.c() }
                val maxPaceEntry = paceEntries.maxByOrNull { it.c() }
                leftAxis.h(minPaceEntry!!.c())
                leftAxis.g(maxPaceEntry!!.c())

                if (activity.themeColor?.textColor != null) {
                    leftAxis.e = ZenmefenUtils.parseColor(activity.themeColor?.textColor)
                    leftAxis.g = ZenmefenUtils.parseColor(activity.themeColor?.textColor)
                    leftAxis.i = ZenmefenUtils.parseColor(activity.themeColor?.textColor)
                }
                leftAxis.s = false
                leftAxis.c(5f, 5f)
                leftAxis.l(MeldeTixAxisFormatter(activity, 8))
                dataSet.I = AxisMinimumProvider(leftAxis, 12)
                val lineData = n2.l_2(dataSet)
                lineData.i()
                activity.mBind.llChart.bcPaceChart.setData(lineData)
                activity.mBind.llChart.bcPaceChart.invalidate() // 刷新图表
                activity.mBind.llChart.bcPaceChart.e(1000)
            }
        }
        // maxPace ends up holding the smallest (fastest) split pace. segmentMaxPace holds the
        // slowest single step within the open split in the step branch, but the slowest split
        // overall in the GPS branch.
        val stepList = sportStepList
        var hashMap = ArrayList<HashMap<String, Int>>()
        // fastest segment pace
        var maxPace = 0
        // slowest pace seen so far
        var segmentMaxPace = 0
        // Step data takes priority; GPS points are used only when there are no steps.
        if (stepList.isNotEmpty()) {
            var totalDistance = 0f
            var totalTime = 0
            // totalTime is never reset, so each row's time is the elapsed total up to the end of
            // that split; totaTime is reset per split and feeds the pace.
            var totaTime = 0
            for (index in stepList.indices) {

                totalDistance += stepList[index].distance
                totalTime += stepList[index].consumeTime
                totaTime += stepList[index].consumeTime
                // Pace here is time per 1000 units of distance: a 400-unit step taking 120 s gives
                // 120 / 0.4 = 300.
                val totalPace = stepList[index].consumeTime / (stepList[index].distance / 1000)
                if (segmentMaxPace < totalPace) {
                    segmentMaxPace = totalPace.toInt()
                }
                // A step pace above 100000 replaces the split's slowest value with the fastest
                // split found so far, so one extreme step does not carry into the row.
                if (totalPace > 100000) {
                    segmentMaxPace = maxPace
                }


                MainEventHandler.log("计算step距离：$totalDistance")
                // A split closes once its accumulated distance passes 1000, or at the last step.
                // Three steps of 400 and 120 s close at 1200 with 360 s, so tPace = 360 / 1.2 =
                // 300.
                if (totalDistance > 1000 || index == stepList.size - 1) {
                    val tPace = totaTime / (totalDistance / 1000)
                    // 计算每1公里平均配速
                    if (maxPace == 0 || tPace == 0.0f || maxPace > tPace) {
                        maxPace = tPace.toInt()
                    }
                    val pace = tPace
                    val time = totalTime
                    val h2 = HashMap<String, Int>()
                    h2.put("pace", pace.toInt())
                    h2.put("time", time)
                    h2.put("maxPace", segmentMaxPace)
                    hashMap.add(h2)
                    MainEventHandler.log("计算step距离maxPace：${tPace}  maxPace$segmentMaxPace")
                    totalDistance = 0f
                    totaTime = 0
                    segmentMaxPace = 0
                }
            }
        } else if (gpsList.size > 2) {
            var totalDistance = 0.0f
            var totaTime = 0
            var time = 0
            var lastTimeDifference = 0
            // Each pass measures the pair of points index and index + 1, so the loop stops one
            // short of the last point.
            for (index in 0 until gpsList.size - 1) {
                val x1 = gpsList[index].lon
                val y1 = gpsList[index].lat
                val x2 = gpsList[index + 1].lon
                val y2 = gpsList[index + 1].lat
                // GeoDistance.distance takes longitude before latitude for each point.
                var distance = GeoDistance.distance(x1, y1, x2, y2)
                // 累加距离
                totalDistance += distance
                MainEventHandler.log("计算gps距离：${totalDistance} ++${gpsList[index].timeDifference}")
                val tRime = gpsList[index].timeDifference
                // A non-positive timeDifference reuses the last positive interval, so gaps or zero
                // readings still add time.
                lastTimeDifference = if (tRime > 0) tRime else lastTimeDifference
                totaTime += lastTimeDifference
                time += lastTimeDifference
                // Index size - 2 is the last pair, so the final, possibly shorter split is always
                // recorded.
                if (totalDistance > 1000 || gpsList.size - 2 == index) {
                    var segmentPace = totaTime / (totalDistance / 1000)
                    MainEventHandler.log("计算gps距离totalTime=：${time}  totalDistance${totalDistance} pace${segmentPace}")
                    if (segmentMaxPace < segmentPace) {
                        segmentMaxPace = segmentPace.toInt()
                    }
                    // 计算每1公里平均配速
                    if (maxPace == 0 || segmentPace == 0.0f || maxPace > segmentPace) {
                        maxPace = segmentPace.toInt()
                    }
                    val pace = segmentPace
                    val segmentTime = time
                    val paceItem = HashMap<String, Int>()
                    paceItem.put("pace", pace.toInt())
                    paceItem.put("time", segmentTime)
                    paceItem.put("maxPace", segmentMaxPace)
                    hashMap.add(paceItem)
                    totalDistance = 0.0f
                    totaTime = 0
                }
            }
        }
        // Every row is inflated, but it is only attached for model 2.
        hashMap.forEachIndexed { index, item ->
            val pace = item.get("pace")!!
            val timeTemp = item.get("time")!!
            //配速进度
            var rowMaxPace = 0
            if (stepList.isNotEmpty()) {
                rowMaxPace = item.get("maxPace")!!
            } else {
                // Without steps, every row shares the slowest split from the GPS branch;
                // rowMaxPace is only written to the log.
                rowMaxPace = segmentMaxPace
            }
            // The bar length is the fastest pace over this row's pace, so the fastest split fills
            // the bar. For example, 300 / 400 = 0.75. The cap at 1 also absorbs a zero pace, which
            // yields Infinity.
            var percentProgress = maxPace / pace.toFloat()
            if (percentProgress > 1) {
                percentProgress = 1f
            }
            MainEventHandler.log("配速进度：" + pace + "   /   " + rowMaxPace + "  ")
            MainEventHandler.log("配速进度条：" + percentProgress + "  ")
            val llView = activity.mBind.llChart.llPaceLineView
            val view = LayoutInflater.from(activity).inflate(R.layout.layout_pace_line, null)
            val pv1 = view.findViewById<ProgressBar>(R.id.pv_pace_1)!!
            val tv1 = view.findViewById<ThemeTextView>(R.id.tv_pace_1)!!
            var pacemin = SportFormatter.formatPace(pace.toFloat())
            // For models 4 and 6 the row shows 3600 / pace, so pace 300 reads 12.00, with no
            // imperial factor applied.
            if (activity.triathlonInfo?.model == 4) {
                pacemin = ZenmefenUtils.formatDecimal(3600f / pace.toFloat(), "00.00")
            } else if (activity.triathlonInfo?.model == 6) {
                pacemin = ZenmefenUtils.formatDecimal(3600f / pace.toFloat(), "00.00")
            }
            // The last row is the split closed by the end of the data and may cover less than
            // 1000, so it gets a leading "<" instead of padding.
            if (index + 1 == hashMap.size) {
                pv1.setPercent(percentProgress, "< ${index + 1}   " + pacemin, if (activity.themeColor?.textColor == "" || TextUtils.isEmpty(activity.themeColor?.textColor)) activity.getColor(R.color.white) else Color.parseColor(
                    activity.themeColor?.textColor
                ))
            } else {
                pv1.setPercent(percentProgress, "  ${index + 1}" + "   " + pacemin, if (activity.themeColor?.textColor == "" || TextUtils.isEmpty(activity.themeColor?.textColor)) activity.getColor(R.color.white) else Color.parseColor(
                    activity.themeColor?.textColor
                ))
            }

            // The row's time is the cumulative value stored for the split, formatted as a
            // duration.
            tv1.text = MainEventHandler.formatDuration(timeTemp)
            if (activity.themeColor?.textColor != null) {
                tv1.setTextColor(if (activity.themeColor?.textColor == "" || TextUtils.isEmpty(activity.themeColor?.textColor)) activity.getColor(R.color.white) else Color.parseColor(
                    activity.themeColor?.textColor
                ))
            }
            // 创建 LayoutParams 并设置 topMargin
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                topMargin = 10 // 设置上间距，单位是像素
            }
            if (activity.triathlonInfo?.model == 2) llView.addView(view, layoutParams)
        }
        // This replaces the earlier fastest label with the fastest split, formatted as speed
        // for models 4 and 6 and as pace otherwise.
        if (maxPace > 0) {
            MainEventHandler.log("输出maxPace2=$maxPace")
            var pace = SportFormatter.formatPace(maxPace.toFloat())
            if (triathlonInfo.model == 4 || triathlonInfo.model == 6) {
                pace = if (SportFormatter.isMetric()) ZenmefenUtils.formatDecimal(3600f / maxPace, "00.00") else ZenmefenUtils.formatDecimal(3600f / maxPace * 0.62137119223733f, "00.00")
            }
            activity.mBind.llChart.tvFastestPace.text = "${activity.getString(R.string.sport_chart_pace_fast)} " + pace
        }

        // Only model 2 keeps the pace chart; it was made visible earlier whenever paceEntries had
        // entries.
        if (triathlonInfo.model != 2) {
            activity.mBind.llChart.llPaceChart.visibility = View.GONE
        }
    }


}
