/*
 * Fills the triathlon detail page for one leg: it sets the average and fastest pace or speed
 * labels, draws the pace line chart from the activity's paceEntries, and builds one progress row
 * per chunk of about a kilometre. Chunks come from stepList when it has entries, otherwise from
 * consecutive gpsList points, and each chunk closes once its distance passes 1000 or the data
 * ends. The smallest chunk pace, minPace2, sets every row's bar length and can replace the
 * fastest-pace label. Models 4 and 6 show 3600 divided by a pace instead of a pace, and the chart
 * and rows stay visible only for model 2.
 */
package com.dradanor.orunningplus.function.details.ixbeBexDetails

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import sport.SportFormatter
import app.shared.DeviceDefaults
import geo.GeoDistance
import meldeTix.support.MeldeTixAxisFormatter
import com.github.mikephil.charting.data.LineData
import com.dradanor.db.model.GpsModel
import com.dradanor.db.model.SportModel
import com.dradanor.db.model.SportStepModel
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.bean.TriathlonInfo
import com.dradanor.orunningplus.function.details.bloodGlucose.BloodGlucoseAxisFormatter
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.view.progress.ProgressBar
import com.dradanor.orunningplus.view.them.ThemeTextView

/**
 * 更新铁三运动详情页面
 */
internal suspend fun SportLimitTriathlonDetailsActivity.updateTriathlonDetails(
    info: TriathlonInfo,
    bean: SportModel,
    gpsList: List<GpsModel>,
    stepList: List<SportStepModel>
) {
        /*-----------------------数据赋值-----------------------*/
        // The distance in km worked out by the page for this leg of the triathlon.
        val distanceKm = distanceSport
        // Starts as the average pace; only models 4 and 6 swap it for an average speed before it
        // reaches tvAvgPace, and only models in DeviceDefaults.supportedModes also fill tvPace and
        // its unit.
        var paceText: String
        paceText = SportFormatter.formatAveragePace(distanceKm, info.sportTime)
        if (info.model in DeviceDefaults.supportedModes){
        mBind.tvPace.text = "$paceText/"//配速
        mBind.tvPaceUnit.text = SportFormatter.getPaceUnitLabel()
        }else if (info.model != 4 && info.model != 6) {
            paceText = SportFormatter.formatAveragePace(distanceKm, info.sportTime)
        } else {
            // 模式 4、6 显示速度
            paceText = SportFormatter.formatAverageSpeed(info.sportTime, distanceKm)
        }
        mBind.llChart.tvAvgPace.text = "$paceText"
        // When bean.maxPace is null, paceText keeps the average value from above, so the fastest
        // label repeats it.
        val maxPace = bean.maxPace
        if (maxPace != null) {
            val speedValue = maxPace.toFloat()
            paceText = if (info.model != 4 && info.model != 6) {
                SportFormatter.formatPace(speedValue)
            } else {
                // Example: a value of 360 gives 3600 / 360 = 10.00, or 6.21 after the mile factor
                // when SportFormatter reports non-metric units.
                val perHour = 3600 / speedValue
                // 英制单位换算为英里
                if (SportFormatter.isMetric()) ZenmefenUtils.format(perHour, "00.00")
                else ZenmefenUtils.format(perHour * 0.6213712f, "00.00")
            }
        }
        mBind.llChart.tvFastestPace.text = getString(R.string.sport_chart_pace_fast) + " " + paceText

        /*------------------------配速线--------------*/
        if (paceEntries.isNotEmpty()){ //配速图
            MainEventHandler.showDebugLog("输出paceEntries=$paceEntries")
            val entryList = paceEntries
            mBind.llChart.paceChartLayout.visibility = View.VISIBLE
            // The !! cannot fail because the list was checked non-empty; the largest and smallest
            // c() values become the left axis bounds below.
            var pace=entryList.maxByOrNull { it.c() }!!
            var Pace=entryList.minByOrNull { it.c() }!!
            val paceyellow = getColor(R.color.yellow_heart_color)
            val huyao = com.valbelia.bluetooth.pkt.FunDo.b0_2.p(entryList, paceyellow, paceyellow, 1f)
            huyao.J = false
            huyao.B = true
            huyao.r(paceyellow)
            huyao.C = 4
            val xAxis = mBind.llChart.bcPaceChart.xAxis
            xAxis.H = 2
            mBind.llChart.bcPaceChart.axisRight.a =false; mBind.llChart.bcPaceChart.legend.a = false
            xAxis.s=true
            xAxis.r=false
            xAxis.h(-0.5f)
            xAxis.h(-0.5f)
            xAxis.k(6, true)
            if (themeColor?.globalTextColor != null) {//字体色
                val axisTextColor = themeColor?.globalTextColor
                // Color.parseColor throws IllegalArgumentException on a string it cannot parse;
                // only an empty string falls back to white.
                xAxis.e =  if (axisTextColor != "" && !TextUtils.isEmpty(axisTextColor)) Color.parseColor(axisTextColor) else getColor(R.color.white)
                val axisLineColor = themeColor?.globalTextColor
                xAxis.i =  if (axisLineColor != "" && !TextUtils.isEmpty(axisLineColor)) Color.parseColor(axisLineColor) else getColor(R.color.white)
            }
            xAxis.l(BloodGlucoseAxisFormatter(16))
            mBind.llChart.bcPaceChart.description.a = false
            val yAxisLeftRight = mBind.llChart.bcPaceChart.axisLeft
            yAxisLeftRight.k(6, false)
            yAxisLeftRight.h(Pace.c())//Y轴最小值
            yAxisLeftRight.g(pace.c())//Y轴最大值
            if (themeColor?.globalTextColor != null) {
                yAxisLeftRight.e = ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor)
                yAxisLeftRight.g = ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor)
                yAxisLeftRight.i = ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor)
            }
            yAxisLeftRight.s = false
            yAxisLeftRight.c(5f, 5f)
            yAxisLeftRight.l(MeldeTixAxisFormatter(this, 3))
            huyao.I = AxisMinimumProvider(yAxisLeftRight, 4)
            val data=  LineData(huyao) //折线数据集Data
            data.i()
            mBind.llChart.bcPaceChart.setData(data)
            mBind.llChart.bcPaceChart.invalidate(); mBind.llChart.bcPaceChart.e(1000)
        }
        // swimIntervalSumTime is never reset, so each chunk's "time" entry is the cumulative time
        // up to that chunk, while swimIntervalTime and distance restart per chunk.
        var swimIntervalSumTime = 0  //时间和
        var swimIntervalTime = 0  //时间
        var distance=0f
        var maxPace2=0
        var minPace2=0
        val paceList=ArrayList<HashMap<String,Int>>()
        if (stepList.isNotEmpty()) {
            for (i in stepList.indices) {
                distance+=stepList[i].distance;swimIntervalSumTime+=stepList[i].consumeTime ; swimIntervalTime+=stepList[i].consumeTime
                // Pace per kilometre of one step, treating distance as metres; a zero-distance
                // step divides by 0f and yields infinity rather than throwing.
                val pace =stepList[i].consumeTime / (stepList[i].distance / 1000f)
                if (maxPace2<pace){maxPace2=pace.toInt()}
                // Any step pace above 100000, infinity included, sets maxPace2 back to the current
                // minPace2.
                if (pace>100000f){maxPace2=minPace2 }
                MainEventHandler.showDebugLog("计算step距离：$distance")
                // 每满一公里或最后一段记录一次配速
                if (distance>1000f||i==stepList.size-1) {
                    val pace = swimIntervalTime/(distance / 1000f)
                    // minPace2 keeps the smallest, fastest chunk pace; 0 counts as unset, and a
                    // chunk pace of 0 also overwrites it.
                    if (minPace2==0||pace==0f || minPace2>pace){
                        minPace2=pace.toInt()
                    }
                    val item =HashMap<String, Int>()
                    item["pace"] = pace.toInt()
                    item["time"] = swimIntervalSumTime
                    item["maxPace"] = maxPace2
                    paceList.add(item)
                    MainEventHandler.showDebugLog("计算step距离maxPace：" + pace + "  maxPace" + maxPace2)
                    distance = 0f; swimIntervalTime = 0;maxPace2=0
                }
            }
        }else{//匹配
            val size = gpsList.size
            // Fewer than three points produce no chunks, so no rows are drawn and the fastest
            // label stays as set above.
            if (size > 2) {
                var timeSum = 0
                var intervalTime = 0
                var distance = 0f
                var singleTime = 0
                for (i in 0..size - 2) {
                    distance += GeoDistance.getDistance(
                        gpsList[i].lon, gpsList[i].lat, gpsList[i + 1].lon, gpsList[i + 1].lat
                    )
                    MainEventHandler.showDebugLog("计算gps距离：$distance ++${gpsList[i].timeDifference}")
                    val timeDifference = gpsList[i].timeDifference
                    // A non-positive timeDifference reuses the last positive one, or 0 if none has
                    // appeared yet.
                    if (timeDifference > 0) {
                        singleTime = timeDifference
                    }
                    timeSum += singleTime
                    intervalTime += singleTime


                    if (distance > 1000 || size - 2 == i) {
                        val pace = intervalTime / (distance / 1000f)
                        MainEventHandler.showDebugLog("计算gps距离totalTime=：" + timeSum + "  totalDistance" + distance + " pace" + pace)
                        // Unlike the step branch, maxPace2 is not reset per chunk here, so it ends
                        // as the largest chunk pace and every row logs that value.
                        if (maxPace2<pace){maxPace2=pace.toInt()}
                        if (minPace2==0||pace==0f || minPace2>pace){
                            minPace2=pace.toInt()
                        }
                        val item = HashMap<String, Int>()
                        item["pace"] = pace.toInt()
                        item["time"] = timeSum
                        item["maxPace"] = maxPace2
                        paceList.add(item)
                        intervalTime = 0;distance = 0f
                    }
                }
            }
        }
        paceList.forEachIndexed {  index,it ->
            val pace = it["pace"] as Int
            val time= it["time"] as Int
            val maxSpeedDouble = if (stepList.isNotEmpty()) it["maxPace"] as Int else maxPace2
            //最快配速和当前配速之比作为进度
            val progress1=pace.toFloat()
            // Bar fill is the fastest pace over this chunk's pace, capped at 1: with minPace2 300
            // and a 360 chunk it is 300 / 360 = 0.83, and the fastest chunk fills the bar.
            val paceMax1=minPace2/progress1
            val result1 = if (paceMax1 > 1) 1f else paceMax1
            MainEventHandler.showDebugLog("配速进度：${pace}   /   $maxSpeedDouble  ")
            MainEventHandler.showDebugLog("配速进度条：${result1}  ")
            //根据配速列表设置单个配速视图
            val itemsLayout = mBind.llChart.llPaceLineView
            val lineView = LayoutInflater.from(this).inflate(R.layout.layout_pace_line, null)
            val vp = lineView.findViewById<ProgressBar>(R.id.pv_pace_1)!!
            val vt = lineView.findViewById<ThemeTextView>(R.id.tv_pace_1)!!
            var formatPaceVlaue= SportFormatter.formatPace(progress1)
            // Reads the activity's triathlonInfo, not the info parameter; models 4 and 6 show 3600
            // over the chunk pace, so 300 gives 12.00.
            if (triathlonInfo?.model== 4){
                formatPaceVlaue=ZenmefenUtils.format(3600f/progress1, "00.00")
            }else if (triathlonInfo?.model== 6){
                formatPaceVlaue=ZenmefenUtils.format(3600f/progress1, "00.00")
            }
            // The last chunk closes at the end of the data rather than on passing 1000, and its
            // number gets a < prefix.
            val indexText= if(index + 1==paceList.size) "< ${index + 1}" else "  ${index + 1}"
            //渲染配速线
            val lineColor = themeColor?.globalTextColor
            // A null or empty colour string falls back to white, since TextUtils.isEmpty treats
            // null as empty.
            vp.setPercent(result1,"$indexText   $formatPaceVlaue",
                if (lineColor != "" && !TextUtils.isEmpty(lineColor)) Color.parseColor(lineColor) else getColor(R.color.white))
            vt.text = MainEventHandler.to_mm_ss(time)
            if (themeColor?.globalTextColor != null) {
                val timeColor = themeColor?.globalTextColor
                vt.setTextColor(if (timeColor != "" && !TextUtils.isEmpty(timeColor)) Color.parseColor(timeColor) else getColor(R.color.white))
            }
            val locationParam = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                topMargin=10
            }
          // Rows are inflated for every chunk but attached to llPaceLineView only when the
          // activity's triathlonInfo model is 2.
          if (triathlonInfo?.model==2){
                itemsLayout.addView(lineView,locationParam)
            }
        }
        // For models other than 4 and 6, a computed fastest chunk pace replaces the label set from bean.maxPace.
        if (minPace2>0 && info.model != 4 && info.model != 6){
            MainEventHandler.showDebugLog("输出maxPace2=$minPace2")
            mBind.llChart.tvFastestPace.text = getString(R.string.sport_chart_pace_fast) + " " + SportFormatter.formatPace(minPace2.toFloat())
        }
            // Hides the chart even after it was made visible above, so it stays shown only for
            // model 2.
            if (info.model!=2){
                mBind.llChart.paceChartLayout.visibility = View.GONE
            }

    }
