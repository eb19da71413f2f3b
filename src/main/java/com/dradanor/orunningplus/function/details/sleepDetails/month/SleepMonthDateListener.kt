/*
 * Rebuilds the sleep month view of SleepDetailMonthFragment whenever a date is picked in a
 * DateSelectView. The listener writes straight into the fragment's shared state (selectedDate,
 * cachedList, barEntries, sleepDataList, sleepMinutes, maxValue) and into its
 * FragmentSleepDeatailMonthBinding views, then calls refreshData last so the fragment draws from
 * the values just built. A Realm query over the selected period for the mac from
 * UserDeviceRepository only decides whether any data exists. The per-day figures come from
 * HealthRecordDao, one day at a time. From those days it fills one chart entry per calendar day
 * and sets the month's stage percentages, average stage durations, average bedtime and wake time,
 * and average total sleep.
 */
package com.dradanor.orunningplus.function.details.sleepDetails.month

import com.dradanor.db.model.SleepModel
import com.dradanor.orunningplus.databinding.FragmentSleepDeatailMonthBinding
import com.dradanor.orunningplus.manager.HealthRecordDao
import com.dradanor.orunningplus.manager.UserDeviceRepository
import com.dradanor.orunningplus.utils.DateUtilsHolder
import com.dradanor.orunningplus.view.dateView.DateSelectView
import com.dradanor.orunningplus.view.linChart.SleepData
import com.dradanor.orunningplus.view.linChart.SleepLineChartData
import daterange.getEndTime
import daterange.getStartTime
import db.RealmManager
import app.handler.DateUtils
import java.util.Calendar
import java.util.Date

/**
 * Holds the fragment it updates and keeps no state of its own, so every result lives on the
 * fragment.
 */
class SleepMonthDateListener(val fragment: SleepDetailMonthFragment) : DateSelectView.onDateChageListener {
    /**
     * Runs the whole recomputation on the calling thread, including the Realm query and, when the
     * month has data, at least two HealthRecordDao lookups per day.
     */
    override fun OnChage(date: Date) {
        fragment.apply {
            selectedDate = date
            DateUtilsHolder.logDebugObject("输出currDate==2$date")
            val notNullCurrDate = selectedDate
            // Every call starts from empty chart data: cachedList is cleared in place, while
            // barEntries and sleepDataList are replaced by new lists.
            cachedList.clear()
            barEntries = ArrayList()
            sleepDataList = ArrayList()
            val mac = UserDeviceRepository.instance.mac
            val startTime = getStartTime(notNullCurrDate)
            val endTime = getEndTime(notNullCurrDate)
            val db = RealmManager.db
            // Matches only records of the current mac with subsection false whose time lies
            // between the bounds getStartTime and getEndTime give for the selected date. The
            // result serves only to choose between the empty and the filled branch, and for
            // logging.
            val sleepModels = db.query(
                SleepModel::class,
                "mac == $0 AND time >= $1 AND time <= $2 AND subsection == $3",
                mac,
                startTime,
                endTime,
                false
            ).find()

            DateUtilsHolder.logDebugObject("输出currDate===" + selectedDate + "++" + notNullCurrDate + "++" + sleepModels)
            if(sleepModels.isEmpty()) {
                // With no records the chart still gets one empty entry per day of the month, for
                // example 30 for a 30-day month, just as the filled branch adds exactly one entry
                // per day.
                for (i in 1..DateUtilsHolder.getDaysInMonthOf(notNullCurrDate)) {
                    cachedList.add(SleepLineChartData(null, 0f, null))
                }
                // sleepMinutes and the stat texts are reset to placeholders so nothing from a
                // previously shown month remains.
                sleepMinutes = 0
                (mBind as FragmentSleepDeatailMonthBinding).layoutSleepStats.tvDeepPercent.setText("-%")
                (mBind as FragmentSleepDeatailMonthBinding).layoutSleepStats.tvLightPercent.setText("-%")
                (mBind as FragmentSleepDeatailMonthBinding).layoutSleepStats.tvSoberPercent.setText("-%")
                (mBind as FragmentSleepDeatailMonthBinding).tvBedTime.setText("--:--")
                (mBind as FragmentSleepDeatailMonthBinding).tvWakeTime.setText("--:--")
                (mBind as FragmentSleepDeatailMonthBinding).layoutSleepStats.tvDeepTime.text = "- $hourUnit - $minuteUnit"
                (mBind as FragmentSleepDeatailMonthBinding).layoutSleepStats.tvLightTime.text = "- $hourUnit - $minuteUnit"
                (mBind as FragmentSleepDeatailMonthBinding).layoutSleepStats.tvSoberTime.text = "- $hourUnit - $minuteUnit"
            }else {
                // firstDayOfMonth is advanced by one day at the end of every pass, so the segment
                // query follows day i.
                var firstDayOfMonth = DateUtilsHolder.getFirstDayOfMonth(notNullCurrDate)
                var deepTotal = 0
                var lightTotal = 0
                var soberTotal = 0
                // totalDays counts the days that have both segments and a longest sleep. It
                // divides every average below, which is why the zero case is handled before any
                // division.
                var totalDays = 0
                // 入睡时刻累计（分钟）
                var mSum = 0L
                // 起床时刻累计（分钟）
                var total = 0L
                // Each counted day's total sleep is summed here, and the sum becomes the daily
                // average at the end.
                sleepMinutes = 0
                var days = 0
                // Holds the time of the longest sleep chosen for the previous day. It is set to
                // null on a day with no sleep. A skipped duplicate leaves it unchanged, so the
                // same night is dropped on every following day that finds it again.
                var previousNight: Long? = null
                for (i in 1..DateUtilsHolder.getDaysInMonthOf(notNullCurrDate)) {
                    val listModel = HealthRecordDao.querySleepSegments(firstDayOfMonth, true)
                    val cal = Calendar.getInstance()
                    cal.time = notNullCurrDate
                    cal.set(Calendar.DAY_OF_MONTH, i)
                    DateUtilsHolder.logDebugObject("输出calendar.time==" + cal.time + "++" + notNullCurrDate)
                    var model = HealthRecordDao.findLongestSleep(cal.time)
                    // The night the day before showed already (a ZH night is its evening's and, with no later night, its morning's): counted once.
                    if (model != null && model.time == previousNight) model = null else previousNight = model?.time
                    val sleepDataslist = ArrayList<SleepData>()
                    DateUtilsHolder.logDebugObject("查询总睡眠 " + listModel + "++" +model)
                    // A day counts only when both lookups return data. Otherwise it gets a
                    // MonthSleepDate with time 0 and an empty chart entry, so sleepDataList and
                    // cachedList both grow by one entry per day.
                    if (listModel.isNotEmpty() && model != null) {
                        totalDays++
                        lightTotal += model.light
                        deepTotal += model.deep
                        soberTotal += model.sober
                        // Bedtime is read from the first segment and wake time from the last.
                        val firstModel = listModel.first()
                        val lastModel = listModel.last()
                        cal.timeInMillis = firstModel.time * 1000L
                        val sleepTimeH = cal[Calendar.HOUR_OF_DAY]
                        var sleepTimeF = cal[Calendar.MINUTE]
                        val sleepTimeMinutes: Int
                        // A bedtime after 20:59 is measured back to midnight. For 22:40,
                        // sleepTimeMinutes = (23 - 22) * 60 = 60 and sleepTimeF = 60 - 40 = 20, an
                        // offset of 80 minutes before midnight. With 120 deep and 300 light
                        // minutes, sTime = floorMod(420 - 80, 1440) = 340, i.e. 05:40.
                        var sTime = if (sleepTimeH > 20) {
                            // 入睡到零点的分钟数
                            sleepTimeMinutes = (23 - sleepTimeH) * 60
                            sleepTimeF = 60 - sleepTimeF
                            Math.floorMod(model.deep + model.light - sleepTimeMinutes - sleepTimeF, 1440)
                        } else {
                            // From 00:00 to 20:59 the bedtime is counted in minutes after
                            // midnight. 01:15 gives 75, and 420 minutes of deep plus light sleep
                            // give sTime = (420 + 75) % 1440 = 495, i.e. 08:15.
                            sleepTimeMinutes = sleepTimeH * 60
                            (model.deep + model.light + sleepTimeMinutes + sleepTimeF) % 1440
                        }
                        // Adds that day's bedtime offset, as computed above, to the month's
                        // bedtime sum, minutes before midnight as negative.
                        mSum += if (sleepTimeH > 20) -(sleepTimeMinutes + sleepTimeF) else sleepTimeMinutes + sleepTimeF
                        cal.timeInMillis = (lastModel.time * 1000L)
                        var sTimeH = cal[Calendar.HOUR_OF_DAY]
                        var sTimeF = cal[Calendar.MINUTE]
                        // Wake time is taken from the last segment as minutes since midnight. For
                        // non-zero modes, DEVICE_MELRITEC keeps the sTime computed above instead.
                        if (lastModel.sleepMode != 0) {
                            if (deviceType != "DEVICE_MELRITEC") {
                                sTime = sTimeH * 60 + sTimeF
                            }
                        } else {
                            // For DEVICE_EVMERO the wake minute is moved one minute later. For
                            // example, 07:30 becomes 07:31 and 07:59 becomes 08:00.
                            if (deviceType == "DEVICE_EVMERO") {
                                if (sTimeF <= 58) {
                                    sTimeF += 1
                                } else {
                                    sTimeH = (sTimeH + 1) % 24
                                    sTimeF = 0
                                }
                            }
                            sTime = sTimeH * 60 + sTimeF
                        }
                        // total sums wake times in minutes after midnight; for example 07:00 and
                        // 08:00 add 420 + 480 = 900.
                        total += sTime
                        //总睡眠时间
                        var sleepTime = if ("DEVICE_MELRITEC" == deviceType) {
                            model.deep + model.light
                        } else {
                            0
                        }
                        val AList = ArrayList<SleepModel>()
                        val BList = ArrayList<SleepModel>()
                        // Builds the day's stage bars from the segments, skipping the first and
                        // last ones when their sleepMode is 0. Each kept segment is filed by its
                        // start hour: 00:00 to 12:59 into AList, 13:00 onward into BList.
                        for ((index, sleepModel) in listModel.withIndex()) {
                            if ((index == 0 && sleepModel.sleepMode == 0) || (index == listModel.size - 1 && sleepModel.sleepMode == 0)) {
                            } else {
                                sleepDataslist.add(SleepData(sleepModel.sleepMode, sleepModel.subTime))
                                val cal2 = Calendar.getInstance()
                                cal2.timeInMillis = sleepModel.time * 1000L
                                if (cal2[Calendar.HOUR_OF_DAY] <= 12) {
                                    AList.add(sleepModel)
                                } else {
                                    BList.add(sleepModel)
                                }
                                // For DEVICE_MELRITEC the longest sleep is looked up again at each
                                // kept segment's time. So model and sleepTime end up from the last
                                // kept segment's lookup, and the later steps use that model.
                                if ("DEVICE_MELRITEC" == deviceType) {
                                    model = HealthRecordDao.findLongestSleep(cal2.time)
                                    model?.let {
                                        it.light
                                        it.deep
                                    }
                                    sleepTime = model!!.deep + model.light
                                }
                            }
                        }
                        val firstModelOfA = if(AList.isNotEmpty()) {
                            AList.first()
                        }else {
                            null
                        }
                        val firstModelOfB = if(BList.isNotEmpty()) {
                            BList.first()
                        }else {
                            null
                        }
                        // The day's label time is the first segment from 13:00 onward when there
                        // is one, else the first earlier one, else null.
                        var firstModelOfDay = firstModelOfA
                        if(firstModelOfB != null) {
                            firstModelOfDay = firstModelOfB
                        }
                        if ("DEVICE_MELRITEC" != deviceType) {
                            sleepTime = model!!.light + model.deep
                        }
                        //累计总睡眠
                        sleepMinutes += sleepTime
                        days++
                        val tTime = firstModelOfDay?.time
                        // A null tTime falls back to 0, so the label then formats Date(0).
                        cachedList.add(
                            SleepLineChartData(
                                sleepDataslist,
                                sleepTime.toFloat(),
                                DateUtils.format("yyyy-MM-dd HH:mm:ss", Date(tTime?.times(1000) ?: 0L))
                            )
                        )
                        // 更新最大值
                        if (model!!.deep + model.light + model.sober > maxValue) {
                            maxValue = model.deep + model.light + model.sober.toFloat()
                        }

                        // The last segment's hour can also lift the limit. A last segment at 09:10
                        // with maxValue 480 gives 9 * 60 = 540 > 480, so maxValue becomes 600. The
                        // result is capped at 1440, one day in minutes.
                        val updateTime = listModel.lastOrNull()?.time
                        updateTime?.let {
                            val time = updateTime
                            if (DateUtilsHolder.getHourOfDay(Date(time * 1000)) * 60 > maxValue) {
                                maxValue = (DateUtilsHolder.getHourOfDay(Date(time * 1000)) * 60f + 60)
                            }
                            if (maxValue > 1440) {
                                maxValue = 1440f
                            }
                        }
                        // MonthSleepDate takes a zero-based day index, so day 1 is stored as 0.
                        sleepDataList.add(
                            MonthSleepDate(
                                i - 1,
                                sleepDataslist, firstModelOfDay?.time ?: 0L
                            )
                        )
                    } else {
                        sleepDataList.add(
                            MonthSleepDate(
                                i - 1,
                                sleepDataslist, 0L
                            )
                        )
                        cachedList.add(SleepLineChartData(null, 0f, null))
                    }
                    firstDayOfMonth = DateUtilsHolder.getNextDay(firstDayOfMonth)
                }
                val allTypeSleepSum = deepTotal + lightTotal + soberTotal
                // If no day counted, or the counted days had zero deep, light and sober minutes in
                // total, the month is shown like an empty one, and the per-day chart entries built
                // above are discarded.
                if (totalDays == 0 || allTypeSleepSum == 0) {
                    cachedList.clear()
                    for (i in 1..DateUtilsHolder.getDaysInMonthOf(notNullCurrDate)) {
                        cachedList.add(SleepLineChartData(null, 0f, null))
                    }
                    sleepMinutes = 0
                    (mBind as FragmentSleepDeatailMonthBinding).layoutSleepStats.tvDeepPercent.setText("-%")
                    (mBind as FragmentSleepDeatailMonthBinding).layoutSleepStats.tvLightPercent.setText("-%")
                    (mBind as FragmentSleepDeatailMonthBinding).layoutSleepStats.tvSoberPercent.setText("-%")
                    (mBind as FragmentSleepDeatailMonthBinding).tvBedTime.setText("-- : --")
                    (mBind as FragmentSleepDeatailMonthBinding).tvWakeTime.setText("-- : --")
                    (mBind as FragmentSleepDeatailMonthBinding).layoutSleepStats.tvDeepTime.text = "- $hourUnit - $minuteUnit"
                    (mBind as FragmentSleepDeatailMonthBinding).layoutSleepStats.tvLightTime.text = "- $hourUnit - $minuteUnit"
                    (mBind as FragmentSleepDeatailMonthBinding).layoutSleepStats.tvSoberTime.text = "- $hourUnit - $minuteUnit"
                }else {
                    // Integer shares truncate: deep 100, light 250 and sober 20 give 27, 67 and 5
                    // out of 370, which sum to 99.
                    var lightBFRat = lightTotal * 100 / allTypeSleepSum
                    var deepBFRat = deepTotal * 100 / allTypeSleepSum
                    var soberBFRat = soberTotal * 100 / allTypeSleepSum

                    if (soberTotal > 0 && soberBFRat == 0) {
                        //至少显示1%
                        soberBFRat = 1
                    }

                    val processT = deepBFRat + lightBFRat + soberBFRat
                    // Truncating three shares loses under 3 points, so round is at most 2 and idx
                    // stays inside originData's three entries. Each pass gives a missing point to
                    // deep while deep still equals both its original share and originData[idx].
                    // Otherwise it goes to light under the same test, else to sober. In the
                    // example, idx 0 matches deep's 27, giving 28, 67 and 5.
                    if (processT < 100) {
                        val processData = arrayListOf(deepBFRat, lightBFRat, soberBFRat)
                        val originData = processData.toList()
                        //得出 相加的百分比小于100
                        val round = 100 - processT
                        repeat(round) { idx ->
                            when {
                                deepBFRat == processData[0].toInt() && deepBFRat == originData[idx].toInt() -> processData[0] += 1
                                lightBFRat == processData[1].toInt() && lightBFRat == originData[idx].toInt() -> processData[1] += 1
                                else -> processData[2] += 1
                            }
                        }
                        val dataList = processData.toList()
                        deepBFRat = dataList[0].toInt()
                        lightBFRat = dataList[1].toInt()
                        soberBFRat = dataList[2].toInt()
                    }
                    (mBind as FragmentSleepDeatailMonthBinding).layoutSleepStats.tvDeepPercent.text = "$deepBFRat%"
                    (mBind as FragmentSleepDeatailMonthBinding).layoutSleepStats.tvLightPercent.text = "$lightBFRat%"
                    (mBind as FragmentSleepDeatailMonthBinding).layoutSleepStats.tvSoberPercent.text = "$soberBFRat%"

                    //深睡平均
                    (mBind as FragmentSleepDeatailMonthBinding).layoutSleepStats.tvDeepTime.text = "${deepTotal / totalDays / 60} $hourUnit ${deepTotal / totalDays % 60} $minuteUnit"
                    //浅睡平均
                    (mBind as FragmentSleepDeatailMonthBinding).layoutSleepStats.tvLightTime.text = "${lightTotal / totalDays / 60} $hourUnit ${lightTotal / totalDays % 60} $minuteUnit"
                    // Averages are whole minutes split into hours and minutes; for example 3000
                    // deep minutes over 10 days show 5 and 0. A sober total that is positive but
                    // below totalDays would average to 0 minutes, so it is shown as 1 minute: 3
                    // sober minutes over 5 days show 0 and 1.
                    if (soberTotal >= 1 && soberTotal < totalDays) {
                        (mBind as FragmentSleepDeatailMonthBinding).layoutSleepStats.tvSoberTime.text = "${(soberTotal / totalDays / 60)} $hourUnit 1 $minuteUnit"
                    }else {
                        (mBind as FragmentSleepDeatailMonthBinding).layoutSleepStats.tvSoberTime.text =
                            "${soberTotal / totalDays / 60} $hourUnit ${soberTotal / totalDays % 60} $minuteUnit"
                    }

                    //就寝时间
                    var sSleepTime = if (mSum >= 0) {
                        // Bedtime offsets are averaged with truncating Long division, and a
                        // negative mean wraps into the evening before. Offsets of -80 and -40 give
                        // -120 / 2 = -60, and 1440 - 60 = 1380, i.e. 23:00. Offsets of -80 and +75
                        // give -5 / 2 = -2, shown as 23:58.
                        mSum / totalDays
                    } else {
                        (1440 + mSum / totalDays) % 1440
                    }
                    (mBind as FragmentSleepDeatailMonthBinding).tvBedTime.text =
                        String.format("%02d", (sSleepTime / 60).toInt()) + ":" + String.format("%02d", (sSleepTime % 60).toInt())
                    //起床时间
                    sSleepTime = if (total > 0) {
                        // Wake times are averaged the same way: 420 and 480 over 2 days give 450,
                        // shown as 07:30.
                        total / totalDays
                    } else {
                        (1440 - total / totalDays)
                    }
                    (mBind as FragmentSleepDeatailMonthBinding).tvWakeTime.text =
                        String.format("%02d", (sSleepTime / 60).toInt()) + ":" + String.format("%02d", (sSleepTime % 60).toInt())
                    // sleepMinutes becomes the average total sleep per counted day; days rises
                    // together with totalDays, so it is non-zero in this branch.
                    if (days != 0)
                        sleepMinutes /= days
                }
            }
            // Called after both branches, so the fragment redraws from the fields set above,
            // including the placeholders when there was no data.
            refreshData()
        }
    }
}
